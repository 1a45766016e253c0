/*
 * Holds per-query context values (start time, time zone, default schema name, a nested priority
 * message and a maximum allocation) and serializes them with protostuff, with the class serving as
 * both the message and its own schema. The schema handed out is the shared DEFAULT_INSTANCE, so
 * writeTo and mergeFrom always act on the message passed in rather than on the receiver. Java
 * serialization goes through writeExternal and readExternal, which give GraphIOUtil this same
 * object as both message and schema. Field numbers 1 to 5 must agree across writeTo, mergeFrom,
 * getFieldName and __fieldMap.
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

public final class QueryContextInformation implements Externalizable, Message<QueryContextInformation>, Schema<QueryContextInformation>
{

  public static Schema<QueryContextInformation> getSchema()
  {
    return DEFAULT_INSTANCE;
  }

  public static QueryContextInformation getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Single instance returned by getSchema, getDefaultInstance and cachedSchema; its setters still
   * work on it, so changing it changes what every caller of getDefaultInstance sees.
   */
  static final QueryContextInformation DEFAULT_INSTANCE = new QueryContextInformation();

  
  private long queryStartTime;
  private int timeZone;
  private String defaultSchemaName;
  private FragmentPriority priority;
  private long queryMaxAllocation;

  public QueryContextInformation()
  {
    
  }

  // getters and setters

  // queryStartTime

  public long getQueryStartTime()
  {
    return queryStartTime;
  }

  /**
   * Each setter returns this so calls chain, e.g. new
   * QueryContextInformation().setTimeZone(3).setQueryMaxAllocation(1024) yields one object with
   * both fields set.
   */
  public QueryContextInformation setQueryStartTime(long queryStartTime)
  {
    this.queryStartTime = queryStartTime;
    return this;
  }

  // timeZone

  public int getTimeZone()
  {
    return timeZone;
  }

  public QueryContextInformation setTimeZone(int timeZone)
  {
    this.timeZone = timeZone;
    return this;
  }

  // defaultSchemaName

  public String getDefaultSchemaName()
  {
    return defaultSchemaName;
  }

  public QueryContextInformation setDefaultSchemaName(String defaultSchemaName)
  {
    this.defaultSchemaName = defaultSchemaName;
    return this;
  }

  // priority

  public FragmentPriority getPriority()
  {
    return priority;
  }

  public QueryContextInformation setPriority(FragmentPriority priority)
  {
    this.priority = priority;
    return this;
  }

  // queryMaxAllocation

  public long getQueryMaxAllocation()
  {
    return queryMaxAllocation;
  }

  public QueryContextInformation setQueryMaxAllocation(long queryMaxAllocation)
  {
    this.queryMaxAllocation = queryMaxAllocation;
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
    QueryContextInformation that = (QueryContextInformation) obj;
    // Primitive fields are boxed for Objects.equals; priority is compared with FragmentPriority's
    // equals, and two null priorities or schema names count as equal.
    return Objects.equals(this.queryStartTime, that.queryStartTime) &&
      Objects.equals(this.timeZone, that.timeZone) &&
      Objects.equals(this.defaultSchemaName, that.defaultSchemaName) &&
      Objects.equals(this.priority, that.priority) &&
      Objects.equals(this.queryMaxAllocation, that.queryMaxAllocation);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(this.queryStartTime, this.timeZone, this.defaultSchemaName, this.priority, this.queryMaxAllocation);
  }
  
  @Override
  public String toString()
  {
    return "QueryContextInformation{" + 
      "queryStartTime=" + this.queryStartTime + 
      ", timeZone=" + this.timeZone + 
      ", defaultSchemaName=" + this.defaultSchemaName + 
      ", priority=" + this.priority + 
      ", queryMaxAllocation=" + this.queryMaxAllocation + 
      '}'; 
  }

  // java serialization

  public void readExternal(ObjectInput in) throws IOException
  {
    // Only fields present in the stream are assigned, so any field absent from it keeps the value
    // this object already had.
    GraphIOUtil.mergeDelimitedFrom(in, this, this);
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    GraphIOUtil.writeDelimitedTo(out, this, this);
  }

  // message method

  public Schema<QueryContextInformation> cachedSchema()
  {
    return DEFAULT_INSTANCE;
  }

  // schema methods

  public QueryContextInformation newMessage()
  {
    return new QueryContextInformation();
  }

  public Class<QueryContextInformation> typeClass()
  {
    return QueryContextInformation.class;
  }

  public String messageName()
  {
    return QueryContextInformation.class.getSimpleName();
  }

  public String messageFullName()
  {
    return QueryContextInformation.class.getName();
  }

  public boolean isInitialized(QueryContextInformation message)
  {
    return true;
  }

  public void mergeFrom(Input input, QueryContextInformation message) throws IOException
  {
    // readFieldNumber yields 0 once the message ends, and case 0 is the only exit from this
    // otherwise endless loop.
    for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
    {
      switch(number)
      {
        case 0:
          return;
        case 1:
          message.queryStartTime = input.readInt64();
          break;
        case 2:
          message.timeZone = input.readInt32();
          break;
        case 3:
          message.defaultSchemaName = input.readString();
          break;
        case 4:
          // The current priority is passed to mergeObject, so input fields are merged into it
          // rather than discarded, and a repeated field 4 builds on what the earlier one set.
          message.priority = input.mergeObject(message.priority, FragmentPriority.getSchema());
          break;
        case 5:
          message.queryMaxAllocation = input.readInt64();
          break;
        default:
          // Field numbers other than 1 to 5 go to the input's handleUnknownField instead of
          // raising an error here.
          input.handleUnknownField(number, this);
      }   
    }
  }


  public void writeTo(Output output, QueryContextInformation message) throws IOException
  {
    // Zero, like null below, is treated as unset and not written; reading such a message leaves
    // the field at its Java default, so a start time of 0L comes back as 0L with no bytes spent on
    // it.
    if(message.queryStartTime != 0L)
      output.writeInt64(1, message.queryStartTime, false);

    if(message.timeZone != 0)
      output.writeInt32(2, message.timeZone, false);

    if(message.defaultSchemaName != null)
      output.writeString(3, message.defaultSchemaName, false);

    // The nested priority is written through FragmentPriority's own schema under field 4, which
    // mergeFrom reads back with the same schema.
    if(message.priority != null)
     output.writeObject(4, message.priority, FragmentPriority.getSchema(), false);


    if(message.queryMaxAllocation != 0L)
      output.writeInt64(5, message.queryMaxAllocation, false);
  }

  public String getFieldName(int number)
  {
    switch(number)
    {
      case 1: return "queryStartTime";
      case 2: return "timeZone";
      case 3: return "defaultSchemaName";
      case 4: return "priority";
      case 5: return "queryMaxAllocation";
      // Unknown numbers give null rather than an exception.
      default: return null;
    }
  }

  public int getFieldNumber(String name)
  {
    final Integer number = __fieldMap.get(name);
    // An unknown name gives 0, the same number mergeFrom treats as the end of the message.
    return number == null ? 0 : number.intValue();
  }

  /**
   * Name-to-number lookup for getFieldNumber, filled once in the static block below; its entries
   * must match getFieldName.
   */
  private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
  static
  {
    __fieldMap.put("queryStartTime", 1);
    __fieldMap.put("timeZone", 2);
    __fieldMap.put("defaultSchemaName", 3);
    __fieldMap.put("priority", 4);
    __fieldMap.put("queryMaxAllocation", 5);
  }
  
}
