package cab.ml.juno.api.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the request and its builder. The layer range is given by start and end,
 * and the activation is carried as raw bytes whose element type is named by dtype. getDtypeValue
 * keeps the numeric wire value, so a value with no matching enum constant is still readable there.
 */
public interface ForwardRequestOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The requestId.
   */
  String getRequestId();
  /**
   * @return The bytes for requestId.
   */
  ByteString
      getRequestIdBytes();

  /**
   * @return The modelId.
   */
  String getModelId();
  /**
   * @return The bytes for modelId.
   */
  ByteString
      getModelIdBytes();

  /**
   * @return The startLayer.
   */
  int getStartLayer();

  /**
   * @return The endLayer.
   */
  int getEndLayer();

  /**
   * @return The activation.
   */
  ByteString getActivation();

  /**
   * @return The sequencePos.
   */
  int getSequencePos();

  /**
   * @return The useKvCache.
   */
  boolean getUseKvCache();

  /**
   * @return The batchSize.
   */
  int getBatchSize();

  /**
   * @return The enum numeric value on the wire for dtype.
   */
  int getDtypeValue();
  /**
   * @return The dtype.
   */
  ActivationDtype getDtype();
}
