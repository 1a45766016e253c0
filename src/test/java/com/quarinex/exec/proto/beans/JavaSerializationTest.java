/*
 * Writes a mixed set of protocol beans through standard Java object serialization and reads them
 * back in the same order. Some beans come from the fixtures in the sibling tests and the rest are
 * built inline. Each object read back must be a new instance that still equals its source, so
 * every bean in the list, including its nested beans and lists, has to be serializable and compare
 * by value.
 */
package com.quarinex.exec.proto.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import com.quarinex.exec.store.easy.arrow.ArrowFileMetadata;
import com.quarinex.exec.store.easy.arrow.ArrowRecordBatchSummary;
import com.quarinex.exec.store.easy.arrow.ArrowFileFooter;
import com.quarinex.services.fabric.proto.FabricHandshake;
import com.quarinex.services.fabric.proto.FabricIdentity;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import org.junit.jupiter.api.Test;

class JavaSerializationTest
{
    @Test
    void beansSurviveObjectStreams() throws Exception
    {
        List<Object> beans = List.of(
            ClientMetadataBeansTest.serverMeta(),
            QueryProfileBeansTest.accelerationProfile(),
            new FabricHandshake().setRpcVersion(4).setIdentity(new FabricIdentity().setAddress("node-a").setPort(1)),
            new ArrowFileMetadata().setPath("/p").setRecordCount(3L)
                .setFooter(new ArrowFileFooter().setBatchList(List.of(new ArrowRecordBatchSummary().setRecordCount(3)))),
            new QueryPriority());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The output stream is closed before the byte array is taken, so any object data still
        // buffered in the stream is flushed into the bytes first.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            for (Object bean : beans)
            {
                out.writeObject(bean);
            }
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
        {
            for (Object bean : beans)
            {
                Object read = in.readObject();
                assertNotSame(bean, read);
                // Equality rather than identity is what shows the fields survived; the empty
                // QueryPriority checks that a bean with nothing set also comes back equal.
                assertEquals(bean, read);
            }
        }
    }
}
