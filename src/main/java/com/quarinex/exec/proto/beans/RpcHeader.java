/*
 * Carries the per-message RPC header: a mode, a coordination id and an int rpc type, serialized
 * through protostuff. The shared DEFAULT_INSTANCE acts as the schema for every message. writeTo
 * emits tags 1 to 3, and mergeFrom reads them back, turning the mode number into an RpcMode with
 * RpcMode.valueOf. Java serialization reuses the same schema in delimited form, and equals,
 * hashCode and toString cover all three fields.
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

public final class RpcHeader implements Externalizable, Message<RpcHeader>, Schema<RpcHeader>
{
    public static Schema<RpcHeader> getSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public static RpcHeader getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * getSchema, getDefaultInstance and cachedSchema all return this instance. Its schema methods
     * act on their message argument, so one instance serves all messages.
     */
    static final RpcHeader DEFAULT_INSTANCE = new RpcHeader();

    /**
     * Null means no mode was set or read; it stays distinct from REQUEST, whose number is 0.
     */
    private RpcMode mode;
    private int coordinationId;
    private int rpcType;

    public RpcHeader()
    {
        
    }

    // getters and setters

    // mode

    public RpcMode getMode()
    {
        return mode;
    }

    public RpcHeader setMode(RpcMode mode)
    {
        this.mode = mode;
        return this;
    }

    // coordinationId

    public int getCoordinationId()
    {
        return coordinationId;
    }

    public RpcHeader setCoordinationId(int coordinationId)
    {
        this.coordinationId = coordinationId;
        return this;
    }

    // rpcType

    public int getRpcType()
    {
        return rpcType;
    }

    public RpcHeader setRpcType(int rpcType)
    {
        this.rpcType = rpcType;
        return this;
    }

    // java serialization

    public void readExternal(ObjectInput in) throws IOException
    {
        // Merges from a delimited stream with this as both message and schema, so fields absent
        // from the stream keep their current values.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method

    public Schema<RpcHeader> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    // schema methods

    public RpcHeader newMessage()
    {
        return new RpcHeader();
    }

    public Class<RpcHeader> typeClass()
    {
        return RpcHeader.class;
    }

    public String messageName()
    {
        return RpcHeader.class.getSimpleName();
    }

    public String messageFullName()
    {
        return RpcHeader.class.getName();
    }

    public boolean isInitialized(RpcHeader message)
    {
        return true;
    }

    public void mergeFrom(Input input, RpcHeader message) throws IOException
    {
        // Reads tags until readFieldNumber returns 0 at the end of the message. Unknown tags go to
        // handleUnknownField, and the loop carries on.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                case 1:
                    // RpcMode.valueOf returns null for numbers it does not know, e.g. 7 leaves
                    // mode null rather than failing.
                    message.mode = RpcMode.valueOf(input.readEnum());
                    break;
                case 2:
                    // Both ints use signed int32 encoding, unlike the unsigned fields of
                    // RpcEndpointInfos.
                    message.coordinationId = input.readInt32();
                    break;
                case 3:
                    message.rpcType = input.readInt32();
                    break;
                default:
                    input.handleUnknownField(number, this);
            }   
        }
    }


    public void writeTo(Output output, RpcHeader message) throws IOException
    {
        // The test is on null, not on the number. REQUEST is therefore written as tag 1 with value
        // 0, and it reads back as REQUEST instead of staying null.
        if(message.mode != null)
            output.writeEnum(1, message.mode.number, false);

        // Zero ids and types are skipped, so on reading they stay at 0, the same as unset.
        if(message.coordinationId != 0)
            output.writeInt32(2, message.coordinationId, false);

        if(message.rpcType != 0)
            output.writeInt32(3, message.rpcType, false);
    }

    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "mode";
            case 2: return "coordinationId";
            case 3: return "rpcType";
            default: return null;
        }
    }

    public int getFieldNumber(String name)
    {
        final Integer number = __fieldMap.get(name);
        return number == null ? 0 : number.intValue();
    }

    private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
    static
    {
        __fieldMap.put("mode", 1);
        __fieldMap.put("coordinationId", 2);
        __fieldMap.put("rpcType", 3);
    }
    
    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if ((obj == null) || (getClass() != obj.getClass())) {
        return false;
      }

      RpcHeader that = (RpcHeader)obj;

      // mode compares by enum identity through Objects.equals, and the ints compare by value after
      // boxing.
      return Objects.equals(this.mode, that.mode) &&
          Objects.equals(this.coordinationId, that.coordinationId) &&
          Objects.equals(this.rpcType, that.rpcType);
    }

    @Override
    public int hashCode() {
      return Objects.hash(mode, coordinationId, rpcType);
    }
    
    @Override
    public String toString() {
      return "RpcHeader{" +
          "mode=" + mode +
          ", coordinationId=" + coordinationId +
          ", rpcType=" + rpcType +
          '}';
    }
}
