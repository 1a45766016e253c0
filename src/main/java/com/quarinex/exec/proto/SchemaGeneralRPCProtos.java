/*
 * Protostuff schemas for three protobuf-generated RPC messages (Ack, RpcHeader,
 * CompleteRpcMessage). Each message gets a MessageSchema that serializes a built message and a
 * BuilderSchema that parses into that message's Builder. Each nested class also holds one WRITE
 * and one MERGE singleton, plus a static name-to-number table that both schemas consult through
 * getFieldName and getFieldNumber. CompleteRpcMessage nests the header, writing it with
 * RpcHeader.WRITE and reading it with RpcHeader.MERGE, so the layout of its field 1 is defined by
 * the RpcHeader schema.
 */
package com.quarinex.exec.proto;

import com.google.protobuf.ByteString;

import io.protostuff.Input;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.IOException;
import java.util.HashMap;

public final class SchemaGeneralRPCProtos{
/**
 * Schemas and field table for Ack, whose only field is ok at number 1.
 */
public static final class Ack{
public static class MessageSchema implements Schema<GeneralRPCProtos.Ack>{
	/**
	 * Writes ok only when hasOk reports it set, so an unset flag is absent from the output rather
	 * than encoded as false. The final false argument marks the field as not repeated.
	 */
	@Override
	public void writeTo(Output output, GeneralRPCProtos.Ack message) throws IOException {
	
	if(message.hasOk()){
		output.writeBool(1, message.getOk(), false);
	}
	
	}
	@Override
	public boolean isInitialized(GeneralRPCProtos.Ack message) {
		return message.isInitialized();
	};
	@Override
	public String getFieldName(int number) {
		return Ack.getFieldName(number);
	}
	@Override
	public int getFieldNumber(String name) {
		return Ack.getFieldNumber(name);
	}
	@Override
	public Class<GeneralRPCProtos.Ack> typeClass() {
		return GeneralRPCProtos.Ack.class;
	}
	@Override
	public String messageName() {
		return GeneralRPCProtos.Ack.class.getSimpleName(); 
	}
	@Override
	public String messageFullName() {
		return GeneralRPCProtos.Ack.class.getName(); 
	}
	@Override
	public void mergeFrom(Input input, GeneralRPCProtos.Ack message) throws IOException {}
	@Override
	public GeneralRPCProtos.Ack newMessage() {
		return null;
	}
};
/**
 * Name-to-number table behind getFieldNumber. getFieldName uses a switch instead, so both must be
 * changed together when a field is added.
 */
private static final HashMap<String, Integer> fieldMap = new HashMap<>();
static{
	fieldMap.put("ok", 1);
}
public static String getFieldName(int number) {
	switch (number) {
		case 1: return "ok";
		default: return null;
	}
}
/**
 * An unknown name maps to 0, which is not a valid protobuf field number, so 0 can be read as "no
 * such field".
 */
public static int getFieldNumber(String name) {
	final Integer number = fieldMap.get(name);
	return number == null ? 0 : number.intValue();
}
public static class BuilderSchema implements Schema<GeneralRPCProtos.Ack.Builder>{
	@Override
	public void mergeFrom(Input input, GeneralRPCProtos.Ack.Builder message) throws IOException {
	// readFieldNumber yields 0 once the message's fields are exhausted, which ends the loop. A
	// field seen twice overwrites the earlier value.
	for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this)){
	switch(number){
		case 0:
			return;
		case 1:
			message.setOk(input.readBool());
			break;
		default:
			// Field numbers this schema does not know are handed back to the Input to deal with,
			// so input carrying extra fields still parses.
			input.handleUnknownField(number, this);
	}
	}}
	@Override
	public boolean isInitialized(GeneralRPCProtos.Ack.Builder message) {
		return message.isInitialized();
	};
	@Override
	public void writeTo(Output output, GeneralRPCProtos.Ack.Builder message) throws IOException {}
	@Override
	public GeneralRPCProtos.Ack.Builder newMessage() {
		// Parsing starts from an empty builder, which mergeFrom then fills.
		return GeneralRPCProtos.Ack.newBuilder();
	}
	@Override
	public String getFieldName(int number) {
		return Ack.getFieldName(number);
	}
	@Override
	public int getFieldNumber(String name) {
		return Ack.getFieldNumber(name);
	}
	@Override
	public Class<GeneralRPCProtos.Ack.Builder> typeClass() {
		return GeneralRPCProtos.Ack.Builder.class;
	}
	@Override
	public String messageName() {
		return GeneralRPCProtos.Ack.class.getSimpleName(); 
	}
	@Override
	public String messageFullName() {
		return GeneralRPCProtos.Ack.class.getName(); 
	}
};
/**
 * The schemas hold no per-message state, so one instance of each serves every caller.
 */
