/*
 * Holds a query id, the major and minor fragment ids of a sending side and a receiving side, and a
 * raw byte payload in arrowRecordBatch. Receiving minor ids are a repeated field, while every
 * other field holds a single value. The class is its own protostuff schema: writeTo emits fields 1
 * to 6, mergeFrom reads them back, and readExternal and writeExternal route Java serialization
 * through the same pair. The numbers in writeTo, mergeFrom, getFieldName and __fieldMap must
 * agree, since each maps names and numbers on its own.
 */
package com.quarinex.exec.proto.beans;

import io.protostuff.ByteString;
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
import java.util.List;
import java.util.Objects;

public final class FragmentRecordBatch implements Externalizable, Message<FragmentRecordBatch>, Schema<FragmentRecordBatch>
{

public static Schema<FragmentRecordBatch> getSchema()
{
    return DEFAULT_INSTANCE;
}

public static FragmentRecordBatch getDefaultInstance()
{
    return DEFAULT_INSTANCE;
}

static final FragmentRecordBatch DEFAULT_INSTANCE = new FragmentRecordBatch();

    
    private QueryId queryId;
    /**
     * Int fields default to 0, and writeTo skips zeros, so a 0 id and an unset id cannot be told
     * apart after a round trip.
     */
    private int receivingMajorFragmentId;
    /**
     * Null until it is set or until mergeFrom reads the first field 3 element.
     */
    private List<Integer> receivingMinorFragmentId;
    private int sendingMajorFragmentId;
    private int sendingMinorFragmentId;
    private ByteString arrowRecordBatch;

    public FragmentRecordBatch()
    {
        
    }

    // getters and setters

    // queryId

    public QueryId getQueryId()
    {
        return queryId;
    }


    public FragmentRecordBatch setQueryId(QueryId queryId)
    {
        this.queryId = queryId;
        return this;
    }

    // receivingMajorFragmentId

    public int getReceivingMajorFragmentId()
    {
        return receivingMajorFragmentId;
    }


    public FragmentRecordBatch setReceivingMajorFragmentId(int receivingMajorFragmentId)
    {
        this.receivingMajorFragmentId = receivingMajorFragmentId;
        return this;
    }

    // receivingMinorFragmentId

    public List<Integer> getReceivingMinorFragmentIdList()
    {
        return receivingMinorFragmentId;
    }


    /**
     * Stores the caller's list itself, so later changes on either side are shared, and mergeFrom
     * will append to that same list.
     */
    public FragmentRecordBatch setReceivingMinorFragmentIdList(List<Integer> receivingMinorFragmentId)
    {
        this.receivingMinorFragmentId = receivingMinorFragmentId;
        return this;
    }

    // sendingMajorFragmentId

    public int getSendingMajorFragmentId()
    {
        return sendingMajorFragmentId;
    }


    public FragmentRecordBatch setSendingMajorFragmentId(int sendingMajorFragmentId)
    {
        this.sendingMajorFragmentId = sendingMajorFragmentId;
        return this;
    }

    // sendingMinorFragmentId

    public int getSendingMinorFragmentId()
    {
        return sendingMinorFragmentId;
    }


    public FragmentRecordBatch setSendingMinorFragmentId(int sendingMinorFragmentId)
    {
        this.sendingMinorFragmentId = sendingMinorFragmentId;
        return this;
    }

    // arrowRecordBatch

    public ByteString getArrowRecordBatch()
    {
        return arrowRecordBatch;
    }


    public FragmentRecordBatch setArrowRecordBatch(ByteString arrowRecordBatch)
    {
        this.arrowRecordBatch = arrowRecordBatch;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (this.getClass() != obj.getClass())
        return false;
      FragmentRecordBatch other = (FragmentRecordBatch) obj;
        // Int fields are boxed by Objects.equals and compared by value. The list and the
        // ByteString use their own equals, and a null list differs from an empty one.
        return Objects.equals(queryId, other.queryId)
            && Objects.equals(receivingMajorFragmentId, other.receivingMajorFragmentId)
            && Objects.equals(receivingMinorFragmentId, other.receivingMinorFragmentId)
            && Objects.equals(sendingMajorFragmentId, other.sendingMajorFragmentId)
            && Objects.equals(sendingMinorFragmentId, other.sendingMinorFragmentId)
            && Objects.equals(arrowRecordBatch, other.arrowRecordBatch);
    }

    @Override
    public int hashCode()
    {
      return Objects.hash(queryId, receivingMajorFragmentId, receivingMinorFragmentId, sendingMajorFragmentId, sendingMinorFragmentId, arrowRecordBatch);
    }

