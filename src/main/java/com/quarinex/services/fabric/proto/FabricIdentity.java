/*
 * Holds a host address string and an int port as a protostuff message that is its own schema, with
 * one static instance answering every schema lookup. writeTo sends the address only when non-null
 * and the port only when non-zero, and mergeFrom reads tags until the input reports 0, overwriting
 * each field it meets. A port of 0 is therefore never on the wire and reads back as 0, the int
 * default. Java serialization uses the same schema through GraphIOUtil in length-delimited form.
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

public final class FabricIdentity implements Externalizable, Message<FabricIdentity>, Schema<FabricIdentity>
{

  public static Schema<FabricIdentity> getSchema()
  {
    return DEFAULT_INSTANCE;
  }

  public static FabricIdentity getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Shared schema for every FabricIdentity; setting its fields would change what
   * getDefaultInstance returns to all callers.
   */
  static final FabricIdentity DEFAULT_INSTANCE = new FabricIdentity();

  
  private String address;
  private int port;

  public FabricIdentity()
  {
    
  }

  // getters and setters

  // address

  public String getAddress()
  {
    return address;
  }

  public FabricIdentity setAddress(String address)
  {
    this.address = address;
    return this;
  }

  // port

  public int getPort()
  {
    return port;
  }

  public FabricIdentity setPort(int port)
  {
    this.port = port;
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
    FabricIdentity that = (FabricIdentity) obj;
    // port is boxed for Objects.equals, so this compares by value; hashCode uses the same two
    // fields, so equal identities hash alike.
    return Objects.equals(this.address, that.address) &&
      Objects.equals(this.port, that.port);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(this.address, this.port);
  }
  
  @Override
  public String toString()
  {
    return "FabricIdentity{" + 
      "address=" + this.address + 
      ", port=" + this.port + 
      '}'; 
  }

  // java serialization

  public void readExternal(ObjectInput in) throws IOException
  {
    // Merges into this object, so a port already set survives a stream that omits tag 2.
    GraphIOUtil.mergeDelimitedFrom(in, this, this);
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    GraphIOUtil.writeDelimitedTo(out, this, this);
  }

  // message method

  public Schema<FabricIdentity> cachedSchema()
  {
    return DEFAULT_INSTANCE;
  }

  // schema methods

  public FabricIdentity newMessage()
  {
    return new FabricIdentity();
  }

  public Class<FabricIdentity> typeClass()
  {
    return FabricIdentity.class;
  }

  public String messageName()
  {
    return FabricIdentity.class.getSimpleName();
  }

  public String messageFullName()
  {
    return FabricIdentity.class.getName();
  }

  public boolean isInitialized(FabricIdentity message)
  {
    return true;
  }

  public void mergeFrom(Input input, FabricIdentity message) throws IOException
  {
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
          message.port = input.readInt32();
          break;
        default:
          // Tags other than 1 and 2 land here and are skipped by the input.
          input.handleUnknownField(number, this);
      }   
    }
  }

  public void writeTo(Output output, FabricIdentity message) throws IOException
  {
    if(message.address != null)
      output.writeString(1, message.address, false);

    // Skipping 0 keeps a default bean's output empty; a reader cannot tell an explicit port 0 from
    // an absent one, as both give 0.
    if(message.port != 0)
      output.writeInt32(2, message.port, false);
  }

  public String getFieldName(int number)
  {
    switch(number)
    {
      case 1: return "address";
      case 2: return "port";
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
    __fieldMap.put("address", 1);
    __fieldMap.put("port", 2);
  }
  
}
