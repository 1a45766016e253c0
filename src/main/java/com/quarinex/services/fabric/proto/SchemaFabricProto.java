/*
 * Provides protostuff schemas for the protobuf message classes in FabricProto, with one holder
 * class per message. Each holder pairs a MessageSchema, exposed as WRITE, that writes a built
 * message, with a BuilderSchema, exposed as MERGE, that reads fields into a builder. The message
 * schema reads nothing and the builder schema writes nothing, so data is written through WRITE and
 * read through MERGE, after which the caller builds the message from the builder. The handshake
 * schemas call the identity schemas for their nested field 2. Inside this class the bare names
 * FabricIdentity, FabricHandshake and FabricMessage mean the holders, while FabricProto.X names
 * the protobuf types.
 */
package com.quarinex.services.fabric.proto;

import com.google.protobuf.ByteString;

import io.protostuff.Input;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.IOException;

public final class SchemaFabricProto {

  /**
   * Schemas and field-name lookups for the identity message, with address as field 1 and port as
   * field 2.
   */
  public static final class FabricIdentity {
    /**
     * Both schema classes hold no fields, and every method works only on its arguments and the
     * static field map, so one shared instance of each serves all callers.
     */
    public static final MessageSchema WRITE = new MessageSchema();
    public static final BuilderSchema MERGE = new BuilderSchema();

    public static class MessageSchema implements Schema<FabricProto.FabricIdentity> {
      public void writeTo(final Output output, final FabricProto.FabricIdentity message) throws IOException {
        // Fields are written only when hasX reports them present, so an explicitly set port of 0
        // is still written, unlike the zero checks in the standalone message classes.
        if (message.hasAddress()) {
          output.writeString(1, message.getAddress(), false);
        }
        if (message.hasPort()) {
          output.writeInt32(2, message.getPort(), false);
        }
      }

      public boolean isInitialized(final FabricProto.FabricIdentity message) {
        return message.isInitialized();
      }

      public String getFieldName(final int number) {
        return FabricIdentity.getFieldName(number);
      }

      public int getFieldNumber(final String name) {
        return FabricIdentity.getFieldNumber(name);
      }

      public Class<FabricProto.FabricIdentity> typeClass() {
        return FabricProto.FabricIdentity.class;
      }

      public String messageName() {
        return FabricProto.FabricIdentity.class.getSimpleName();
      }

      public String messageFullName() {
        return FabricProto.FabricIdentity.class.getName();
      }

      public void mergeFrom(final Input input, final FabricProto.FabricIdentity message) throws IOException {
        // not supported
      }

      public FabricProto.FabricIdentity newMessage() {
        // not supported
        return null;
      }
    }

    /**
     * Targets the protobuf builder type rather than the message, since reading sets fields one at
     * a time through the builder's setters.
     */
    public static class BuilderSchema implements Schema<com.quarinex.services.fabric.proto.FabricProto.FabricIdentity.Builder> {


      public void mergeFrom(final Input input, final com.quarinex.services.fabric.proto.FabricProto.FabricIdentity.Builder builder) throws IOException {
        // Reads until readFieldNumber returns 0. Each known field is set on the builder, so a
        // repeated field keeps the last value, and other numbers are handed to handleUnknownField.
        for (int number = input.readFieldNumber(this); ; number = input.readFieldNumber(this)) {
          switch (number) {
          case 0:
            return;
          case 1:
            builder.setAddress(input.readString());
            break;
          case 2:
            builder.setPort(input.readInt32());
            break;
          default:
            input.handleUnknownField(number, this);
          }
        }
      }


      public boolean isInitialized(final com.quarinex.services.fabric.proto.FabricProto.FabricIdentity.Builder builder) {
        return builder.isInitialized();
      }

      public com.quarinex.services.fabric.proto.FabricProto.FabricIdentity.Builder newMessage() {
        // Each read starts from an empty builder, which the caller must build into a message.
        return com.quarinex.services.fabric.proto.FabricProto.FabricIdentity.newBuilder();
      }

      public String getFieldName(final int number) {
        return FabricIdentity.getFieldName(number);
      }

      public int getFieldNumber(final String name) {
        return FabricIdentity.getFieldNumber(name);
      }

      public Class<com.quarinex.services.fabric.proto.FabricProto.FabricIdentity.Builder> typeClass() {
        return com.quarinex.services.fabric.proto.FabricProto.FabricIdentity.Builder.class;
      }

      public String messageName() {
        return FabricProto.FabricIdentity.class.getSimpleName();
      }

      public String messageFullName() {
        return FabricProto.FabricIdentity.class.getName();
      }

      public void writeTo(final Output output, final com.quarinex.services.fabric.proto.FabricProto.FabricIdentity.Builder message) throws IOException {
        // not supported
      }
    }

    public static String getFieldName(final int number) {
      switch (number) {
      case 1:
        return "address";
      case 2:
        return "port";
      default:
        return null;
      }
    }

    public static int getFieldNumber(final String name) {
      // Unknown names give 0, a number no field uses.
      final java.lang.Integer number = fieldMap.get(name);
      return number == null ? 0 : number.intValue();
    }

