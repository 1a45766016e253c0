/*
 * Holds two lists, one of serialized fields and one of batch summaries, and acts as its own
 * protostuff message and schema. writeTo emits each non-null element under tag 1 or tag 2.
 * mergeFrom reads tags until it gets 0 and appends each element to a list, creating that list the
 * first time it is needed. Java serialization runs through the same pair of methods via
 * GraphIOUtil, using length-delimited framing. The shared DEFAULT_INSTANCE is the schema object
 * for every instance.
 */
package com.quarinex.exec.store.easy.arrow;

import com.quarinex.exec.proto.beans.SerializedField;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class ArrowFileFooter implements Externalizable, Message<ArrowFileFooter>, Schema<ArrowFileFooter>
{

    public static Schema<ArrowFileFooter> getSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public static ArrowFileFooter getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * The schema methods act only on their message argument and never on this instance's fields,
     * so one shared instance can serve every call.
     */
    static final ArrowFileFooter DEFAULT_INSTANCE = new ArrowFileFooter();

    
    /**
     * Both lists stay null until they are set or until mergeFrom reads the first element with that
     * tag; a null list and an empty list produce the same output.
     */
    private List<SerializedField> field;
    private List<ArrowRecordBatchSummary> batch;

    public ArrowFileFooter()
    {
        
    }

    // getters and setters

    // field

    public List<SerializedField> getFieldList()
    {
        return field;
    }


    /**
     * Keeps the caller's list reference itself, so later changes to that list show up in this
     * message.
     */
    public ArrowFileFooter setFieldList(List<SerializedField> field)
    {
        this.field = field;
        return this;
    }

    // batch

    public List<ArrowRecordBatchSummary> getBatchList()
    {
        return batch;
    }


    public ArrowFileFooter setBatchList(List<ArrowRecordBatchSummary> batch)
    {
        this.batch = batch;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        ArrowFileFooter that = (ArrowFileFooter) obj;
        // List.equals compares element by element, so order matters, and a null list is not equal
        // to an empty one.
        return Objects.equals(field, that.field) && Objects.equals(batch, that.batch);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(field, batch);
    }

    @Override
    public String toString()
    {
        return "ArrowFileFooter{" +
            "field=" + field +
            ", batch=" + batch +
            '}';
    }

    // java serialization

    public void readExternal(ObjectInput in) throws IOException
    {
        // Merges a length-delimited message into this instance, so lists that already exist get
        // the new elements appended instead of being replaced.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method

    public Schema<ArrowFileFooter> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    // schema methods

    public ArrowFileFooter newMessage()
    {
        return new ArrowFileFooter();
    }

    public Class<ArrowFileFooter> typeClass()
    {
        return ArrowFileFooter.class;
    }

    public String messageName()
    {
        return ArrowFileFooter.class.getSimpleName();
    }

    public String messageFullName()
    {
        return ArrowFileFooter.class.getName();
    }

    public boolean isInitialized(ArrowFileFooter message)
    {
        return true;
    }

    public void mergeFrom(Input input, ArrowFileFooter message) throws IOException
    {
        // Reads field numbers until 0, which marks the end of the message; each tag 1 or tag 2
        // carries one element, so a footer with three fields and two batches arrives as five
        // tagged objects.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                case 1:
                    if(message.field == null)
                        message.field = new ArrayList<SerializedField>();
                    // Passing null makes mergeObject build a new SerializedField for each
                    // occurrence.
                    message.field.add(input.mergeObject(null, SerializedField.getSchema()));
                    break;

                case 2:
                    if(message.batch == null)
                        message.batch = new ArrayList<ArrowRecordBatchSummary>();
                    message.batch.add(input.mergeObject(null, ArrowRecordBatchSummary.getSchema()));
                    break;

                default:
                    // Tags other than 0, 1 and 2 go to the Input's unknown-field handling and are
                    // not stored in the message.
                    input.handleUnknownField(number, this);
            }   
        }
    }


    public void writeTo(Output output, ArrowFileFooter message) throws IOException
    {
        if(message.field != null)
        {
            // Null elements are skipped, so a list [a, null, b] reads back as [a, b].
            for(SerializedField field : message.field)
            {
                if(field != null)
                    output.writeObject(1, field, SerializedField.getSchema(), true);
            }
        }

        if(message.batch != null)
        {
            for(ArrowRecordBatchSummary batch : message.batch)
            {
                if(batch != null)
                    output.writeObject(2, batch, ArrowRecordBatchSummary.getSchema(), true);
            }
        }
    }

    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "field";
            case 2: return "batch";
            default: return null;
        }
    }

    public int getFieldNumber(String name)
    {
        final Integer number = __fieldMap.get(name);
        // Unknown names map to 0, the same number that mergeFrom treats as end of message.
        return number == null ? 0 : number.intValue();
    }

    /**
     * Name-to-number table, filled once in the static block; it must stay the exact reverse of
     * getFieldName.
     */
    private static final HashMap<String,Integer> __fieldMap = new HashMap<String,Integer>();
    static
    {
        __fieldMap.put("field", 1);
        __fieldMap.put("batch", 2);
    }
    
}
