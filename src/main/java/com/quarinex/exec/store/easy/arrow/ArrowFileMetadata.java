/*
 * Describes one file by a path, a record count and an optional nested ArrowFileFooter, and acts as
 * its own protostuff message and schema. writeTo emits the path as tag 1, the count as tag 2 and
 * the footer as tag 3, skipping null references and a zero count. mergeFrom reads tags until 0 and
 * assigns each value, merging an incoming footer into any footer already present. Java
 * serialization wraps the same two methods with GraphIOUtil delimited framing.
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

public final class ArrowFileMetadata implements Externalizable, Message<ArrowFileMetadata>, Schema<ArrowFileMetadata>
{

    public static Schema<ArrowFileMetadata> getSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public static ArrowFileMetadata getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    static final ArrowFileMetadata DEFAULT_INSTANCE = new ArrowFileMetadata();

    
    private String path;
    /**
     * Stored as a 64-bit count, unlike the int count in ArrowRecordBatchSummary.
     */
    private long recordCount;
    private ArrowFileFooter footer;

    public ArrowFileMetadata()
    {
        
    }

    // getters and setters

    // path

    public String getPath()
    {
        return path;
    }


    public ArrowFileMetadata setPath(String path)
    {
        this.path = path;
        return this;
    }

    // recordCount

    public long getRecordCount()
    {
        return recordCount;
    }


    public ArrowFileMetadata setRecordCount(long recordCount)
    {
        this.recordCount = recordCount;
        return this;
    }

    // footer

    public ArrowFileFooter getFooter()
    {
        return footer;
    }


    /**
     * Keeps the footer by reference, so changes made to it after this call alter what this
     * metadata serializes.
     */
    public ArrowFileMetadata setFooter(ArrowFileFooter footer)
    {
        this.footer = footer;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        ArrowFileMetadata that = (ArrowFileMetadata) obj;
        // Objects.equals boxes the long, so the count comparison is plain numeric equality; the
        // footer is compared by its own equals, which includes its lists.
        return Objects.equals(path, that.path)
            && Objects.equals(recordCount, that.recordCount)
            && Objects.equals(footer, that.footer);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(path, recordCount, footer);
    }

    @Override
    public String toString()
    {
        return "ArrowFileMetadata{" +
            "path=" + path +
            ", recordCount=" + recordCount +
            ", footer=" + footer +
            '}';
    }

    // java serialization

    public void readExternal(ObjectInput in) throws IOException
    {
        // Merges rather than replaces: fields that the stream leaves out, such as a null path that
        // was never written, keep their current values here.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method

    public Schema<ArrowFileMetadata> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    // schema methods

    public ArrowFileMetadata newMessage()
    {
        return new ArrowFileMetadata();
    }

    public Class<ArrowFileMetadata> typeClass()
    {
        return ArrowFileMetadata.class;
    }

    public String messageName()
    {
        return ArrowFileMetadata.class.getSimpleName();
    }

    public String messageFullName()
    {
        return ArrowFileMetadata.class.getName();
    }

    public boolean isInitialized(ArrowFileMetadata message)
    {
        return true;
    }

    public void mergeFrom(Input input, ArrowFileMetadata message) throws IOException
    {
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                case 1:
                    // If tag 1 repeats, each read overwrites the last, so the final path in the
                    // stream wins.
                    message.path = input.readString();
                    break;
                case 2:
                    message.recordCount = input.readInt64();
                    break;
                case 3:
                    // Passing the current footer makes the incoming data merge into it, so its
                    // lists gain elements; if the footer is null, mergeObject creates a new one.
                    message.footer = input.mergeObject(message.footer, ArrowFileFooter.getSchema());
                    break;

                default:
                    input.handleUnknownField(number, this);
            }   
        }
    }


    public void writeTo(Output output, ArrowFileMetadata message) throws IOException
    {
        if(message.path != null)
             output.writeString(1, message.path, false);

        // A count of 5 writes tag 2 with the value 5, while a count of 0 writes nothing and reads
        // back as the field default of 0.
        if(message.recordCount != 0L)
             output.writeInt64(2, message.recordCount, false);

        if(message.footer != null)
             output.writeObject(3, message.footer, ArrowFileFooter.getSchema(), false);

    }

    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "path";
            case 2: return "recordCount";
            case 3: return "footer";
            default: return null;
        }
    }

    public int getFieldNumber(String name)
    {
        final Integer number = __fieldMap.get(name);
        // Unknown names return 0, which mergeFrom reads as end of message.
        return number == null ? 0 : number.intValue();
    }

    /**
     * Must stay the exact reverse of getFieldName, entry for entry.
     */
    private static final HashMap<String,Integer> __fieldMap = new HashMap<String,Integer>();
    static
    {
        __fieldMap.put("path", 1);
        __fieldMap.put("recordCount", 2);
        __fieldMap.put("footer", 3);
    }
    
}