    @Override
    public String toString()
    {
      return "FragmentRecordBatch" + "{queryId=" + queryId
            + ", receivingMajorFragmentId=" + receivingMajorFragmentId
            + ", receivingMinorFragmentId=" + receivingMinorFragmentId
            + ", sendingMajorFragmentId=" + sendingMajorFragmentId
            + ", sendingMinorFragmentId=" + sendingMinorFragmentId
            + ", arrowRecordBatch=" + arrowRecordBatch
            + '}';
    }


    public void readExternal(ObjectInput in) throws IOException
    {
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }
    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method
    public Schema<FragmentRecordBatch> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public FragmentRecordBatch newMessage()
    {
        return new FragmentRecordBatch();
    }

    public Class<FragmentRecordBatch> typeClass()
    {
        return FragmentRecordBatch.class;
    }

    public String messageName()
    {
        return FragmentRecordBatch.class.getSimpleName();
    }

    public String messageFullName()
    {
        return FragmentRecordBatch.class.getName();
    }

    public boolean isInitialized(FragmentRecordBatch message)
    {
        return true;
    }

    public void mergeFrom(Input input, FragmentRecordBatch message) throws IOException
    {
        // Each pass reads one field number; 0 ends the message, and unknown numbers are skipped by
        // handleUnknownField, so input carrying extra fields still decodes.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                case 1:
                    message.queryId = input.mergeObject(message.queryId, QueryId.getSchema());
                    break;

                case 2:
                    message.receivingMajorFragmentId = input.readInt32();
                    break;
                case 3:
                    // The list is created lazily and each field 3 entry is appended. Merging into
                    // a message that already has ids therefore adds to them rather than replacing
                    // them; reading 3 then 5 into an empty message gives [3, 5].
                    if(message.receivingMinorFragmentId == null)
                        message.receivingMinorFragmentId = new ArrayList<Integer>();
                    message.receivingMinorFragmentId.add(input.readInt32());
                    break;
                case 4:
                    message.sendingMajorFragmentId = input.readInt32();
                    break;
                case 5:
                    message.sendingMinorFragmentId = input.readInt32();
                    break;
                case 6:
                    // A later occurrence of field 6 replaces the earlier bytes rather than being
                    // joined to them.
                    message.arrowRecordBatch = input.readBytes();
                    break;
                default:
                    input.handleUnknownField(number, this);
            }   
        }
    }


    public void writeTo(Output output, FragmentRecordBatch message) throws IOException
    {
        if(message.queryId != null)
             output.writeObject(1, message.queryId, QueryId.getSchema(), false);


        if(message.receivingMajorFragmentId != 0)
            output.writeInt32(2, message.receivingMajorFragmentId, false);

        // Each id is written as its own field 3 entry with the repeated flag. Null elements are
        // dropped, so [3, null, 5] is written as 3 and 5 and reads back as [3, 5]. An empty list
        // writes nothing and reads back as null.
        if(message.receivingMinorFragmentId != null)
        {
            for(Integer receivingMinorFragmentId : message.receivingMinorFragmentId)
            {
                if(receivingMinorFragmentId != null)
                    output.writeInt32(3, receivingMinorFragmentId, true);
            }
        }


        if(message.sendingMajorFragmentId != 0)
            output.writeInt32(4, message.sendingMajorFragmentId, false);

        if(message.sendingMinorFragmentId != 0)
            output.writeInt32(5, message.sendingMinorFragmentId, false);

        // A null payload is omitted; an empty ByteString is not null, so it is still written.
        if(message.arrowRecordBatch != null)
             output.writeBytes(6, message.arrowRecordBatch, false);

    }

    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "queryId";
            case 2: return "receivingMajorFragmentId";
            case 3: return "receivingMinorFragmentId";
            case 4: return "sendingMajorFragmentId";
            case 5: return "sendingMinorFragmentId";
            case 6: return "arrowRecordBatch";
            default: return null;
        }
    }

    public int getFieldNumber(String name)
    {
        final Integer number = __fieldMap.get(name);
        // Returns 0 for names not in __fieldMap; for example getFieldNumber("arrowRecordBatch") is
        // 6 and getFieldNumber("payload") is 0.
        return number == null ? 0 : number.intValue();
    }

    /**
     * Filled once in the static block below and only read afterwards; it holds the reverse of
     * getFieldName.
     */
    private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
    static
    {
        __fieldMap.put("queryId", 1);
        __fieldMap.put("receivingMajorFragmentId", 2);
        __fieldMap.put("receivingMinorFragmentId", 3);
        __fieldMap.put("sendingMajorFragmentId", 4);
        __fieldMap.put("sendingMinorFragmentId", 5);
        __fieldMap.put("arrowRecordBatch", 6);
    }


    
}
