/*
 * Carries the parts of a java.lang.StackTraceElement (class, file, line, method and a native flag)
 * as a protostuff message with field numbers 1 to 5. The class is its own Schema through the
 * shared DEFAULT_INSTANCE, and mergeFrom and writeTo touch only the message they are given. Java
 * serialization reuses that path via GraphIOUtil in the length-delimited format. Null strings, a
 * null flag and a lineNumber of 0 are omitted on write and left at their defaults on read.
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
 * Wrapper for java.lang.StackTraceElement
 */
public final class StackTraceElementWrapper implements Externalizable, Message<StackTraceElementWrapper>, Schema<StackTraceElementWrapper>
{

    public static Schema<StackTraceElementWrapper> getSchema()
    {
        return DEFAULT_INSTANCE;
    }

    public static StackTraceElementWrapper getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    static final StackTraceElementWrapper DEFAULT_INSTANCE = new StackTraceElementWrapper();

    
    private String className;
    private String fileName;
    private int lineNumber;
    private String methodName;
    /**
     * Boxed so that it has three states: null is not written at all, while both true and false
     * are.
     */
    private Boolean isNativeMethod;

    /**
     * Needed public and without arguments because Externalizable instantiates the class before
     * calling readExternal.
     */
    public StackTraceElementWrapper()
    {
        
    }

    // getters and setters

    // className

    public String getClassName()
    {
        return className;
    }

    public StackTraceElementWrapper setClassName(String className)
    {
        this.className = className;
        return this;
    }

    // fileName

    public String getFileName()
    {
        return fileName;
    }

    public StackTraceElementWrapper setFileName(String fileName)
    {
        this.fileName = fileName;
        return this;
    }

    // lineNumber

    public int getLineNumber()
    {
        return lineNumber;
    }

    public StackTraceElementWrapper setLineNumber(int lineNumber)
    {
        this.lineNumber = lineNumber;
        return this;
    }

    // methodName

    public String getMethodName()
    {
        return methodName;
    }

    public StackTraceElementWrapper setMethodName(String methodName)
    {
        this.methodName = methodName;
        return this;
    }

    // isNativeMethod

    public Boolean getIsNativeMethod()
    {
        return isNativeMethod;
    }

    public StackTraceElementWrapper setIsNativeMethod(Boolean isNativeMethod)
    {
        this.isNativeMethod = isNativeMethod;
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
        
        StackTraceElementWrapper that = (StackTraceElementWrapper)obj;
        // lineNumber is boxed by Objects.equals, and isNativeMethod treats null, true and false as
        // three distinct values.
        return Objects.equals(this.className, that.className)
            && Objects.equals(this.fileName, that.fileName)
            && Objects.equals(this.lineNumber, that.lineNumber)
            && Objects.equals(this.methodName, that.methodName)
            && Objects.equals(this.isNativeMethod, that.isNativeMethod)
        ;
    }
    
    @Override
    public int hashCode()
    {
        // Uses the same five fields as equals, so equal wrappers hash alike.
        return Objects.hash(
            this.className,
            this.fileName,
            this.lineNumber,
            this.methodName,
            this.isNativeMethod
        );
    }

    @Override
    public String toString()
    {
        return "StackTraceElementWrapper"
            + "{className="
            + className
            + ", fileName="
            + fileName
            + ", lineNumber="
            + lineNumber
            + ", methodName="
            + methodName
            + ", isNativeMethod="
            + isNativeMethod
            + '}';
    }

    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException
    {
        // Merges the delimited stream into this instance; fields missing from the stream keep
        // whatever this object already held.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        GraphIOUtil.writeDelimitedTo(out, this, this);
    }

    // message method

    public Schema<StackTraceElementWrapper> cachedSchema()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public StackTraceElementWrapper newMessage()
    {
        return new StackTraceElementWrapper();
    }

    public Class<StackTraceElementWrapper> typeClass()
    {
        return StackTraceElementWrapper.class;
    }

    public String messageName()
    {
        return StackTraceElementWrapper.class.getSimpleName();
    }

    public String messageFullName()
    {
        return StackTraceElementWrapper.class.getName();
    }

    public boolean isInitialized(StackTraceElementWrapper message)
    {
        return true;
    }

    public void mergeFrom(Input input, StackTraceElementWrapper message) throws IOException
    {
        // Loops until field number 0, the end marker; each recognised number overwrites its field,
        // so a repeated field keeps its last value.
        for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
        {
            switch (number)
            {
                case 0:
                    return;
                case 1:
                    message.className = input.readString();
                    break;
                case 2:
                    message.fileName = input.readString();
                    break;
                case 3:
                    message.lineNumber = input.readInt32();
                    break;
                case 4:
                    message.methodName = input.readString();
                    break;
                case 5:
                    // readBool yields a primitive that is boxed into the Boolean, so any value
                    // read here is non-null.
                    message.isNativeMethod = input.readBool();
                    break;
                default:
                    // Any number outside 1 to 5 goes to the input's handleUnknownField and sets no
                    // field here.
                    input.handleUnknownField(number, this);
            }   
        }
    }


    public void writeTo(Output output, StackTraceElementWrapper message) throws IOException
    {
        if(message.className != null)
             output.writeString(1, message.className, false);

        if(message.fileName != null)
             output.writeString(2, message.fileName, false);

        if(message.lineNumber != 0)
             output.writeInt32(3, message.lineNumber, false);

        if(message.methodName != null)
             output.writeString(4, message.methodName, false);

        // The null check must come first because writeBool takes a primitive, and unboxing null
        // would throw NullPointerException.
        if(message.isNativeMethod != null)
             output.writeBool(5, message.isNativeMethod, false);

    }

    /**
     * Inverse of __fieldMap; returns null for numbers that have no field, such as 0 or 6.
     */
    public String getFieldName(int number)
    {
        switch(number)
        {
            case 1: return "className";
            case 2: return "fileName";
            case 3: return "lineNumber";
            case 4: return "methodName";
            case 5: return "isNativeMethod";
            default: return null;
        }
    }

    public int getFieldNumber(String name)
    {
        final Integer number = __fieldMap.get(name);
        // Unknown names map to 0, which mergeFrom reads as the end of a message.
        return number == null ? 0 : number.intValue();
    }

    private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
    static
    {
        __fieldMap.put("className", 1);
        __fieldMap.put("fileName", 2);
        __fieldMap.put("lineNumber", 3);
        __fieldMap.put("methodName", 4);
        __fieldMap.put("isNativeMethod", 5);
    }
        
}
