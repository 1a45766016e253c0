/*
 * Lists the minor types with fixed wire numbers that protostuff schemas write and read as enum
 * values.
 */
package com.quarinex.common.types;

import io.protostuff.EnumLite;

public enum MinorType implements EnumLite<MinorType>
{
    NULL(0),
    BIT(1),
    INT(2),
    BIGINT(3),
    FLOAT4(4),
    FLOAT8(5),
    DATE(6),
    TIME(7),
    TIMESTAMP(8),
    VARCHAR(9),
    VARBINARY(10),
    LIST(11),
    STRUCT(12);

    public final int number;
    
    MinorType (int number)
    {
        this.number = number;
    }

    public int getNumber() { return number; }

    /**
     * Writers such as MajorType write the number field, not ordinal(), so reordering constants
     * without keeping the numbers would change what they write. Numbers outside 0 to 12 return
     * null.
     */
    public static MinorType valueOf(int number)
    {
        switch(number)
        {
            case 0: return NULL;
            case 1: return BIT;
            case 2: return INT;
            case 3: return BIGINT;
            case 4: return FLOAT4;
            case 5: return FLOAT8;
            case 6: return DATE;
            case 7: return TIME;
            case 8: return TIMESTAMP;
            case 9: return VARCHAR;
            case 10: return VARBINARY;
            case 11: return LIST;
            case 12: return STRUCT;
            default: return null;
        }
    }
    
}
