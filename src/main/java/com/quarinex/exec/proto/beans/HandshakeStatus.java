/*
 * Lists the possible outcomes of a handshake, each tied to a fixed wire number from 1 to 4 that
 * getNumber returns and valueOf(int) maps back.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.EnumLite;

public enum HandshakeStatus implements EnumLite<HandshakeStatus>
{
    SUCCESS(1), 
    RPC_VERSION_MISMATCH(2), 
    AUTH_FAILED(3), 
    UNKNOWN_FAILURE(4);
    
    public final int number;
    
    private HandshakeStatus (int number)
    {
        this.number = number;
    }

    public int getNumber()
    {
        return number;
    }
    
    /**
     * Converts a wire number back to a constant and returns null for any number outside 1 to 4, so
     * callers must handle null for unknown values.
     */
    public static HandshakeStatus valueOf(int number)
    {
        switch(number)
        {
            case 1: return SUCCESS;
            case 2: return RPC_VERSION_MISMATCH;
            case 3: return AUTH_FAILED;
            case 4: return UNKNOWN_FAILURE;
            default: return null;
        }
    }
}
