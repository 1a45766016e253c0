/*
 * Wraps a single plan string as a protostuff message with field number 1, and lets the class act
 * as its own Schema through the shared DEFAULT_INSTANCE. writeTo omits the field when plan is
 * null, so an empty message reads back as a profile whose plan is null. Java serialization runs
 * through GraphIOUtil in the length-delimited format, using this object as both message and
 * schema.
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

/**
 * Profile holding a substitution plan.
 */
public final class SubstitutionProfile implements Externalizable, Message<SubstitutionProfile>, Schema<SubstitutionProfile>
{

    public static Schema<SubstitutionProfile> getSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public static SubstitutionProfile getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    static final SubstitutionProfile DEFAULT_INSTANCE = new SubstitutionProfile();

    
    private String plan;

    /**
     * Public and without arguments, as Externalizable requires for creating the object before
     * readExternal runs.
     */
    public SubstitutionProfile()
    {
        
    }

    // getters and setters

    // plan

    public String getPlan()
    {
        return plan;
    }

    public SubstitutionProfile setPlan(String plan)
    {
        this.plan = plan;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass())
        {
            return false;
        }
        
        SubstitutionProfile that = (SubstitutionProfile)obj;
        return Objects.equals(this.plan, that.plan)
        ;
    }
    
    @Override
    public int hashCode()
    {
        return Objects.hash(
            this.plan
        );
    }

    @Override
    public String toString()
    {
        return "SubstitutionProfile"
            + "{plan="
            + plan
            + '}';
    }

    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException
    {
        // Merges into this object, so a stream without field 1 leaves the current plan in place.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method

    public Schema<SubstitutionProfile> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public SubstitutionProfile newMessage()
    {
        return new SubstitutionProfile();
    }

    public Class<SubstitutionProfile> typeClass()
    {
        return SubstitutionProfile.class;
    }

    public String messageName()
    {
        return SubstitutionProfile.class.getSimpleName();
    }

    public String messageFullName()
    {
        return SubstitutionProfile.class.getName();
    }

    public boolean isInitialized(SubstitutionProfile message)
    {
        // There are no required fields to check.
        return true;
    }

    public void mergeFrom(Input input, SubstitutionProfile message) throws IOException
    {
        // readFieldNumber returns 0 at the end of the message, which ends the loop; a second field
        // 1 replaces the first plan.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch (number)
            {
                case 0:
                    return;
                case 1:
                    message.plan = input.readString();
                    break;
                default:
                    // Numbers other than 1 are passed to the input's handleUnknownField and never
                    // stored.
                    input.handleUnknownField(number, this);
            }   
        }
    }


    public void writeTo(Output output, SubstitutionProfile message) throws IOException
    {
        // A null plan writes nothing, while an empty string is not null and is written as field 1.
        if(message.plan != null)
             output.writeString(1, message.plan, false);

    }

    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "plan";
            default: return null;
        }
    }

    public int getFieldNumber(String name)
    {
        final Integer number = __fieldMap.get(name);
        // Gives 0 for any name but plan, matching the end-of-message number in mergeFrom.
        return number == null ? 0 : number.intValue();
    }

    private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
    static
    {
        __fieldMap.put("plan", 1);
    }
        
}
