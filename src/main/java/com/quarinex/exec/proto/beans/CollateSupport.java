/*
 * Lists collation support levels with fixed wire numbers for protostuff enum encoding.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.EnumLite;

public enum CollateSupport implements EnumLite<CollateSupport>
{
    CS_UNKNOWN(0),
    CS_GROUP_BY(1);

    public final int number;
    
    CollateSupport (int number)
    {
        this.number = number;
    }

    public int getNumber() { return number; }

    /**
     * Any number besides 0 or 1 maps to null.
     */
    public static CollateSupport valueOf(int number)
    {
        switch(number)
        {
            case 0: return CS_UNKNOWN;
            case 1: return CS_GROUP_BY;
            default: return null;
        }
    }
    
}
