/*
 * Holds the profile of one materialization (plan strings, column lists, usage counters and
 * substitution timings) and serializes it with protostuff. The class acts as both the message and
 * its own schema: mergeFrom reads tagged fields into an instance, and writeTo emits only the
 * fields that are set. Java serialization goes through GraphIOUtil using the same schema. The
 * shared DEFAULT_INSTANCE is what getSchema, getDefaultInstance and cachedSchema all hand out, so
 * every schema-side call runs on one object. Tags 4 and 14 have no field here, so input carrying
 * them goes to handleUnknownField.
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
 * Implements Schema as well as Message, so the schema methods below take the target message as a
 * parameter and never read their own instance's fields.
 */
public final class LayoutMaterializedViewProfile
        implements Externalizable, Message<LayoutMaterializedViewProfile>, Schema<LayoutMaterializedViewProfile>
    {

    /**
     * Returns the shared default instance as the schema; its schema methods only use the message
     * passed to them, so one object serves every read and write.
     */
    public static Schema<LayoutMaterializedViewProfile> getSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public static LayoutMaterializedViewProfile getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created during class initialization, before any of the static accessors can return it, so
     * callers never get null.
     */
    static final LayoutMaterializedViewProfile DEFAULT_INSTANCE = new LayoutMaterializedViewProfile();

    /**
     * A null String field is never written by writeTo, so after a round trip it is still null.
     */
    private String layoutId;
    private String materializationId;
    /**
     * Zero is treated as unset: writeTo skips it and mergeFrom leaves the default 0, so 0 and
     * "absent" cannot be told apart on the wire.
     */
    private long materializationExpirationTimestamp;
    private String plan;
    /**
     * Every List field stays null until a setter supplies a list or mergeFrom reads its first
     * element; an empty list is written as nothing and reads back as null.
     */
    private List<String> dimensions;
    private List<String> measures;
    private List<String> sortedColumns;
    private List<String> partitionedColumns;
    private List<String> distributionColumns;
    private List<String> displayColumns;
    private int numUsed;
    private int numSubstitutions;
    private long millisTakenSubstituting;
    /**
     * Nested messages, each encoded with SubstitutionProfile's own schema under tag 16.
     */
    private List<SubstitutionProfile> substitutions;
    private List<String> normalizedPlans;
    private List<String> normalizedQueryPlans;
    private String name;
    private String optimizedPlan;

    public LayoutMaterializedViewProfile()
    {
        
    }
    
    // getters and setters

    // layoutId

    public String getLayoutId()
    {
        return layoutId;
    }


    public LayoutMaterializedViewProfile setLayoutId(String layoutId)
    {
        this.layoutId = layoutId;
        return this;
    }

    // materializationId

    public String getMaterializationId()
    {
        return materializationId;
    }


    public LayoutMaterializedViewProfile setMaterializationId(String materializationId)
    {
        this.materializationId = materializationId;
        return this;
    }

    // materializationExpirationTimestamp

    public long getMaterializationExpirationTimestamp()
    {
        return materializationExpirationTimestamp;
    }


    public LayoutMaterializedViewProfile setMaterializationExpirationTimestamp(long materializationExpirationTimestamp)
    {
        this.materializationExpirationTimestamp = materializationExpirationTimestamp;
        return this;
    }

    // plan

    public String getPlan()
    {
        return plan;
    }


    public LayoutMaterializedViewProfile setPlan(String plan)
    {
        this.plan = plan;
        return this;
    }

    // dimensions

    public List<String> getDimensionsList()
    {
        // Returns the stored list itself or null; changes made through it change this profile.
        return dimensions;
    }


    /**
     * Keeps the caller's list reference rather than a copy, so a later mergeFrom on this object
     * appends into that same list.
     */
    public LayoutMaterializedViewProfile setDimensionsList(List<String> dimensions)
    {
        this.dimensions = dimensions;
        return this;
    }

    // measures

    public List<String> getMeasuresList()
    {
        return measures;
    }


    public LayoutMaterializedViewProfile setMeasuresList(List<String> measures)
    {
        this.measures = measures;
        return this;
    }

    // sortedColumns

    public List<String> getSortedColumnsList()
    {
        return sortedColumns;
    }


    public LayoutMaterializedViewProfile setSortedColumnsList(List<String> sortedColumns)
    {
        this.sortedColumns = sortedColumns;
        return this;
    }

    // partitionedColumns

    public List<String> getPartitionedColumnsList()
    {
        return partitionedColumns;
    }


    public LayoutMaterializedViewProfile setPartitionedColumnsList(List<String> partitionedColumns)
    {
        this.partitionedColumns = partitionedColumns;
        return this;
    }

    // distributionColumns

    public List<String> getDistributionColumnsList()
    {
        return distributionColumns;
    }


    public LayoutMaterializedViewProfile setDistributionColumnsList(List<String> distributionColumns)
    {
        this.distributionColumns = distributionColumns;
        return this;
    }

    // displayColumns

    public List<String> getDisplayColumnsList()
    {
        return displayColumns;
    }


    public LayoutMaterializedViewProfile setDisplayColumnsList(List<String> displayColumns)
    {
        this.displayColumns = displayColumns;
        return this;
    }

    // numUsed

    public int getNumUsed()
    {
        return numUsed;
    }


    public LayoutMaterializedViewProfile setNumUsed(int numUsed)
    {
        this.numUsed = numUsed;
        return this;
    }

    // numSubstitutions

    public int getNumSubstitutions()
    {
        return numSubstitutions;
    }


    public LayoutMaterializedViewProfile setNumSubstitutions(int numSubstitutions)
    {
        this.numSubstitutions = numSubstitutions;
        return this;
    }

    // millisTakenSubstituting

    public long getMillisTakenSubstituting()
    {
        return millisTakenSubstituting;
    }


    public LayoutMaterializedViewProfile setMillisTakenSubstituting(long millisTakenSubstituting)
    {
        this.millisTakenSubstituting = millisTakenSubstituting;
        return this;
    }

    // substitutions

    public List<SubstitutionProfile> getSubstitutionsList()
    {
        return substitutions;
    }


    public LayoutMaterializedViewProfile setSubstitutionsList(List<SubstitutionProfile> substitutions)
    {
        this.substitutions = substitutions;
        return this;
    }

    // normalizedPlans

    public List<String> getNormalizedPlansList()
    {
        return normalizedPlans;
    }


    public LayoutMaterializedViewProfile setNormalizedPlansList(List<String> normalizedPlans)
    {
        this.normalizedPlans = normalizedPlans;
        return this;
    }

    // normalizedQueryPlans

    public List<String> getNormalizedQueryPlansList()
    {
        return normalizedQueryPlans;
    }


    public LayoutMaterializedViewProfile setNormalizedQueryPlansList(List<String> normalizedQueryPlans)
    {
        this.normalizedQueryPlans = normalizedQueryPlans;
        return this;
    }

    // name

    public String getName()
    {
        return name;
    }


    public LayoutMaterializedViewProfile setName(String name)
    {
        this.name = name;
        return this;
    }

    // optimizedPlan

    public String getOptimizedPlan()
    {
        return optimizedPlan;
    }


    public LayoutMaterializedViewProfile setOptimizedPlan(String optimizedPlan)
    {
        this.optimizedPlan = optimizedPlan;
        return this;
    }

    // java serialization

    public void readExternal(ObjectInput in) throws IOException
    {
        // Merges into this object instead of resetting it: scalar fields that appear in the stream
        // are overwritten, absent ones keep their current values, and repeated fields are appended
        // to any existing lists.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        // Writes a length-delimited message so readExternal knows where this object's bytes end
        // inside a larger ObjectOutput stream.
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method

    public Schema<LayoutMaterializedViewProfile> cachedSchema()
    {
        // Returns the shared instance, which is also the schema returned by getSchema.
        return DEFAULT_INSTANCE;
    }

    // schema methods

    public LayoutMaterializedViewProfile newMessage()
    {
        // Gives the framework a fresh, fully unset instance to merge into, for example when this
        // type is read as a nested object.
        return new LayoutMaterializedViewProfile();
    }

    public Class<LayoutMaterializedViewProfile> typeClass()
    {
        return LayoutMaterializedViewProfile.class;
    }

    public String messageName()
    {
        return LayoutMaterializedViewProfile.class.getSimpleName();
    }

    public String messageFullName()
    {
        return LayoutMaterializedViewProfile.class.getName();
    }

    public boolean isInitialized(LayoutMaterializedViewProfile message)
    {
        // No field is required, so any message, even an empty one, counts as complete.
        return true;
    }

    public void mergeFrom(Input input, LayoutMaterializedViewProfile message) throws IOException
    {
        // readFieldNumber returns 0 once the message ends, which the case 0 branch turns into a
        // return; fields may arrive in any order and repeat.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                case 1:
                    // A repeated scalar tag overwrites the earlier value, so the last occurrence
                    // wins.
                    message.layoutId = input.readString();
                    break;
                case 2:
                    message.materializationId = input.readString();
                    break;
                case 3:
                    message.materializationExpirationTimestamp = input.readInt64();
                    break;
                case 5:
                    message.plan = input.readString();
                    break;
                case 6:
                    // The list is created lazily on the first element. For example, tag 6 read
                    // twice with "a" then "b" gives dimensions ["a", "b"]. If a list already
                    // existed, the new elements are added after its current contents.
                    if(message.dimensions == null)
                        message.dimensions = new ArrayList<String>();
                    message.dimensions.add(input.readString());
                    break;
                case 7:
                    if(message.measures == null)
                        message.measures = new ArrayList<String>();
                    message.measures.add(input.readString());
                    break;
                case 8:
                    if(message.sortedColumns == null)
                        message.sortedColumns = new ArrayList<String>();
                    message.sortedColumns.add(input.readString());
                    break;
                case 9:
                    if(message.partitionedColumns == null)
                        message.partitionedColumns = new ArrayList<String>();
                    message.partitionedColumns.add(input.readString());
                    break;
                case 10:
                    if(message.distributionColumns == null)
                        message.distributionColumns = new ArrayList<String>();
                    message.distributionColumns.add(input.readString());
                    break;
                case 11:
                    if(message.displayColumns == null)
                        message.displayColumns = new ArrayList<String>();
                    message.displayColumns.add(input.readString());
                    break;
                case 12:
                    message.numUsed = input.readInt32();
                    break;
                case 13:
                    message.numSubstitutions = input.readInt32();
                    break;
                case 15:
                    message.millisTakenSubstituting = input.readInt64();
                    break;
                case 16:
                    if(message.substitutions == null)
                        message.substitutions = new ArrayList<SubstitutionProfile>();
                    // Passing null makes mergeObject build a new SubstitutionProfile from that
                    // schema and fill it, so every tag 16 entry becomes its own element.
                    message.substitutions.add(input.mergeObject(null, SubstitutionProfile.getSchema()));
                    break;
                case 17:
                    if(message.normalizedPlans == null)
                        message.normalizedPlans = new ArrayList<String>();
                    message.normalizedPlans.add(input.readString());
                    break;
                case 18:
                    if(message.normalizedQueryPlans == null)
                        message.normalizedQueryPlans = new ArrayList<String>();
                    message.normalizedQueryPlans.add(input.readString());
                    break;
                case 19:
                    message.name = input.readString();
                    break;
                case 20:
                    message.optimizedPlan = input.readString();
                    break;
                default:
                    // Covers tags this schema does not define, including 4 and 14; the input
                    // decides what to do with them.
                    input.handleUnknownField(number, this);
                    break;
            }
        }
    }


    public void writeTo(Output output, LayoutMaterializedViewProfile message) throws IOException
    {
        // Fields are emitted in ascending tag order. The last argument false marks a single value,
        // whereas the list loops below pass true because each element is written as its own
        // repeated field.
        if(message.layoutId != null)
            output.writeString(1, message.layoutId, false);

        if(message.materializationId != null)
            output.writeString(2, message.materializationId, false);

        // Skipping zero matches mergeFrom's default, so a value of 0 still reads back as 0.
        if(message.materializationExpirationTimestamp != 0)
            output.writeInt64(3, message.materializationExpirationTimestamp, false);

        if(message.plan != null)
            output.writeString(5, message.plan, false);

        if(message.dimensions != null)
        {
            // Each non-null element goes out under tag 6 on its own. Null elements are dropped, so
            // ["a", null, "b"] reads back as ["a", "b"].
            for(String dimensions : message.dimensions)
            {
                if(dimensions != null)
                    output.writeString(6, dimensions, true);
            }
        }

        if(message.measures != null)
        {
            for(String measures : message.measures)
            {
                if(measures != null)
                    output.writeString(7, measures, true);
            }
        }

        if(message.sortedColumns != null)
        {
            for(String sortedColumns : message.sortedColumns)
            {
                if(sortedColumns != null)
                    output.writeString(8, sortedColumns, true);
            }
        }

        if(message.partitionedColumns != null)
        {
            for(String partitionedColumns : message.partitionedColumns)
            {
                if(partitionedColumns != null)
                    output.writeString(9, partitionedColumns, true);
            }
        }

        if(message.distributionColumns != null)
        {
            for(String distributionColumns : message.distributionColumns)
            {
                if(distributionColumns != null)
                    output.writeString(10, distributionColumns, true);
            }
        }

        if(message.displayColumns != null)
        {
            for(String displayColumns : message.displayColumns)
            {
                if(displayColumns != null)
                    output.writeString(11, displayColumns, true);
            }
        }

        // Like the long counters, both int counters are written only when non-zero, relying on the
        // default of 0 when read.
        if(message.numUsed != 0)
            output.writeInt32(12, message.numUsed, false);

        if(message.numSubstitutions != 0)
            output.writeInt32(13, message.numSubstitutions, false);

        if(message.millisTakenSubstituting != 0)
            output.writeInt64(15, message.millisTakenSubstituting, false);

        if(message.substitutions != null)
        {
            for(SubstitutionProfile substitutions : message.substitutions)
            {
                if(substitutions != null)
                    output.writeObject(16, substitutions, SubstitutionProfile.getSchema(), true);
            }
        }

        if(message.normalizedPlans != null)
        {
            for(String normalizedPlans : message.normalizedPlans)
            {
                if(normalizedPlans != null)
                    output.writeString(17, normalizedPlans, true);
            }
        }

        if(message.normalizedQueryPlans != null)
        {
            for(String normalizedQueryPlans : message.normalizedQueryPlans)
            {
                if(normalizedQueryPlans != null)
                    output.writeString(18, normalizedQueryPlans, true);
            }
        }

        if(message.name != null)
            output.writeString(19, message.name, false);

        if(message.optimizedPlan != null)
            output.writeString(20, message.optimizedPlan, false);
    }


    /**
     * Maps a tag back to its field name, the reverse of __fieldMap; an unknown tag returns null.
     */
    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1:
                return "layoutId";
            case 2:
                return "materializationId";
            case 3:
                return "materializationExpirationTimestamp";
            case 5:
                return "plan";
            case 6:
                return "dimensions";
            case 7:
                return "measures";
            case 8:
                return "sortedColumns";
            case 9:
                return "partitionedColumns";
            case 10:
                return "distributionColumns";
            case 11:
                return "displayColumns";
            case 12:
                return "numUsed";
            case 13:
                return "numSubstitutions";
            case 15:
                return "millisTakenSubstituting";
            case 16:
                return "substitutions";
            case 17:
                return "normalizedPlans";
            case 18:
                return "normalizedQueryPlans";
            case 19:
                return "name";
            case 20:
                return "optimizedPlan";
            default:
                return null;
        }
    }

    /**
     * Unknown names give 0, the same value readFieldNumber uses for end of message, so 0 never
     * names a real field.
     */
    public int getFieldNumber(String name)
    {
        final Integer number = __fieldMap.get(name);
        return number == null ? 0 : number.intValue();
    }

    /**
     * Must stay in step with the switch cases in mergeFrom, writeTo and getFieldName; a tag
     * changed in only one place would send that field to another slot or leave it unread.
     */
    private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
    static
    {
        __fieldMap.put("layoutId", 1);
        __fieldMap.put("materializationId", 2);
        __fieldMap.put("materializationExpirationTimestamp", 3);
        __fieldMap.put("plan", 5);
        __fieldMap.put("dimensions", 6);
        __fieldMap.put("measures", 7);
        __fieldMap.put("sortedColumns", 8);
        __fieldMap.put("partitionedColumns", 9);
        __fieldMap.put("distributionColumns", 10);
        __fieldMap.put("displayColumns", 11);
        __fieldMap.put("numUsed", 12);
        __fieldMap.put("numSubstitutions", 13);
        __fieldMap.put("millisTakenSubstituting", 15);
        __fieldMap.put("substitutions", 16);
        __fieldMap.put("normalizedPlans", 17);
        __fieldMap.put("normalizedQueryPlans", 18);
        __fieldMap.put("name", 19);
        __fieldMap.put("optimizedPlan", 20);
    }

    /**
     * Compares all eighteen fields, with lists compared element by element in order. Because
     * Objects.equals treats null and an empty list as different, a profile holding an empty list
     * does not equal the copy produced by writeTo and mergeFrom, which holds null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LayoutMaterializedViewProfile that = (LayoutMaterializedViewProfile) o;
        return materializationExpirationTimestamp == that.materializationExpirationTimestamp &&
                numUsed == that.numUsed &&
                numSubstitutions == that.numSubstitutions &&
                millisTakenSubstituting == that.millisTakenSubstituting &&
                Objects.equals(layoutId, that.layoutId) &&
                Objects.equals(materializationId, that.materializationId) &&
                Objects.equals(plan, that.plan) &&
                Objects.equals(dimensions, that.dimensions) &&
                Objects.equals(measures, that.measures) &&
                Objects.equals(sortedColumns, that.sortedColumns) &&
                Objects.equals(partitionedColumns, that.partitionedColumns) &&
                Objects.equals(distributionColumns, that.distributionColumns) &&
                Objects.equals(displayColumns, that.displayColumns) &&
                Objects.equals(substitutions, that.substitutions) &&
                Objects.equals(normalizedPlans, that.normalizedPlans) &&
                Objects.equals(normalizedQueryPlans, that.normalizedQueryPlans) &&
                Objects.equals(name, that.name) &&
                Objects.equals(optimizedPlan, that.optimizedPlan);
    }

    @Override
    public int hashCode() {
        // Hashes the same eighteen fields that equals compares, so equal profiles get equal
        // hashes; the primitive fields are boxed for Objects.hash.
        return Objects.hash(
                layoutId,
                materializationId,
                materializationExpirationTimestamp,
                plan,
                dimensions,
                measures,
                sortedColumns,
                partitionedColumns,
                distributionColumns,
                displayColumns,
                numUsed,
                numSubstitutions,
                millisTakenSubstituting,
                substitutions,
                normalizedPlans,
                normalizedQueryPlans,
                name,
                optimizedPlan);
    }

    @Override
    public String toString() {
        // Lists print through their own toString and null fields print as "null", so a single call
        // can include every plan string in full.
        return "LayoutMaterializedViewProfile{" +
                "layoutId=" + layoutId +
                ", materializationId=" + materializationId +
                ", materializationExpirationTimestamp=" + materializationExpirationTimestamp +
                ", plan=" + plan +
                ", dimensions=" + dimensions +
                ", measures=" + measures +
                ", sortedColumns=" + sortedColumns +
                ", partitionedColumns=" + partitionedColumns +
                ", distributionColumns=" + distributionColumns +
                ", displayColumns=" + displayColumns +
                ", numUsed=" + numUsed +
                ", numSubstitutions=" + numSubstitutions +
                ", millisTakenSubstituting=" + millisTakenSubstituting +
                ", substitutions=" + substitutions +
                ", normalizedPlans=" + normalizedPlans +
                ", normalizedQueryPlans=" + normalizedQueryPlans +
                ", name=" + name +
                ", optimizedPlan=" + optimizedPlan +
                '}';
    }
}
