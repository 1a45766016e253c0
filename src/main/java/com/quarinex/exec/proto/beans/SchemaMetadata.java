/*
 * Holds five optional string attributes of a schema and converts them to and from the protostuff
 * wire format, acting as both the message and its own Schema. The shared DEFAULT_INSTANCE is what
 * getSchema and cachedSchema hand out, and the schema methods only touch the message passed to
 * them, so one instance serves every read and write. writeTo emits each non-null field under its
 * number, mergeFrom reads numbers back until it gets 0, and Java serialization delegates to both
 * through length-delimited graph I/O.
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
import java.util.HashMap;
import java.util.Objects;

/**
 * Container for describing schema metadata
 *
 * catalogName: The name of the catalog
 * schemaName: The name of the schema
 * owner: The owner of the schema
 * type: The type of the schema
 * mutable: The mutability of the schema
 *
 */
public final class SchemaMetadata implements Externalizable, Message<SchemaMetadata>, Schema<SchemaMetadata>{


  public static Schema<SchemaMetadata> getSchema(){
    return DEFAULT_INSTANCE;
  }

  public static SchemaMetadata getDefaultInstance(){
    return DEFAULT_INSTANCE;
  }

  /**
   * Returned by both static accessors and by cachedSchema, so callers share one schema object; the
   * schema methods work on their message argument, not on this instance's fields.
   */
  static final SchemaMetadata DEFAULT_INSTANCE = new SchemaMetadata();

  private String catalogName;
  private String schemaName;
  private String owner;
  private String type;
  private String mutable;

  public SchemaMetadata(){
    
  }

  //getters and setters

  // catalogName

  public String getCatalogName(){
    return catalogName;
  }

  public SchemaMetadata setCatalogName(String catalogName){
    this.catalogName = catalogName;
    return this;
  }

  // schemaName

  public String getSchemaName(){
    return schemaName;
  }

  public SchemaMetadata setSchemaName(String schemaName){
    this.schemaName = schemaName;
    return this;
  }

  // owner

  public String getOwner(){
    return owner;
  }

  public SchemaMetadata setOwner(String owner){
    this.owner = owner;
    return this;
  }

  // type

  public String getType(){
    return type;
  }

  public SchemaMetadata setType(String type){
    this.type = type;
    return this;
  }

  // mutable

  public String getMutable(){
    return mutable;
  }

  public SchemaMetadata setMutable(String mutable){
    this.mutable = mutable;
    return this;
  }

  /**
   * Compares by exact class and all five fields, with null equal only to null, so two messages
   * holding the same strings are equal.
   */
  @Override
  public boolean equals(Object obj){
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;

    SchemaMetadata that = (SchemaMetadata) obj;

    return Objects.equals(this.catalogName, that.catalogName)
        && Objects.equals(this.schemaName, that.schemaName)
        && Objects.equals(this.owner, that.owner)
        && Objects.equals(this.type, that.type)
        && Objects.equals(this.mutable, that.mutable)
        ;
  }

  @Override
  public int hashCode(){
    return Objects.hash(catalogName
        ,schemaName
        ,owner
        ,type
        ,mutable
    );
  }

  @Override
  public String toString(){
    return "SchemaMetadata{"
        + "catalogName=" + catalogName
        + ", schemaName=" + schemaName
        + ", owner=" + owner
        + ", type=" + type
        + ", mutable=" + mutable
        + '}';
  }

  //java serialization

  public void readExternal(ObjectInput in) throws IOException{
    // Merges into this object, so fields absent from the stream keep their current values and a
    // field seen twice ends with the last value read.
    GraphIOUtil.mergeDelimitedFrom(in, this, this);
  }

  public void writeExternal(ObjectOutput out) throws IOException{
    GraphIOUtil.writeDelimitedTo(out, this, this);
  }

  //message method

  public Schema<SchemaMetadata> cachedSchema(){
    return DEFAULT_INSTANCE;
  }

  //schema methods

  public SchemaMetadata newMessage(){
    return new SchemaMetadata();
  }

  public Class<SchemaMetadata> typeClass(){
    return SchemaMetadata.class;
  }

  public String messageName(){
    return SchemaMetadata.class.getSimpleName();
  }

  public String messageFullName(){
    return SchemaMetadata.class.getName();
  }

  /**
   * No field is required, so a message with every field null is valid and writes as an empty body.
   */
  public boolean isInitialized(SchemaMetadata message){
    return true;
  }

  public void mergeFrom(Input input, SchemaMetadata message) throws IOException{
    // readFieldNumber returns 0 at the end of the message, which exits the loop; stream order does
    // not matter, e.g. reading 2 then 1 sets schemaName and then catalogName.
    for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this)){
      switch(number){
      case 0:
        return;
      case 1:
        message.catalogName = input.readString();
        break;
      case 2:
        message.schemaName = input.readString();
        break;
      case 3:
        message.owner = input.readString();
        break;
      case 4:
        message.type = input.readString();
        break;
      case 5:
        message.mutable = input.readString();
        break;
      default:
        // Numbers other than 1 to 5 go to the input's own unknown-field handling.
        input.handleUnknownField(number, this);
        break;
      }
    }
  }

  public void writeTo(Output output, SchemaMetadata message) throws IOException{
    // Null fields are skipped and so read back as null; an empty string is still written and reads
    // back as an empty string.
    if(message.catalogName != null)
      output.writeString(1, message.catalogName, false);
    if(message.schemaName != null)
      output.writeString(2, message.schemaName, false);
    if(message.owner != null)
      output.writeString(3, message.owner, false);
    if(message.type != null)
      output.writeString(4, message.type, false);
    if(message.mutable != null)
      output.writeString(5, message.mutable, false);
  }

  public String getFieldName(int number){
    switch(number)
    {
      case 1: return "catalogName";
      case 2: return "schemaName";
      case 3: return "owner";
      case 4: return "type";
      case 5: return "mutable";
      default: return null;
    }
  }

  public int getFieldNumber(String name){
    final Integer number = __fieldMap.get(name);
    // An unknown name maps to 0, the same number mergeFrom treats as the end of the message.
    return number == null ? 0 : number.intValue();
  }

  /**
   * Filled once by the static block below; its entries must match getFieldName and the cases in
   * mergeFrom and writeTo, or name lookups will disagree with the wire numbers.
   */
  private static final HashMap<String, Integer> __fieldMap = new HashMap<String, Integer>();
  static
  {
    __fieldMap.put("catalogName", 1);
    __fieldMap.put("schemaName", 2);
    __fieldMap.put("owner", 3);
    __fieldMap.put("type", 4);
    __fieldMap.put("mutable", 5);
  }
  
}
