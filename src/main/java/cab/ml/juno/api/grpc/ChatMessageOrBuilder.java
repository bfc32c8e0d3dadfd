package cab.ml.juno.api.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its builder; each text field is offered both as a
 * String and as its raw bytes.
 */
public interface ChatMessageOrBuilder
    extends
    MessageOrBuilder {

  /**
   * @return The role.
   */
  String getRole();
  /**
   * @return The bytes for role.
   */
  ByteString
      getRoleBytes();

  /**
   * @return The content.
   */
  String getContent();
  /**
   * @return The bytes for content.
   */
  ByteString
      getContentBytes();
}
