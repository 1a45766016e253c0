/*
 * A protostuff message bean that records one planning phase: its name, duration in milliseconds,
 * plan text and planner dump. The class is its own schema, so a single shared default instance
 * answers schema calls for every message. writeTo and mergeFrom encode fields with numbers 1 to 4,
 * and the Externalizable methods wrap them in length-delimited graph IO. The numbers in writeTo,
 * mergeFrom, getFieldName and __fieldMap must match, or fields get lost or mixed up between writer
 * and reader.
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

public final class PlanPhaseProfile implements Externalizable, Message<PlanPhaseProfile>, Schema<PlanPhaseProfile>
{

    public static Schema<PlanPhaseProfile> getSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public static PlanPhaseProfile getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Acts as both the default message and the schema; the schema methods work only on the message
     * passed in and never read this instance's fields.
     */
    static final PlanPhaseProfile DEFAULT_INSTANCE = new PlanPhaseProfile();

    
   private String phaseName;
   private long durationMillis;
   private String plan;
   private String plannerDump;

    public PlanPhaseProfile()
    {
        
    }

    // getters and setters

    // phaseName

    public String getPhaseName()
    {
        return phaseName;
    }


    public PlanPhaseProfile setPhaseName(String phaseName)
    {
        this.phaseName = phaseName;
        return this;
    }

    // durationMillis

    public long getDurationMillis()
    {
        return durationMillis;
    }


    public PlanPhaseProfile setDurationMillis(long durationMillis)
    {
        this.durationMillis = durationMillis;
        return this;
    }

    // plan

    public String getPlan()
    {
        return plan;
    }


    public PlanPhaseProfile setPlan(String plan)
    {
        this.plan = plan;
        return this;
    }

    // plannerDump

    public String getPlannerDump()
    {
        return plannerDump;
    }


    public PlanPhaseProfile setPlannerDump(String plannerDump)
    {
        this.plannerDump = plannerDump;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }

        PlanPhaseProfile that = (PlanPhaseProfile) obj;

        // durationMillis is boxed to a Long here, so it is compared by value, and null strings on
        // both sides count as equal.
        return Objects.equals(phaseName, that.phaseName) &&
            Objects.equals(durationMillis, that.durationMillis) &&
            Objects.equals(plan, that.plan) &&
            Objects.equals(plannerDump, that.plannerDump);
    }

    @Override
    public int hashCode() {
        return Objects.hash(phaseName, durationMillis, plan, plannerDump);
    }

    @Override
    public String toString()
    {
        return "PlanPhaseProfile"
            + "{phaseName=" + phaseName 
            + ", durationMillis=" + durationMillis 
            + ", plan=" + plan 
            + ", plannerDump=" + plannerDump 
            + '}';
    }
    // java serialization

    public void readExternal(ObjectInput in) throws IOException
    {
        // Merges into this object, so any field missing from the stream keeps whatever value it
        // already had.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        // Delimited writing puts the length in front, so readExternal can stop at the end of this
        // message inside a larger ObjectOutput.
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method

    public Schema<PlanPhaseProfile> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    // schema methods

    public PlanPhaseProfile newMessage()
    {
        return new PlanPhaseProfile();
    }

    public Class<PlanPhaseProfile> typeClass()
    {
        return PlanPhaseProfile.class;
    }

    public String messageName()
    {
        return PlanPhaseProfile.class.getSimpleName();
    }

    public String messageFullName()
    {
        return PlanPhaseProfile.class.getName();
    }

    public boolean isInitialized(PlanPhaseProfile message)
    {
        // No field is required, so every message counts as complete, even an empty one.
        return true;
    }

    public void mergeFrom(Input input, PlanPhaseProfile message) throws IOException
    {
        // Reads field numbers until 0 marks the end of the message; if a number appears twice, the
        // later value overwrites the earlier one.
        for(int number = input.readFieldNumber(this) ;; 
            number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                case 1:
                    message.phaseName = input.readString();
                    break;
                case 2:
                    message.durationMillis = input.readInt64();
                    break;
                case 3:
                    message.plan = input.readString();
                    break;
                case 4:
                    message.plannerDump = input.readString();
                    break;
                default:
                    // Unrecognised numbers are handed back to the input to be skipped, so a stream
                    // from a newer writer with extra fields still parses.
                    input.handleUnknownField(number, this);
            }   
        }
    }


    public void writeTo(Output output, PlanPhaseProfile message) throws IOException
    {
        // Null strings are left out of the output, and a reader that merges into a fresh object
        // leaves them null again, so the round trip keeps them.
        if(message.phaseName != null)
            output.writeString(1, message.phaseName, false);

        // A duration of 0 is not written; it reads back as 0 because that is the field's default,
        // so the value survives unchanged.
        if(message.durationMillis != 0)
            output.writeInt64(2, message.durationMillis, false);

        if(message.plan != null)
            output.writeString(3, message.plan, false);

        if(message.plannerDump != null)
            output.writeString(4, message.plannerDump, false);
    }

    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "phaseName";
            case 2: return "durationMillis";
            case 3: return "plan";
            case 4: return "plannerDump";
            default: return null;
        }
    }

    public int getFieldNumber(String name)
    {
        final Integer number = __fieldMap.get(name);
        // An unknown name maps to 0, the same number mergeFrom treats as the end of the message.
        return number == null ? 0 : number.intValue();
    }

    private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
    static
    {
        __fieldMap.put("phaseName", 1);
        __fieldMap.put("durationMillis", 2);
        __fieldMap.put("plan", 3);
        __fieldMap.put("plannerDump", 4);
    }
    
}
