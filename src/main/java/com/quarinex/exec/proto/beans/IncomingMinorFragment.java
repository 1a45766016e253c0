/*
 * Names one incoming minor fragment by its int index and a nested endpoint message, and serves as
 * its own protostuff schema. mergeFrom reads tag 1 as an int32 and tag 2 as a nested message, and
 * writeTo writes them back while skipping defaults. equals, hashCode and toString cover both
 * fields, and Java serialization is routed through the same schema as a length-delimited stream.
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

public final class IncomingMinorFragment implements Externalizable, Message<IncomingMinorFragment>, Schema<IncomingMinorFragment>
{

    public static Schema<IncomingMinorFragment> getSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public static IncomingMinorFragment getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty instance returned by getSchema, getDefaultInstance and cachedSchema; schema
     * methods act only on the message passed to them, so sharing it carries no per-call state.
     */
    static final IncomingMinorFragment DEFAULT_INSTANCE = new IncomingMinorFragment();
    
    /**
     * Defaults to 0, which writeTo treats as unset.
     */
    private int minorFragment;
    private NodeEndpoint endpoint;

    public IncomingMinorFragment()
    {
        
    }

    // getters and setters

    // minorFragment

    public int getMinorFragment()
    {
        return minorFragment;
    }


    public IncomingMinorFragment setMinorFragment(int minorFragment)
    {
        this.minorFragment = minorFragment;
        return this;
    }

    // endpoint

    public NodeEndpoint getEndpoint()
    {
        return endpoint;
    }


    public IncomingMinorFragment setEndpoint(NodeEndpoint endpoint)
    {
        this.endpoint = endpoint;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        IncomingMinorFragment that = (IncomingMinorFragment) obj;
        // Objects.equals boxes the int fields and compares their values, and the endpoint
        // comparison treats two nulls as equal.
        return Objects.equals(this.minorFragment, that.minorFragment) && 
               Objects.equals(this.endpoint, that.endpoint);
    }
    @Override
    public int hashCode()
    {
        return Objects.hash(minorFragment, 
                            endpoint);
    }

    @Override
    public String toString()
    {
        return "IncomingMinorFragment" + 
               "{minorFragment=" + minorFragment + 
               ", endpoint=" + endpoint + 
               '}';
    }

    // java serialization

    public void readExternal(ObjectInput in) throws IOException
    {
        // Merges the delimited stream into this instance, so an endpoint that is already set is
        // merged with the incoming one rather than replaced.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method

    public Schema<IncomingMinorFragment> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public IncomingMinorFragment newMessage()
    {
        return new IncomingMinorFragment();
    }

    public Class<IncomingMinorFragment> typeClass()
    {
        return IncomingMinorFragment.class;
    }

    public String messageName()
    {
        return IncomingMinorFragment.class.getSimpleName();
    }

    public String messageFullName()
    {
        return IncomingMinorFragment.class.getName();
    }

    public boolean isInitialized(IncomingMinorFragment message)
    {
        return true;
    }

    @Override
    public void mergeFrom(Input input, IncomingMinorFragment message) throws IOException
    {
        int number;
        // The loop stops when readFieldNumber returns 0 at the end of the message; each tag read
        // is handled once by the switch.
        while ((number = input.readFieldNumber(this)) != 0)
        {
            switch(number)
            {
                case 1:
                    // If tag 1 appears more than once, the last value read wins.
                    message.minorFragment = input.readInt32();
                    break;

                case 2:
                    // Merges into any endpoint already present, or creates one through
                    // NodeEndpoint's schema when the field is null.
                    message.endpoint = input.mergeObject(message.endpoint, NodeEndpoint.getSchema());
                    break;

                default:
                    // Tags other than 1 and 2 are handed back to the input to skip or keep.
                    input.handleUnknownField(number, this);
            }   
        }
    }


    public void writeTo(Output output, IncomingMinorFragment message) throws IOException
    {
        // A zero index is not written, so a reader leaves the field as it was: 0 for a new
        // message, or any earlier value when merging into an existing one.
        if(message.minorFragment != 0)
            output.writeInt32(1, message.minorFragment, false);

        // A null endpoint is omitted entirely.
        if(message.endpoint != null)
             output.writeObject(2, message.endpoint, NodeEndpoint.getSchema(), false);

    }

    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "minorFragment";
            case 2: return "endpoint";
            default: return null;
        }
    }

    /**
     * Names not in the map return 0, which matches no field and is also the end marker mergeFrom
     * stops on.
     */
    public int getFieldNumber(String name)
    {
        final Integer number = __fieldMap.get(name);
        return number == null ? 0 : number.intValue();
    }

    /**
     * Name-to-number table that getFieldNumber reads; it must match the cases in getFieldName.
     */
    private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
    static
    {
        __fieldMap.put("minorFragment", 1);
        __fieldMap.put("endpoint", 2);
    }
    
}
