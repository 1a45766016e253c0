/*
 * Holds a minor type and a data mode, and serves as its own protostuff schema, so one class
 * carries both the data and its encoding. Writing emits each non-null enum by its wire number.
 * Reading loops over field numbers until 0, turning numbers back into constants. Java
 * serialization goes through the same schema in length-delimited form. A static DEFAULT_INSTANCE
 * is the shared schema object handed out by getSchema and cachedSchema.
 */
package com.quarinex.common.types;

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

public final class MajorType implements Externalizable, Message<MajorType>, Schema<MajorType>
{

  public static Schema<MajorType> getSchema()
  {
    return DEFAULT_INSTANCE;
  }

  public static MajorType getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Used only as a schema: its schema methods read and write the message argument, never their own
   * fields.
   */
  static final MajorType DEFAULT_INSTANCE = new MajorType();

  
  private MinorType minorType;
  private DataMode mode;

  public MajorType()
  {
    
  }

  // getters and setters

  // minorType

  public MinorType getMinorType()
  {
    return minorType;
  }

  public MajorType setMinorType(MinorType minorType)
  {
    this.minorType = minorType;
    return this;
  }

  // mode

  public DataMode getMode()
  {
    return mode;
  }

  public MajorType setMode(DataMode mode)
  {
    this.mode = mode;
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
    MajorType that = (MajorType) obj;
    return Objects.equals(this.minorType, that.minorType) &&
      Objects.equals(this.mode, that.mode);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(this.minorType, this.mode);
  }
  
  @Override
  public String toString()
  {
    return "MajorType{" + 
      "minorType=" + this.minorType + 
      ", mode=" + this.mode + 
      '}'; 
  }

  // java serialization

  public void readExternal(ObjectInput in) throws IOException
  {
    // The instance acts as both target and schema, so Java serialization reuses the protobuf field
    // layout below.
    GraphIOUtil.mergeDelimitedFrom(in, this, this);
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    GraphIOUtil.writeDelimitedTo(out, this, this);
  }

  // message method

  public Schema<MajorType> cachedSchema()
  {
    return DEFAULT_INSTANCE;
  }

  // schema methods

  public MajorType newMessage()
  {
    return new MajorType();
  }

  public Class<MajorType> typeClass()
  {
    return MajorType.class;
  }

  public String messageName()
  {
    return MajorType.class.getSimpleName();
  }

  public String messageFullName()
  {
    return MajorType.class.getName();
  }

  public boolean isInitialized(MajorType message)
  {
    // Always true: neither field is required, so a bean with both fields null still counts as
    // complete.
    return true;
  }

  public void mergeFrom(Input input, MajorType message) throws IOException
  {
    // readFieldNumber returns 0 at the end of the message, which ends the loop through case 0.
    for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
    {
      switch(number)
      {
        case 0:
          return;
        case 1:
          // An enum number this build does not know becomes null, so the field reads back as unset
          // and is then left out on the next write.
          message.minorType = MinorType.valueOf(input.readEnum());
          break;
        case 2:
          message.mode = DataMode.valueOf(input.readEnum());
          break;
        default:
          // Unknown field numbers go back to the input, which handles them, so newer senders can
          // add fields.
          input.handleUnknownField(number, this);
      }   
    }
  }

  public void writeTo(Output output, MajorType message) throws IOException
  {
    // Null fields are skipped, so a null survives a round trip as null. For example, INT with
    // OPTIONAL writes field 1 = 2 and field 2 = 0.
    if(message.minorType != null)
      output.writeEnum(1, message.minorType.number, false);

    if(message.mode != null)
      output.writeEnum(2, message.mode.number, false);
  }

  public String getFieldName(int number)
  {
    switch(number)
    {
      case 1: return "minorType";
      case 2: return "mode";
      default: return null;
    }
  }

  public int getFieldNumber(String name)
  {
    final Integer number = __fieldMap.get(name);
    // An unknown name yields 0, a number no field uses.
    return number == null ? 0 : number.intValue();
  }

  private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
  static
  {
    __fieldMap.put("minorType", 1);
    __fieldMap.put("mode", 2);
  }
  
}
