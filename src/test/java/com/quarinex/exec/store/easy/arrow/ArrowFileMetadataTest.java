/*
 * Builds Arrow file metadata whose footer holds typed fields and batch summaries, round-trips it
 * through RoundTrip.of, and checks that it comes back equal. The metadata fixture is static and
 * package-visible, so it can be called without a test instance.
 */
package com.quarinex.exec.store.easy.arrow;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quarinex.RoundTrip;
import com.quarinex.common.types.DataMode;
import com.quarinex.common.types.MajorType;
import com.quarinex.common.types.MinorType;
import com.quarinex.exec.proto.beans.NamePart;
import com.quarinex.exec.proto.beans.SerializedField;
import java.util.List;
import org.junit.jupiter.api.Test;

class ArrowFileMetadataTest
{
    static ArrowFileMetadata metadata()
    {
        // street is a nullable VARCHAR that sits under the address STRUCT, which gives the footer
        // a field with a child list one level deep.
        SerializedField street = new SerializedField()
            .setMajorType(new MajorType().setMinorType(MinorType.VARCHAR).setMode(DataMode.OPTIONAL))
            .setNamePart(new NamePart().setName("street")).setValueCount(2).setVarByteLength(11).setBufferLength(30);
        SerializedField address = new SerializedField()
            .setMajorType(new MajorType().setMinorType(MinorType.STRUCT).setMode(DataMode.REQUIRED))
            .setNamePart(new NamePart().setName("address")).setChildList(List.of(street)).setValueCount(2);
        SerializedField id = new SerializedField()
            .setMajorType(new MajorType().setMinorType(MinorType.BIGINT).setMode(DataMode.REPEATED))
            .setNamePart(new NamePart().setName("id")).setValueCount(2).setBufferLength(16);
        // 5000000000 is above Integer.MAX_VALUE, so the record count must stay a long through
        // encoding; the two batches have offsets 8 and 4096, in that order.
        return new ArrowFileMetadata().setPath("/data/part-0.arrow").setRecordCount(5000000000L)
            .setFooter(new ArrowFileFooter().setFieldList(List.of(id, address))
                .setBatchList(List.of(new ArrowRecordBatchSummary().setRecordCount(2).setOffset(8L),
                    new ArrowRecordBatchSummary().setRecordCount(3).setOffset(4096L))));
    }

    @Test
    void metadataRoundTripsWithNestedFieldsAndBatches() throws Exception
    {
        ArrowFileMetadata metadata = metadata();
        ArrowFileMetadata read = RoundTrip.of(metadata);
        assertEquals(metadata, read);
        // Index 1 is address because the field list is id then address; reading street as
        // address's first child shows that both list order and nesting survive.
        assertEquals("street", read.getFooter().getFieldList().get(1).getChildList().get(0).getNamePart().getName());
    }
}
