/*
 * Holds one fragment's int id, a nested NodeEndpoint and a long memory figure, and acts as both
 * the message and its own protostuff schema, so one shared instance answers every schema lookup.
 * writeTo emits only fields that differ from their zero or null default, under tags 1 to 3.
 * mergeFrom reads tags until the input reports 0, overwriting the scalars and merging the nested
 * endpoint into any endpoint already held. Java serialization goes through the same two methods by
 * way of GraphIOUtil in a length-delimited form, and getFieldName and getFieldNumber map between
 * tags and names for formats that key fields by name.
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

public final class MinorFragmentProfile implements Externalizable, Message<MinorFragmentProfile>, Schema<MinorFragmentProfile>
{

  public static Schema<MinorFragmentProfile> getSchema()
  {
    return DEFAULT_INSTANCE;
  }

  public static MinorFragmentProfile getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returned by getSchema, getDefaultInstance and cachedSchema alike; setting its fields would
   * change the bean that getDefaultInstance hands to every caller.
   */
  static final MinorFragmentProfile DEFAULT_INSTANCE = new MinorFragmentProfile();

  
  private int minorFragmentId;
  private NodeEndpoint endpoint;
  private long maxMemoryUsed;

  public MinorFragmentProfile()
  {
    
  }

  // getters and setters

  // minorFragmentId

  public int getMinorFragmentId()
  {
    return minorFragmentId;
  }

  public MinorFragmentProfile setMinorFragmentId(int minorFragmentId)
  {
    this.minorFragmentId = minorFragmentId;
    return this;
  }

  // endpoint

  public NodeEndpoint getEndpoint()
  {
    return endpoint;
  }

  public MinorFragmentProfile setEndpoint(NodeEndpoint endpoint)
  {
    this.endpoint = endpoint;
    return this;
  }

  // maxMemoryUsed

  public long getMaxMemoryUsed()
  {
    return maxMemoryUsed;
  }

  public MinorFragmentProfile setMaxMemoryUsed(long maxMemoryUsed)
  {
    this.maxMemoryUsed = maxMemoryUsed;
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
    MinorFragmentProfile that = (MinorFragmentProfile) obj;
    return Objects.equals(this.minorFragmentId, that.minorFragmentId) &&
      Objects.equals(this.endpoint, that.endpoint) &&
      Objects.equals(this.maxMemoryUsed, that.maxMemoryUsed);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(this.minorFragmentId, this.endpoint, this.maxMemoryUsed);
  }
  
  @Override
  public String toString()
  {
    return "MinorFragmentProfile{" + 
      "minorFragmentId=" + this.minorFragmentId + 
      ", endpoint=" + this.endpoint + 
      ", maxMemoryUsed=" + this.maxMemoryUsed + 
      '}'; 
  }

  // java serialization

  public void readExternal(ObjectInput in) throws IOException
  {
    // Merges into this instance rather than replacing it, so a field already set that is absent
    // from the stream keeps its value.
    GraphIOUtil.mergeDelimitedFrom(in, this, this);
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    GraphIOUtil.writeDelimitedTo(out, this, this);
  }

  // message method

  public Schema<MinorFragmentProfile> cachedSchema()
  {
    return DEFAULT_INSTANCE;
  }

  // schema methods

  public MinorFragmentProfile newMessage()
  {
    return new MinorFragmentProfile();
  }

  public Class<MinorFragmentProfile> typeClass()
  {
    return MinorFragmentProfile.class;
  }

  public String messageName()
  {
    return MinorFragmentProfile.class.getSimpleName();
  }

  public String messageFullName()
  {
    return MinorFragmentProfile.class.getName();
  }

  public boolean isInitialized(MinorFragmentProfile message)
  {
    return true;
  }

  public void mergeFrom(Input input, MinorFragmentProfile message) throws IOException
  {
    // Loops until readFieldNumber returns 0, the end of this message; a repeated scalar tag
    // overwrites the value read before it, so the last occurrence wins.
    for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
    {
      switch(number)
      {
        case 0:
          return;
        case 1:
          message.minorFragmentId = input.readInt32();
          break;
        case 2:
          // The current endpoint is passed in, so a second tag 2, or a merge into a bean that
          // already has an endpoint, combines into that object instead of replacing it.
          message.endpoint = input.mergeObject(message.endpoint, NodeEndpoint.getSchema());
          break;
        case 3:
          message.maxMemoryUsed = input.readInt64();
          break;
        default:
          // Tags other than 1 to 3 are skipped by the input, so bytes carrying fields this schema
          // lacks still parse.
          input.handleUnknownField(number, this);
      }   
    }
  }

  public void writeTo(Output output, MinorFragmentProfile message) throws IOException
  {
    // Zero counts as unset: an id of 0 or maxMemoryUsed of 0L is never written and reads back as
    // the same default, so a round trip still compares equal.
    if(message.minorFragmentId != 0)
      output.writeInt32(1, message.minorFragmentId, false);

    if(message.endpoint != null)
      output.writeObject(2, message.endpoint, NodeEndpoint.getSchema(), false);

    if(message.maxMemoryUsed != 0L)
      output.writeInt64(3, message.maxMemoryUsed, false);
  }

  public String getFieldName(int number)
  {
    switch(number)
    {
      case 1: return "minorFragmentId";
      case 2: return "endpoint";
      case 3: return "maxMemoryUsed";
      default: return null;
    }
  }

  public int getFieldNumber(String name)
  {
    final Integer number = __fieldMap.get(name);
    // A name not in the map gives 0, a number no field uses.
    return number == null ? 0 : number.intValue();
  }

  /**
   * Filled once by the static block below; it is the inverse of getFieldName, and the two must
   * change together when a field is added.
   */
  private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
  static
  {
    __fieldMap.put("minorFragmentId", 1);
    __fieldMap.put("endpoint", 2);
    __fieldMap.put("maxMemoryUsed", 3);
  }
  
}
