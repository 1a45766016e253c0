/*
 * Serializes test objects in protostuff's protobuf format and parses the bytes back, either for
 * beans that carry their own schema or for generated protobuf messages that use separate write and
 * merge schemas.
 */
package com.quarinex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import io.protostuff.LinkedBuffer;
import io.protostuff.Message;
import io.protostuff.ProtobufIOUtil;
import io.protostuff.Schema;
import java.io.IOException;

/**
 * Writes a message in the protobuf format and reads the bytes back.
 */
public final class RoundTrip
{
    private RoundTrip()
    {
    }

    public static <T extends Message<T>> byte[] write(T bean)
    {
        // A new LinkedBuffer for each call keeps repeated or concurrent calls from sharing buffer
        // state.
        return ProtobufIOUtil.toByteArray(bean, bean.cachedSchema(), LinkedBuffer.allocate());
    }

    public static <T extends Message<T>> T read(byte[] bytes, Schema<T> schema) throws IOException
    {
        // newMessage gives an empty bean, so the result holds only what the bytes carry.
        T bean = schema.newMessage();
        ProtobufIOUtil.mergeFrom(bytes, bean, schema);
        return bean;
    }

    /**
     * A bean through its own schema.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T of(T bean) throws IOException
    {
        // The raw cast throws ClassCastException when bean is not a Message.
        Message message = (Message) bean;
        return (T) read(write(message), message.cachedSchema());
    }

    /**
     * A protobuf message through a WRITE schema, checked against protobuf's own bytes, then
     * through the MERGE schema into a new Builder.
     */
    @SuppressWarnings("unchecked")
    public static <M extends com.google.protobuf.Message, B extends com.google.protobuf.Message.Builder> M protobuf(
        M message, Schema<M> write, Schema<B> merge) throws IOException
    {
        byte[] bytes = ProtobufIOUtil.toByteArray(message, write, LinkedBuffer.allocate());
        assertArrayEquals(message.toByteArray(), bytes);
        B builder = merge.newMessage();
        ProtobufIOUtil.mergeFrom(bytes, builder, merge);
        // build() returns the builder's message type, which must match M; the unchecked cast does
        // not check it, so a mismatch fails only where the caller uses the result.
        return (M) builder.build();
    }
}