public static final MessageSchema WRITE = new MessageSchema();
public static final BuilderSchema MERGE = new BuilderSchema();

}

public static final class RpcHeader{
public static class MessageSchema implements Schema<GeneralRPCProtos.RpcHeader>{
	@Override
	public void writeTo(Output output, GeneralRPCProtos.RpcHeader message) throws IOException {
	
	if(message.hasMode()){
		// The enum is written as its protobuf number, not its name.
		output.writeEnum(1, message.getMode().getNumber(), false);
	}
	if(message.hasCoordinationId()){
		output.writeInt32(2, message.getCoordinationId(), false);
	}
	if(message.hasRpcType()){
		output.writeInt32(3, message.getRpcType(), false);
	}
	
	}
	@Override
	public boolean isInitialized(GeneralRPCProtos.RpcHeader message) {
		return message.isInitialized();
	};
	@Override
	public String getFieldName(int number) {
		return RpcHeader.getFieldName(number);
	}
	@Override
	public int getFieldNumber(String name) {
		return RpcHeader.getFieldNumber(name);
	}
	@Override
	public Class<GeneralRPCProtos.RpcHeader> typeClass() {
		return GeneralRPCProtos.RpcHeader.class;
	}
	@Override
	public String messageName() {
		return GeneralRPCProtos.RpcHeader.class.getSimpleName(); 
	}
	@Override
	public String messageFullName() {
		return GeneralRPCProtos.RpcHeader.class.getName(); 
	}
	@Override
	public void mergeFrom(Input input, GeneralRPCProtos.RpcHeader message) throws IOException {}
	@Override
	public GeneralRPCProtos.RpcHeader newMessage() {
		return null;
	}
};
private static final HashMap<String, Integer> fieldMap = new HashMap<>();
static{
	fieldMap.put("mode", 1);
	fieldMap.put("coordinationId", 2);
	fieldMap.put("rpcType", 3);
}
public static String getFieldName(int number) {
	switch (number) {
		case 1: return "mode";
		case 2: return "coordinationId";
		case 3: return "rpcType";
		default: return null;
	}
}
public static int getFieldNumber(String name) {
	final Integer number = fieldMap.get(name);
	return number == null ? 0 : number.intValue();
}
public static class BuilderSchema implements Schema<GeneralRPCProtos.RpcHeader.Builder>{
	@Override
	public void mergeFrom(Input input, GeneralRPCProtos.RpcHeader.Builder message) throws IOException {
	// Example: input carrying field 2 = 7 then field 3 = 1 sets coordinationId to 7 and rpcType to
	// 1. readFieldNumber then returns 0 and the method returns with mode left unset.
	for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this)){
	switch(number){
		case 0:
			return;
		case 1:
			// Converts the wire number back to an RpcMode constant. A number with no constant leaves
			// the mode unset, as protobuf's own parser does.
			final GeneralRPCProtos.RpcMode mode = GeneralRPCProtos.RpcMode.valueOf(input.readEnum());
			if(mode != null)
				message.setMode(mode);
			break;
		case 2:
			message.setCoordinationId(input.readInt32());
			break;
		case 3:
			message.setRpcType(input.readInt32());
			break;
		default:
			input.handleUnknownField(number, this);
	}
	}}
	@Override
	public boolean isInitialized(GeneralRPCProtos.RpcHeader.Builder message) {
		return message.isInitialized();
	};
	@Override
	public void writeTo(Output output, GeneralRPCProtos.RpcHeader.Builder message) throws IOException {}
	@Override
	public GeneralRPCProtos.RpcHeader.Builder newMessage() {
		return GeneralRPCProtos.RpcHeader.newBuilder();
	}
	@Override
	public String getFieldName(int number) {
		return RpcHeader.getFieldName(number);
	}
	@Override
	public int getFieldNumber(String name) {
		return RpcHeader.getFieldNumber(name);
	}
	@Override
	public Class<GeneralRPCProtos.RpcHeader.Builder> typeClass() {
		return GeneralRPCProtos.RpcHeader.Builder.class;
	}
	@Override
	public String messageName() {
		return GeneralRPCProtos.RpcHeader.class.getSimpleName(); 
	}
	@Override
	public String messageFullName() {
		return GeneralRPCProtos.RpcHeader.class.getName(); 
	}
};
/**
 * CompleteRpcMessage also uses RpcHeader.WRITE and RpcHeader.MERGE to encode and decode its nested
 * header.
 */
public static final MessageSchema WRITE = new MessageSchema();
public static final BuilderSchema MERGE = new BuilderSchema();

}

