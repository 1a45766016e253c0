/*
 * Names outer join support levels, each with a fixed wire number from 0 to 7 that protostuff
 * writes in place of the ordinal.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.EnumLite;

public enum OuterJoinSupport implements EnumLite<OuterJoinSupport>
{
    OJ_UNKNOWN(0),
    OJ_LEFT(1),
    OJ_RIGHT(2),
    OJ_FULL(3),
    OJ_NESTED(4),
    OJ_NOT_ORDERED(5),
    OJ_INNER(6),
    OJ_ALL_COMPARISON_OPS(7);

    public final int number;
    
    OuterJoinSupport (int number)
    {
        this.number = number;
    }

    public int getNumber() { return number; }

    /**
     * Returns null rather than throwing for a number outside 0 to 7, for example 8, so callers
     * must check the result.
     */
    public static OuterJoinSupport valueOf(int number)
    {
        switch(number)
        {
            case 0: return OJ_UNKNOWN;
            case 1: return OJ_LEFT;
            case 2: return OJ_RIGHT;
            case 3: return OJ_FULL;
            case 4: return OJ_NESTED;
            case 5: return OJ_NOT_ORDERED;
            case 6: return OJ_INNER;
            case 7: return OJ_ALL_COMPARISON_OPS;
            default: return null;
        }
    }
    
}
