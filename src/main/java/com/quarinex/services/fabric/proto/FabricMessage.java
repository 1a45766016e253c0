/*
 * Carries a protocol id, an inner RPC type and an opaque byte payload, and is its own protostuff
 * schema in the same way as the handshake message. A shared default instance acts as the schema;
 * mergeFrom reads field numbers 1 to 3 until it sees 0, and writeTo emits only non-zero ints and a
 * non-null payload. Java serialization goes through writeExternal and readExternal, which delegate
 * to that same schema as a length-delimited stream. The payload uses protostuff's own ByteString,
 * not the protobuf one used by the builder schemas.
 */
package com.quarinex.services.fabric.proto;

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
import java.util.Objects;

public final class FabricMessage implements Externalizable, Message<FabricMessage>, Schema<FabricMessage>
{
    
    public static Schema<FabricMessage> getSchema()
    {
        return DEFAULT_INSTANCE;
    }
    
    public static FabricMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }
    
    /**
     * Returned by getSchema, getDefaultInstance and cachedSchema. Schema methods work on their
     * message argument only, so this instance's own fields stay untouched when it serves as the
     * schema.
     */
    static final FabricMessage DEFAULT_INSTANCE = new FabricMessage();
    private int protocolId;
    private int innerRpcType;
    private ByteString message;
    
    public FabricMessage()
    {
        
    }
    
    // getters and setters

    // protocolId

    public int getProtocolId()
    {
        return protocolId;
    }


    public FabricMessage setProtocolId(int protocolId)
    {
        this.protocolId = protocolId;
        return this;
    }

    // innerRpcType

    public int getInnerRpcType()
    {
        return innerRpcType;
    }


    public FabricMessage setInnerRpcType(int innerRpcType)
    {
        this.innerRpcType = innerRpcType;
        return this;
    }

    // message

    public ByteString getMessage()
    {
        return message;
    }


    public FabricMessage setMessage(ByteString message)
    {
        this.message = message;
        return this;
    }

    // java serialization

    public void readExternal(ObjectInput in) throws IOException
    {
        // Merges the decoded fields into this instance, which is both the schema and the target.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method

    public Schema<FabricMessage> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }
    
    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      FabricMessage that = (FabricMessage) o;
      // The payload is compared with its own equals, so two messages with equal ints but one null
      // and one non-null payload are unequal.
      return Objects.equals(protocolId, that.protocolId)
          && Objects.equals(innerRpcType, that.innerRpcType)
          && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
      return Objects.hash(protocolId, innerRpcType, message);
    }

    @Override
    public String toString() {
      return "FabricMessage{"
          + "protocolId="
          + protocolId
          + ", innerRpcType="
          + innerRpcType
          + ", message="
          + message
          + '}';
    }

    // schema methods

    public FabricMessage newMessage()
    {
        return new FabricMessage();
    }

    public Class<FabricMessage> typeClass()
    {
        return FabricMessage.class;
    }

    public String messageName()
    {
        return FabricMessage.class.getSimpleName();
    }

    public String messageFullName()
    {
        return FabricMessage.class.getName();
    }

    public boolean isInitialized(FabricMessage message)
    {
        return true;
    }

    public void mergeFrom(Input input, FabricMessage message) throws IOException
    {
        // Loops until readFieldNumber yields 0 at the end of the message. A field seen twice
        // overwrites the earlier value, and numbers other than 1 to 3 go to handleUnknownField.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                case 1:
                    message.protocolId = input.readInt32();
                    break;
                case 2:
                    message.innerRpcType = input.readInt32();
                    break;
                case 3:
                    // A repeated field 3 replaces the stored payload; it does not append to it.
                    message.message = input.readBytes();
                    break;
                default:
                    input.handleUnknownField(number, this);
            }   
        }
    }


    public void writeTo(Output output, FabricMessage message) throws IOException
    {
        // Zero ints are skipped, so a protocol id of 0 and an absent one read back the same. For
        // example, protocolId 0 with innerRpcType 5 writes only field 2.
        if(message.protocolId != 0)
            output.writeInt32(1, message.protocolId, false);

        if(message.innerRpcType != 0)
            output.writeInt32(2, message.innerRpcType, false);

        // A null payload is omitted, while an empty but non-null one is still written as field 3.
        if(message.message != null)
            output.writeBytes(3, message.message, false);
    }

    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "protocolId";
            case 2: return "innerRpcType";
            case 3: return "message";
            default: return null;
        }
    }

    public int getFieldNumber(String name)
    {
        Integer n = __fieldMap.get(name);
        // Returns 0 for any name not in the map, including null.
        return n == null ? 0 : n.intValue();
    }

    private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();

    static
    {
        __fieldMap.put("protocolId", 1);
        __fieldMap.put("innerRpcType", 2);
        __fieldMap.put("message", 3);
    }


}
