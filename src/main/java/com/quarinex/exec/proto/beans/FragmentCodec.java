/*
 * Numbers the codec choices with the values used on the wire, NONE as 0 and SNAPPY as 1.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.EnumLite;

public enum FragmentCodec implements EnumLite<FragmentCodec>
{
    NONE(0),
    SNAPPY(1);
    
    public final int number;
    
    private FragmentCodec (int number)
    {
        this.number = number;
    }
    
    public int getNumber()
    {
        return number;
    }
    
    /**
     * Maps a wire number back to a constant; any number other than 0 or 1 gives null.
     */
    public static FragmentCodec valueOf(int number)
    {
        switch(number)
        {
            case 0: return NONE;
            case 1: return SNAPPY;
            default: return null;
        }
    }
}
