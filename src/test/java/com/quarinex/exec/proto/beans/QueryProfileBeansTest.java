/*
 * Round-trips query-profile beans, including nested fragment, phase and layout profiles, through
 * RoundTrip.of and expects each copy to equal its original. The accelerationProfile fixture is
 * static and package-visible, and the Java-serialization and JSON tests reuse that same populated
 * bean.
 */
package com.quarinex.exec.proto.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quarinex.RoundTrip;
import io.protostuff.ByteString;
import java.util.List;
import org.junit.jupiter.api.Test;

class QueryProfileBeansTest
{
    /**
     * Fills nearly every field of a layout profile, including several string lists and a list of
     * two substitution profiles, then wraps it in an acceleration profile. A single round trip
     * therefore covers repeated strings, repeated messages, longs and a byte string together.
     */
    static AccelerationProfile accelerationProfile()
    {
        LayoutMaterializedViewProfile layout = new LayoutMaterializedViewProfile()
            .setLayoutId("l1").setMaterializationId("m1").setMaterializationExpirationTimestamp(1700000000000L)
            .setPlan("scan").setDimensionsList(List.of("region")).setMeasuresList(List.of("amount"))
            .setSortedColumnsList(List.of("day")).setPartitionedColumnsList(List.of("year"))
            .setDistributionColumnsList(List.of("id")).setDisplayColumnsList(List.of("region", "amount"))
            .setNumUsed(2).setNumSubstitutions(3).setMillisTakenSubstituting(40L)
            .setSubstitutionsList(List.of(new SubstitutionProfile().setPlan("sub1"), new SubstitutionProfile().setPlan("sub2")))
            .setNormalizedPlansList(List.of("n1")).setNormalizedQueryPlansList(List.of("q1"))
            .setName("sales by region").setOptimizedPlan("opt");
        // Accelerated is set to false explicitly, so equality after a round trip must hold for a
        // boolean that holds its default value.
        return new AccelerationProfile().setAccelerated(false).setNumSubstitutions(1)
            .setMillisTakenGettingMaterializations(5L).setMillisTakenNormalizing(6L).setMillisTakenSubstituting(7L)
            .setLayoutProfilesList(List.of(layout)).setNormalizedQueryPlansList(List.of("plan a", "plan b"))
            .setAccelerationDetails(ByteString.copyFrom(new byte[] {4, 5}));
    }

    @Test
    void profileBeansRoundTripWithTheirNestedProfiles() throws Exception
    {
        // One endpoint is shared by a minor fragment and a node phase, so the same nested message
        // appears twice. The second minor fragment has no endpoint, which covers an absent nested
        // field.
        NodeEndpoint endpoint = new NodeEndpoint().setAddress("node-a").setFabricPort(45678)
            .setRoles(new Roles().setExecutor(true));
        List<Object> beans = List.of(
            accelerationProfile(),
            new MajorFragmentProfile().setMajorFragmentId(2)
                .setMinorFragmentProfileList(List.of(
                    new MinorFragmentProfile().setMinorFragmentId(0).setEndpoint(endpoint).setMaxMemoryUsed(1L << 20),
                    new MinorFragmentProfile().setMinorFragmentId(1).setMaxMemoryUsed(5L)))
                .setNodePhaseProfileList(List.of(new NodePhaseProfile().setEndpoint(endpoint).setMaxMemoryUsed(1L << 21))),
            new PlanPhaseProfile().setPhaseName("logical").setDurationMillis(12L).setPlan("p").setPlannerDump("d"),
            new NodeQueryStatus().setId(new QueryId().setPart1(3L).setPart2(4L)).setEndpoint(endpoint)
                .setPhaseStatusList(List.of(new NodePhaseStatus().setMajorFragmentId(1).setMaxMemoryUsed(10L),
                    new NodePhaseStatus().setMajorFragmentId(2).setMaxMemoryUsed(20L))),
            new MetricValue().setMetricId(7).setLongValue(-8L).setDoubleValue(0.25),
            new StackTraceElementWrapper().setClassName("a.B").setFileName("B.java").setLineNumber(10)
                .setMethodName("run").setIsNativeMethod(false));
        for (Object bean : beans)
        {
            // A failing assertion reports the first bean whose copy differs, and the loop stops at
            // that bean.
            assertEquals(bean, RoundTrip.of(bean));
        }
    }
}
