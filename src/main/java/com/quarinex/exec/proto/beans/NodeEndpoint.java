/*
 * Holds one node's address, two port numbers, an optional nested Roles value and four more numeric
 * fields, and serializes itself with protostuff, each instance acting as both the message and its
 * own schema. The setters return this so values can be chained while building. writeTo emits only
 * the set fields under fixed tags, and mergeFrom reads those tags back into an existing instance.
 * Java serialization also runs through writeTo and mergeFrom, so both paths share one wire layout.
 * getFieldName and __fieldMap must give each field the same tag as those two methods.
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

public final class NodeEndpoint implements Externalizable, Message<NodeEndpoint>, Schema<NodeEndpoint>
{

public static Schema<NodeEndpoint> getSchema()
{
    return DEFAULT_INSTANCE;
}

public static NodeEndpoint getDefaultInstance()
{
    return DEFAULT_INSTANCE;
}

/**
 * Shared instance returned by getSchema, getDefaultInstance and cachedSchema; the schema methods
 * read and write the message passed to them, not this instance's own fields, so one instance
 * serves every NodeEndpoint.
 */
static final NodeEndpoint DEFAULT_INSTANCE = new NodeEndpoint();

    private String address;
    private int userPort;
    private int fabricPort;
    private Roles roles;

    /**
     * These fields use tags 101 to 104 rather than continuing after 5; the tag, not the field
     * order, identifies each value on the wire.
     */
    private long startTime;
    private String provisionId;
    private long maxDirectMemory;
    private int availableCores;

    public NodeEndpoint()
    {
        
    }

    // getters and setters

    // address

    public String getAddress()
    {
        return address;
    }

    /**
     * Returns this so calls chain, e.g. new NodeEndpoint().setAddress(a).setUserPort(p).
     */
    public NodeEndpoint setAddress(String address)
    {
        this.address = address;
        return this;
    }

    // userPort

    public int getUserPort()
    {
        return userPort;
    }

    public NodeEndpoint setUserPort(int userPort)
    {
        this.userPort = userPort;
        return this;
    }

    // fabricPort

    public int getFabricPort()
    {
        return fabricPort;
    }

    public NodeEndpoint setFabricPort(int fabricPort)
    {
        this.fabricPort = fabricPort;
        return this;
    }

    // roles

    public Roles getRoles()
    {
        return roles;
    }

    public NodeEndpoint setRoles(Roles roles)
    {
        this.roles = roles;
        return this;
    }

    // startTime

    public long getStartTime()
    {
        return startTime;
    }

    public NodeEndpoint setStartTime(long startTime)
    {
        this.startTime = startTime;
        return this;
    }

    // provisionId

    public String getProvisionId()
    {
        return provisionId;
    }

    public NodeEndpoint setProvisionId(String provisionId)
    {
        this.provisionId = provisionId;
        return this;
    }

    // maxDirectMemory

    public long getMaxDirectMemory()
    {
        return maxDirectMemory;
    }

    public NodeEndpoint setMaxDirectMemory(long maxDirectMemory)
    {
        this.maxDirectMemory = maxDirectMemory;
        return this;
    }

    // availableCores

    public int getAvailableCores()
    {
        return availableCores;
    }

    public NodeEndpoint setAvailableCores(int availableCores)
    {
        this.availableCores = availableCores;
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
      NodeEndpoint that = (NodeEndpoint)obj;
      // The primitives are boxed for Objects.equals, which compares the boxed values, so two
      // distinct instances with the same contents are equal.
      return Objects.equals(this.address, that.address) &&
        Objects.equals(this.userPort, that.userPort) &&
        Objects.equals(this.fabricPort, that.fabricPort) &&
        Objects.equals(this.roles, that.roles) &&
        Objects.equals(this.startTime, that.startTime) &&
        Objects.equals(this.provisionId, that.provisionId) &&
        Objects.equals(this.maxDirectMemory, that.maxDirectMemory) &&
        Objects.equals(this.availableCores, that.availableCores);
    }

    @Override
    public int hashCode() {
      // Hashes the same eight fields that equals compares, so equal endpoints hash alike; a field
      // added to one must be added to the other.
      return Objects.hash(this.address, this.userPort, this.fabricPort, this.roles, this.startTime,
        this.provisionId, this.maxDirectMemory, this.availableCores);
    }

    @Override
    public String toString() {
      return "NodeEndpoint{" +
        "address=" + address +
        ", userPort=" + userPort +
        ", fabricPort=" + fabricPort +
        ", roles=" + roles +
        ", startTime=" + startTime +
        ", provisionId=" + provisionId +
        ", maxDirectMemory=" + maxDirectMemory +
        ", availableCores=" + availableCores +
        '}';
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException
    {
        // Reads one length-delimited message from the stream and merges it into this instance
        // through this class's mergeFrom.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // Writes this instance in length-delimited form through writeTo, which is the layout
        // readExternal expects.
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // /////////////////////////////////////////////////////////////////////////
    // Schema methods

    @Override
    public Schema<NodeEndpoint> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public NodeEndpoint newMessage()
    {
        // Gives protostuff a fresh, empty instance to fill when another message reads a nested
        // NodeEndpoint into a null slot.
        return new NodeEndpoint();
    }

    @Override
    public Class<NodeEndpoint> typeClass()
    {
        return NodeEndpoint.class;
    }

    @Override
    public String messageName()
    {
        return NodeEndpoint.class.getSimpleName();
    }

    @Override
    public String messageFullName()
    {
        return NodeEndpoint.class.getName();
    }

    @Override
    public boolean isInitialized(NodeEndpoint message)
    {
        // No field is required, so any mix of set and unset fields is accepted.
        return true;
    }

    @Override
    public void mergeFrom(Input input, NodeEndpoint message) throws IOException
    {
        // Loops until readFieldNumber returns 0, which marks the end of this message; a tag seen
        // twice leaves the last value, and fields absent from the input keep whatever the target
        // already held.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                case 1:
                    message.address = input.readString();
                    break;
                case 2:
                    message.userPort = input.readInt32();
                    break;
                case 3:
                    message.fabricPort = input.readInt32();
                    break;
                case 5:
                    // Passes the current roles so an existing nested value is merged into rather
                    // than replaced; when it is null, mergeObject builds a new one from the Roles
                    // schema.
                    message.roles = input.mergeObject(message.roles, Roles.getSchema());
                    break;

                case 101:
                    message.startTime = input.readInt64();
                    break;
                case 102:
                    message.provisionId = input.readString();
                    break;
                case 103: 
                	message.maxDirectMemory = input.readInt64();
                	break;
                case 104:
                    message.availableCores = input.readInt32();
                    break;
                default:
                    // Tags not listed above, such as 4 or anything past 104, go to
                    // handleUnknownField, so data carrying extra tags still parses.
                    input.handleUnknownField(number, this);
            }   
        }
    }


    @Override
    public void writeTo(Output output, NodeEndpoint message) throws IOException
    {
        // Null strings and zero numbers are not written, and an omitted field keeps the new
        // instance's default of null or 0, so userPort 0 round-trips as 0 without taking any
        // bytes.
        if(message.address != null)
            output.writeString(1, message.address, false);

        if(message.userPort != 0)
            output.writeInt32(2, message.userPort, false);

        if(message.fabricPort != 0)
            output.writeInt32(3, message.fabricPort, false);

        // The final false on each write marks the field as not repeated.
        if(message.roles != null)
             output.writeObject(5, message.roles, Roles.getSchema(), false);

        if(message.startTime != 0)
            output.writeInt64(101, message.startTime, false);

        if(message.provisionId != null)
            output.writeString(102, message.provisionId, false);

        if (message.maxDirectMemory != 0) {
        	output.writeInt64(103, message.maxDirectMemory, false);
        }
        
        if(message.availableCores != 0)
            output.writeInt32(104, message.availableCores, false);
    }

    /**
     * Maps a tag back to its field name and returns null for any tag not listed, such as 4.
     */
    @Override
    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "address";
            case 2: return "userPort";
            case 3: return "fabricPort";
            case 5: return "roles";
            case 101: return "startTime";
            case 102: return "provisionId";
            case 103: return "maxDirectMemory";
            case 104: return "availableCores";
            default: return null;
        }
    }

    @Override
    public int getFieldNumber(String name)
    {
        final Integer number = __fieldMap.get(name);
        // Unknown names give 0, the same value mergeFrom treats as end of message, so 0 cannot
        // serve as a real tag.
        return number == null ? 0 : number.intValue();
    }

    /**
     * Name-to-tag table filled once in the static block; its entries must match getFieldName case
     * for case.
     */
    private final static HashMap<String,Integer> __fieldMap = new HashMap<String,Integer>();
    static
    {
        __fieldMap.put("address", 1);
        __fieldMap.put("userPort", 2);
        __fieldMap.put("fabricPort", 3);
        __fieldMap.put("roles", 5);
        __fieldMap.put("startTime", 101);
        __fieldMap.put("provisionId", 102);
        __fieldMap.put("maxDirectMemory", 103);
        __fieldMap.put("availableCores", 104);
    }

}
