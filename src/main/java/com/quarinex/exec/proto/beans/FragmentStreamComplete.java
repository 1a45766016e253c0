/*
 * Carries the query id and the sending and receiving fragment ids with no payload, using the same
 * field numbers 1 to 5 as FragmentRecordBatch but without its byte field. It serves as its own
 * protostuff schema: writeTo and mergeFrom encode and decode, and the shared DEFAULT_INSTANCE is
 * returned by getSchema and cachedSchema. readExternal and writeExternal send Java serialization
 * through the same pair.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FragmentStreamComplete implements Externalizable, Message<FragmentStreamComplete>, Schema<FragmentStreamComplete>
{

public static Schema<FragmentStreamComplete> getSchema()
{
    return DEFAULT_INSTANCE;
}

public static FragmentStreamComplete getDefaultInstance()
{
    return DEFAULT_INSTANCE;
}

/**
 * Shared schema object; schema calls act on the message argument, so this instance's own fields
 * stay at their defaults unless a setter is called on it.
 */
static final FragmentStreamComplete DEFAULT_INSTANCE = new FragmentStreamComplete();

    
    private QueryId queryId;
    /**
     * The three int ids default to 0, and writeTo leaves zero values off the wire, so a zero id
     * and a never-set id decode the same way.
     */
    private int receivingMajorFragmentId;
    private List<Integer> receivingMinorFragmentId;
    private int sendingMajorFragmentId;
    private int sendingMinorFragmentId;

    public FragmentStreamComplete()
    {
        
    }

    // getters and setters

    // queryId

    public QueryId getQueryId()
    {
        return queryId;
    }


    public FragmentStreamComplete setQueryId(QueryId queryId)
    {
        this.queryId = queryId;
        return this;
    }

    // receivingMajorFragmentId

    public int getReceivingMajorFragmentId()
    {
        return receivingMajorFragmentId;
    }


    public FragmentStreamComplete setReceivingMajorFragmentId(int receivingMajorFragmentId)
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
     * Keeps the given list by reference; mergeFrom later appends decoded ids to whatever list is
     * stored here.
     */
    public FragmentStreamComplete setReceivingMinorFragmentIdList(List<Integer> receivingMinorFragmentId)
    {
        this.receivingMinorFragmentId = receivingMinorFragmentId;
        return this;
    }

    // sendingMajorFragmentId

    public int getSendingMajorFragmentId()
    {
        return sendingMajorFragmentId;
    }


    public FragmentStreamComplete setSendingMajorFragmentId(int sendingMajorFragmentId)
    {
        this.sendingMajorFragmentId = sendingMajorFragmentId;
        return this;
    }

    // sendingMinorFragmentId

    public int getSendingMinorFragmentId()
    {
        return sendingMinorFragmentId;
    }


    public FragmentStreamComplete setSendingMinorFragmentId(int sendingMinorFragmentId)
    {
        this.sendingMinorFragmentId = sendingMinorFragmentId;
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
      FragmentStreamComplete other = (FragmentStreamComplete) obj;
        // Two messages with equal ids, one holding a null list and the other an empty list, are
        // not equal. This matters because an empty list comes back as null after encoding.
        return Objects.equals(queryId, other.queryId)
            && Objects.equals(receivingMajorFragmentId, other.receivingMajorFragmentId)
            && Objects.equals(receivingMinorFragmentId, other.receivingMinorFragmentId)
            && Objects.equals(sendingMajorFragmentId, other.sendingMajorFragmentId)
            && Objects.equals(sendingMinorFragmentId, other.sendingMinorFragmentId);
    }

    @Override
    public int hashCode()
    {
      // Hashes the same five fields that equals compares, keeping the two consistent.
      return Objects.hash(queryId, receivingMajorFragmentId, receivingMinorFragmentId, sendingMajorFragmentId, sendingMinorFragmentId);
    }

    @Override
    public String toString()
    {
      return "FragmentStreamComplete" + "{queryId=" + queryId
            + ", receivingMajorFragmentId=" + receivingMajorFragmentId
            + ", receivingMinorFragmentId=" + receivingMinorFragmentId
            + ", sendingMajorFragmentId=" + sendingMajorFragmentId
            + ", sendingMinorFragmentId=" + sendingMinorFragmentId
            + '}';
    }


    public void readExternal(ObjectInput in) throws IOException
    {
        // Merges a length-delimited message from the stream into this instance, leaving fields the
        // stream does not carry untouched.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }
    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method
    public Schema<FragmentStreamComplete> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public FragmentStreamComplete newMessage()
    {
        return new FragmentStreamComplete();
    }

    public Class<FragmentStreamComplete> typeClass()
    {
        return FragmentStreamComplete.class;
    }

    public String messageName()
    {
        return FragmentStreamComplete.class.getSimpleName();
    }

    public String messageFullName()
    {
        return FragmentStreamComplete.class.getName();
    }

    public boolean isInitialized(FragmentStreamComplete message)
    {
        return true;
    }

    public void mergeFrom(Input input, FragmentStreamComplete message) throws IOException
    {
        // Runs until readFieldNumber returns 0, the end marker; numbers outside 1 to 5 go to
        // handleUnknownField and are skipped.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                case 1:
                    // Merges into an existing query id when one is set, instead of replacing it.
                    message.queryId = input.mergeObject(message.queryId, QueryId.getSchema());
                    break;

                case 2:
                    message.receivingMajorFragmentId = input.readInt32();
                    break;
                case 3:
                    // Appends rather than replaces, so a message read twice into the same object
                    // holds the ids from both reads, duplicates included.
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
                default:
                    input.handleUnknownField(number, this);
            }   
        }
    }


    public void writeTo(Output output, FragmentStreamComplete message) throws IOException
    {
        if(message.queryId != null)
             output.writeObject(1, message.queryId, QueryId.getSchema(), false);


        if(message.receivingMajorFragmentId != 0)
            output.writeInt32(2, message.receivingMajorFragmentId, false);

        // Writes each non-null id as a separate repeated field 3; for example [2, 7] becomes two
        // entries, while an empty list or null elements produce nothing.
        if(message.receivingMinorFragmentId != null)
        {
            for(Integer receivingMinorFragmentId : message.receivingMinorFragmentId)
            {
                if(receivingMinorFragmentId != null)
                    output.writeInt32(3, receivingMinorFragmentId, true);
            }
        }


        // Zero sending ids are not written, so they read back as the default 0.
        if(message.sendingMajorFragmentId != 0)
            output.writeInt32(4, message.sendingMajorFragmentId, false);

        if(message.sendingMinorFragmentId != 0)
            output.writeInt32(5, message.sendingMinorFragmentId, false);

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
            default: return null;
        }
    }

    public int getFieldNumber(String name)
    {
        final Integer number = __fieldMap.get(name);
        // Looks the name up in __fieldMap; a miss gives 0, which no field uses. For example
        // "queryId" gives 1 and "queryID" gives 0.
        return number == null ? 0 : number.intValue();
    }

    private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
    static
    {
        __fieldMap.put("queryId", 1);
        __fieldMap.put("receivingMajorFragmentId", 2);
        __fieldMap.put("receivingMinorFragmentId", 3);
        __fieldMap.put("sendingMajorFragmentId", 4);
        __fieldMap.put("sendingMinorFragmentId", 5);
    }


    
}
