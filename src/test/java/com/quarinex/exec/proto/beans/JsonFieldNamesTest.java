/*
 * Checks protostuff's JSON encoding on two kinds of objects. The generated beans are written and
 * merged with their own schemas. Protobuf messages are written from a built message with the WRITE
 * schema and merged into a builder with the MERGE schema. The helper throughJson serializes a bean
 * and merges the JSON into a fresh message from the same schema, and each test compares the result
 * with equals.
 */
package com.quarinex.exec.proto.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.protobuf.ByteString;
import com.quarinex.exec.proto.GeneralRPCProtos;
import com.quarinex.exec.proto.SchemaGeneralRPCProtos;
import com.quarinex.services.fabric.proto.FabricHandshake;
import com.quarinex.services.fabric.proto.FabricIdentity;
import io.protostuff.JsonIOUtil;
import io.protostuff.Schema;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class JsonFieldNamesTest
{
    private static <T> T throughJson(T bean, Schema<T> schema) throws Exception
    {
        // The false argument asks for field names rather than field numbers as JSON keys, which
        // the expected string in the first test depends on.
        byte[] json = JsonIOUtil.toByteArray(bean, schema, false);
        T read = schema.newMessage();
        JsonIOUtil.mergeFrom(json, read, schema, false);
        return read;
    }

    @Test
    void beansWrittenAsJsonReadBackEqual() throws Exception
    {
        FabricHandshake handshake = new FabricHandshake().setRpcVersion(4)
            .setIdentity(new FabricIdentity().setAddress("node-a").setPort(45678));
        String json = new String(JsonIOUtil.toByteArray(handshake, FabricHandshake.getSchema(), false), StandardCharsets.UTF_8);
        // Matching the exact text also fixes the key order and shows the nested identity written
        // as its own JSON object.
        assertEquals("{\"rpcVersion\":4,\"identity\":{\"address\":\"node-a\",\"port\":45678}}", json);
        assertEquals(handshake, throughJson(handshake, FabricHandshake.getSchema()));

        ServerMeta meta = ClientMetadataBeansTest.serverMeta();
        assertEquals(meta, throughJson(meta, ServerMeta.getSchema()));
        AccelerationProfile profile = QueryProfileBeansTest.accelerationProfile();
        assertEquals(profile, throughJson(profile, AccelerationProfile.getSchema()));
    }

    @Test
    void protobufMessagesWrittenAsJsonMergeBackEqual() throws Exception
    {
        GeneralRPCProtos.CompleteRpcMessage message = GeneralRPCProtos.CompleteRpcMessage.newBuilder()
            .setHeader(GeneralRPCProtos.RpcHeader.newBuilder().setMode(GeneralRPCProtos.RpcMode.PING).setCoordinationId(3))
            .setRawBody(ByteString.copyFromUtf8("raw"))
            .build();
        byte[] json = JsonIOUtil.toByteArray(message, SchemaGeneralRPCProtos.CompleteRpcMessage.WRITE, false);
        // Only the prefix is compared because the raw body follows it; the enum is written as its
        // number, so PING is expected as 3 here.
        assertTrue(new String(json, StandardCharsets.UTF_8).startsWith("{\"header\":{\"mode\":3,\"coordinationId\":3}"));

        GeneralRPCProtos.CompleteRpcMessage.Builder builder = GeneralRPCProtos.CompleteRpcMessage.newBuilder();
        JsonIOUtil.mergeFrom(json, builder, SchemaGeneralRPCProtos.CompleteRpcMessage.MERGE, false);
        assertEquals(message, builder.build());
    }
}
