/*
 * Holds a LIKE-style pattern and an escape string and acts as its own protostuff schema. Both
 * strings are written as length-delimited fields 1 and 2 whenever they are non-null. Reading loops
 * over field numbers until 0, and unknown fields are handed back to the input. Java serialization
 * reuses the same encoding in length-delimited form, and DEFAULT_INSTANCE is the shared schema
 * returned by getSchema and cachedSchema.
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

public final class LikeFilter implements Externalizable, Message<LikeFilter>, Schema<LikeFilter>
{

  public static Schema<LikeFilter> getSchema()
  {
    return DEFAULT_INSTANCE;
  }

  public static LikeFilter getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Used only as the schema object; schema methods act on the message argument.
   */
  static final LikeFilter DEFAULT_INSTANCE = new LikeFilter();

  
  private String pattern;
  private String escape;

  public LikeFilter()
  {
    
  }

  // getters and setters

  // pattern

  public String getPattern()
  {
    return pattern;
  }

  public LikeFilter setPattern(String pattern)
  {
    this.pattern = pattern;
    return this;
  }

  // escape

  public String getEscape()
  {
    return escape;
  }

  public LikeFilter setEscape(String escape)
  {
    this.escape = escape;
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
    LikeFilter that = (LikeFilter) obj;
    // Null is handled by Objects.equals, so two filters with both fields null are equal.
    return Objects.equals(this.pattern, that.pattern) &&
      Objects.equals(this.escape, that.escape);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(this.pattern, this.escape);
  }
  
  @Override
  public String toString()
  {
    return "LikeFilter{" + 
      "pattern=" + this.pattern + 
      ", escape=" + this.escape + 
      '}'; 
  }

  // java serialization

  public void readExternal(ObjectInput in) throws IOException
  {
    // Java deserialization merges a length-delimited message into this instance, with the instance
    // as its own schema.
    GraphIOUtil.mergeDelimitedFrom(in, this, this);
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    GraphIOUtil.writeDelimitedTo(out, this, this);
  }

  // message method

  public Schema<LikeFilter> cachedSchema()
  {
    return DEFAULT_INSTANCE;
  }

  // schema methods

  public LikeFilter newMessage()
  {
    return new LikeFilter();
  }

  public Class<LikeFilter> typeClass()
  {
    return LikeFilter.class;
  }

  public String messageName()
  {
    return LikeFilter.class.getSimpleName();
  }

  public String messageFullName()
  {
    return LikeFilter.class.getName();
  }

  public boolean isInitialized(LikeFilter message)
  {
    // Always true: neither string is required.
    return true;
  }

  public void mergeFrom(Input input, LikeFilter message) throws IOException
  {
    // The loop exits only when readFieldNumber returns 0 at the end of the message.
    for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
    {
      switch(number)
      {
        case 0:
          return;
        case 1:
          // A repeated field 1 overwrites the earlier pattern; the last value read wins.
          message.pattern = input.readString();
          break;
        case 2:
          message.escape = input.readString();
          break;
        default:
          // Field numbers other than 1 and 2 are passed to the input to handle.
          input.handleUnknownField(number, this);
      }   
    }
  }

  public void writeTo(Output output, LikeFilter message) throws IOException
  {
    // Only null is skipped, so any non-null string is written, even one of zero length, and it
    // reads back as a non-null value.
    if(message.pattern != null)
      output.writeString(1, message.pattern, false);

    if(message.escape != null)
      output.writeString(2, message.escape, false);
  }

  public String getFieldName(int number)
  {
    switch(number)
    {
      case 1: return "pattern";
      case 2: return "escape";
      default: return null;
    }
  }

  public int getFieldNumber(String name)
  {
    final Integer number = __fieldMap.get(name);
    // A name not in the map gives 0.
    return number == null ? 0 : number.intValue();
  }

  /**
   * Filled once by the static initializer that follows.
   */
  private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
  static
  {
    __fieldMap.put("pattern", 1);
    __fieldMap.put("escape", 2);
  }
  
}
