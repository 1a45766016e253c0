/*
 * A mutable bean holding query acceleration statistics that is also its own protostuff Message and
 * Schema, so one class both stores the data and defines its wire format. A single shared
 * DEFAULT_INSTANCE is handed out as the schema by getSchema, getDefaultInstance and cachedSchema.
 * mergeFrom reads fields into a target instance, and writeTo emits them, skipping nulls and zeros.
 * Java serialization reuses the same schema through GraphIOUtil. Field numbers 1 to 5 and 7 to 9
 * appear in mergeFrom, writeTo, getFieldName and the name table, and all four must stay in step.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.ByteString;
import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final  class AccelerationProfile implements Externalizable, Message<AccelerationProfile>, Schema<AccelerationProfile>
{

    public static Schema<AccelerationProfile> getSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public static AccelerationProfile getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Used as the schema object. The schema methods read and write the message passed to them, not
     * this instance's own fields.
     */
    static final AccelerationProfile DEFAULT_INSTANCE = new AccelerationProfile();

    /**
     * Boxed so that null can mean "never set", which writeTo omits. The numeric fields below are
     * primitives, so for them 0 plays that role.
     */
    private  Boolean accelerated;
    private  int numSubstitutions;
    private  long millisTakenGettingMaterializations;
    private  long millisTakenNormalizing;
    private  long millisTakenSubstituting;
    private  List<LayoutMaterializedViewProfile> layoutProfiles;
    private  List<String> normalizedQueryPlans;
    private  ByteString accelerationDetails;

    /**
     * The public no-argument constructor is needed by Externalizable, which creates the object
     * before calling readExternal, and by newMessage.
     */
    public AccelerationProfile()
    {
        
    }

    // getters and setters

    // accelerated

    public  Boolean getAccelerated()
    {
        return accelerated;
    }


    public AccelerationProfile setAccelerated(Boolean accelerated)
    {
        this.accelerated = accelerated;
        return this;
    }

    // numSubstitutions

    public  int getNumSubstitutions()
    {
        return numSubstitutions;
    }


    public AccelerationProfile setNumSubstitutions(int numSubstitutions)
    {
        this.numSubstitutions = numSubstitutions;
        return this;
    }

    // millisTakenGettingMaterializations

    public  long getMillisTakenGettingMaterializations()
    {
        return millisTakenGettingMaterializations;
    }


    public AccelerationProfile setMillisTakenGettingMaterializations(long millisTakenGettingMaterializations)
    {
        this.millisTakenGettingMaterializations = millisTakenGettingMaterializations;
        return this;
    }

    // millisTakenNormalizing

    public  long getMillisTakenNormalizing()
    {
        return millisTakenNormalizing;
    }


    public AccelerationProfile setMillisTakenNormalizing(long millisTakenNormalizing)
    {
        this.millisTakenNormalizing = millisTakenNormalizing;
        return this;
    }

    // millisTakenSubstituting

    public  long getMillisTakenSubstituting()
    {
        return millisTakenSubstituting;
    }


    public AccelerationProfile setMillisTakenSubstituting(long millisTakenSubstituting)
    {
        this.millisTakenSubstituting = millisTakenSubstituting;
        return this;
    }

    // layoutProfiles

    public  List<LayoutMaterializedViewProfile> getLayoutProfilesList()
    {
        // Returns the stored list itself, or null if nothing was set or parsed. Changing the
        // returned list changes this profile.
        return layoutProfiles;
    }


    public AccelerationProfile setLayoutProfilesList(List<LayoutMaterializedViewProfile> layoutProfiles)
    {
        // Keeps the caller's list reference, so a later mergeFrom into this object appends to that
        // same list.
        this.layoutProfiles = layoutProfiles;
        return this;
    }

    // normalizedQueryPlans

    public  List<String> getNormalizedQueryPlansList()
    {
        return normalizedQueryPlans;
    }


    public AccelerationProfile setNormalizedQueryPlansList(List<String> normalizedQueryPlans)
    {
        this.normalizedQueryPlans = normalizedQueryPlans;
        return this;
    }

    // accelerationDetails

    public  ByteString getAccelerationDetails()
    {
        return accelerationDetails;
    }


    public AccelerationProfile setAccelerationDetails(ByteString accelerationDetails)
    {
        this.accelerationDetails = accelerationDetails;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AccelerationProfile that = (AccelerationProfile) obj;
        // All eight fields take part, with primitives boxed for Objects.equals. Lists compare
        // element by element in order, and a null list is not equal to an empty one.
        return Objects.equals(accelerated, that.accelerated) &&
                Objects.equals(numSubstitutions, that.numSubstitutions) &&
                Objects.equals(millisTakenGettingMaterializations, that.millisTakenGettingMaterializations) &&
                Objects.equals(millisTakenNormalizing, that.millisTakenNormalizing) &&
                Objects.equals(millisTakenSubstituting, that.millisTakenSubstituting) &&
                Objects.equals(layoutProfiles, that.layoutProfiles) &&
                Objects.equals(normalizedQueryPlans, that.normalizedQueryPlans) &&
                Objects.equals(accelerationDetails, that.accelerationDetails);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields as equals, so equal profiles get equal hash codes.
        return Objects.hash(accelerated, numSubstitutions, millisTakenGettingMaterializations, millisTakenNormalizing, millisTakenSubstituting, layoutProfiles, normalizedQueryPlans, accelerationDetails);
    }

    @Override
    public String toString() {
        return "AccelerationProfile{" +
                "accelerated=" + accelerated +
                ", numSubstitutions=" + numSubstitutions +
                ", millisTakenGettingMaterializations=" + millisTakenGettingMaterializations +
                ", millisTakenNormalizing=" + millisTakenNormalizing +
                ", millisTakenSubstituting=" + millisTakenSubstituting +
                ", layoutProfiles=" + layoutProfiles +
                ", normalizedQueryPlans=" + normalizedQueryPlans +
                ", accelerationDetails=" + accelerationDetails +
                '}';
    }

    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException
    {
        // Reads a length-delimited graph-format message from the stream and merges it into this
        // instance, so any lists already present are appended to.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // Writes this instance with a length prefix, in the format readExternal expects.
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method

    public Schema<AccelerationProfile> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    // schema methods

    public AccelerationProfile newMessage()
    {
        return new AccelerationProfile();
    }

    public Class<AccelerationProfile> typeClass()
    {
        return AccelerationProfile.class;
    }

    public String messageName()
    {
        return AccelerationProfile.class.getSimpleName();
    }

    public String messageFullName()
    {
        return AccelerationProfile.class.getName();
    }

    public boolean isInitialized(AccelerationProfile message)
    {
        // No field is required, so any instance, including an empty one, counts as complete.
        return true;
    }

    public void mergeFrom(Input input, AccelerationProfile message) throws IOException
    {
        // The loop ends when readFieldNumber returns 0 at the end of the message. Scalar fields
        // take the last value read, and repeated fields accumulate.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                case 1:
                    message.accelerated = input.readBool();
                    break;
                case 2:
                    message.numSubstitutions = input.readInt32();
                    break;
                case 3:
                    message.millisTakenGettingMaterializations = input.readInt64();
                    break;
                case 4:
                    message.millisTakenNormalizing = input.readInt64();
                    break;
                case 5:
                    message.millisTakenSubstituting = input.readInt64();
                    break;
                // Field number 6 has no case, so it falls to handleUnknownField like any other
                // unknown number.
                case 7:
                    if(message.layoutProfiles == null)
                        message.layoutProfiles = new ArrayList<LayoutMaterializedViewProfile>();
                    // Each field-7 occurrence becomes one list element, and passing null leaves
                    // creation of the element to the nested schema. The list is created on the
                    // first element, so it stays null when none arrive.
                    message.layoutProfiles.add(input.mergeObject(null, LayoutMaterializedViewProfile.getSchema()));
                    break;
                case 8:
                    if(message.normalizedQueryPlans == null)
                        message.normalizedQueryPlans = new ArrayList<String>();
                    message.normalizedQueryPlans.add(input.readString());
                    break;
                case 9:
                    // readBytes yields a protostuff ByteString, matching the field's type.
                    message.accelerationDetails = input.readBytes();
                    break;
                default:
                    input.handleUnknownField(number, this);
            }
        }
    }


    public void writeTo(Output output, AccelerationProfile message) throws IOException
    {
        // accelerated is written whenever it is non-null, so an explicit false survives a round
        // trip.
        if(message.accelerated != null)
             output.writeBool(1, message.accelerated, false);

        // Zero values are skipped. Example: numSubstitutions = 0 writes nothing for field 2, and
        // reading back leaves the default 0, the same as a value that was never set.
        if(message.numSubstitutions != 0)
            output.writeInt32(2, message.numSubstitutions, false);

        if(message.millisTakenGettingMaterializations != 0)
            output.writeInt64(3, message.millisTakenGettingMaterializations, false);

        if(message.millisTakenNormalizing != 0)
            output.writeInt64(4, message.millisTakenNormalizing, false);

        if(message.millisTakenSubstituting != 0)
            output.writeInt64(5, message.millisTakenSubstituting, false);

        // Repeated fields are written once per element with the repeated flag true. Null elements
        // are dropped, so a list [a, null, b] reads back as [a, b].
        if(message.layoutProfiles != null)
        {
            for(LayoutMaterializedViewProfile layoutProfiles : message.layoutProfiles)
            {
                if(layoutProfiles != null)
                    output.writeObject(7, layoutProfiles, LayoutMaterializedViewProfile.getSchema(), true);
            }
        }

        if(message.normalizedQueryPlans != null)
        {
            for(String normalizedQueryPlans : message.normalizedQueryPlans)
            {
                if(normalizedQueryPlans != null)
                    output.writeString(8, normalizedQueryPlans, true);
            }
        }

        if(message.accelerationDetails != null)
             output.writeBytes(9, message.accelerationDetails, false);
    }

    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "accelerated";
            case 2: return "numSubstitutions";
            case 3: return "millisTakenGettingMaterializations";
            case 4: return "millisTakenNormalizing";
            case 5: return "millisTakenSubstituting";
            case 7: return "layoutProfiles";
            case 8: return "normalizedQueryPlans";
            case 9: return "accelerationDetails";
            default: return null;
        }
    }

    public int getFieldNumber(String name)
    {
        // An unknown name maps to 0, which no field uses.
        final Integer number = __fieldMap.get(name);
        return number == null ? 0 : number.intValue();
    }

    /**
     * Must list the same names and numbers as the switch in getFieldName, which is the reverse
     * mapping.
     */
    private static final HashMap<String,Integer> __fieldMap = new HashMap<String,Integer>();
    static
    {
        __fieldMap.put("accelerated", 1);
        __fieldMap.put("numSubstitutions", 2);
        __fieldMap.put("millisTakenGettingMaterializations", 3);
        __fieldMap.put("millisTakenNormalizing", 4);
        __fieldMap.put("millisTakenSubstituting", 5);
        __fieldMap.put("layoutProfiles", 7);
        __fieldMap.put("normalizedQueryPlans", 8);
        __fieldMap.put("accelerationDetails", 9);
    }
    
}
