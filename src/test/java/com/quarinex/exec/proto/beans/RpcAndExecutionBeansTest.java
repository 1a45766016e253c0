/*
 * Tests the RPC and execution beans in three ways. First, a plain bean round trip through
 * RoundTrip. Second, cross-reading: bean bytes are parsed by the matching protobuf class, and
 * protobuf bytes are read back into the bean. Third, the cases of zero, null and unknown fields.
 * Agreement with the protobuf twins shows the beans use the same field numbers and wire types as
 * protobuf, not just a format they can read back themselves.
 */
package com.quarinex.exec.proto.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.protobuf.ByteString;
import com.quarinex.RoundTrip;
import com.quarinex.exec.proto.ExecProtos;
import com.quarinex.exec.proto.ExecRPC;
import com.quarinex.exec.proto.GeneralRPCProtos;
import com.quarinex.exec.proto.UserBitShared;
import java.util.List;
import org.junit.jupiter.api.Test;

class RpcAndExecutionBeansTest
{
    /**
     * A negative part1 and Long.MAX_VALUE for part2 cover both ends of the signed 64-bit range,
     * and the twin test later reads both back unchanged.
     */
    private static final QueryId QUERY_ID = new QueryId().setPart1(-5L).setPart2(Long.MAX_VALUE);

    @Test
    void beansRoundTripWithTheirNestedMessagesAndEnums() throws Exception
    {
        // 1L << 33 is 8589934592, which is above Integer.MAX_VALUE, so maxDirectMemory must
        // survive as a long; the roles pair an explicit true with an explicit false.
        NodeEndpoint endpoint = new NodeEndpoint().setAddress("node-a").setUserPort(31010).setFabricPort(45678)
            .setRoles(new Roles().setCoordinator(true).setExecutor(false))
            .setStartTime(1700000000000L).setProvisionId("p-1").setMaxDirectMemory(1L << 33).setAvailableCores(8);
        // The receiving minor fragment ids are given as 3, 1 rather than sorted, so a round trip
        // must keep repeated ints in their given order.
        List<Object> beans = List.of(
            new RpcHeader().setMode(RpcMode.PONG).setCoordinationId(9).setRpcType(3),
            QUERY_ID,
            endpoint,
            new RpcEndpointInfos().setName("client").setVersion("1.2.3").setMajorVersion(1).setMinorVersion(2)
                .setPatchVersion(3).setApplication("app").setBuildNumber(77).setVersionQualifier("rc1"),
            new UserProperties().setPropertiesList(List.of(
                new Property().setKey("user").setValue("ann"), new Property().setKey("schema").setValue("sales"))),
            new FragmentRecordBatch().setQueryId(QUERY_ID).setReceivingMajorFragmentId(1)
                .setReceivingMinorFragmentIdList(List.of(3, 1)).setSendingMajorFragmentId(2).setSendingMinorFragmentId(4)
                .setArrowRecordBatch(io.protostuff.ByteString.copyFrom(new byte[] {1, 2})),
            new FragmentStreamComplete().setQueryId(QUERY_ID).setReceivingMajorFragmentId(1)
                .setReceivingMinorFragmentIdList(List.of(2)).setSendingMajorFragmentId(3).setSendingMinorFragmentId(4),
            new FinishedReceiver()
                .setReceiver(new FragmentHandle().setQueryId(QUERY_ID).setMajorFragmentId(1).setMinorFragmentId(2))
                .setSender(new FragmentHandle().setQueryId(QUERY_ID).setMajorFragmentId(3).setMinorFragmentId(4)),
            new IncomingMinorFragment().setMinorFragment(5).setEndpoint(endpoint),
            new QueryContextInformation().setQueryStartTime(1700000000000L).setTimeZone(-120)
                .setDefaultSchemaName("sales").setPriority(new FragmentPriority().setWorkloadClass(WorkloadClass.NRT))
                .setQueryMaxAllocation(1L << 30),
            new QueryPriority().setWorkloadClass(WorkloadClass.BACKGROUND));
        for (Object bean : beans)
        {
            assertEquals(bean, RoundTrip.of(bean));
        }
    }

