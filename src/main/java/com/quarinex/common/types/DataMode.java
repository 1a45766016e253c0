/*
 * Lists three data modes, each with a fixed wire number used when protostuff writes or reads it as
 * an enum field.
 */
package com.quarinex.common.types;

import io.protostuff.EnumLite;

public enum DataMode implements EnumLite<DataMode>
{
    OPTIONAL(0),
    REQUIRED(1),
    REPEATED(2);

    public final int number;
    
    DataMode (int number)
    {
        this.number = number;
    }

    public int getNumber() { return number; }

    /**
     * Numbers outside 0 to 2 map to null, so a decoder storing this result leaves the field unset.
     */
    public static DataMode valueOf(int number)
    {
        switch(number)
        {
            case 0: return OPTIONAL;
            case 1: return REQUIRED;
            case 2: return REPEATED;
            default: return null;
        }
    }
    
}