    /**
     * Filled by the static block below when the class is initialized; it must list the same
     * name-number pairs as getFieldName.
     */
    private static final java.util.HashMap<java.lang.String, java.lang.Integer> fieldMap =
        new java.util.HashMap<>();

    static {
      fieldMap.put("address", 1);
      fieldMap.put("port", 2);
    }
  }

  /**
   * Schemas for the handshake message: rpcVersion is field 1, and the nested identity is field 2,
   * which is written and read through the identity holder's schemas.
   */
  public static final class FabricHandshake {
    public static final MessageSchema WRITE = new MessageSchema();
    public static final BuilderSchema MERGE = new BuilderSchema();

    public static class MessageSchema implements Schema<FabricProto.FabricHandshake> {
      public void writeTo(final Output output, final FabricProto.FabricHandshake message) throws IOException {
        // Field 1 is written only when hasRpcVersion is true, so an explicitly set version of 0 is
        // still sent.
        if (message.hasRpcVersion()) {
          output.writeInt32(1, message.getRpcVersion(), false);
        }
        if (message.hasIdentity()) {
          // The nested identity is written with the identity holder's WRITE schema from this
          // class, so its own fields follow the same presence rule.
          output.writeObject(2, message.getIdentity(), FabricIdentity.WRITE, false);
        }
      }

      public boolean isInitialized(final FabricProto.FabricHandshake message) {
        return message.isInitialized();
      }

      public String getFieldName(final int number) {
        return FabricHandshake.getFieldName(number);
      }

      public int getFieldNumber(final String name) {
        return FabricHandshake.getFieldNumber(name);
      }

      public Class<FabricProto.FabricHandshake> typeClass() {
        return FabricProto.FabricHandshake.class;
      }

      public String messageName() {
        return FabricProto.FabricHandshake.class.getSimpleName();
      }

      public String messageFullName() {
        return FabricProto.FabricHandshake.class.getName();
      }

      public void mergeFrom(final Input input, final FabricProto.FabricHandshake message) throws IOException {
        // not supported
      }

      public FabricProto.FabricHandshake newMessage() {
        // not supported
        return null;
      }
    }

    public static class BuilderSchema implements Schema<FabricProto.FabricHandshake.Builder> {


      /**
       * Same loop shape as the identity reader: it ends at field number 0 and passes unknown
       * numbers to handleUnknownField.
       */
      public void mergeFrom(final Input input, final FabricProto.FabricHandshake.Builder builder) throws IOException {
        for (int number = input.readFieldNumber(this); ; number = input.readFieldNumber(this)) {
          switch (number) {
          case 0:
            return;
          case 1:
            builder.setRpcVersion(input.readInt32());
            break;
          case 2:
            // A fresh identity builder is filled from the nested data and then set on the
            // handshake builder. A second field 2 therefore replaces the first identity instead of
            // merging into it, unlike the standalone handshake class.
            builder.setIdentity(input.mergeObject(FabricProto.FabricIdentity.newBuilder(),
                FabricIdentity.MERGE));
            break;
          default:
            input.handleUnknownField(number, this);
          }
        }
      }


      public boolean isInitialized(final FabricProto.FabricHandshake.Builder builder) {
        return builder.isInitialized();
      }

      public FabricProto.FabricHandshake.Builder newMessage() {
        // Returns an empty builder; the caller builds it into a FabricProto handshake once
        // mergeFrom returns.
        return FabricProto.FabricHandshake.newBuilder();
      }

      public java.lang.String getFieldName(final int number) {
        return FabricHandshake.getFieldName(number);
      }

      public int getFieldNumber(final java.lang.String name) {
        return FabricHandshake.getFieldNumber(name);
      }

      public Class<FabricProto.FabricHandshake.Builder> typeClass() {
        return FabricProto.FabricHandshake.Builder.class;
      }

      public java.lang.String messageName() {
        return FabricProto.FabricHandshake.class.getSimpleName();
      }

      public java.lang.String messageFullName() {
        return FabricProto.FabricHandshake.class.getName();
      }

      public void writeTo(final Output output, final FabricProto.FabricHandshake.Builder message)
          throws IOException {
        // not supported
      }
    }

    public static java.lang.String getFieldName(final int number) {
      switch (number) {
      case 1:
        return "rpcVersion";
      case 2:
        return "identity";
      default:
        return null;
      }
    }

    public static int getFieldNumber(final java.lang.String name) {
      final java.lang.Integer number = fieldMap.get(name);
      return number == null ? 0 : number.intValue();
    }

    /**
     * Name-to-number map filled by the static block. It has to agree with getFieldName; for
     * example, rpcVersion maps to 1 and 1 maps back to rpcVersion.
     */
    private static final java.util.HashMap<java.lang.String, java.lang.Integer> fieldMap =
        new java.util.HashMap<>();

    static {
      fieldMap.put("rpcVersion", 1);
      fieldMap.put("identity", 2);
    }
  }

