/*
 * Names the kinds of subquery support, each with a fixed wire number 0 to 5 that protostuff writes
 * instead of the ordinal. valueOf(int) maps those numbers back and returns null for any other,
 * such as 6, so readers must check for null.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.EnumLite;

public enum SubQuerySupport implements EnumLite<SubQuerySupport>
{
    SQ_UNKNOWN(0),
    SQ_CORRELATED(1),
    SQ_IN_COMPARISON(2),
    SQ_IN_EXISTS(3),
    SQ_IN_INSERT(4),
    SQ_IN_QUANTIFIED(5);

    public final int number;
    
    SubQuerySupport (int number)
    {
        this.number = number;
    }

    public int getNumber() { return number; }

    public static SubQuerySupport valueOf(int number)
    {
        switch(number)
        {
            case 0: return SQ_UNKNOWN;
            case 1: return SQ_CORRELATED;
            case 2: return SQ_IN_COMPARISON;
            case 3: return SQ_IN_EXISTS;
            case 4: return SQ_IN_INSERT;
            case 5: return SQ_IN_QUANTIFIED;
            default: return null;
        }
    }
    
}
