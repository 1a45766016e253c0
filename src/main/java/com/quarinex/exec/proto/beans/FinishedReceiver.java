/*
 * Holds two FragmentHandle values, receiver and sender, and serves as its own protostuff schema,
 * so one class both carries the data and encodes it. The shared DEFAULT_INSTANCE is what
 * getSchema, cachedSchema and getDefaultInstance return. writeTo and mergeFrom always act on the
 * message argument, never on the instance they are called on. Java serialization goes through
 * readExternal and writeExternal, which reuse the same encoding, with field 1 for receiver and
 * field 2 for sender.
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

public final class FinishedReceiver implements Externalizable, Message<FinishedReceiver>, Schema<FinishedReceiver>
{

public static Schema<FinishedReceiver> getSchema()
{
    return DEFAULT_INSTANCE;
}

public static FinishedReceiver getDefaultInstance()
{
    return DEFAULT_INSTANCE;
}

/**
 * Built during class initialisation with both fields null; every static schema lookup hands back
 * this one object.
 */
static final FinishedReceiver DEFAULT_INSTANCE = new FinishedReceiver();

    
    private FragmentHandle receiver;
    private FragmentHandle sender;

    public FinishedReceiver()
    {
        
    }

    // getters and setters

    // receiver

    public FragmentHandle getReceiver()
    {
        return receiver;
    }


    public FinishedReceiver setReceiver(FragmentHandle receiver)
    {
        this.receiver = receiver;
        return this;
    }

    // sender

    public FragmentHandle getSender()
    {
        return sender;
    }


    public FinishedReceiver setSender(FragmentHandle sender)
    {
        this.sender = sender;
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
      FinishedReceiver other = (FinishedReceiver) obj;
        return Objects.equals(receiver, other.receiver)
            && Objects.equals(sender, other.sender);
    }

    @Override
    public int hashCode()
    {
      return Objects.hash(receiver, sender);
    }

    @Override
    public String toString()
    {
      return "FinishedReceiver" + "{receiver=" + receiver
            + ", sender=" + sender
            + '}';
    }


    public void readExternal(ObjectInput in) throws IOException
    {
        // Reads a length-delimited message from the stream and merges it into this object, so
        // fields the stream does not carry keep their current values.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }
    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method
    public Schema<FinishedReceiver> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public FinishedReceiver newMessage()
    {
        return new FinishedReceiver();
    }

    public Class<FinishedReceiver> typeClass()
    {
        return FinishedReceiver.class;
    }

    public String messageName()
    {
        return FinishedReceiver.class.getSimpleName();
    }

    public String messageFullName()
    {
        return FinishedReceiver.class.getName();
    }

    public boolean isInitialized(FinishedReceiver message)
    {
        return true;
    }

    public void mergeFrom(Input input, FinishedReceiver message) throws IOException
    {
        // Field number 0 marks the end of the message and is the only way out of the loop. Unknown
        // numbers are skipped through handleUnknownField, so data from a schema with extra fields
        // still parses.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                case 1:
                    // mergeObject merges into the existing handle when one is present, so a second
                    // field 1 combines with the earlier value rather than replacing it.
                    message.receiver = input.mergeObject(message.receiver, FragmentHandle.getSchema());
                    break;

                case 2:
                    message.sender = input.mergeObject(message.sender, FragmentHandle.getSchema());
                    break;

                default:
                    input.handleUnknownField(number, this);
            }   
        }
    }


    public void writeTo(Output output, FinishedReceiver message) throws IOException
    {
        // Null handles are left off the wire, so a message with both fields unset encodes to
        // nothing and decodes back with both null.
        if(message.receiver != null)
             output.writeObject(1, message.receiver, FragmentHandle.getSchema(), false);


        if(message.sender != null)
             output.writeObject(2, message.sender, FragmentHandle.getSchema(), false);

    }

    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "receiver";
            case 2: return "sender";
            default: return null;
        }
    }

    public int getFieldNumber(String name)
    {
        // Unknown names map to 0, which mergeFrom treats as the end of a message; for example
        // getFieldNumber("sender") gives 2 and getFieldNumber("other") gives 0.
        final Integer number = __fieldMap.get(name);
        return number == null ? 0 : number.intValue();
    }

    private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
    static
    {
        __fieldMap.put("receiver", 1);
        __fieldMap.put("sender", 2);
    }


    
}