public static final class CompleteRpcMessage{
public static class MessageSchema implements Schema<GeneralRPCProtos.CompleteRpcMessage>{
	@Override
	public void writeTo(Output output, GeneralRPCProtos.CompleteRpcMessage message) throws IOException {
	
	if(message.hasHeader()){
		// The header is written as a nested message through RpcHeader's write schema, so its
		// fields follow the RpcHeader layout above.
		output.writeObject(1, message.getHeader(), RpcHeader.WRITE, false);
	}
	if(message.hasProtobufBody()){
		// Both bodies are copied out of their ByteString into a fresh array with toByteArray,
		// because this Output call takes a byte array.
		output.writeByteArray(2, message.getProtobufBody().toByteArray(), false);
	}
	if(message.hasRawBody()){
		output.writeByteArray(3, message.getRawBody().toByteArray(), false);
	}
	
	}
	@Override
	public boolean isInitialized(GeneralRPCProtos.CompleteRpcMessage message) {
		return message.isInitialized();
	};
	@Override
	public String getFieldName(int number) {
		return CompleteRpcMessage.getFieldName(number);
	}
	@Override
	public int getFieldNumber(String name) {
		return CompleteRpcMessage.getFieldNumber(name);
	}
	@Override
	public Class<GeneralRPCProtos.CompleteRpcMessage> typeClass() {
		return GeneralRPCProtos.CompleteRpcMessage.class;
	}
	@Override
	public String messageName() {
		return GeneralRPCProtos.CompleteRpcMessage.class.getSimpleName(); 
	}
	@Override
	public String messageFullName() {
		return GeneralRPCProtos.CompleteRpcMessage.class.getName(); 
	}
	@Override
	public void mergeFrom(Input input, GeneralRPCProtos.CompleteRpcMessage message) throws IOException {}
	@Override
	public GeneralRPCProtos.CompleteRpcMessage newMessage() {
		return null;
	}
};
private static final HashMap<String, Integer> fieldMap = new HashMap<>();
static{
	fieldMap.put("header", 1);
	fieldMap.put("protobufBody", 2);
	fieldMap.put("rawBody", 3);
}
public static String getFieldName(int number) {
	switch (number) {
		case 1: return "header";
		case 2: return "protobufBody";
		case 3: return "rawBody";
		default: return null;
	}
}
public static int getFieldNumber(String name) {
	final Integer number = fieldMap.get(name);
	return number == null ? 0 : number.intValue();
}
public static class BuilderSchema implements Schema<GeneralRPCProtos.CompleteRpcMessage.Builder>{
	@Override
	public void mergeFrom(Input input, GeneralRPCProtos.CompleteRpcMessage.Builder message) throws IOException {
	for(int number = input.readFieldNumber(this);; number = input.readFieldNumber(this)){
	switch(number){
		case 0:
			return;
		case 1:
			// A fresh RpcHeader builder is filled by RpcHeader.MERGE and passed to setHeader, so a
			// second header field replaces the first instead of merging into it.
			message.setHeader(input.mergeObject(GeneralRPCProtos.RpcHeader.newBuilder(), RpcHeader.MERGE));
			break;
		case 2:
			// copyFrom copies the read array into an immutable ByteString, so the builder does not
			// share the buffer that readByteArray returned.
			message.setProtobufBody(ByteString.copyFrom(input.readByteArray()));
			break;
		case 3:
			message.setRawBody(ByteString.copyFrom(input.readByteArray()));
			break;
		default:
			input.handleUnknownField(number, this);
	}
	}}
	@Override
	public boolean isInitialized(GeneralRPCProtos.CompleteRpcMessage.Builder message) {
		return message.isInitialized();
	};
	@Override
	public void writeTo(Output output, GeneralRPCProtos.CompleteRpcMessage.Builder message) throws IOException {}
	@Override
	public GeneralRPCProtos.CompleteRpcMessage.Builder newMessage() {
		return GeneralRPCProtos.CompleteRpcMessage.newBuilder();
	}
	@Override
	public String getFieldName(int number) {
		return CompleteRpcMessage.getFieldName(number);
	}
	@Override
	public int getFieldNumber(String name) {
		return CompleteRpcMessage.getFieldNumber(name);
	}
	@Override
	public Class<GeneralRPCProtos.CompleteRpcMessage.Builder> typeClass() {
		return GeneralRPCProtos.CompleteRpcMessage.Builder.class;
	}
	@Override
	public String messageName() {
		return GeneralRPCProtos.CompleteRpcMessage.class.getSimpleName(); 
	}
	@Override
	public String messageFullName() {
		return GeneralRPCProtos.CompleteRpcMessage.class.getName(); 
	}
};
public static final MessageSchema WRITE = new MessageSchema();
public static final BuilderSchema MERGE = new BuilderSchema();

}

}
