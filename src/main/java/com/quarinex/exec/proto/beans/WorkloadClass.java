/*
 * Lists four workload classes, each with a fixed wire number; getNumber returns that number, and
 * valueOf maps it back, returning null for any number outside 1 to 4.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.EnumLite;

public enum WorkloadClass implements EnumLite<WorkloadClass>
{
    REALTIME(1),
    NRT(2),
    GENERAL(3),
    BACKGROUND(4);
    
    public final int number;
    
    private WorkloadClass (int number)
    {
        this.number = number;
    }
    
    public int getNumber()
    {
        return number;
    }
    
    public static WorkloadClass valueOf(int number)
    {
        switch(number)
        {
            case 1: return REALTIME;
            case 2: return NRT;
            case 3: return GENERAL;
            case 4: return BACKGROUND;
            default: return null;
        }
    }
}
