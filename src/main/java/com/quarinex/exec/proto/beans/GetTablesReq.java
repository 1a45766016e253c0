/*
 * Holds a request for table listings, with three optional name filters and a list of table type
 * strings, and serves as its own protostuff schema. Setters chain and store values as given, and
 * equals, hashCode and toString cover all four fields. mergeFrom and writeTo map the fields to
 * wire numbers 1 to 4, where fields 1 to 3 are nested messages and field 4 repeats once per list
 * element. Java serialization goes through the same schema by using the instance itself as both
 * message and schema.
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

public final class GetTablesReq implements Externalizable, Message<GetTablesReq>, Schema<GetTablesReq>
{

    public static Schema<GetTablesReq> getSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public static GetTablesReq getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * One shared empty instance is returned by getSchema, getDefaultInstance and cachedSchema; it
     * holds no per-call state, so serializing through it works because every schema method takes
     * the target message as an argument.
     */
    static final GetTablesReq DEFAULT_INSTANCE = new GetTablesReq();
    
    private LikeFilter catalogNameFilter;
    private LikeFilter schemaNameFilter;
    private LikeFilter tableNameFilter;
    /**
     * Stays null until set or until the first field 4 is read; writeTo treats null and an empty
     * list the same way, writing nothing.
     */
    private List<String> tableTypeFilter;

    public GetTablesReq()
    {
        
    }

    // getters and setters

    // catalogNameFilter

    public LikeFilter getCatalogNameFilter()
    {
        return catalogNameFilter;
    }


    public GetTablesReq setCatalogNameFilter(LikeFilter catalogNameFilter)
    {
        this.catalogNameFilter = catalogNameFilter;
        return this;
    }

    // schemaNameFilter

    public LikeFilter getSchemaNameFilter()
    {
        return schemaNameFilter;
    }


    public GetTablesReq setSchemaNameFilter(LikeFilter schemaNameFilter)
    {
        this.schemaNameFilter = schemaNameFilter;
        return this;
    }

    // tableNameFilter

    public LikeFilter getTableNameFilter()
    {
        return tableNameFilter;
    }


    public GetTablesReq setTableNameFilter(LikeFilter tableNameFilter)
    {
        this.tableNameFilter = tableNameFilter;
        return this;
    }

    // tableTypeFilter

    public List<String> getTableTypeFilterList()
    {
        return tableTypeFilter;
    }


    /**
     * Stores the caller's list itself, so a later mergeFrom into this message appends to that same
     * list.
     */
    public GetTablesReq setTableTypeFilterList(List<String> tableTypeFilter)
    {
        this.tableTypeFilter = tableTypeFilter;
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
        GetTablesReq that = (GetTablesReq) obj;
        // Compares all four fields with null-aware equality, so two requests with every field
        // unset are equal; the getClass check never matches a subclass.
        return Objects.equals(this.catalogNameFilter, that.catalogNameFilter) && 
               Objects.equals(this.schemaNameFilter, that.schemaNameFilter) && 
               Objects.equals(this.tableNameFilter, that.tableNameFilter) && 
               Objects.equals(this.tableTypeFilter, that.tableTypeFilter);
    }
    @Override
    public int hashCode()
    {
        return Objects.hash(catalogNameFilter, 
                            schemaNameFilter, 
                            tableNameFilter, 
                            tableTypeFilter);
    }

    @Override
    public String toString()
    {
        return "GetTablesReq" + 
               "{catalogNameFilter=" + catalogNameFilter + 
               ", schemaNameFilter=" + schemaNameFilter + 
               ", tableNameFilter=" + tableNameFilter + 
               ", tableTypeFilter=" + tableTypeFilter + 
               '}';
    }

    // java serialization

    public void readExternal(ObjectInput in) throws IOException
    {
        // Merges the length-delimited stream into this instance through its own schema, so fields
        // already set are kept or extended rather than cleared.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method

    public Schema<GetTablesReq> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public GetTablesReq newMessage()
    {
        return new GetTablesReq();
    }

    public Class<GetTablesReq> typeClass()
    {
        return GetTablesReq.class;
    }

    public String messageName()
    {
        return GetTablesReq.class.getSimpleName();
    }

    public String messageFullName()
    {
        return GetTablesReq.class.getName();
    }

    /**
     * No field is required, so a message with every field unset still counts as complete.
     */
    public boolean isInitialized(GetTablesReq message)
    {
        return true;
    }

    @Override
    public void mergeFrom(Input input, GetTablesReq message) throws IOException
    {
        int number;
        // readFieldNumber returns 0 at the end of the message, which ends the loop; the switch
        // then handles one field for each tag that was read.
        while ((number = input.readFieldNumber(this)) != 0)
        {
            switch(number)
            {
                case 1:
                    // mergeObject merges into the existing filter when one is already set, so
                    // repeated occurrences of tag 1 combine instead of replacing each other.
                    message.catalogNameFilter = input.mergeObject(message.catalogNameFilter, LikeFilter.getSchema());
                    break;

                case 2:
                    message.schemaNameFilter = input.mergeObject(message.schemaNameFilter, LikeFilter.getSchema());
                    break;

                case 3:
                    message.tableNameFilter = input.mergeObject(message.tableNameFilter, LikeFilter.getSchema());
                    break;

                case 4:
                    // The list is created on the first element, and each tag 4 occurrence appends
                    // one string; for example, three tag 4 entries yield a three-element list in
                    // wire order.
                    if(message.tableTypeFilter == null)
                        message.tableTypeFilter = new ArrayList<String>();
                    message.tableTypeFilter.add(input.readString());
                    break;

                default:
                    // Field numbers other than 1 to 4 are passed to the input to skip or keep, so
                    // newer senders with extra fields can still be read.
                    input.handleUnknownField(number, this);
            }   
        }
    }


    public void writeTo(Output output, GetTablesReq message) throws IOException
    {
        // Null filters are left out of the output, and the reader then leaves the matching field
        // unset.
        if(message.catalogNameFilter != null)
             output.writeObject(1, message.catalogNameFilter, LikeFilter.getSchema(), false);


        if(message.schemaNameFilter != null)
             output.writeObject(2, message.schemaNameFilter, LikeFilter.getSchema(), false);


        if(message.tableNameFilter != null)
             output.writeObject(3, message.tableNameFilter, LikeFilter.getSchema(), false);


        if(message.tableTypeFilter != null)
        {
            // Each element goes out as its own field 4 entry, marked as repeated, and null
            // elements are dropped; for example, ["TABLE", null, "VIEW"] writes two entries and
            // reads back as a two-element list.
            for(String tableTypeFilter : message.tableTypeFilter)
            {
                if(tableTypeFilter != null)
                    output.writeString(4, tableTypeFilter, true);
            }
        }
    }

    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "catalogNameFilter";
            case 2: return "schemaNameFilter";
            case 3: return "tableNameFilter";
            case 4: return "tableTypeFilter";
            default: return null;
        }
    }

    public int getFieldNumber(String name)
    {
        // Unknown names map to 0, which no field uses and which mergeFrom treats as the end
        // marker.
        final Integer number = __fieldMap.get(name);
        return number == null ? 0 : number.intValue();
    }

    /**
     * Name-to-number table that getFieldNumber reads; it must stay in step with the switch in
     * getFieldName.
     */
    private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
    static
    {
        __fieldMap.put("catalogNameFilter", 1);
        __fieldMap.put("schemaNameFilter", 2);
        __fieldMap.put("tableNameFilter", 3);
        __fieldMap.put("tableTypeFilter", 4);
    }
    
}
