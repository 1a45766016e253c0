/*
 * Wraps one optional WorkloadClass value and acts as its own protostuff schema, with the shared
 * DEFAULT_INSTANCE returned by every schema accessor. Encoding stores the value as enum field 1
 * using its number, and decoding maps that number back through WorkloadClass.valueOf. Java
 * serialization in readExternal and writeExternal reuses the same writeTo and mergeFrom.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Objects;

public final class FragmentPriority implements Externalizable, Message<FragmentPriority>, Schema<FragmentPriority>
{

public static Schema<FragmentPriority> getSchema()
{
    return DEFAULT_INSTANCE;
}

public static FragmentPriority getDefaultInstance()
{
    return DEFAULT_INSTANCE;
}

static final FragmentPriority DEFAULT_INSTANCE = new FragmentPriority();

    
    private WorkloadClass workloadClass;

    public FragmentPriority()
    {
        
    }

    // getters and setters

    // workloadClass

    public WorkloadClass getWorkloadClass()
    {
        return workloadClass;
    }


    public FragmentPriority setWorkloadClass(WorkloadClass workloadClass)
    {
        this.workloadClass = workloadClass;
        return this;
    }


    @Override
    public boolean equals(Object obj)
    {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (this.getClass() != obj.getClass())
        return false;
      FragmentPriority other = (FragmentPriority) obj;
      // Two instances are equal when both hold the same WorkloadClass or both hold null.
      return Objects.equals(workloadClass, other.workloadClass);
    }

    @Override
    public int hashCode()
    {
      return Objects.hash(workloadClass);
    }

    @Override
    public String toString()
    {
      return "FragmentPriority" + "{workloadClass=" + workloadClass
            + '}';
    }


    public void readExternal(ObjectInput in) throws IOException
    {
        // Merges a length-delimited message into this object; if the stream holds no field 1, the
        // current workloadClass is kept.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }
    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method
    public Schema<FragmentPriority> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public FragmentPriority newMessage()
    {
        return new FragmentPriority();
    }

    public Class<FragmentPriority> typeClass()
    {
        return FragmentPriority.class;
    }

    public String messageName()
    {
        return FragmentPriority.class.getSimpleName();
    }

    public String messageFullName()
    {
        return FragmentPriority.class.getName();
    }

    public boolean isInitialized(FragmentPriority message)
    {
        return true;
    }

    public void mergeFrom(Input input, FragmentPriority message) throws IOException
    {
        // Loops until readFieldNumber yields 0, the end-of-message marker; if field 1 appears more
        // than once, each read overwrites the last, so the final value wins.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                case 1:
                    // The value read is the enum's number, the same one writeTo emits from
                    // workloadClass.number.
                    message.workloadClass = WorkloadClass.valueOf(input.readEnum());
                    break;

                default:
                    input.handleUnknownField(number, this);
            }   
        }
    }


    public void writeTo(Output output, FragmentPriority message) throws IOException
    {
        // A null workloadClass writes no field, so it reads back as null rather than as any
        // default constant.
        if(message.workloadClass != null)
            output.writeEnum(1, message.workloadClass.number, false);

    }

    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "workloadClass";
            default: return null;
        }
    }

    public int getFieldNumber(String name)
    {
        // Names other than workloadClass give 0, the number mergeFrom treats as the end of a
        // message.
        final Integer number = __fieldMap.get(name);
        return number == null ? 0 : number.intValue();
    }

    private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
    static
    {
        __fieldMap.put("workloadClass", 1);
    }


    
}
