/*
 * Identifies a fragment by a query id and two int fragment numbers, and acts as its own protostuff
 * schema. The nested queryId is written and merged through the QueryId bean's schema. The int
 * fields are written only when nonzero, so on this path 0 and unset mean the same thing. The
 * builder schema in SchemaExecProtos uses has checks instead, so the two paths treat zeros
 * differently. Java serialization reuses the same encoding, and DEFAULT_INSTANCE is the shared
 * schema.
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

public final class FragmentHandle implements Externalizable, Message<FragmentHandle>, Schema<FragmentHandle>
{

  public static Schema<FragmentHandle> getSchema()
  {
    return DEFAULT_INSTANCE;
  }

  public static FragmentHandle getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Serves as the schema for every instance; schema methods touch only the message passed in.
   */
  static final FragmentHandle DEFAULT_INSTANCE = new FragmentHandle();

  
  private QueryId queryId;
  private int majorFragmentId;
  private int minorFragmentId;

  public FragmentHandle()
  {
    
  }

  // getters and setters

  // queryId

  public QueryId getQueryId()
  {
    return queryId;
  }

  public FragmentHandle setQueryId(QueryId queryId)
  {
    this.queryId = queryId;
    return this;
  }

  // majorFragmentId

  public int getMajorFragmentId()
  {
    return majorFragmentId;
  }

  public FragmentHandle setMajorFragmentId(int majorFragmentId)
  {
    this.majorFragmentId = majorFragmentId;
    return this;
  }

  // minorFragmentId

  public int getMinorFragmentId()
  {
    return minorFragmentId;
  }

  public FragmentHandle setMinorFragmentId(int minorFragmentId)
  {
    this.minorFragmentId = minorFragmentId;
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
    FragmentHandle that = (FragmentHandle) obj;
    // The int fields are boxed for Objects.equals, which then compares their values.
    return Objects.equals(this.queryId, that.queryId) &&
      Objects.equals(this.majorFragmentId, that.majorFragmentId) &&
      Objects.equals(this.minorFragmentId, that.minorFragmentId);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(this.queryId, this.majorFragmentId, this.minorFragmentId);
  }
  
  @Override
  public String toString()
  {
    return "FragmentHandle{" + 
      "queryId=" + this.queryId + 
      ", majorFragmentId=" + this.majorFragmentId + 
      ", minorFragmentId=" + this.minorFragmentId + 
      '}'; 
  }

  // java serialization

  public void readExternal(ObjectInput in) throws IOException
  {
    // Reads a length-delimited message into this instance, with the instance as its own schema.
    GraphIOUtil.mergeDelimitedFrom(in, this, this);
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    GraphIOUtil.writeDelimitedTo(out, this, this);
  }

  // message method

  public Schema<FragmentHandle> cachedSchema()
  {
    return DEFAULT_INSTANCE;
  }

  // schema methods

  public FragmentHandle newMessage()
  {
    return new FragmentHandle();
  }

  public Class<FragmentHandle> typeClass()
  {
    return FragmentHandle.class;
  }

  public String messageName()
  {
    return FragmentHandle.class.getSimpleName();
  }

  public String messageFullName()
  {
    return FragmentHandle.class.getName();
  }

  public boolean isInitialized(FragmentHandle message)
  {
    // Always true: there are no required fields to check.
    return true;
  }

  public void mergeFrom(Input input, FragmentHandle message) throws IOException
  {
    // Field number 0 marks the end of input and returns through case 0.
    for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
    {
      switch(number)
      {
        case 0:
          return;
        case 1:
          // Passing the current queryId means a second field 1 merges into the existing query id
          // rather than starting a new one.
          message.queryId = input.mergeObject(message.queryId, QueryId.getSchema());
          break;
        case 2:
          // A missing field 2 leaves majorFragmentId at its current value, 0 on a fresh bean.
          message.majorFragmentId = input.readInt32();
          break;
        case 3:
          message.minorFragmentId = input.readInt32();
          break;
        default:
          // Field numbers other than 1 to 3 are given to the input to handle.
          input.handleUnknownField(number, this);
      }   
    }
  }

  public void writeTo(Output output, FragmentHandle message) throws IOException
  {
    // Written as a nested message under field 1, using the QueryId schema.
    if(message.queryId != null)
      output.writeObject(1, message.queryId, QueryId.getSchema(), false);

    // Zero is skipped. For example, majorFragmentId 0 with minorFragmentId 5 writes only field 3,
    // and the reader gets 0 back for field 2 by default.
    if(message.majorFragmentId != 0)
      output.writeInt32(2, message.majorFragmentId, false);

    if(message.minorFragmentId != 0)
      output.writeInt32(3, message.minorFragmentId, false);
  }

  public String getFieldName(int number)
  {
    switch(number)
    {
      case 1: return "queryId";
      case 2: return "majorFragmentId";
      case 3: return "minorFragmentId";
      default: return null;
    }
  }

  public int getFieldNumber(String name)
  {
    final Integer number = __fieldMap.get(name);
    // Unknown names give 0.
    return number == null ? 0 : number.intValue();
  }

  /**
   * Populated once in the static block and only read afterwards.
   */
  private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
  static
  {
    __fieldMap.put("queryId", 1);
    __fieldMap.put("majorFragmentId", 2);
    __fieldMap.put("minorFragmentId", 3);
  }
  
}
