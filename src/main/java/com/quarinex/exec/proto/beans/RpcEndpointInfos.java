/*
 * Holds descriptive endpoint details and serializes them with protostuff: a name, version strings,
 * numeric version parts, an application, a build number and a qualifier. One shared
 * DEFAULT_INSTANCE acts as the schema, so getSchema and cachedSchema return it, and its schema
 * methods read and write the message passed in rather than their own fields. writeTo emits only
 * fields that differ from null or zero, under fixed tags 1 to 8, and mergeFrom reads those tags
 * back until the end marker. Java serialization goes through the same schema in delimited form,
 * and equals, hashCode and toString cover all eight fields.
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

public final class RpcEndpointInfos implements Externalizable, Message<RpcEndpointInfos>, Schema<RpcEndpointInfos>
{

    public static Schema<RpcEndpointInfos> getSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public static RpcEndpointInfos getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * As a schema it keeps no state, because every schema method works on its message argument.
     * Mutating it with setters would still change what getDefaultInstance hands out.
     */
    static final RpcEndpointInfos DEFAULT_INSTANCE = new RpcEndpointInfos();

    private String name;
    private String version;
    /**
     * The version parts are unsigned 32-bit on the wire but held in a signed int, so a value above
     * 2147483647 reads back negative.
     */
    private int majorVersion;
    private int minorVersion;
    private int patchVersion;
    private String application;
    private int buildNumber;
    private String versionQualifier;

    /**
     * Externalizable requires this public no-argument constructor, which builds an empty instance
     * before readExternal fills it. newMessage also uses it.
     */
    public RpcEndpointInfos()
    {
        
    }

    // getters and setters

    // name

    public String getName()
    {
        return name;
    }

    /**
     * Each setter returns this so calls can be chained, e.g. new
     * RpcEndpointInfos().setName(n).setMajorVersion(1).
     */
    public RpcEndpointInfos setName(String name)
    {
        this.name = name;
        return this;
    }

    // version

    public String getVersion()
    {
        return version;
    }

    public RpcEndpointInfos setVersion(String version)
    {
        this.version = version;
        return this;
    }

    // majorVersion

    public int getMajorVersion()
    {
        return majorVersion;
    }

    public RpcEndpointInfos setMajorVersion(int majorVersion)
    {
        this.majorVersion = majorVersion;
        return this;
    }

    // minorVersion

    public int getMinorVersion()
    {
        return minorVersion;
    }

    public RpcEndpointInfos setMinorVersion(int minorVersion)
    {
        this.minorVersion = minorVersion;
        return this;
    }

    // patchVersion

    public int getPatchVersion()
    {
        return patchVersion;
    }

    public RpcEndpointInfos setPatchVersion(int patchVersion)
    {
        this.patchVersion = patchVersion;
        return this;
    }

    // application

    public String getApplication()
    {
        return application;
    }

    public RpcEndpointInfos setApplication(String application)
    {
        this.application = application;
        return this;
    }

    // buildNumber

    public int getBuildNumber()
    {
        return buildNumber;
    }

    public RpcEndpointInfos setBuildNumber(int buildNumber)
    {
        this.buildNumber = buildNumber;
        return this;
    }

    // versionQualifier

    public String getVersionQualifier()
    {
        return versionQualifier;
    }

    public RpcEndpointInfos setVersionQualifier(String versionQualifier)
    {
        this.versionQualifier = versionQualifier;
        return this;
    }

    // java serialization

    public void readExternal(ObjectInput in) throws IOException
    {
        // Passes this as both the message and its schema. Fields present in the stream overwrite
        // the current ones, and absent fields keep their values.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method

    public Schema<RpcEndpointInfos> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    // schema methods

    public RpcEndpointInfos newMessage()
    {
        return new RpcEndpointInfos();
    }

    public Class<RpcEndpointInfos> typeClass()
    {
        return RpcEndpointInfos.class;
    }

    public String messageName()
    {
        return RpcEndpointInfos.class.getSimpleName();
    }

    public String messageFullName()
    {
        return RpcEndpointInfos.class.getName();
    }

    public boolean isInitialized(RpcEndpointInfos message)
    {
        // No field is required, so every message, even an empty one, counts as complete.
        return true;
    }

    public void mergeFrom(Input input, RpcEndpointInfos message) throws IOException
    {
        // readFieldNumber yields the next tag, and 0 once the message ends. The case 0 branch
        // turns that 0 into a return, which is the loop's only normal exit.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch(number)
            {
                case 0:
                    return;
                case 1:
                    // Each case assigns into the message argument, not this, because the shared
                    // default instance serves as the schema for every message.
                    message.name = input.readString();
                    break;
                case 2:
                    message.version = input.readString();
                    break;
                case 3:
                    message.majorVersion = input.readUInt32();
                    break;
                case 4:
                    message.minorVersion = input.readUInt32();
                    break;
                case 5:
                    message.patchVersion = input.readUInt32();
                    break;
                case 6:
                    message.application = input.readString();
                    break;
                case 7:
                    message.buildNumber = input.readUInt32();
                    break;
                case 8:
                    message.versionQualifier = input.readString();
                    break;
                default:
                    // Tags outside 1 to 8 are handed to the input to deal with, and the loop
                    // continues with the next tag.
                    input.handleUnknownField(number, this);
            }   
        }
    }


    public void writeTo(Output output, RpcEndpointInfos message) throws IOException
    {
        // A field is written only when it differs from its Java default. Setting majorVersion to 0
        // and leaving it unset therefore produce the same bytes, and both read back as 0.
        if(message.name != null)
             output.writeString(1, message.name, false);

        if(message.version != null)
             output.writeString(2, message.version, false);

        if(message.majorVersion != 0)
            output.writeUInt32(3, message.majorVersion, false);

        if(message.minorVersion != 0)
            output.writeUInt32(4, message.minorVersion, false);

        if(message.patchVersion != 0)
            output.writeUInt32(5, message.patchVersion, false);

        if(message.application != null)
             output.writeString(6, message.application, false);

        if(message.buildNumber != 0)
            output.writeUInt32(7, message.buildNumber, false);

        if(message.versionQualifier != null)
             output.writeString(8, message.versionQualifier, false);
    }

    /**
     * Maps tags 1 to 8 to field names and returns null for any other number. getFieldNumber and
     * __fieldMap give the reverse mapping and must stay in step with it.
     */
    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "name";
            case 2: return "version";
            case 3: return "majorVersion";
            case 4: return "minorVersion";
            case 5: return "patchVersion";
            case 6: return "application";
            case 7: return "buildNumber";
            case 8: return "versionQualifier";
            default: return null;
        }
    }

    public int getFieldNumber(String name)
    {
        final Integer number = __fieldMap.get(name);
        // An unknown name gives 0, which is not a valid tag here.
        return number == null ? 0 : number.intValue();
    }

    private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
    static
    {
        __fieldMap.put("name", 1);
        __fieldMap.put("version", 2);
        __fieldMap.put("majorVersion", 3);
        __fieldMap.put("minorVersion", 4);
        __fieldMap.put("patchVersion", 5);
        __fieldMap.put("application", 6);
        __fieldMap.put("buildNumber", 7);
        __fieldMap.put("versionQualifier", 8);
    }
    
    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if ((obj == null) || (getClass() != obj.getClass())) {
        return false;
      }

      RpcEndpointInfos that = (RpcEndpointInfos)obj;

      // Objects.equals on the int fields compares boxed values, which matches plain == for them.
      // Strings compare by content, and two nulls count as equal.
      return Objects.equals(this.name, that.name) &&
          Objects.equals(this.version, that.version) &&
          Objects.equals(this.majorVersion, that.majorVersion) &&
          Objects.equals(this.minorVersion, that.minorVersion) &&
          Objects.equals(this.patchVersion, that.patchVersion) &&
          Objects.equals(this.application, that.application) &&
          Objects.equals(this.buildNumber, that.buildNumber) &&
          Objects.equals(this.versionQualifier, that.versionQualifier);
    }

    @Override
    public int hashCode() {
      // Hashes the same eight fields that equals compares, so equal instances hash alike.
      return Objects.hash(name, version, majorVersion, minorVersion, patchVersion, application, buildNumber,
                          versionQualifier);
    }
    
    @Override
    public String toString() {
      return "RpcEndpointInfos{" +
          "name=" + name +
          ", version=" + version +
          ", majorVersion=" + majorVersion +
          ", minorVersion=" + minorVersion +
          ", patchVersion=" + patchVersion +
          ", application=" + application +
          ", buildNumber=" + buildNumber +
          ", versionQualifier=" + versionQualifier +
          '}';
    }
}
