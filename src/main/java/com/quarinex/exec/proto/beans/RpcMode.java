/*
 * Enumerates RPC message modes with wire numbers 0 to 4. getNumber gives a constant's number, and
 * valueOf maps a number back to its constant.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.EnumLite;

public enum RpcMode implements EnumLite<RpcMode>
{
    REQUEST(0),
    RESPONSE(1),
    RESPONSE_FAILURE(2),
    PING(3),
    PONG(4);
    
    public final int number;
    
    private RpcMode (int number)
    {
        this.number = number;
    }

    public int getNumber()
    {
        return number;
    }

    public static RpcMode valueOf(int number)
    {
        switch(number)
        {
            case 0: return REQUEST;
            case 1: return RESPONSE;
            case 2: return RESPONSE_FAILURE;
            case 3: return PING;
            case 4: return PONG;
            // Any other number gives null, which RpcHeader then stores as an unset mode.
            default: return null;
        }
    }
}
