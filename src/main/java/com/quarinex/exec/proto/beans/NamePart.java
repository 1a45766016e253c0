/*
 * Wraps a single optional string as a protostuff message that is also its own schema, reached
 * through one shared instance. writeTo emits tag 1 only when name is non-null, and mergeFrom reads
 * tags until the input reports 0, so a null name and an absent field look the same on the wire.
 * Java serialization reuses these methods through GraphIOUtil's length-delimited form, and the
 * field map lets name-keyed formats find tag 1.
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

public final class NamePart implements Externalizable, Message<NamePart>, Schema<NamePart>
{

  public static Schema<NamePart> getSchema()
  {
    return DEFAULT_INSTANCE;
  }

  public static NamePart getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returned by both getSchema and cachedSchema; since it is also the default bean, setting its
   * name would change what getDefaultInstance hands every caller.
   */
  static final NamePart DEFAULT_INSTANCE = new NamePart();

  
  private String name;

  public NamePart()
  {
    
  }

  // getters and setters

  // name

  public String getName()
  {
    return name;
  }

  public NamePart setName(String name)
  {
    this.name = name;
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
    NamePart that = (NamePart) obj;
    return Objects.equals(this.name, that.name);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(this.name);
  }
  
  @Override
  public String toString()
  {
    return "NamePart{" + 
      "name=" + this.name + 
      '}'; 
  }

  // java serialization

  public void readExternal(ObjectInput in) throws IOException
  {
    // Merges into this object; when the stream carries no tag 1 the existing name is kept, not
    // cleared.
    GraphIOUtil.mergeDelimitedFrom(in, this, this);
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    GraphIOUtil.writeDelimitedTo(out, this, this);
  }

  // message method

  public Schema<NamePart> cachedSchema()
  {
    return DEFAULT_INSTANCE;
  }

  // schema methods

  public NamePart newMessage()
  {
    return new NamePart();
  }

  public Class<NamePart> typeClass()
  {
    return NamePart.class;
  }

  public String messageName()
  {
    return NamePart.class.getSimpleName();
  }

  public String messageFullName()
  {
    return NamePart.class.getName();
  }

  public boolean isInitialized(NamePart message)
  {
    return true;
  }

  public void mergeFrom(Input input, NamePart message) throws IOException
  {
    for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
    {
      switch(number)
      {
        case 0:
          return;
        case 1:
          // A later tag 1 replaces the name read from an earlier one.
          message.name = input.readString();
          break;
        default:
          // Other tags are skipped by the input, so extra fields do not stop the read.
          input.handleUnknownField(number, this);
      }   
    }
  }

  public void writeTo(Output output, NamePart message) throws IOException
  {
    // An empty string is not null and is still written, so it reads back as empty rather than
    // null.
    if(message.name != null)
      output.writeString(1, message.name, false);
  }

  public String getFieldName(int number)
  {
    switch(number)
    {
      case 1: return "name";
      default: return null;
    }
  }

  public int getFieldNumber(String name)
  {
    final Integer number = __fieldMap.get(name);
    // Names not in the map give 0, the number mergeFrom treats as the end of the message.
    return number == null ? 0 : number.intValue();
  }

  private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
  static
  {
    __fieldMap.put("name", 1);
  }
  
}