  /**
   * Schemas for the message with protocolId, innerRpcType and a byte payload as fields 1, 2 and 3.
   */
  public static final class FabricMessage {
    public static final MessageSchema WRITE = new MessageSchema();
    public static final BuilderSchema MERGE = new BuilderSchema();

    public static class MessageSchema implements Schema<com.quarinex.services.fabric.proto.FabricProto.FabricMessage> {
      public void writeTo(final Output output, final com.quarinex.services.fabric.proto.FabricProto.FabricMessage message) throws IOException {
        if (message.hasProtocolId()) {
          output.writeInt32(1, message.getProtocolId(), false);
        }
        if (message.hasInnerRpcType()) {
          output.writeInt32(2, message.getInnerRpcType(), false);
        }
        if (message.hasMessage()) {
          // The protobuf ByteString is turned into a plain byte array for writeByteArray, so the
          // payload is copied once per write.
          output.writeByteArray(3, message.getMessage().toByteArray(), false);
        }
      }

      public boolean isInitialized(com.quarinex.services.fabric.proto.FabricProto.FabricMessage message) {
        return message.isInitialized();
      }

      public java.lang.String getFieldName(int number) {
        // Fully qualified, but it resolves to the same holder method that the builder schema
        // calls.
        return com.quarinex.services.fabric.proto.SchemaFabricProto.FabricMessage.getFieldName(number);
      }

      public int getFieldNumber(java.lang.String name) {
        return com.quarinex.services.fabric.proto.SchemaFabricProto.FabricMessage.getFieldNumber(name);
      }

      public Class<com.quarinex.services.fabric.proto.FabricProto.FabricMessage> typeClass() {
        return com.quarinex.services.fabric.proto.FabricProto.FabricMessage.class;
      }

      public java.lang.String messageName() {
        return com.quarinex.services.fabric.proto.FabricProto.FabricMessage.class.getSimpleName();
      }

      public java.lang.String messageFullName() {
        return com.quarinex.services.fabric.proto.FabricProto.FabricMessage.class.getName();
      }

      public void mergeFrom(final Input input, final com.quarinex.services.fabric.proto.FabricProto.FabricMessage message) throws IOException {
        // not supported
      }

      public com.quarinex.services.fabric.proto.FabricProto.FabricMessage newMessage() {
        // not supported
        return null;
      }
    }

    public static class BuilderSchema implements Schema<FabricProto.FabricMessage.Builder> {


      public void mergeFrom(final Input input, final FabricProto.FabricMessage.Builder builder) throws IOException {
        // Reads field numbers until 0. protocolId and innerRpcType are plain int32 values, and
        // unknown numbers go to handleUnknownField.
        for (int number = input.readFieldNumber(this); ; number = input.readFieldNumber(this)) {
          switch (number) {
            case 0:
              return;
            case 1:
              builder.setProtocolId(input.readInt32());
              break;
            case 2:
              builder.setInnerRpcType(input.readInt32());
              break;
            case 3:
              // The bytes read from the input are copied into a protobuf ByteString, the type
              // imported at the top, not the protostuff ByteString used by the standalone message
              // class.
              builder.setMessage(ByteString.copyFrom(input.readByteArray()));
              break;
            default:
              input.handleUnknownField(number, this);
          }
        }
      }


      public boolean isInitialized(final FabricProto.FabricMessage.Builder builder) {
        return builder.isInitialized();
      }

      public FabricProto.FabricMessage.Builder newMessage() {
        // Starts from an empty builder, so fields absent from the input keep their protobuf
        // defaults until the caller builds the message.
        return FabricProto.FabricMessage.newBuilder();
      }

      public java.lang.String getFieldName(final int number) {
        return FabricMessage.getFieldName(number);
      }

      public int getFieldNumber(final java.lang.String name) {
        return FabricMessage.getFieldNumber(name);
      }

      public Class<FabricProto.FabricMessage.Builder> typeClass() {
        return FabricProto.FabricMessage.Builder.class;
      }

      public java.lang.String messageName() {
        return FabricProto.FabricMessage.class.getSimpleName();
      }

      public java.lang.String messageFullName() {
        return FabricProto.FabricMessage.class.getName();
      }

      public void writeTo(final Output output, final FabricProto.FabricMessage.Builder message)
          throws IOException {
        // not supported
      }
    }

    public static java.lang.String getFieldName(final int number) {
      switch (number) {
      case 1:
        return "protocolId";
      case 2:
        return "innerRpcType";
      case 3:
        return "message";
      default:
        return null;
      }
    }

    public static int getFieldNumber(java.lang.String name) {
      final java.lang.Integer number = fieldMap.get(name);
      // Missing names, including null, map to 0, a number none of the three fields uses.
      return number == null ? 0 : number.intValue();
    }

    /**
     * Must hold the same three name-number pairs as getFieldName above; the static block fills it
     * when the holder class is initialized.
     */
    private static final java.util.HashMap<java.lang.String, java.lang.Integer> fieldMap =
        new java.util.HashMap<>();

    static {
      fieldMap.put("protocolId", 1);
      fieldMap.put("innerRpcType", 2);
      fieldMap.put("message", 3);
    }
  }
}
