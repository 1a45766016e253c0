/*
 * Holds a list of Property messages and serializes it as repeated field 1, one entry per element,
 * with the class serving as its own Schema through the shared DEFAULT_INSTANCE. On read, each
 * occurrence of field 1 appends a newly built Property, creating the list on the first one; on
 * write, null elements are skipped. A null list and an empty list both produce no output and both
 * read back as null, so the two do not survive a round trip as distinct values. Java serialization
 * reuses this path through GraphIOUtil.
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

/**
 * User related properties.
 */
public final class UserProperties implements Externalizable, Message<UserProperties>, Schema<UserProperties>
{

    public static Schema<UserProperties> getSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public static UserProperties getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    static final UserProperties DEFAULT_INSTANCE = new UserProperties();

    
    /**
     * Stays null until an entry is read or a list is set; nothing here creates an empty list.
     */
    private List<Property> properties;

    public UserProperties()
    {
        
    }

    // getters and setters

    // properties

    public List<Property> getPropertiesList()
    {
        // Returns the stored list itself, so changes made through it show up in this object and in
        // what writeTo emits.
        return properties;
    }

    public UserProperties setPropertiesList(List<Property> properties)
    {
        this.properties = properties;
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
        
        UserProperties that = (UserProperties)obj;
        // List equality goes element by element in order, so the same properties in another order
        // are not equal, and a null list is unequal to an empty one.
        return Objects.equals(this.properties, that.properties)
        ;
    }
    
    @Override
    public int hashCode()
    {
        return Objects.hash(
            this.properties
        );
    }

    @Override
    public String toString()
    {
        return "UserProperties"
            + "{properties="
            + properties
            + '}';
    }

    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException
    {
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method

    public Schema<UserProperties> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public UserProperties newMessage()
    {
        return new UserProperties();
    }

    public Class<UserProperties> typeClass()
    {
        return UserProperties.class;
    }

    public String messageName()
    {
        return UserProperties.class.getSimpleName();
    }

    public String messageFullName()
    {
        return UserProperties.class.getName();
    }

    public boolean isInitialized(UserProperties message)
    {
        return true;
    }

    public void mergeFrom(Input input, UserProperties message) throws IOException
    {
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch (number)
            {
                case 0:
                    return;
                case 1:
                    // The list is created lazily, so a message with no field 1 leaves properties
                    // null.
                    if(message.properties == null)
                        message.properties = new ArrayList<Property>();
                    // Passing null makes mergeObject build a fresh Property for each occurrence,
                    // so three field-1 entries give three list elements.
                    message.properties.add(input.mergeObject(null, Property.getSchema()));
                    break;

                default:
                    input.handleUnknownField(number, this);
            }   
        }
    }


    public void writeTo(Output output, UserProperties message) throws IOException
    {
        if(message.properties != null)
        {
            for(Property properties : message.properties)
            {
                // Null elements are dropped, so a list of [a, null, b] writes two entries and
                // reads back with size 2.
                if(properties != null)
                    output.writeObject(1, properties, Property.getSchema(), true);
            }
        }

    }

    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "properties";
            default: return null;
        }
    }

    public int getFieldNumber(String name)
    {
        final Integer number = __fieldMap.get(name);
        return number == null ? 0 : number.intValue();
    }

    private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
    static
    {
        __fieldMap.put("properties", 1);
    }
        
}
