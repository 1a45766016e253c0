/*
 * Names value modes with wire numbers 0 to 2, VALUE_VECTOR being 0; valueOf(int) returns the
 * matching constant and null for any other number.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.EnumLite;

public enum ValueMode implements EnumLite<ValueMode>
{
    VALUE_VECTOR(0),
    RLE(1),
    DICT(2);

    public final int number;
    
    ValueMode (int number)
    {
        this.number = number;
    }

    public int getNumber() { return number; }

    public static ValueMode valueOf(int number)
    {
        switch(number)
        {
            case 0: return VALUE_VECTOR;
            case 1: return RLE;
            case 2: return DICT;
            default: return null;
        }
    }
    
}
