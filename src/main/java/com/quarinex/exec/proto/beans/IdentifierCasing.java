/*
 * Lists identifier casing behaviours with fixed wire numbers used when protostuff reads or writes
 * them as enums.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.EnumLite;

public enum IdentifierCasing implements EnumLite<IdentifierCasing>
{
    IC_UNKNOWN(0),
    IC_STORES_LOWER(1),
    IC_STORES_MIXED(2),
    IC_STORES_UPPER(3),
    IC_SUPPORTS_MIXED(4);

    public final int number;
    
    IdentifierCasing (int number)
    {
        this.number = number;
    }

    public int getNumber() { return number; }

    /**
     * Only 0 to 4 are known; other numbers return null rather than throwing.
     */
    public static IdentifierCasing valueOf(int number)
    {
        switch(number)
        {
            case 0: return IC_UNKNOWN;
            case 1: return IC_STORES_LOWER;
            case 2: return IC_STORES_MIXED;
            case 3: return IC_STORES_UPPER;
            case 4: return IC_SUPPORTS_MIXED;
            default: return null;
        }
    }
    
}