    @Test
    void beanBytesReadAsTheProtobufTwinAndBack() throws Exception
    {
        RpcHeader header = new RpcHeader().setMode(RpcMode.RESPONSE).setCoordinationId(12).setRpcType(5);
        // Parsing the bean's bytes with the protobuf class shows the enum and the ints sit under
        // the same field numbers; toByteArray then feeds protobuf bytes back into the bean.
        GeneralRPCProtos.RpcHeader headerTwin = GeneralRPCProtos.RpcHeader.parseFrom(RoundTrip.write(header));
        assertEquals(GeneralRPCProtos.RpcMode.RESPONSE, headerTwin.getMode());
        assertEquals(12, headerTwin.getCoordinationId());
        assertEquals(header, RoundTrip.read(headerTwin.toByteArray(), RpcHeader.getSchema()));

        UserBitShared.QueryId idTwin = UserBitShared.QueryId.parseFrom(RoundTrip.write(QUERY_ID));
        assertEquals(-5L, idTwin.getPart1());
        assertEquals(Long.MAX_VALUE, idTwin.getPart2());

        FragmentRecordBatch batch = new FragmentRecordBatch().setQueryId(QUERY_ID).setReceivingMajorFragmentId(1)
            .setReceivingMinorFragmentIdList(List.of(3, 1)).setSendingMinorFragmentId(4)
            .setArrowRecordBatch(io.protostuff.ByteString.copyFrom(new byte[] {1, 2}));
        // This batch leaves out sendingMajorFragmentId; the repeated ids must come back as 3, 1
        // and the byte string as the same two bytes.
        ExecRPC.FragmentRecordBatch batchTwin = ExecRPC.FragmentRecordBatch.parseFrom(RoundTrip.write(batch));
        assertEquals(List.of(3, 1), batchTwin.getReceivingMinorFragmentIdList());
        assertEquals(ByteString.copyFrom(new byte[] {1, 2}), batchTwin.getArrowRecordBatch());
        assertEquals(batch, RoundTrip.read(batchTwin.toByteArray(), FragmentRecordBatch.getSchema()));

        // Here the protobuf side is the source. The sender handle holds only a major fragment id,
        // so the bean read from it must have no query id and no minor id on its sender.
        ExecRPC.FinishedReceiver finishedTwin = ExecRPC.FinishedReceiver.newBuilder()
            .setReceiver(ExecProtos.FragmentHandle.newBuilder().setQueryId(idTwin).setMajorFragmentId(1).setMinorFragmentId(2))
            .setSender(ExecProtos.FragmentHandle.newBuilder().setMajorFragmentId(3))
            .build();
        FinishedReceiver finished = RoundTrip.read(finishedTwin.toByteArray(), FinishedReceiver.getSchema());
        assertEquals(new FinishedReceiver()
            .setReceiver(new FragmentHandle().setQueryId(QUERY_ID).setMajorFragmentId(1).setMinorFragmentId(2))
            .setSender(new FragmentHandle().setMajorFragmentId(3)), finished);
        // Writing the bean again and parsing the result must give back the original twin, so no
        // field left unset on the sender is written.
        assertEquals(finishedTwin, ExecRPC.FinishedReceiver.parseFrom(RoundTrip.write(finished)));
    }

    @Test
    void zeroAndNullAreNotWrittenAndUnknownFieldsAreSkipped() throws Exception
    {
        // A port of zero and an empty priority both encode to zero bytes, so a field holding zero
        // or null is left out of the output entirely.
        assertEquals(0, RoundTrip.write(new NodeEndpoint().setUserPort(0)).length);
        assertEquals(0, RoundTrip.write(new QueryPriority()).length);

        // Bytes written from a FragmentRecordBatch are read with the FragmentStreamComplete
        // schema. The byte-string field has no counterpart there and is skipped, while the query
        // id and the sending major fragment id come through.
        FragmentStreamComplete complete = RoundTrip.read(
            RoundTrip.write(new FragmentRecordBatch().setQueryId(QUERY_ID).setSendingMajorFragmentId(2)
                .setArrowRecordBatch(io.protostuff.ByteString.copyFrom(new byte[] {1}))),
            FragmentStreamComplete.getSchema());
        assertEquals(new FragmentStreamComplete().setQueryId(QUERY_ID).setSendingMajorFragmentId(2), complete);
    }

    @Test
    void queryPriorityDefaultInstanceReadsGeneral()
    {
        // Together with the zero-byte check above, an unset priority writes nothing and still
        // reads as GENERAL from the default instance.
        assertEquals(WorkloadClass.GENERAL, QueryPriority.getDefaultInstance().getWorkloadClass());
        assertEquals(new QueryPriority(), QueryPriority.getDefaultInstance());
    }
}
