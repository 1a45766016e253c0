/*
 * Enumerates request outcome codes, each bound to a fixed wire number. getNumber returns that
 * number for protostuff enum encoding, and valueOf maps a number back to its constant.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.EnumLite;

public enum RequestStatus implements EnumLite<RequestStatus>
{
    UNKNOWN_STATUS(0),
    OK(1),
    FAILED(2),
    TIMEOUT(3);
    
    public final int number;
    
    private RequestStatus (int number)
    {
        this.number = number;
    }

    public int getNumber()
    {
        return number;
    }

    public static RequestStatus valueOf(int number)
    {
        switch(number)
        {
            case 0: return UNKNOWN_STATUS;
            case 1: return OK;
            case 2: return FAILED;
            case 3: return TIMEOUT;
            // Numbers outside 0 to 3 give null rather than an exception.
            default: return null;
        }
    }
}
