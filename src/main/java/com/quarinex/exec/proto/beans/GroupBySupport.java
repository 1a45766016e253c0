/*
 * Lists levels of GROUP BY support, each carrying a fixed wire number for protostuff enum fields.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.EnumLite;

public enum GroupBySupport implements EnumLite<GroupBySupport>
{
    GB_UNKNOWN(0),
    GB_NONE(1),
    GB_SELECT_ONLY(2),
    GB_BEYOND_SELECT(3),
    GB_UNRELATED(4);

    public final int number;
    
    GroupBySupport (int number)
    {
        this.number = number;
    }

    public int getNumber() { return number; }

    /**
     * Returns null for any number other than 0 to 4, leaving a decoded field unset.
     */
    public static GroupBySupport valueOf(int number)
    {
        switch(number)
        {
            case 0: return GB_UNKNOWN;
            case 1: return GB_NONE;
            case 2: return GB_SELECT_ONLY;
            case 3: return GB_BEYOND_SELECT;
            case 4: return GB_UNRELATED;
            default: return null;
        }
    }
    
}
