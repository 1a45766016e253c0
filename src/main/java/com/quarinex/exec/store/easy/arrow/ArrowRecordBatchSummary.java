/*
 * Records one batch as a 32-bit record count and a 64-bit offset, and acts as its own protostuff
 * message and schema; ArrowFileFooter holds a list of these. writeTo emits tag 1 for the count and
 * tag 2 for the offset, each only when it is non-zero. mergeFrom reads tags until 0 and overwrites
 * the matching field. Java serialization wraps the same two methods with GraphIOUtil delimited
 * framing.
 */
package com.quarinex.exec.store.easy.arrow;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.HashMap;
import java.util.Objects;

public final class ArrowRecordBatchSummary implements Externalizable, Message<ArrowRecordBatchSummary>, Schema<ArrowRecordBatchSummary>
{

    public static Schema<ArrowRecordBatchSummary> getSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public static ArrowRecordBatchSummary getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    static final ArrowRecordBatchSummary DEFAULT_INSTANCE = new ArrowRecordBatchSummary();

    
    /**
     * Held as an int, so it is limited to int range, unlike the long count in ArrowFileMetadata.
     */
    private int recordCount;
    /**
     * Zero is both the default and never written, so a batch at offset 0 serializes with no tag 2
     * at all.
     */
    private long offset;

    public ArrowRecordBatchSummary()
    {
        
    }

    // getters and setters

    // recordCount

    public int getRecordCount()
    {
        return recordCount;
    }


    public ArrowRecordBatchSummary setRecordCount(int recordCount)
    {
        this.recordCount = recordCount;
        return this;
    }

    // offset

    public long getOffset()
    {
        return offset;
    }


    public ArrowRecordBatchSummary setOffset(long offset)
    {
        this.offset = offset;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        ArrowRecordBatchSummary that = (ArrowRecordBatchSummary) obj;
        // Objects.equals boxes both primitives, so this amounts to == on each field.
        return Objects.equals(recordCount, that.recordCount)
            && Objects.equals(offset, that.offset);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(recordCount, offset);
    }

    @Override
    public String toString()
    {
        return "ArrowRecordBatchSummary{" +
            "recordCount=" + recordCount +
            ", offset=" + offset +
            '}';
    }

    // java serialization

    public void readExternal(ObjectInput in) throws IOException
    {
        // Merges into this instance, so a field missing from the stream, such as a zero offset,
        // keeps whatever value this object already held.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method

    public Schema<ArrowRecordBatchSummary> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    // schema methods

    public ArrowRecordBatchSummary newMessage()
    {
        return new ArrowRecordBatchSummary();
    }

    public Class<ArrowRecordBatchSummary> typeClass()
    {
        return ArrowRecordBatchSummary.class;
    }

    public String messageName()
    {
        return ArrowRecordBatchSummary.class.getSimpleName();
    }

    public String messageFullName()
    {
        return ArrowRecordBatchSummary.class.getName();
    }

    public boolean isInitialized(ArrowRecordBatchSummary message)
    {
        return true;
    }

    public void mergeFrom(Input input, ArrowRecordBatchSummary message) throws IOException
    {
        // Loops until readFieldNumber returns 0; a repeated tag overwrites the earlier value.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                case 1:
                    message.recordCount = input.readInt32();
                    break;
                case 2:
                    message.offset = input.readInt64();
                    break;

                default:
                    // Tags other than 0, 1 and 2 go to the Input's unknown-field handling and
                    // leave both fields untouched.
                    input.handleUnknownField(number, this);
            }   
        }
    }


    public void writeTo(Output output, ArrowRecordBatchSummary message) throws IOException
    {
        // For a count of 100 and an offset of 0, only tag 1 with 100 is written; a summary with
        // both values zero writes nothing but is still written as an empty element in the footer's
        // list.
        if(message.recordCount != 0)
             output.writeInt32(1, message.recordCount, false);

        if(message.offset != 0L)
             output.writeInt64(2, message.offset, false);

    }

    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "recordCount";
            case 2: return "offset";
            default: return null;
        }
    }

    /**
     * Returns 0 for unknown names, the number mergeFrom treats as end of message.
     */
    public int getFieldNumber(String name)
    {
        final Integer number = __fieldMap.get(name);
        return number == null ? 0 : number.intValue();
    }

    /**
     * Must mirror getFieldName in reverse for both names.
     */
    private static final HashMap<String,Integer> __fieldMap = new HashMap<String,Integer>();
    static
    {
        __fieldMap.put("recordCount", 1);
        __fieldMap.put("offset", 2);
    }
    
}
