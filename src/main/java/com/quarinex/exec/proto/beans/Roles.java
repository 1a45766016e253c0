/*
 * Records whether a node takes the coordinator and executor roles, using boxed Booleans so each
 * flag has three states: true, false or unset. The class is its own protostuff schema, reached
 * through one shared instance. writeTo sends a flag only when it is non-null, so an explicit false
 * is written and read back as false while null is left out and stays null. mergeFrom reads tags
 * until the input reports 0, and Java serialization reuses both methods through GraphIOUtil.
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

public final class Roles implements Externalizable, Message<Roles>, Schema<Roles>
{

  public static Schema<Roles> getSchema()
  {
    return DEFAULT_INSTANCE;
  }

  public static Roles getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Shared as the schema for all Roles; setting its flags would change the bean getDefaultInstance
   * returns.
   */
  static final Roles DEFAULT_INSTANCE = new Roles();

  
  private Boolean coordinator;
  private Boolean executor;

  public Roles()
  {
    
  }

  // getters and setters

  // coordinator

  public Boolean getCoordinator()
  {
    return coordinator;
  }

  public Roles setCoordinator(Boolean coordinator)
  {
    this.coordinator = coordinator;
    return this;
  }

  // executor

  public Boolean getExecutor()
  {
    return executor;
  }

  public Roles setExecutor(Boolean executor)
  {
    this.executor = executor;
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
    Roles that = (Roles) obj;
    // Null and false differ here, so a bean with coordinator null is not equal to one with
    // coordinator false.
    return Objects.equals(this.coordinator, that.coordinator) &&
      Objects.equals(this.executor, that.executor);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(this.coordinator, this.executor);
  }
  
  @Override
  public String toString()
  {
    return "Roles{" + 
      "coordinator=" + this.coordinator + 
      ", executor=" + this.executor + 
      '}'; 
  }

  // java serialization

  public void readExternal(ObjectInput in) throws IOException
  {
    GraphIOUtil.mergeDelimitedFrom(in, this, this);
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    GraphIOUtil.writeDelimitedTo(out, this, this);
  }

  // message method

  public Schema<Roles> cachedSchema()
  {
    return DEFAULT_INSTANCE;
  }

  // schema methods

  public Roles newMessage()
  {
    return new Roles();
  }

  public Class<Roles> typeClass()
  {
    return Roles.class;
  }

  public String messageName()
  {
    return Roles.class.getSimpleName();
  }

  public String messageFullName()
  {
    return Roles.class.getName();
  }

  public boolean isInitialized(Roles message)
  {
    return true;
  }

  public void mergeFrom(Input input, Roles message) throws IOException
  {
    for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
    {
      switch(number)
      {
        case 0:
          return;
        case 1:
          // readBool yields a primitive that is boxed into the field, so a flag that was read is
          // never null, even when false.
          message.coordinator = input.readBool();
          break;
        case 2:
          message.executor = input.readBool();
          break;
        default:
          input.handleUnknownField(number, this);
      }   
    }
  }

  public void writeTo(Output output, Roles message) throws IOException
  {
    // Unlike the int fields of the other beans, false is not skipped; only null is, which keeps
    // the unset state distinct across a round trip.
    if(message.coordinator != null)
      output.writeBool(1, message.coordinator, false);

    if(message.executor != null)
      output.writeBool(2, message.executor, false);
  }

  public String getFieldName(int number)
  {
    switch(number)
    {
      case 1: return "coordinator";
      case 2: return "executor";
      default: return null;
    }
  }

  public int getFieldNumber(String name)
  {
    final Integer number = __fieldMap.get(name);
    // Returns 0 for a name not in the map, a number neither flag uses.
    return number == null ? 0 : number.intValue();
  }

  private static final java.util.HashMap<String,Integer> __fieldMap = new java.util.HashMap<String,Integer>();
  static
  {
    __fieldMap.put("coordinator", 1);
    __fieldMap.put("executor", 2);
  }
  
}
