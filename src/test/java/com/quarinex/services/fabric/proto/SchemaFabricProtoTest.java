/*
 * Runs protobuf fabric messages through the generated protostuff schemas in SchemaFabricProto.
 * Each built message is written with its WRITE schema and merged into a builder with its MERGE
 * schema, and an equal message is expected back.
 */
package com.quarinex.services.fabric.proto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.protobuf.ByteString;
import com.quarinex.RoundTrip;
import org.junit.jupiter.api.Test;

class SchemaFabricProtoTest
{
    @Test
    void fabricMessagesWriteAndMergeTheBytesProtobufUses() throws Exception
    {
        FabricProto.FabricHandshake handshake = FabricProto.FabricHandshake.newBuilder()
            .setRpcVersion(4)
            .setIdentity(FabricProto.FabricIdentity.newBuilder().setAddress("node-a").setPort(45678))
            .build();
        // The handshake covers a nested identity message, and the second message covers a bytes
        // field alongside two ints.
        assertEquals(handshake, RoundTrip.protobuf(handshake, SchemaFabricProto.FabricHandshake.WRITE, SchemaFabricProto.FabricHandshake.MERGE));

        FabricProto.FabricMessage message = FabricProto.FabricMessage.newBuilder()
            .setProtocolId(2).setInnerRpcType(11).setMessage(ByteString.copyFromUtf8("payload")).build();
        assertEquals(message, RoundTrip.protobuf(message, SchemaFabricProto.FabricMessage.WRITE, SchemaFabricProto.FabricMessage.MERGE));
    }
}
