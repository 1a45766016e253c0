/*
 * Checks the general RPC write and merge schemas against generated protobuf classes: a full
 * message with a nested header, enum mode and two byte bodies, an Ack with an explicit false,
 * messages with fields left unset, and a mode number the generated enum does not define.
 */
package com.quarinex.exec.proto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.protobuf.ByteString;
import com.quarinex.RoundTrip;
import io.protostuff.ProtobufIOUtil;
import org.junit.jupiter.api.Test;

class SchemaGeneralRPCProtosTest
{
    @Test
    void rpcMessagesWriteAndMergeTheBytesProtobufUses() throws Exception
    {
        GeneralRPCProtos.CompleteRpcMessage message = GeneralRPCProtos.CompleteRpcMessage.newBuilder()
            .setHeader(GeneralRPCProtos.RpcHeader.newBuilder()
                .setMode(GeneralRPCProtos.RpcMode.RESPONSE_FAILURE).setCoordinationId(42).setRpcType(7))
            .setProtobufBody(ByteString.copyFromUtf8("body"))
            .setRawBody(ByteString.copyFrom(new byte[] {1, 2, 3}))
            .build();
        assertEquals(message, RoundTrip.protobuf(message,
            SchemaGeneralRPCProtos.CompleteRpcMessage.WRITE, SchemaGeneralRPCProtos.CompleteRpcMessage.MERGE));

        // ok is set to false explicitly, so the write schema must still emit it for the bytes to
        // match protobuf's.
        GeneralRPCProtos.Ack no = GeneralRPCProtos.Ack.newBuilder().setOk(false).build();
        assertEquals(no, RoundTrip.protobuf(no, SchemaGeneralRPCProtos.Ack.WRITE, SchemaGeneralRPCProtos.Ack.MERGE));
    }

    @Test
    void unsetFieldsAreLeftOutAndStayUnset() throws Exception
    {
        // setCoordinationId(0) makes the nested header present with only a zero field set, while
        // mode stays unset.
        GeneralRPCProtos.CompleteRpcMessage headerOnly = GeneralRPCProtos.CompleteRpcMessage.newBuilder()
            .setHeader(GeneralRPCProtos.RpcHeader.newBuilder().setCoordinationId(0)).build();
        GeneralRPCProtos.CompleteRpcMessage read = RoundTrip.protobuf(headerOnly,
            SchemaGeneralRPCProtos.CompleteRpcMessage.WRITE, SchemaGeneralRPCProtos.CompleteRpcMessage.MERGE);

        assertEquals(headerOnly, read);
        assertFalse(read.hasProtobufBody());
        assertFalse(read.getHeader().hasMode());
        // An Ack with nothing set writes no bytes and must read back as the default instance.
        assertEquals(GeneralRPCProtos.Ack.getDefaultInstance(), RoundTrip.protobuf(GeneralRPCProtos.Ack.getDefaultInstance(),
            SchemaGeneralRPCProtos.Ack.WRITE, SchemaGeneralRPCProtos.Ack.MERGE));
    }

    @Test
    void anUnknownModeNumberIsReadAsProtobufReadsIt() throws Exception
    {
        // The same bytes go through protobuf's parser and through the merge schema, and the test
        // only requires the two to agree on hasMode and the coordination id.
        byte[] bytes = {8, 7, 16, 1};
        GeneralRPCProtos.RpcHeader parsed = GeneralRPCProtos.RpcHeader.parseFrom(bytes);
        GeneralRPCProtos.RpcHeader.Builder builder = SchemaGeneralRPCProtos.RpcHeader.MERGE.newMessage();
        ProtobufIOUtil.mergeFrom(bytes, builder, SchemaGeneralRPCProtos.RpcHeader.MERGE);

        assertEquals(parsed.hasMode(), builder.hasMode());
        assertEquals(parsed.getCoordinationId(), builder.getCoordinationId());
    }
}
