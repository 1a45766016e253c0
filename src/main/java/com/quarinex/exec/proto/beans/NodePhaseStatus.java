/*
 * Records a major fragment id with a maximum memory figure and serializes both with protostuff,
 * the class acting as its own schema. writeTo puts the id under tag 1 and the memory value under
 * tag 2, omitting zeros, and mergeFrom reads them back. NodeQueryStatus keeps a list of these
 * under its repeated tag 3. Java serialization uses the same writeTo and mergeFrom through
 * writeExternal and readExternal.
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
import java.util.HashMap;
import java.util.Objects;

public final class NodePhaseStatus implements Externalizable, Message<NodePhaseStatus>, Schema<NodePhaseStatus>
{

public static Schema<NodePhaseStatus> getSchema()
{
    return DEFAULT_INSTANCE;
}

public static NodePhaseStatus getDefaultInstance()
{
    return DEFAULT_INSTANCE;
}

/**
 * Returned by getSchema and cachedSchema as the schema for every instance; NodeQueryStatus uses it
 * when reading and writing its phase list.
 */
static final NodePhaseStatus DEFAULT_INSTANCE = new NodePhaseStatus();

    private int majorFragmentId;
    private long maxMemoryUsed;

    public NodePhaseStatus()
    {
        
    }

    // getters and setters

    public int getMajorFragmentId() {
      return majorFragmentId;
    }

    /**
     * Returns this so calls chain, e.g. new
     * NodePhaseStatus().setMajorFragmentId(2).setMaxMemoryUsed(m).
     */
    public NodePhaseStatus setMajorFragmentId(int majorFragmentId) {
      this.majorFragmentId = majorFragmentId;
      return this;
    }

    // maxMemoryUsed

    public long getMaxMemoryUsed()
    {
        return maxMemoryUsed;
    }

    public NodePhaseStatus setMaxMemoryUsed(long maxMemoryUsed)
    {
        this.maxMemoryUsed = maxMemoryUsed;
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
      NodePhaseStatus that = (NodePhaseStatus)obj;
      // Both primitives are boxed for Objects.equals, which compares the boxed values, so this is
      // a plain value comparison; hashCode hashes the same two fields, which keeps equal instances
      // hashing alike.
      return Objects.equals(this.majorFragmentId, that.majorFragmentId) &&
        Objects.equals(this.maxMemoryUsed, that.maxMemoryUsed);
    }

    @Override
    public int hashCode() {
      return Objects.hash(this.majorFragmentId, this.maxMemoryUsed);
    }

    @Override
    public String toString() {
      return "NodePhaseStatus{" +
        "majorFragmentId=" + majorFragmentId +
        ", maxMemoryUsed=" + maxMemoryUsed +
        '}';
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException
    {
        // Reads one length-delimited message and merges it into this instance through mergeFrom.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // Writes this instance length-delimited through writeTo, which is what readExternal reads.
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // /////////////////////////////////////////////////////////////////////////
    // Schema methods

    @Override
    public Schema<NodePhaseStatus> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public NodePhaseStatus newMessage()
    {
        // Supplies the empty instance that mergeObject fills when NodeQueryStatus reads each list
        // element.
        return new NodePhaseStatus();
    }

    @Override
    public Class<NodePhaseStatus> typeClass()
    {
        return NodePhaseStatus.class;
    }

    @Override
    public String messageName()
    {
        return NodePhaseStatus.class.getSimpleName();
    }

    @Override
    public String messageFullName()
    {
        return NodePhaseStatus.class.getName();
    }

    @Override
    public boolean isInitialized(NodePhaseStatus message)
    {
        return true;
    }

    @Override
    public void mergeFrom(Input input, NodePhaseStatus message) throws IOException
    {
        // Loops until readFieldNumber returns 0 at the end of the message; a tag seen twice
        // overwrites the earlier value, and unknown tags go to handleUnknownField.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                case 1:
                  message.majorFragmentId = input.readInt32();
                  break;
                case 2:
                    message.maxMemoryUsed = input.readInt64();
                    break;
                default:
                    input.handleUnknownField(number, this);
            }   
        }
    }


    @Override
    public void writeTo(Output output, NodePhaseStatus message) throws IOException
    {
        // Zero is skipped, so fragment id 0 costs no bytes and reads back as the field's default
        // of 0.
        if(message.majorFragmentId != 0) {
          output.writeInt32(1, message.majorFragmentId, false);
        }

        if(message.maxMemoryUsed != 0) {
            output.writeInt64(2, message.maxMemoryUsed, false);
        }
    }

    @Override
    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "majorFragmentId";
            case 2: return "maxMemoryUsed";
            default: return null;
        }
    }

    @Override
    public int getFieldNumber(String name)
    {
        final Integer number = __fieldMap.get(name);
        // Unknown names map to 0, the end-of-message value in mergeFrom, so 0 cannot be a real
        // tag.
        return number == null ? 0 : number.intValue();
    }

    /**
     * Entries must match getFieldName for each tag.
     */
    private final static HashMap<String,Integer> __fieldMap = new HashMap<String,Integer>();
    static
    {
        __fieldMap.put("majorFragmentId", 1);
        __fieldMap.put("maxMemoryUsed", 2);
    }

}
