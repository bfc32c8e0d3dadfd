/*
 * An in-process gRPC server and channel, both on the calling thread, serve an EchoNode that
 * overrides only the forward pass. One test checks that the blocking, future and async generated
 * stubs all reach the same served method and get equal responses. The other checks that methods
 * left to the generated base class answer UNIMPLEMENTED through both the blocking and future
 * stubs.
 */
package cab.ml.juno.api.grpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NodeServiceGrpcTest {

  /** Serves ForwardPass only; the other RPCs keep the base class's UNIMPLEMENTED answer. */
  static class EchoNode extends NodeServiceGrpc.NodeServiceImplBase {
    @Override
    public void forwardPass(ForwardRequest request, StreamObserver<ForwardResponse> response) {
      response.onNext(ForwardResponse.newBuilder().setRequestId(request.getRequestId())
          .setActivation(request.getActivation()).setIsLastNode(true).build());
      response.onCompleted();
    }
  }

  private Server server;
  private ManagedChannel channel;

  @BeforeEach
  void start() throws Exception {
    String name = InProcessServerBuilder.generateName();
    // A generated name gives each test its own in-process server. The direct executor runs calls
    // on the calling thread.
    server = InProcessServerBuilder.forName(name).directExecutor()
        .addService(new EchoNode()).build().start();
    channel = InProcessChannelBuilder.forName(name).directExecutor().build();
  }

  @AfterEach
  void stop() {
    channel.shutdownNow();
    server.shutdownNow();
  }

  @Test
  void servedRpcAnswersThroughEveryStub() throws Exception {
    ForwardRequest request = ForwardRequest.newBuilder().setRequestId("r-1").build();

    ForwardResponse blocking = NodeServiceGrpc.newBlockingStub(channel).forwardPass(request);
    assertEquals("r-1", blocking.getRequestId());
    assertEquals(true, blocking.getIsLastNode());

    // Protobuf messages compare by value, so each stub's answer must equal the blocking one field
    // for field.
    assertEquals(blocking, NodeServiceGrpc.newFutureStub(channel).forwardPass(request)
        .get(5, TimeUnit.SECONDS));

    CompletableFuture<ForwardResponse> async = new CompletableFuture<>();
    // onNext completes the future with the single reply, and onError fails it so get rethrows.
    NodeServiceGrpc.newStub(channel).forwardPass(request, new StreamObserver<>() {
      @Override public void onNext(ForwardResponse value) { async.complete(value); }
      @Override public void onError(Throwable t) { async.completeExceptionally(t); }
      @Override public void onCompleted() { }
    });
    assertEquals(blocking, async.get(5, TimeUnit.SECONDS));
  }

  @Test
  void rpcNotOverriddenIsUnimplemented() {
    StatusRuntimeException blocking = assertThrows(StatusRuntimeException.class,
        () -> NodeServiceGrpc.newBlockingStub(channel)
            .loadShard(LoadShardRequest.newBuilder().setModelId("m").build()));
    assertEquals(Status.Code.UNIMPLEMENTED, blocking.getStatus().getCode());

    // The future stub wraps the gRPC failure in an ExecutionException; Status.fromThrowable reads
    // the code from its cause.
    ExecutionException future = assertThrows(ExecutionException.class,
        () -> NodeServiceGrpc.newFutureStub(channel)
            .getNodeStatus(NodeStatusRequest.getDefaultInstance()).get(5, TimeUnit.SECONDS));
    assertEquals(Status.Code.UNIMPLEMENTED, Status.fromThrowable(future.getCause()).getCode());
  }
}
