/*
 * Describes a conversion from one minor type to another and acts as its own protostuff schema.
 * Writing emits each non-null MinorType by its wire number, from as field 1 and to as field 2.
 * Reading loops until field number 0 and maps numbers back through MinorType.valueOf. Java
 * serialization reuses the same encoding in length-delimited form. DEFAULT_INSTANCE is the shared
 * schema object returned by getSchema and cachedSchema.
 */
package com.quarinex.exec.proto.beans;

import com.quarinex.common.types.MinorType;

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

public final class ConvertSupport implements Externalizable, Message<ConvertSupport>, Schema<ConvertSupport>
{

  public static Schema<ConvertSupport> getSchema()
  {
    return DEFAULT_INSTANCE;
  }

  public static ConvertSupport getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Acts only as the shared schema; schema methods work on the message they are given, not on this
   * instance's fields.
   */
  static final ConvertSupport DEFAULT_INSTANCE = new ConvertSupport();

  
  private MinorType from;
  private MinorType to;

  public ConvertSupport()
  {
    
  }

  // getters and setters

  // from

  public MinorType getFrom()
  {
    return from;
  }

  /**
   * Returns this, so calls can chain, for example new ConvertSupport().setFrom(INT).setTo(BIGINT).
   */
  public ConvertSupport setFrom(MinorType from)
  {
    this.from = from;
    return this;
  }

  // to

  public MinorType getTo()
  {
    return to;
  }

  public ConvertSupport setTo(MinorType to)
  {
    this.to = to;
    return this;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    // Comparing exact classes rather than using instanceof keeps equals symmetric; the class is
    // final in any case.
    if (obj == null || this.getClass() != obj.getClass())
    {
      return false;
    }
    ConvertSupport that = (ConvertSupport) obj;
    return Objects.equals(this.from, that.from) &&
      Objects.equals(this.to, that.to);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(this.from, this.to);
  }
  
  @Override
  public String toString()
  {
    return "ConvertSupport{" + 
      "from=" + this.from + 
      ", to=" + this.to + 
      '}'; 
  }

  // java serialization

  public void readExternal(ObjectInput in) throws IOException
  {
    // Java deserialization reads a length-delimited protostuff message into this instance, using
    // the instance as its own schema.
    GraphIOUtil.mergeDelimitedFrom(in, this, this);
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    GraphIOUtil.writeDelimitedTo(out, this, this);
  }

  // message method

  public Schema<ConvertSupport> cachedSchema()
  {
    return DEFAULT_INSTANCE;
  }

  // schema methods

  public ConvertSupport newMessage()
  {
    return new ConvertSupport();
  }

  public Class<ConvertSupport> typeClass()
  {
    return ConvertSupport.class;
  }

  public String messageName()
  {
    return ConvertSupport.class.getSimpleName();
  }

  public String messageFullName()
  {
    return ConvertSupport.class.getName();
  }

  public boolean isInitialized(ConvertSupport message)
  {
    // Always true, because neither field is required.
    return true;
  }

  public void mergeFrom(Input input, ConvertSupport message) throws IOException
  {
    // The loop ends only through case 0, which readFieldNumber returns at the end of the message.
    for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
    {
      switch(number)
      {
        case 0:
          return;
        case 1:
          // Both fields decode with MinorType.valueOf, so a number it does not know leaves that
          // field null.
          message.from = MinorType.valueOf(input.readEnum());
          break;
        case 2:
          message.to = MinorType.valueOf(input.readEnum());
          break;
        default:
          // Unknown field numbers are passed to the input to handle.
          input.handleUnknownField(number, this);
      }   
    }
  }

  public void writeTo(Output output, ConvertSupport message) throws IOException
  {
    // Null fields are left out. For example, from INT and to BIGINT writes field 1 = 2 and field 2
    // = 3.
    if(message.from != null)
      output.writeEnum(1, message.from.number, false);

    if(message.to != null)
      output.writeEnum(2, message.to.number, false);
  }

  public String getFieldName(int number)
  {
    switch(number)
    {
      case 1: return "from";
      case 2: return "to";
      default: return null;
    }
  }

  public int getFieldNumber(String name)
  {
    final Integer number = __fieldMap.get(name);
    // Gives 0 for names not in the map.
    return number == null ? 0 : number.intValue();
  }

  /**
   * Filled once by the static initializer below.
   */
  private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
  static
  {
    __fieldMap.put("from", 1);
    __fieldMap.put("to", 2);
  }
  
}
