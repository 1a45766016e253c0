/*
 * Wraps a single workload class value and serializes it with protostuff, with the class serving as
 * both message and schema through the shared DEFAULT_INSTANCE. Each new instance starts at the
 * GENERAL workload class, and writeTo leaves that value off the wire. A message with no field 1
 * therefore reads back as GENERAL. Java serialization goes through GraphIOUtil with this object as
 * both message and schema.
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

public final class QueryPriority implements Externalizable, Message<QueryPriority>, Schema<QueryPriority>
{

  public static Schema<QueryPriority> getSchema()
  {
    return DEFAULT_INSTANCE;
  }

  public static QueryPriority getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Must stay above DEFAULT_INSTANCE: static fields initialize in order, and constructing
   * DEFAULT_INSTANCE runs the workloadClass initializer, which would read null if this field came
   * later.
   */
  static final WorkloadClass DEFAULT_WORKLOAD_CLASS = WorkloadClass.GENERAL;
  static final QueryPriority DEFAULT_INSTANCE = new QueryPriority();

  
  /**
   * Every new instance starts at GENERAL, so a message read with no field 1 carries GENERAL rather
   * than null.
   */
  private WorkloadClass workloadClass = QueryPriority.DEFAULT_WORKLOAD_CLASS;

  public QueryPriority()
  {
    
  }

  // getters and setters

  // workloadClass

  public WorkloadClass getWorkloadClass()
  {
    return workloadClass;
  }

  public QueryPriority setWorkloadClass(WorkloadClass workloadClass)
  {
    this.workloadClass = workloadClass;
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
    QueryPriority that = (QueryPriority) obj;
    // Equality and hashCode depend only on workloadClass, so two instances both left at GENERAL
    // are equal.
    return Objects.equals(this.workloadClass, that.workloadClass);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(this.workloadClass);
  }
  
  @Override
  public String toString()
  {
    return "QueryPriority{" + 
      "workloadClass=" + this.workloadClass + 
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

  public Schema<QueryPriority> cachedSchema()
  {
    return DEFAULT_INSTANCE;
  }

  // schema methods

  public QueryPriority newMessage()
  {
    return new QueryPriority();
  }

  public Class<QueryPriority> typeClass()
  {
    return QueryPriority.class;
  }

  public String messageName()
  {
    return QueryPriority.class.getSimpleName();
  }

  public String messageFullName()
  {
    return QueryPriority.class.getName();
  }

  public boolean isInitialized(QueryPriority message)
  {
    return true;
  }

  public void mergeFrom(Input input, QueryPriority message) throws IOException
  {
    for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
    {
      switch(number)
      {
        case 0:
          return;
        case 1:
          // The wire number is turned back into a constant by WorkloadClass.valueOf(int), while
          // writeTo sends the constant's number field, so both must follow the same numbering.
          message.workloadClass = WorkloadClass.valueOf(input.readEnum());
          break;
        default:
          // Any field number other than 1 goes to the input's handleUnknownField.
          input.handleUnknownField(number, this);
      }   
    }
  }


  public void writeTo(Output output, QueryPriority message) throws IOException
  {
    // Both GENERAL and null are skipped; each reads back as GENERAL because of the field
    // initializer, so a null set on the sender arrives as GENERAL.
    if(message.workloadClass != null && message.workloadClass != DEFAULT_WORKLOAD_CLASS)
      output.writeEnum(1, message.workloadClass.number, false);
  }

  public String getFieldName(int number)
  {
    switch(number)
    {
      case 1: return "workloadClass";
      default: return null;
    }
  }

  public int getFieldNumber(String name)
  {
    final Integer number = __fieldMap.get(name);
    // Unknown names give 0, which mergeFrom treats as the end of input.
    return number == null ? 0 : number.intValue();
  }

  private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
  static
  {
    __fieldMap.put("workloadClass", 1);
  }
  
}
