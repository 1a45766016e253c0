/*
 * A mutable protostuff message holds a metric id with a long and a double value, and it is also
 * its own schema. writeTo emits each non-zero field under numbers 1 to 3, and mergeFrom reads
 * fields until field number 0 appears. Java serialization goes through writeExternal and
 * readExternal, which use GraphIOUtil's length-delimited form with this object as both message and
 * schema. Equality and hashing cover all three fields.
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

public final class MetricValue implements Externalizable, Message<MetricValue>, Schema<MetricValue>
{

  public static Schema<MetricValue> getSchema()
  {
    return DEFAULT_INSTANCE;
  }

  public static MetricValue getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * One shared instance is returned by getSchema, getDefaultInstance and cachedSchema, so calling
   * its setters changes the value every caller sees.
   */
  static final MetricValue DEFAULT_INSTANCE = new MetricValue();

  
    private int metricId;
    private long longValue;
    private double doubleValue;

  public MetricValue()
  {
    
  }

  
    public int getMetricId()
    {
        return metricId;
    }

    public MetricValue setMetricId(int metricId)
    {
        this.metricId = metricId;
        return this;
    }

    public long getLongValue()
    {
        return longValue;
    }

    public MetricValue setLongValue(long longValue)
    {
        this.longValue = longValue;
        return this;
    }

    public double getDoubleValue()
    {
        return doubleValue;
    }

    public MetricValue setDoubleValue(double doubleValue)
    {
        this.doubleValue = doubleValue;
        return this;
    }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof MetricValue))
      return false;
    MetricValue that = (MetricValue) obj;

  
    if (!Objects.equals(this.metricId, that.metricId))
      return false;
    if (!Objects.equals(this.longValue, that.longValue))
      return false;
    // Objects.equals boxes to Double, so NaN equals NaN while 0.0 and -0.0 compare unequal.
    if (!Objects.equals(this.doubleValue, that.doubleValue))
      return false;
    return true;
  }

  @Override
  public int hashCode()
  {
    
    return Objects.hash
      (
        this.metricId,
        this.longValue,
        this.doubleValue
      );
  }

  @Override
  public String toString()
  {
    return "MetricValue{" +
      "metricId=" + metricId +
      ", longValue=" + longValue +
      ", doubleValue=" + doubleValue +
      '}';
  }

  // java serialization

  public void readExternal(ObjectInput in) throws IOException
  {
    // Reads a length-delimited message and merges it into this object, so any field absent from
    // the stream keeps its current value.
    GraphIOUtil.mergeDelimitedFrom(in, this, this);
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    GraphIOUtil.writeDelimitedTo(out, this, this);
  }

  // message method

  public Schema<MetricValue> cachedSchema()
  {
    return DEFAULT_INSTANCE;
  }

  // schema methods

  public MetricValue newMessage()
  {
    return new MetricValue();
  }

  public Class<MetricValue> typeClass()
  {
    return MetricValue.class;
  }

  public String messageName()
  {
    return MetricValue.class.getSimpleName();
  }

  public String messageFullName()
  {
    return MetricValue.class.getName();
  }

  public boolean isInitialized(MetricValue message)
  {
    return true;
  }

  public void mergeFrom(Input input, MetricValue message) throws IOException
  {
    // The loop has no exit condition of its own; it ends only when readFieldNumber returns 0.
    for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
    {
      switch(number)
      {
        case 0:
          return;
        case 1:
          message.metricId = input.readInt32();
          break;
        case 2:
          message.longValue = input.readInt64();
          break;
        case 3:
          message.doubleValue = input.readDouble();
          break;
        default:
          // Field numbers other than 1 to 3 go to the input's unknown-field handling and are not
          // stored.
          input.handleUnknownField(number, this);
      }   
    }
  }


  public void writeTo(Output output, MetricValue message) throws IOException
  {
    // Zero values are skipped to keep the output small. Merging into a fresh message still gives
    // 0, but merging into one that already has metricId 5 leaves it at 5.
    if(message.metricId != 0)
      output.writeInt32(1, message.metricId, false);

    if(message.longValue != 0)
      output.writeInt64(2, message.longValue, false);

    // -0.0 != 0.0 is false, so negative zero is not written and reads back as 0.0. NaN is written,
    // because NaN != 0.0 is true.
    if(message.doubleValue != 0.0)
      output.writeDouble(3, message.doubleValue, false);
  }

  public String getFieldName(int number)
  {
    switch(number)
    {
      case 1: return "metricId";
      case 2: return "longValue";
      case 3: return "doubleValue";
      default: return null;
    }
  }

  public int getFieldNumber(String name)
  {
    final Integer number = __fieldMap.get(name);
    // An unknown name yields 0, the same number mergeFrom treats as the end of a message.
    return number == null ? 0 : number.intValue();
  }

  private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
  static
  {
    __fieldMap.put("metricId", 1);
    __fieldMap.put("longValue", 2);
    __fieldMap.put("doubleValue", 3);
  }
  
}
