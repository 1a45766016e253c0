/*
 * Groups the per-node profiles and per-phase profiles under one major fragment id and serializes
 * them with protostuff. The class is its own schema: mergeFrom rebuilds the id and the two nested
 * lists from tagged input, and writeTo emits them. Externalizable delegates to GraphIOUtil with
 * the same schema, and the shared DEFAULT_INSTANCE is the one schema object everyone receives.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MajorFragmentProfile
        implements Externalizable, Message<MajorFragmentProfile>, Schema<MajorFragmentProfile>
    {

    public static Schema<MajorFragmentProfile> getSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public static MajorFragmentProfile getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * The schema object returned by getSchema, getDefaultInstance and cachedSchema; its schema
     * methods only touch the message passed to them.
     */
    static final MajorFragmentProfile DEFAULT_INSTANCE = new MajorFragmentProfile();

    private int majorFragmentId;
    /**
     * Both lists stay null until set or until mergeFrom reads their first element; an empty list
     * is written as nothing and reads back as null.
     */
    private List<MinorFragmentProfile> minorFragmentProfile;
    private List<NodePhaseProfile> nodePhaseProfile;

    public MajorFragmentProfile()
    {
        
    }
    
    // getters and setters

    // majorFragmentId

    public int getMajorFragmentId()
    {
        return majorFragmentId;
    }


    public MajorFragmentProfile setMajorFragmentId(int majorFragmentId)
    {
        this.majorFragmentId = majorFragmentId;
        return this;
    }

    // minorFragmentProfile

    public List<MinorFragmentProfile> getMinorFragmentProfileList()
    {
        return minorFragmentProfile;
    }


    /**
     * Stores the caller's list itself, so later merges add to that list.
     */
    public MajorFragmentProfile setMinorFragmentProfileList(List<MinorFragmentProfile> minorFragmentProfile)
    {
        this.minorFragmentProfile = minorFragmentProfile;
        return this;
    }

    // nodePhaseProfile

    public List<NodePhaseProfile> getNodePhaseProfileList()
    {
        return nodePhaseProfile;
    }


    public MajorFragmentProfile setNodePhaseProfileList(List<NodePhaseProfile> nodePhaseProfile)
    {
        this.nodePhaseProfile = nodePhaseProfile;
        return this;
    }

    // java serialization

    public void readExternal(ObjectInput in) throws IOException
    {
        // Merges into the current state, so reading into a populated object appends to its lists
        // and does not replace them.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method

    public Schema<MajorFragmentProfile> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    // schema methods

    public MajorFragmentProfile newMessage()
    {
        return new MajorFragmentProfile();
    }

    public Class<MajorFragmentProfile> typeClass()
    {
        return MajorFragmentProfile.class;
    }

    public String messageName()
    {
        return MajorFragmentProfile.class.getSimpleName();
    }

    public String messageFullName()
    {
        return MajorFragmentProfile.class.getName();
    }

    public boolean isInitialized(MajorFragmentProfile message)
    {
        return true;
    }

    public void mergeFrom(Input input, MajorFragmentProfile message) throws IOException
    {
        // Loops until readFieldNumber returns 0 at the end of the message; tags can come in any
        // order.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                case 1:
                    // An id of 0 is never written, so reading leaves the default 0 in that case.
                    message.majorFragmentId = input.readInt32();
                    break;
                case 2:
                    if(message.minorFragmentProfile == null)
                        message.minorFragmentProfile = new ArrayList<MinorFragmentProfile>();
                    // Each tag 2 entry is decoded into a new MinorFragmentProfile through that
                    // type's schema and appended, so list order follows wire order.
                    message.minorFragmentProfile.add(input.mergeObject(null, MinorFragmentProfile.getSchema()));
                    break;
                case 3:
                    if(message.nodePhaseProfile == null)
                        message.nodePhaseProfile = new ArrayList<NodePhaseProfile>();
                    message.nodePhaseProfile.add(input.mergeObject(null, NodePhaseProfile.getSchema()));
                    break;
                default:
                    // Tags other than 1, 2 and 3 are passed to the input to handle.
                    input.handleUnknownField(number, this);
                    break;
            }
        }
    }


    public void writeTo(Output output, MajorFragmentProfile message) throws IOException
    {
        // Writes only a non-zero id. Each non-null list element is written separately as a
        // repeated nested message, and null elements are dropped.
        if(message.majorFragmentId != 0)
            output.writeInt32(1, message.majorFragmentId, false);

        if(message.minorFragmentProfile != null)
        {
            for(MinorFragmentProfile minorFragmentProfile : message.minorFragmentProfile)
            {
                if(minorFragmentProfile != null)
                    output.writeObject(2, minorFragmentProfile, MinorFragmentProfile.getSchema(), true);
            }
        }

        if(message.nodePhaseProfile != null)
        {
            for(NodePhaseProfile nodePhaseProfile : message.nodePhaseProfile)
            {
                if(nodePhaseProfile != null)
                    output.writeObject(3, nodePhaseProfile, NodePhaseProfile.getSchema(), true);
            }
        }
    }


    /**
     * Reverse lookup of __fieldMap; unknown tags return null.
     */
    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1:
                return "majorFragmentId";
            case 2:
                return "minorFragmentProfile";
            case 3:
                return "nodePhaseProfile";
            default:
                return null;
        }
    }

    /**
     * Returns 0 for an unknown name, which can never be a real tag.
     */
    public int getFieldNumber(String name)
    {
        final Integer number = __fieldMap.get(name);
        return number == null ? 0 : number.intValue();
    }

    /**
     * Must agree with the tags used in mergeFrom, writeTo and getFieldName.
     */
    private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
    static
    {
        __fieldMap.put("majorFragmentId", 1);
        __fieldMap.put("minorFragmentProfile", 2);
        __fieldMap.put("nodePhaseProfile", 3);
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MajorFragmentProfile that = (MajorFragmentProfile) o;
        // Lists are compared in order, and null differs from an empty list, so an empty list does
        // not survive a round trip unchanged for equality.
        return majorFragmentId == that.majorFragmentId &&
                Objects.equals(minorFragmentProfile, that.minorFragmentProfile) &&
                Objects.equals(nodePhaseProfile, that.nodePhaseProfile);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, keeping the two consistent.
        return Objects.hash(majorFragmentId, minorFragmentProfile, nodePhaseProfile);
    }

    @Override
    public String toString() {
        return "MajorFragmentProfile{" +
                "majorFragmentId=" + majorFragmentId +
                ", minorFragmentProfile=" + minorFragmentProfile +
                ", nodePhaseProfile=" + nodePhaseProfile +
                '}';
    }
}
