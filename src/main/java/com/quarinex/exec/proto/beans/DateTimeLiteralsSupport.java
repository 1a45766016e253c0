/*
 * Lists date and time literal kinds with fixed wire numbers for protostuff enum encoding.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.EnumLite;

public enum DateTimeLiteralsSupport implements EnumLite<DateTimeLiteralsSupport>
{
    DL_UNKNOWN(0),
    DL_DATE(1),
    DL_TIME(2),
    DL_TIMESTAMP(3),
    DL_INTERVAL(4);

    public final int number;
    
    DateTimeLiteralsSupport (int number)
    {
        this.number = number;
    }

    public int getNumber() { return number; }

    /**
     * Only 0 to 4 map to constants; anything else returns null.
     */
    public static DateTimeLiteralsSupport valueOf(int number)
    {
        switch(number)
        {
            case 0: return DL_UNKNOWN;
            case 1: return DL_DATE;
            case 2: return DL_TIME;
            case 3: return DL_TIMESTAMP;
            case 4: return DL_INTERVAL;
            default: return null;
        }
    }
    
}
