/*
 * Holds a handshake's RPC version number and identity, and serializes itself with protostuff. The
 * class is both the message and its own schema, so one shared default instance serves as the
 * schema for every instance. Reading runs mergeFrom field by field until field number 0, and
 * writing runs writeTo, which skips a zero version and a null identity. readExternal and
 * writeExternal route Java serialization through the same pair as a length-delimited stream. Field
 * numbers 1 and 2 appear in mergeFrom, writeTo, getFieldName and the name map, and must stay the
 * same in all four.
 */
package com.quarinex.services.fabric.proto;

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

public final class FabricHandshake implements Externalizable, Message<FabricHandshake>, Schema<FabricHandshake>
{
    
    public static Schema<FabricHandshake> getSchema()
    {
        return DEFAULT_INSTANCE;
    }
    
    public static FabricHandshake getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }
    
    /**
     * Shared by getSchema, getDefaultInstance and cachedSchema. The schema methods act only on
     * their message argument, so using this instance as the schema never reads or changes its own
     * fields.
     */
    static final FabricHandshake DEFAULT_INSTANCE = new FabricHandshake();
    private int rpcVersion;
    private FabricIdentity identity;
    
    public FabricHandshake()
    {
        
    }
    
    // getters and setters

    // rpcVersion

    public int getRpcVersion()
    {
        return rpcVersion;
    }


    public FabricHandshake setRpcVersion(int rpcVersion)
    {
        this.rpcVersion = rpcVersion;
        return this;
    }

    // identity

    public FabricIdentity getIdentity()
    {
        return identity;
    }


    public FabricHandshake setIdentity(FabricIdentity identity)
    {
        this.identity = identity;
        return this;
    }

    // java serialization

    public void readExternal(ObjectInput in) throws IOException
    {
        // Passes this object as both schema and target, so the fields decoded from the stream are
        // merged into this instance.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method

    public Schema<FabricHandshake> cachedSchema()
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
      FabricHandshake that = (FabricHandshake) o;
      return Objects.equals(rpcVersion, that.rpcVersion) && Objects.equals(identity, that.identity);
    }

    @Override
    public int hashCode() {
      return Objects.hash(rpcVersion, identity);
    }

    @Override
    public String toString() {
      return "FabricHandshake{" + "rpcVersion="
          + rpcVersion + ", identity=" + identity + '}';
    }

    // schema methods

    public FabricHandshake newMessage()
    {
        return new FabricHandshake();
    }

    public Class<FabricHandshake> typeClass()
    {
        return FabricHandshake.class;
    }

    public String messageName()
    {
        return FabricHandshake.class.getSimpleName();
    }

    public String messageFullName()
    {
        return FabricHandshake.class.getName();
    }

    public boolean isInitialized(FabricHandshake message)
    {
        return true;
    }

    public void mergeFrom(Input input, FabricHandshake message) throws IOException
    {
        // readFieldNumber returns 0 once the message ends, which is the normal exit from this
        // loop; field numbers not handled here go to handleUnknownField.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                case 1:
                    message.rpcVersion = input.readInt32();
                    break;
                case 2:
                    // When an identity is already set, the incoming fields are merged into that
                    // existing object instead of replacing it with a new one.
                    message.identity = input.mergeObject(message.identity, FabricIdentity.getSchema());
                    break;
                default:
                    input.handleUnknownField(number, this);
            }   
        }
    }


    public void writeTo(Output output, FabricHandshake message) throws IOException
    {
        // A version of 0 is left out; a freshly created instance also holds 0, so reading it back
        // gives the same value.
        if(message.rpcVersion != 0)
            output.writeInt32(1, message.rpcVersion, false);

        if(message.identity != null)
             output.writeObject(2, message.identity, FabricIdentity.getSchema(), false);

    }

    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "rpcVersion";
            case 2: return "identity";
            default: return null;
        }
    }

    public int getFieldNumber(String name)
    {
        Integer n = __fieldMap.get(name);
        // Names not in the map give 0, which is not a valid field number.
        return n == null ? 0 : n.intValue();
    }

    private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();

    static
    {
        __fieldMap.put("rpcVersion", 1);
        __fieldMap.put("identity", 2);
    }


}
