/*
 * Lists levels of correlation-name support, each with a fixed wire number for protostuff enum
 * fields.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.EnumLite;

public enum CorrelationNamesSupport implements EnumLite<CorrelationNamesSupport>
{
    CN_UNKNOWN(0),
    CN_NONE(1),
    CN_DIFFERENT_NAMES(2),
    CN_ANY(3);

    public final int number;
    
    CorrelationNamesSupport (int number)
    {
        this.number = number;
    }

    public int getNumber() { return number; }

    /**
     * Numbers outside 0 to 3 return null, which callers see as an unset value.
     */
    public static CorrelationNamesSupport valueOf(int number)
    {
        switch(number)
        {
            case 0: return CN_UNKNOWN;
            case 1: return CN_NONE;
            case 2: return CN_DIFFERENT_NAMES;
            case 3: return CN_ANY;
            default: return null;
        }
    }
    
}
