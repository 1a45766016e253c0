/*
 * Checks the exec RPC write and merge schemas against the bytes and parse results of generated
 * protobuf classes. The shared BATCH combines a negative long, Long.MAX_VALUE, a repeated id list
 * with a 0 in the middle and raw bytes, to push long encoding to both ends and test list order.
 * The tests cover round trips of three message types, reading one message's bytes with another's
 * merge schema, and that an explicit zero survives while unset fields stay unset.
 */
package com.quarinex.exec.proto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.protobuf.ByteString;
import com.quarinex.RoundTrip;
import io.protostuff.ProtobufIOUtil;
import java.util.List;
import org.junit.jupiter.api.Test;

class SchemaExecRPCTest
{
    /**
     * A negative part1 and Long.MAX_VALUE for part2 push the long encoding to both ends.
     */
    private static final UserBitShared.QueryId QUERY_ID =
        UserBitShared.QueryId.newBuilder().setPart1(-5L).setPart2(Long.MAX_VALUE).build();

    private static final ExecRPC.FragmentRecordBatch BATCH = ExecRPC.FragmentRecordBatch.newBuilder()
        .setQueryId(QUERY_ID)
        .setReceivingMajorFragmentId(3)
        .addAllReceivingMinorFragmentId(List.of(4, 0, 2))
        .setSendingMajorFragmentId(5)
        .setSendingMinorFragmentId(6)
        .setArrowRecordBatch(ByteString.copyFrom(new byte[] {9, 8, 7}))
        .build();

    @Test
    void fragmentMessagesWriteAndMergeTheBytesProtobufUses() throws Exception
    {
        assertEquals(BATCH, RoundTrip.protobuf(BATCH, SchemaExecRPC.FragmentRecordBatch.WRITE, SchemaExecRPC.FragmentRecordBatch.MERGE));

        ExecRPC.FragmentStreamComplete complete = ExecRPC.FragmentStreamComplete.newBuilder()
            .setQueryId(QUERY_ID).setReceivingMajorFragmentId(1).addReceivingMinorFragmentId(2)
            .setSendingMajorFragmentId(3).setSendingMinorFragmentId(4).build();
        assertEquals(complete, RoundTrip.protobuf(complete,
            SchemaExecRPC.FragmentStreamComplete.WRITE, SchemaExecRPC.FragmentStreamComplete.MERGE));

        ExecRPC.FinishedReceiver finished = ExecRPC.FinishedReceiver.newBuilder()
            .setReceiver(ExecProtos.FragmentHandle.newBuilder().setQueryId(QUERY_ID).setMajorFragmentId(1).setMinorFragmentId(2))
            .setSender(ExecProtos.FragmentHandle.newBuilder().setQueryId(QUERY_ID).setMajorFragmentId(3))
            .build();
        assertEquals(finished, RoundTrip.protobuf(finished, SchemaExecRPC.FinishedReceiver.WRITE, SchemaExecRPC.FinishedReceiver.MERGE));
    }

    @Test
    void mergeSkipsFieldsItDoesNotKnowAndKeepsRepeatedOrder() throws Exception
    {
        ExecRPC.FragmentStreamComplete.Builder builder = ExecRPC.FragmentStreamComplete.newBuilder();
        // BATCH bytes are read with the FragmentStreamComplete schema; the assertions below hold
        // only if both messages use the same tags for the shared fields and the fields
        // FragmentStreamComplete lacks are skipped.
        ProtobufIOUtil.mergeFrom(BATCH.toByteArray(), builder, SchemaExecRPC.FragmentStreamComplete.MERGE);

        ExecRPC.FragmentStreamComplete complete = builder.build();
        assertEquals(QUERY_ID, complete.getQueryId());
        assertEquals(List.of(4, 0, 2), complete.getReceivingMinorFragmentIdList());
        assertEquals(5, complete.getSendingMajorFragmentId());
        assertEquals(6, complete.getSendingMinorFragmentId());
    }

    @Test
    void writeLeavesOutUnsetFieldsButKeepsAnExplicitZero() throws Exception
    {
        // setMinorFragmentId(0) marks the field present, so the write schema must emit it even
        // though it equals the default.
        ExecProtos.FragmentHandle handle = ExecProtos.FragmentHandle.newBuilder().setMinorFragmentId(0).build();
        ExecProtos.FragmentHandle read = RoundTrip.protobuf(handle, SchemaExecProtos.FragmentHandle.WRITE, SchemaExecProtos.FragmentHandle.MERGE);

        assertEquals(handle, read);
        assertFalse(read.hasQueryId());
        assertFalse(read.hasMajorFragmentId());
    }
}
