/*
 * Holds a prepared statement's SQL text, a numeric handle and a QueryId, and serializes them with
 * protostuff under field numbers 1, 2 and 3. The class is its own Schema: the shared
 * DEFAULT_INSTANCE is handed out by getSchema and cachedSchema, and its mergeFrom and writeTo work
 * only on the message argument, so that one instance serves every read and write. Java
 * serialization goes through the same path, since readExternal and writeExternal delegate to
 * GraphIOUtil with this object as both message and schema. Fields left null, and a handle of 0,
 * are left out of the output and read back as their defaults.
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

/**
 * Server-side state of a prepared statement.
 */
public final class ServerPreparedStatementState implements Externalizable, Message<ServerPreparedStatementState>, Schema<ServerPreparedStatementState>
{

    public static Schema<ServerPreparedStatementState> getSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public static ServerPreparedStatementState getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared instance returned by getSchema, getDefaultInstance and cachedSchema; it is a mutable
     * object like any other instance, so setters called on it are seen by every caller of those
     * methods.
     */
    static final ServerPreparedStatementState DEFAULT_INSTANCE = new ServerPreparedStatementState();

    
    private String sqlQuery;
    private long handle;
    private QueryId prepareId;

    /**
     * Public no-argument constructor, which Externalizable needs in order to create the object
     * before readExternal fills it.
     */
    public ServerPreparedStatementState()
    {
        
    }

    // getters and setters

    // sqlQuery

    public String getSqlQuery()
    {
        return sqlQuery;
    }

    public ServerPreparedStatementState setSqlQuery(String sqlQuery)
    {
        this.sqlQuery = sqlQuery;
        return this;
    }

    // handle

    public long getHandle()
    {
        return handle;
    }

    public ServerPreparedStatementState setHandle(long handle)
    {
        this.handle = handle;
        return this;
    }

    // prepareId

    public QueryId getPrepareId()
    {
        return prepareId;
    }

    public ServerPreparedStatementState setPrepareId(QueryId prepareId)
    {
        this.prepareId = prepareId;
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
        
        ServerPreparedStatementState that = (ServerPreparedStatementState)obj;
        // Comparing handle through Objects.equals boxes both longs, and the result matches a plain
        // == comparison.
        return Objects.equals(this.sqlQuery, that.sqlQuery)
            && Objects.equals(this.handle, that.handle)
            && Objects.equals(this.prepareId, that.prepareId)
        ;
    }
    
    @Override
    public int hashCode()
    {
        return Objects.hash(
            this.sqlQuery,
            this.handle,
            this.prepareId
        );
    }

    @Override
    public String toString()
    {
        return "ServerPreparedStatementState"
            + "{sqlQuery="
            + sqlQuery
            + ", handle="
            + handle
            + ", prepareId="
            + prepareId
            + '}';
    }

    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException
    {
        // Reads a length-delimited protostuff message and merges it into this object, so fields
        // absent from the stream keep their current values.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method

    public Schema<ServerPreparedStatementState> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ServerPreparedStatementState newMessage()
    {
        return new ServerPreparedStatementState();
    }

    public Class<ServerPreparedStatementState> typeClass()
    {
        return ServerPreparedStatementState.class;
    }

    public String messageName()
    {
        return ServerPreparedStatementState.class.getSimpleName();
    }

    public String messageFullName()
    {
        return ServerPreparedStatementState.class.getName();
    }

    public boolean isInitialized(ServerPreparedStatementState message)
    {
        // No field is required, so every message counts as complete.
        return true;
    }

    public void mergeFrom(Input input, ServerPreparedStatementState message) throws IOException
    {
        // Reads field numbers until readFieldNumber returns 0, which marks the end of the message;
        // a field that appears twice keeps the last value for sqlQuery and handle.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch (number)
            {
                case 0:
                    return;
                case 1:
                    message.sqlQuery = input.readString();
                    break;
                case 2:
                    message.handle = input.readInt64();
                    break;
                case 3:
                    // The current prepareId is passed in so mergeObject can merge into it instead
                    // of starting from nothing.
                    message.prepareId = input.mergeObject(message.prepareId, QueryId.getSchema());
                    break;
                default:
                    // Unrecognised numbers are handed to the input's handleUnknownField and never
                    // reach a field of this object.
                    input.handleUnknownField(number, this);
            }   
        }
    }


    public void writeTo(Output output, ServerPreparedStatementState message) throws IOException
    {
        if(message.sqlQuery != null)
             output.writeString(1, message.sqlQuery, false);

        // A handle of 0 is not written; a fresh reader then keeps the long default of 0, so the
        // value still round-trips.
        if(message.handle != 0)
             output.writeInt64(2, message.handle, false);

        if(message.prepareId != null)
             output.writeObject(3, message.prepareId, QueryId.getSchema(), false);

    }

    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "sqlQuery";
            case 2: return "handle";
            case 3: return "prepareId";
            default: return null;
        }
    }

    public int getFieldNumber(String name)
    {
        final Integer number = __fieldMap.get(name);
        // Names not in __fieldMap give 0, the same number mergeFrom treats as the end of a
        // message.
        return number == null ? 0 : number.intValue();
    }

    private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
    static
    {
        __fieldMap.put("sqlQuery", 1);
        __fieldMap.put("handle", 2);
        __fieldMap.put("prepareId", 3);
    }
        
}
