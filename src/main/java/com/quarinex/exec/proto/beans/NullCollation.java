/*
 * Lists where nulls sort, each tied to a fixed wire number that protostuff writes instead of the
 * ordinal. valueOf(int) maps 0 to 4 back to constants and returns null for any other number.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.EnumLite;

public enum NullCollation implements EnumLite<NullCollation>
{
    NC_UNKNOWN(0),
    NC_AT_START(1),
    NC_AT_END(2),
    NC_HIGH(3),
    NC_LOW(4);

    public final int number;
    
    NullCollation (int number)
    {
        this.number = number;
    }

    public int getNumber() { return number; }

    public static NullCollation valueOf(int number)
    {
        switch(number)
        {
            case 0: return NC_UNKNOWN;
            case 1: return NC_AT_START;
            case 2: return NC_AT_END;
            case 3: return NC_HIGH;
            case 4: return NC_LOW;
            default: return null;
        }
    }
    
}
