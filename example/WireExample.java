/*
 * Round-trips a handshake bean and a protobuf RPC message through protostuff's protobuf wire
 * format and prints the results. The bean's bytes are decoded twice: once back into a bean and
 * once with the generated protobuf parser, which shows both share one wire format. Those same
 * bytes then become the body of an RPC message. That message is written with a WRITE schema and
 * read back into a builder with the paired MERGE schema.
 */
import com.google.protobuf.ByteString;
import com.google.protobuf.TextFormat;
import com.quarinex.exec.proto.GeneralRPCProtos;
import com.quarinex.exec.proto.SchemaGeneralRPCProtos;
import com.quarinex.services.fabric.proto.FabricHandshake;
import com.quarinex.services.fabric.proto.FabricIdentity;
import com.quarinex.services.fabric.proto.FabricProto;
import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;

/**
 * Encodes a bean and a protobuf message through this library's schemas, decodes them and prints
 * what came back.
 */
public class WireExample
{
    public static void main(String[] args) throws Exception
    {
        FabricHandshake handshake = new FabricHandshake()
            .setRpcVersion(4)
            .setIdentity(new FabricIdentity().setAddress("node-a").setPort(45678));
        // Encoding goes through the bean's own schema; LinkedBuffer.allocate() gives this call a
        // fresh scratch buffer.
        byte[] handshakeBytes = ProtobufIOUtil.toByteArray(handshake, FabricHandshake.getSchema(), LinkedBuffer.allocate());

        FabricHandshake decoded = new FabricHandshake();
        // mergeFrom fills the freshly made bean in place; any field absent from the bytes keeps
        // its default.
        ProtobufIOUtil.mergeFrom(handshakeBytes, decoded, FabricHandshake.getSchema());
        System.out.println("bean (" + handshakeBytes.length + " bytes): " + decoded);
        // Parsing the bean's bytes with the generated protobuf class only works because the bean
        // schema emits the same field numbers and wire types.
        System.out.println("same bytes as protobuf: " + TextFormat.printer().shortDebugString(FabricProto.FabricHandshake.parseFrom(handshakeBytes)));

        GeneralRPCProtos.CompleteRpcMessage message = GeneralRPCProtos.CompleteRpcMessage.newBuilder()
            .setHeader(GeneralRPCProtos.RpcHeader.newBuilder()
                .setMode(GeneralRPCProtos.RpcMode.REQUEST).setCoordinationId(17).setRpcType(3))
            .setProtobufBody(ByteString.copyFrom(handshakeBytes))
            .build();
        // The immutable message is written with WRITE, whose schema type is the message class.
        byte[] messageBytes = ProtobufIOUtil.toByteArray(message, SchemaGeneralRPCProtos.CompleteRpcMessage.WRITE, LinkedBuffer.allocate());

        GeneralRPCProtos.CompleteRpcMessage.Builder builder = GeneralRPCProtos.CompleteRpcMessage.newBuilder();
        // Reading needs a builder and the MERGE schema, because the paired schema decodes into
        // builders, not into immutable messages.
        ProtobufIOUtil.mergeFrom(messageBytes, builder, SchemaGeneralRPCProtos.CompleteRpcMessage.MERGE);
        GeneralRPCProtos.CompleteRpcMessage back = builder.build();
        // The equals check confirms that header and body survived the WRITE and MERGE round trip.
        System.out.println("protobuf message (" + messageBytes.length + " bytes): header {" + TextFormat.printer().shortDebugString(back.getHeader())
            + "}, body " + back.getProtobufBody().size() + " bytes, equal: " + back.equals(message));
    }
}
