/*
 * Describes one serialized field as a type, a name part, three int counters and a list of nested
 * child fields of the same kind, and converts that tree to and from the protostuff wire format.
 * The class is its own Schema, with the shared DEFAULT_INSTANCE acting as the schema and working
 * only on the message argument. writeTo emits the nested MajorType and NamePart through their own
 * schemas and recurses into each child with this schema, and mergeFrom rebuilds the tree the same
 * way.
 */
package com.quarinex.exec.proto.beans;

import com.quarinex.common.types.MajorType;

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
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Meta data about a single field.
 */
public final class SerializedField implements Externalizable, Message<SerializedField>, Schema<SerializedField>{


  public static Schema<SerializedField> getSchema(){
    return DEFAULT_INSTANCE;
  }

  public static SerializedField getDefaultInstance(){
    return DEFAULT_INSTANCE;
  }

  /**
   * Nested children are read and written through this same object, so a whole tree of fields uses
   * one schema.
   */
  static final SerializedField DEFAULT_INSTANCE = new SerializedField();

  private MajorType majorType;
  private NamePart namePart;
  /**
   * Null until a child is read or a list is set; an empty list and a null list both write nothing,
   * and either reads back as null.
   */
  private List<SerializedField> child;
  private int valueCount;
  private int varByteLength;
  private int bufferLength;

  public SerializedField(){
    
  }

  //getters and setters

  // majorType

  public MajorType getMajorType(){
    return majorType;
  }

  public SerializedField setMajorType(MajorType majorType){
    this.majorType = majorType;
    return this;
  }

  // namePart

  public NamePart getNamePart(){
    return namePart;
  }

  public SerializedField setNamePart(NamePart namePart){
    this.namePart = namePart;
    return this;
  }

  // child

  public List<SerializedField> getChildList(){
    return child;
  }

  public SerializedField setChildList(List<SerializedField> child){
    this.child = child;
    return this;
  }

  // valueCount

  public int getValueCount(){
    return valueCount;
  }

  public SerializedField setValueCount(int valueCount){
    this.valueCount = valueCount;
    return this;
  }

  // varByteLength

  public int getVarByteLength(){
    return varByteLength;
  }

  public SerializedField setVarByteLength(int varByteLength){
    this.varByteLength = varByteLength;
    return this;
  }

  // bufferLength

  public int getBufferLength(){
    return bufferLength;
  }

  public SerializedField setBufferLength(int bufferLength){
    this.bufferLength = bufferLength;
    return this;
  }

  @Override
  public boolean equals(Object obj){
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;

    SerializedField that = (SerializedField) obj;

    // The child lists are compared with List.equals, which calls each child's equals, so equality
    // covers the whole subtree.
    return Objects.equals(this.majorType, that.majorType)
        && Objects.equals(this.namePart, that.namePart)
        && Objects.equals(this.child, that.child)
        && Objects.equals(this.valueCount, that.valueCount)
        && Objects.equals(this.varByteLength, that.varByteLength)
        && Objects.equals(this.bufferLength, that.bufferLength)
        ;
  }

  @Override
  public int hashCode(){
    return Objects.hash(majorType
        ,namePart
        ,child
        ,valueCount
        ,varByteLength
        ,bufferLength
    );
  }

  @Override
  public String toString(){
    return "SerializedField{"
        + "majorType=" + majorType
        + ", namePart=" + namePart
        + ", child=" + child
        + ", valueCount=" + valueCount
        + ", varByteLength=" + varByteLength
        + ", bufferLength=" + bufferLength
        + '}';
  }

  //java serialization

  public void readExternal(ObjectInput in) throws IOException{
    // Merges into this object; an existing child list is appended to rather than replaced, so
    // reading into a non-empty instance keeps its old children.
    GraphIOUtil.mergeDelimitedFrom(in, this, this);
  }

  public void writeExternal(ObjectOutput out) throws IOException{
    GraphIOUtil.writeDelimitedTo(out, this, this);
  }

  //message method

  public Schema<SerializedField> cachedSchema(){
    return DEFAULT_INSTANCE;
  }

  //schema methods

  public SerializedField newMessage(){
    return new SerializedField();
  }

  public Class<SerializedField> typeClass(){
    return SerializedField.class;
  }

  public String messageName(){
    return SerializedField.class.getSimpleName();
  }

  public String messageFullName(){
    return SerializedField.class.getName();
  }

  public boolean isInitialized(SerializedField message){
    return true;
  }

  public void mergeFrom(Input input, SerializedField message) throws IOException{
    // Loops until readFieldNumber returns 0 at the end of the message; number 6 has no case and
    // goes to the default branch.
    for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this)){
      switch(number){
      case 0:
        return;
      case 1:
        // The current value is passed in, so a majorType already present is merged into rather
        // than replaced; namePart below behaves the same way.
        message.majorType = input.mergeObject(message.majorType, MajorType.getSchema());
        break;
      case 2:
        message.namePart = input.mergeObject(message.namePart, NamePart.getSchema());
        break;
      case 3:
      {
        if(message.child == null)
          message.child = new ArrayList<SerializedField>();
        // Each occurrence of field 3 passes null, so it becomes a new element appended in stream
        // order and read recursively with this schema; e.g. two child entries give a list of size
        // 2.
        message.child.add(input.mergeObject(null, getSchema()));
        break;
      }
      case 4:
        message.valueCount = input.readInt32();
        break;
      case 5:
        message.varByteLength = input.readInt32();
        break;
      case 7:
        message.bufferLength = input.readInt32();
        break;
      default:
        input.handleUnknownField(number, this);
        break;
      }
    }
  }

  public void writeTo(Output output, SerializedField message) throws IOException{
    if(message.majorType != null)
      output.writeObject(1, message.majorType, MajorType.getSchema(), false);
    if(message.namePart != null)
      output.writeObject(2, message.namePart, NamePart.getSchema(), false);
    if(message.child != null){
      // Each child is written as a repeated field 3 and null entries are skipped, so a list of a,
      // null, b reads back as a, b.
      for(SerializedField child : message.child){
        if(child != null)
        output.writeObject(3, child, getSchema(), true);
      }
    }
    // Zero ints are not written; because the fields start at 0, a value of 0 still reads back as
    // 0, while negative values are written.
    if(message.valueCount != 0)
      output.writeInt32(4, message.valueCount, false);
    if(message.varByteLength != 0)
      output.writeInt32(5, message.varByteLength, false);
    if(message.bufferLength != 0)
      output.writeInt32(7, message.bufferLength, false);
  }

  public String getFieldName(int number){
    switch(number)
    {
      case 1: return "majorType";
      case 2: return "namePart";
      case 3: return "child";
      case 4: return "valueCount";
      case 5: return "varByteLength";
      case 7: return "bufferLength";
      default: return null;
    }
  }

  public int getFieldNumber(String name){
    final Integer number = __fieldMap.get(name);
    return number == null ? 0 : number.intValue();
  }

  /**
   * Must list the same names and numbers as getFieldName, including the step from 5 to 7.
   */
  private static final HashMap<String, Integer> __fieldMap = new HashMap<String, Integer>();
  static
  {
    __fieldMap.put("majorType", 1);
    __fieldMap.put("namePart", 2);
    __fieldMap.put("child", 3);
    __fieldMap.put("valueCount", 4);
    __fieldMap.put("varByteLength", 5);
    __fieldMap.put("bufferLength", 7);
  }
  
}
