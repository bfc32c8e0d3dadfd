/*
 * A fully set ForwardRequest must survive serialization to bytes and read back equal, with its
 * fields also visible by name through protobuf reflection. An unknown dtype number must survive
 * parsing and still be readable.
 */
package cab.ml.juno.api.grpc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.FieldDescriptor;
import org.junit.jupiter.api.Test;

class ProtoMessagesTest {

  @Test
  void forwardRequestSurvivesBytesAndReadsByReflection() throws Exception {
    ForwardRequest sent = ForwardRequest.newBuilder()
        .setRequestId("r-1").setModelId("m").setStartLayer(2).setEndLayer(7)
        .setActivation(ByteString.copyFrom(new byte[] {1, 2, 3})).setSequencePos(11)
        .setUseKvCache(true).setBatchSize(4).setDtype(ActivationDtype.FLOAT16).build();

    // Parsing the serialized bytes must give a message equal to the original.
    ForwardRequest read = ForwardRequest.parseFrom(sent.toByteArray());
    assertEquals(sent, read);

    // Reflection goes through the field accessor tables of the tracked InferenceProto.
    FieldDescriptor dtype = ForwardRequest.getDescriptor().findFieldByName("dtype");
    assertEquals(ActivationDtype.FLOAT16.getValueDescriptor(), read.getField(dtype));
    // Nine fields were set to non-default values: request id, model id, both layers, activation,
    // sequence position, KV-cache flag, batch size and dtype. Proto3 reflection lists only those.
    assertEquals(9, read.getAllFields().size());
    assertEquals(7, read.getField(ForwardRequest.getDescriptor().findFieldByName("end_layer")));
    assertEquals(sent.getActivation(),
        read.getField(ForwardRequest.getDescriptor().findFieldByName("activation")));
  }

  @Test
  void unknownDtypeStaysReadableAsItsNumber() throws Exception {
    // 42 is not a declared ActivationDtype. Proto3 enums keep the number, and the typed getter
    // answers UNRECOGNIZED.
    ForwardResponse read = ForwardResponse.parseFrom(
        ForwardResponse.newBuilder().setDtypeValue(42).build().toByteArray());

    assertEquals(42, read.getDtypeValue());
    assertEquals(ActivationDtype.UNRECOGNIZED, read.getDtype());
  }
}
