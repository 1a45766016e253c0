/*
 * Enumerates union support levels with wire numbers 0 to 2; valueOf(int) returns the matching
 * constant, or null for any other number such as 3 or -1.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.EnumLite;

public enum UnionSupport implements EnumLite<UnionSupport>
{
    U_UNKNOWN(0),
    U_UNION(1),
    U_UNION_ALL(2);

    public final int number;
    
    UnionSupport (int number)
    {
        this.number = number;
    }

    public int getNumber() { return number; }

    public static UnionSupport valueOf(int number)
    {
        switch(number)
        {
            case 0: return U_UNKNOWN;
            case 1: return U_UNION;
            case 2: return U_UNION_ALL;
            default: return null;
        }
    }
    
}
