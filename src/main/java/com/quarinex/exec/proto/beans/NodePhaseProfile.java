/*
 * Pairs a NodeEndpoint with a maximum memory figure and serializes the pair with protostuff, the
 * class serving as its own schema. writeTo emits the endpoint as a nested message under tag 1 and
 * the memory value under tag 2. mergeFrom reads them back and hands the endpoint's bytes to
 * NodeEndpoint's schema. Java serialization runs through the same two methods.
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

public final class NodePhaseProfile implements Externalizable, Message<NodePhaseProfile>, Schema<NodePhaseProfile>
{

  public static Schema<NodePhaseProfile> getSchema()
  {
      return DEFAULT_INSTANCE;
  }

  public static NodePhaseProfile getDefaultInstance()
  {
      return DEFAULT_INSTANCE;
  }

  /**
   * Shared instance used as the schema by getSchema and cachedSchema; the schema methods act on
   * the message passed in, not on this instance's fields.
   */
  static final NodePhaseProfile DEFAULT_INSTANCE = new NodePhaseProfile();

  private NodeEndpoint endpoint;
  private long maxMemoryUsed;

  public NodePhaseProfile()
  {

  }
  // getters and setters

  // endpoint

  public NodeEndpoint getEndpoint()
  {
      return endpoint;
  }


  /**
   * Stores the given endpoint object itself, so later changes made through that reference show up
   * in this profile.
   */
  public NodePhaseProfile setEndpoint(NodeEndpoint endpoint)
  {
      this.endpoint = endpoint;
      return this;
  }

  // maxMemoryUsed

  public long getMaxMemoryUsed()
  {
      return maxMemoryUsed;
  }

  public NodePhaseProfile setMaxMemoryUsed(long maxMemoryUsed)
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
    NodePhaseProfile that = (NodePhaseProfile) obj;
    // The endpoint is compared with NodeEndpoint.equals, so two profiles are equal when their
    // endpoints hold the same values, even if they are separate objects.
    return Objects.equals(this.endpoint, that.endpoint) &&
      Objects.equals(this.maxMemoryUsed, that.maxMemoryUsed);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.endpoint, this.maxMemoryUsed);
  }

  @Override
  public String toString() {
    return "NodePhaseProfile{" +
      "endpoint=" + endpoint +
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
      GraphIOUtil.writeDelimitedTo(out, this, this);
  }

  // /////////////////////////////////////////////////////////////////////////
  // Schema methods

  @Override
  public Schema<NodePhaseProfile> cachedSchema()
  {
      return DEFAULT_INSTANCE;
  }

  @Override
  public NodePhaseProfile newMessage()
  {
      return new NodePhaseProfile();
  }

  @Override
  public Class<NodePhaseProfile> typeClass()
  {
      return NodePhaseProfile.class;
  }

  @Override
  public String messageName()
  {
      return NodePhaseProfile.class.getSimpleName();
  }

  @Override
  public String messageFullName()
  {
      return NodePhaseProfile.class.getName();
  }

  @Override
  public boolean isInitialized(NodePhaseProfile message)
  {
      return true;
  }

  @Override
  public void mergeFrom(Input input, NodePhaseProfile message) throws IOException
  {
      // Reads tags until readFieldNumber returns 0 at the end of the message; unknown tags are
      // passed to handleUnknownField.
      for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
      {
          switch(number)
          {
              case 0:
                  return;
              case 1:
                  // Merges into the existing endpoint when one is set, so endpoint fields missing
                  // from the input keep their current values; with a null endpoint a fresh one
                  // comes from NodeEndpoint.newMessage.
                  message.endpoint = input.mergeObject(message.endpoint, NodeEndpoint.getSchema());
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
  public void writeTo(Output output, NodePhaseProfile message) throws IOException
  {
      if(message.endpoint != null)
           output.writeObject(1, message.endpoint, NodeEndpoint.getSchema(), false);

      // A zero maxMemoryUsed is not written and reads back as the default 0, so it costs no bytes.
      if(message.maxMemoryUsed != 0)
          output.writeInt64(2, message.maxMemoryUsed, false);
  }

  @Override
  public String getFieldName(int number)
  {
      switch(number)
      {
          case 1: return "endpoint";
          case 2: return "maxMemoryUsed";
          default: return null;
      }
  }

  @Override
  public int getFieldNumber(String name)
  {
      final Integer number = __fieldMap.get(name);
      // Returns 0 for unknown names, the same value mergeFrom reads as end of message.
      return number == null ? 0 : number.intValue();
  }

  /**
   * Must hold the same name and tag pairs as getFieldName.
   */
  private final static HashMap<String,Integer> __fieldMap = new HashMap<String,Integer>();
  static
  {
      __fieldMap.put("endpoint", 1);
      __fieldMap.put("maxMemoryUsed", 2);

  }

}
