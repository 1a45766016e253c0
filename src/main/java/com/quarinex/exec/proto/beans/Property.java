/*
 * Carries one key and value string pair as a protostuff message that doubles as its own schema, so
 * the one static instance serves getSchema, cachedSchema and getDefaultInstance. Each string is
 * written under its own tag only when non-null, and mergeFrom reads tags until the input returns
 * 0, so a pair sent without its value reads back with value still null. Java serialization runs
 * the same schema through GraphIOUtil in length-delimited form.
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

public final class Property implements Externalizable, Message<Property>, Schema<Property>
{

  public static Schema<Property> getSchema()
  {
    return DEFAULT_INSTANCE;
  }

  public static Property getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Serves as the schema for every Property; setting its key or value would change the default
   * bean every caller sees.
   */
  static final Property DEFAULT_INSTANCE = new Property();

  
  private String key;
  private String value;

  public Property()
  {
    
  }

  // getters and setters

  // key

  public String getKey()
  {
    return key;
  }

  public Property setKey(String key)
  {
    this.key = key;
    return this;
  }

  // value

  public String getValue()
  {
    return value;
  }

  public Property setValue(String value)
  {
    this.value = value;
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
    Property that = (Property) obj;
    // Both strings use null-safe equality, so two pairs whose values are both null are equal.
    return Objects.equals(this.key, that.key) &&
      Objects.equals(this.value, that.value);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(this.key, this.value);
  }
  
  @Override
  public String toString()
  {
    return "Property{" + 
      "key=" + this.key + 
      ", value=" + this.value + 
      '}'; 
  }

  // java serialization

  public void readExternal(ObjectInput in) throws IOException
  {
    // Merges into this object: a stream holding only tag 1 leaves the current value untouched.
    GraphIOUtil.mergeDelimitedFrom(in, this, this);
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    GraphIOUtil.writeDelimitedTo(out, this, this);
  }

  // message method

  public Schema<Property> cachedSchema()
  {
    return DEFAULT_INSTANCE;
  }

  // schema methods

  public Property newMessage()
  {
    return new Property();
  }

  public Class<Property> typeClass()
  {
    return Property.class;
  }

  public String messageName()
  {
    return Property.class.getSimpleName();
  }

  public String messageFullName()
  {
    return Property.class.getName();
  }

  public boolean isInitialized(Property message)
  {
    return true;
  }

  public void mergeFrom(Input input, Property message) throws IOException
  {
    // A repeated tag overwrites the earlier string, so the last key or value on the wire wins;
    // tags other than 1 and 2 are skipped by the input.
    for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
    {
      switch(number)
      {
        case 0:
          return;
        case 1:
          message.key = input.readString();
          break;
        case 2:
          message.value = input.readString();
          break;
        default:
          input.handleUnknownField(number, this);
      }   
    }
  }

  public void writeTo(Output output, Property message) throws IOException
  {
    if(message.key != null)
      output.writeString(1, message.key, false);

    // value is written independently of key, so a pair with only a value goes out as tag 2 alone.
    if(message.value != null)
      output.writeString(2, message.value, false);
  }

  public String getFieldName(int number)
  {
    switch(number)
    {
      case 1: return "key";
      case 2: return "value";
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
    __fieldMap.put("key", 1);
    __fieldMap.put("value", 2);
  }
  
}
