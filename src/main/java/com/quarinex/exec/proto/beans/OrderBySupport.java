/*
 * Names ORDER BY support levels with fixed wire numbers 0 to 2; valueOf(int) turns a read number
 * back into a constant and returns null for any other number.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.EnumLite;

public enum OrderBySupport implements EnumLite<OrderBySupport>
{
    OB_UNKNOWN(0),
    OB_UNRELATED(1),
    OB_EXPRESSION(2);

    public final int number;
    
    OrderBySupport (int number)
    {
        this.number = number;
    }

    public int getNumber() { return number; }

    public static OrderBySupport valueOf(int number)
    {
        switch(number)
        {
            case 0: return OB_UNKNOWN;
            case 1: return OB_UNRELATED;
            case 2: return OB_EXPRESSION;
            default: return null;
        }
    }
    
}
