/*
 * Bundles a QueryId, a NodeEndpoint and a list of NodePhaseStatus entries, serialized with
 * protostuff with the class as its own schema. writeTo emits the id and endpoint as nested
 * messages under tags 1 and 2, and writes each list element as a separate tag 3 entry. mergeFrom
 * reverses this: it hands the nested bytes to the QueryId, NodeEndpoint and NodePhaseStatus
 * schemas and appends one element for each tag 3 it meets. Java serialization goes through the
 * same methods.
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
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class NodeQueryStatus implements Externalizable, Message<NodeQueryStatus>, Schema<NodeQueryStatus>
{

  public static Schema<NodeQueryStatus> getSchema()
  {
      return DEFAULT_INSTANCE;
  }

  public static NodeQueryStatus getDefaultInstance()
  {
      return DEFAULT_INSTANCE;
  }

  /**
   * Shared instance returned as the schema; its methods act on the message passed in, not on this
   * instance's fields.
   */
  static final NodeQueryStatus DEFAULT_INSTANCE = new NodeQueryStatus();

  private QueryId id;
  private NodeEndpoint endpoint;
  private List<NodePhaseStatus> phaseStatus;

  public NodeQueryStatus()
  {

  }

  // getters and setters

  // id

  public QueryId getId()
  {
      return id;
  }


  public NodeQueryStatus setId(QueryId id)
  {
      this.id = id;
      return this;
  }

  // endpoint

  public NodeEndpoint getEndpoint()
  {
      return endpoint;
  }

  public NodeQueryStatus setEndpoint(NodeEndpoint endpoint)
  {
      this.endpoint = endpoint;
      return this;
  }

  // phaseStatus

  public List<NodePhaseStatus> getPhaseStatusList()
  {
      return phaseStatus;
  }

  /**
   * Stores the caller's list itself, not a copy; mergeFrom later appends to whatever list is held
   * here, so a list passed in must accept add.
   */
  public NodeQueryStatus setPhaseStatusList(List<NodePhaseStatus> phaseStatus)
  {
      this.phaseStatus = phaseStatus;
      return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    NodeQueryStatus that = (NodeQueryStatus) obj;
    // List equality goes element by element in order through NodePhaseStatus.equals, so the same
    // entries in another order are unequal, and a null list differs from an empty one.
    return Objects.equals(this.id, that.id) &&
      Objects.equals(this.endpoint, that.endpoint) &&
      Objects.equals(this.phaseStatus, that.phaseStatus);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.id, this.endpoint, this.phaseStatus);
  }

  @Override
  public String toString() {
    return "NodeQueryStatus{" +
      "id=" + id +
      ", endpoint=" + endpoint +
      ", phaseStatus=" + phaseStatus +
      '}';
  }

  @Override
  public void readExternal(ObjectInput in) throws IOException
  {
      // Reads one length-delimited message and merges it into this instance through mergeFrom.
      GraphIOUtil.mergeDelimitedFrom(in, this, this);
  }

  @Override
  public void writeExternal(ObjectOutput out) throws IOException
  {
      GraphIOUtil.writeDelimitedTo(out, this, this);
  }

  // /////////////////////////////////////////////////////////////////////////
  // Schema methods

  @Override
  public Schema<NodeQueryStatus> cachedSchema()
  {
      return DEFAULT_INSTANCE;
  }

  @Override
  public NodeQueryStatus newMessage()
  {
      return new NodeQueryStatus();
  }

  @Override
  public Class<NodeQueryStatus> typeClass()
  {
      return NodeQueryStatus.class;
  }

  @Override
  public String messageName()
  {
      return NodeQueryStatus.class.getSimpleName();
  }

  @Override
  public String messageFullName()
  {
      return NodeQueryStatus.class.getName();
  }

  @Override
  public boolean isInitialized(NodeQueryStatus message)
  {
      return true;
  }

  @Override
  public void mergeFrom(Input input, NodeQueryStatus message) throws IOException
  {
      // Reads tags until readFieldNumber returns 0 at the end of the message; unknown tags go to
      // handleUnknownField.
      for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this))
      {
          switch(number)
          {
              case 0:
                  return;
              case 1:
                  // Passes the current id so an existing value is merged into; with null, a new
                  // one is built from the QueryId schema.
                  message.id = input.mergeObject(message.id, QueryId.getSchema());
                  break;
              case 2:
                  message.endpoint = input.mergeObject(message.endpoint, NodeEndpoint.getSchema());
                  break;
              case 3:
                // The list is created lazily on the first tag 3, so a message with no phase
                // entries reads back with a null list.
                if(message.phaseStatus == null)
                  message.phaseStatus = new ArrayList<NodePhaseStatus>();
                // Each tag 3 holds one element, and passing null makes mergeObject build a fresh
                // NodePhaseStatus, which is appended. Merging into an instance that already has a
                // list adds to it rather than replacing it: a stored list of 2 plus an input with
                // 3 entries gives 5.
                message.phaseStatus.add(input.mergeObject(null, NodePhaseStatus.getSchema()));
                break;
              default:
                  input.handleUnknownField(number, this);
          }
      }
  }


  @Override
  public void writeTo(Output output, NodeQueryStatus message) throws IOException
  {
      if(message.id != null)
           output.writeObject(1, message.id, QueryId.getSchema(), false);

      if(message.endpoint != null)
           output.writeObject(2, message.endpoint, NodeEndpoint.getSchema(), false);

      // A null or empty list writes nothing, so both read back as null; null elements are skipped,
      // so a list [a, null, b] reads back as [a, b].
      if(message.phaseStatus != null) {
        for(NodePhaseStatus phaseStatus : message.phaseStatus) {
          if(phaseStatus != null) {
            // True marks tag 3 as repeated, so one entry is written for each element.
            output.writeObject(3, phaseStatus, NodePhaseStatus.getSchema(), true);
          }
        }
      }
  }

  @Override
  public String getFieldName(int number)
  {
      switch(number)
      {
          case 1: return "id";
          case 2: return "endpoint";
          case 3: return "phaseStatus";
          default: return null;
      }
  }

  @Override
  public int getFieldNumber(String name)
  {
      final Integer number = __fieldMap.get(name);
      // Unknown names give 0, the end-of-message value in mergeFrom.
      return number == null ? 0 : number.intValue();
  }

  /**
   * Must list the same name and tag pairs as getFieldName.
   */
  private final static HashMap<String,Integer> __fieldMap = new HashMap<String,Integer>();
  static
  {
      __fieldMap.put("id", 1);
      __fieldMap.put("endpoint", 2);
      __fieldMap.put("phaseStatus", 3);
  }

}
