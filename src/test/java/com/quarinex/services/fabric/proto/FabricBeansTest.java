/*
 * Checks the fabric beans against their generated protobuf twins in FabricProto. Bean bytes must
 * parse as the twin with the same values, and twin bytes must read back into the bean. The second
 * test shows how an explicit zero is handled across the two encodings.
 */
package com.quarinex.services.fabric.proto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.quarinex.RoundTrip;
import io.protostuff.ByteString;
import org.junit.jupiter.api.Test;

class FabricBeansTest
{
    @Test
    void beansRoundTripAndReadAsTheirProtobufTwins() throws Exception
    {
        FabricHandshake handshake = new FabricHandshake()
            .setRpcVersion(4)
            .setIdentity(new FabricIdentity().setAddress("node-a").setPort(45678));
        assertEquals(handshake, RoundTrip.of(handshake));
        FabricProto.FabricHandshake twin = FabricProto.FabricHandshake.parseFrom(RoundTrip.write(handshake));
        assertEquals(4, twin.getRpcVersion());
        assertEquals("node-a", twin.getIdentity().getAddress());
        assertEquals(45678, twin.getIdentity().getPort());

        FabricMessage message = new FabricMessage().setProtocolId(2).setInnerRpcType(11)
            .setMessage(ByteString.copyFromUtf8("payload"));
        assertEquals(message, RoundTrip.of(message));
        FabricProto.FabricMessage messageTwin = FabricProto.FabricMessage.parseFrom(RoundTrip.write(message));
        assertEquals("payload", messageTwin.getMessage().toStringUtf8());
        assertEquals(11, messageTwin.getInnerRpcType());
    }

    @Test
    void protobufBytesReadIntoTheBeanAndZeroIsLeftOut() throws Exception
    {
        // rpcVersion is set to 0 explicitly, so the protobuf bytes carry the field even though its
        // value is zero.
        FabricProto.FabricHandshake twin = FabricProto.FabricHandshake.newBuilder()
            .setRpcVersion(0)
            .setIdentity(FabricProto.FabricIdentity.newBuilder().setAddress("node-b").setPort(1))
            .build();
        FabricHandshake read = RoundTrip.read(twin.toByteArray(), FabricHandshake.getSchema());
        assertEquals(new FabricHandshake().setIdentity(new FabricIdentity().setAddress("node-b").setPort(1)), read);
        // The bean read from those bytes equals one with no rpcVersion, and writing that bean
        // again drops the field, so the twin reports it as absent.
        assertFalse(FabricProto.FabricHandshake.parseFrom(RoundTrip.write(read)).hasRpcVersion());
    }
}
