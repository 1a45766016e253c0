/*
 * Identifies a query by two 64-bit halves and serializes them with protostuff, with the class
 * acting as both message and schema through its shared DEFAULT_INSTANCE. writeTo and mergeFrom
 * carry both halves as signed fixed-width 64-bit values under field numbers 1 and 2. Java
 * serialization goes through GraphIOUtil, which receives this same object as both message and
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

public final class QueryId implements Externalizable, Message<QueryId>, Schema<QueryId>
{

  public static Schema<QueryId> getSchema()
  {
    return DEFAULT_INSTANCE;
  }

  public static QueryId getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Shared object returned as the schema and as the default message; it can still be changed
   * through its setters.
   */
  static final QueryId DEFAULT_INSTANCE = new QueryId();

  
  private long part1;
  private long part2;

  public QueryId()
  {
    
  }

  // getters and setters

  // part1

  public long getPart1()
  {
    return part1;
  }

  public QueryId setPart1(long part1)
  {
    this.part1 = part1;
    return this;
  }

  // part2

  public long getPart2()
  {
    return part2;
  }

  public QueryId setPart2(long part2)
  {
    this.part2 = part2;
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
    QueryId that = (QueryId) obj;
    // Two ids are equal only when both halves match, and hashCode mixes the same two values, so
    // equal ids hash alike.
    return Objects.equals(this.part1, that.part1) &&
      Objects.equals(this.part2, that.part2);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(this.part1, this.part2);
  }
  
  @Override
  public String toString()
  {
    return "QueryId{" + 
      "part1=" + this.part1 + 
      ", part2=" + this.part2 + 
      '}'; 
  }

  // java serialization

  public void readExternal(ObjectInput in) throws IOException
  {
    GraphIOUtil.mergeDelimitedFrom(in, this, this);
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    GraphIOUtil.writeDelimitedTo(out, this, this);
  }

  // message method

  public Schema<QueryId> cachedSchema()
  {
    return DEFAULT_INSTANCE;
  }

  // schema methods

  public QueryId newMessage()
  {
    return new QueryId();
  }

  public Class<QueryId> typeClass()
  {
    return QueryId.class;
  }

  public String messageName()
  {
    return QueryId.class.getSimpleName();
  }

  public String messageFullName()
  {
    return QueryId.class.getName();
  }

  public boolean isInitialized(QueryId message)
  {
    return true;
  }

  public void mergeFrom(Input input, QueryId message) throws IOException
  {
    // The loop ends only when readFieldNumber yields 0, which marks the end of the message.
    for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
    {
      switch(number)
      {
        case 0:
          return;
        case 1:
          // sfixed64 always takes eight bytes on the wire, so a negative or very large half costs
          // no more than a small one.
          message.part1 = input.readSFixed64();
          break;
        case 2:
          message.part2 = input.readSFixed64();
          break;
        default:
          // Numbers other than 1 and 2 go to the input's handleUnknownField rather than failing
          // here.
          input.handleUnknownField(number, this);
      }   
    }
  }


  public void writeTo(Output output, QueryId message) throws IOException
  {
    // A zero half is not written; an id with part1=0 and part2=0 produces no fields at all and
    // reads back as a new QueryId with both halves 0.
    if(message.part1 != 0L)
      output.writeSFixed64(1, message.part1, false);

    if(message.part2 != 0L)
      output.writeSFixed64(2, message.part2, false);
  }

  public String getFieldName(int number)
  {
    switch(number)
    {
      case 1: return "part1";
      case 2: return "part2";
      default: return null;
    }
  }

  public int getFieldNumber(String name)
  {
    final Integer number = __fieldMap.get(name);
    // Unknown names give 0, the number mergeFrom treats as the end of input.
    return number == null ? 0 : number.intValue();
  }

  private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
  static
  {
    __fieldMap.put("part1", 1);
    __fieldMap.put("part2", 2);
  }
  
}
