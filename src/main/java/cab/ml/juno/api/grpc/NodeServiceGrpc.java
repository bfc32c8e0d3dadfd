/*
 * Defines the client and server bindings for a gRPC service with four unary calls: ForwardPass,
 * LoadShard, UnloadShard and GetNodeStatus. Each call's MethodDescriptor is built lazily under a
 * class-wide lock, cached in a volatile static field and shared by the client stubs, the server
 * binding and the service descriptor. Clients get an async, blocking or future stub from a
 * Channel, and each stub method opens a call on that channel using the matching descriptor. On the
 * server side, bindService wraps an AsyncService in MethodHandlers keyed by integer IDs, which
 * cast each request and pass it to the matching service method. Methods the implementation does
 * not override answer with an UNIMPLEMENTED status.
 */
package cab.ml.juno.api.grpc;

import static io.grpc.MethodDescriptor.generateFullMethodName;

@io.grpc.stub.annotations.GrpcGenerated
public final class NodeServiceGrpc {

  /**
   * The private constructor means the class only serves as a holder for static members and nested
   * types, so it cannot be instantiated.
   */
  private NodeServiceGrpc() {}

  /**
   * Acts as the prefix of every full method name, joined with a slash; for example ForwardPass
   * becomes "cab.ml.juno.api.NodeService/ForwardPass". Clients and servers must agree on this
   * exact string, or calls fail to route.
   */
  public static final String SERVICE_NAME = "cab.ml.juno.api.NodeService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<cab.ml.juno.api.grpc.ForwardRequest,
          cab.ml.juno.api.grpc.ForwardResponse> getForwardPassMethod;

  /**
   * The annotation repeats the name, the types and the UNARY kind that the builder below sets, so
   * tools that read annotations see the same method the descriptor defines.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ForwardPass",
      requestType = cab.ml.juno.api.grpc.ForwardRequest.class,
      responseType = cab.ml.juno.api.grpc.ForwardResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<cab.ml.juno.api.grpc.ForwardRequest,
      cab.ml.juno.api.grpc.ForwardResponse> getForwardPassMethod() {
    // The volatile field is read once into this local, so the fast path costs only a single
    // volatile read, and the value returned is the one that was checked.
    io.grpc.MethodDescriptor<cab.ml.juno.api.grpc.ForwardRequest, cab.ml.juno.api.grpc.ForwardResponse> getForwardPassMethod;
    // Fast path: once the descriptor is published, later calls return it without taking the lock.
    if ((getForwardPassMethod = NodeServiceGrpc.getForwardPassMethod) == null) {
      // Locks on the class object, the same monitor every descriptor getter and
      // getServiceDescriptor use. Java monitors are reentrant, so getServiceDescriptor can call
      // these getters while it already holds the lock.
      synchronized (NodeServiceGrpc.class) {
        // Checked again under the lock because another thread may have built and published the
        // descriptor between the first check and acquiring the monitor; without this check, two
        // different instances could be created.
        if ((getForwardPassMethod = NodeServiceGrpc.getForwardPassMethod) == null) {
          // The descriptor is fully built before the volatile write publishes it, so other threads
          // never see a half-built one. The marshallers use each message's default instance as the
          // prototype for parsing bytes, and the schema supplier ties the descriptor back to the
          // protobuf service definition by method name.
          NodeServiceGrpc.getForwardPassMethod = getForwardPassMethod =
              io.grpc.MethodDescriptor.<cab.ml.juno.api.grpc.ForwardRequest, cab.ml.juno.api.grpc.ForwardResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ForwardPass"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cab.ml.juno.api.grpc.ForwardRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cab.ml.juno.api.grpc.ForwardResponse.getDefaultInstance()))
              .setSchemaDescriptor(new NodeServiceMethodDescriptorSupplier("ForwardPass"))
              .build();
        }
      }
    }
    // Returns the local rather than the field, which avoids a second volatile read.
    return getForwardPassMethod;
  }

  /**
   * Cache for the LoadShard descriptor; it stays null until the first call to getLoadShardMethod.
   */
  private static volatile io.grpc.MethodDescriptor<cab.ml.juno.api.grpc.LoadShardRequest,
          cab.ml.juno.api.grpc.LoadShardResponse> getLoadShardMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "LoadShard",
      requestType = cab.ml.juno.api.grpc.LoadShardRequest.class,
      responseType = cab.ml.juno.api.grpc.LoadShardResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<cab.ml.juno.api.grpc.LoadShardRequest,
      cab.ml.juno.api.grpc.LoadShardResponse> getLoadShardMethod() {
    // Follows the same double-checked construction as getForwardPassMethod, but with the LoadShard
    // types and name. The name string passed to generateFullMethodName and to the schema supplier
    // must match the service method exactly.
    io.grpc.MethodDescriptor<cab.ml.juno.api.grpc.LoadShardRequest, cab.ml.juno.api.grpc.LoadShardResponse> getLoadShardMethod;
    if ((getLoadShardMethod = NodeServiceGrpc.getLoadShardMethod) == null) {
      synchronized (NodeServiceGrpc.class) {
        if ((getLoadShardMethod = NodeServiceGrpc.getLoadShardMethod) == null) {
          NodeServiceGrpc.getLoadShardMethod = getLoadShardMethod =
              io.grpc.MethodDescriptor.<cab.ml.juno.api.grpc.LoadShardRequest, cab.ml.juno.api.grpc.LoadShardResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "LoadShard"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cab.ml.juno.api.grpc.LoadShardRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cab.ml.juno.api.grpc.LoadShardResponse.getDefaultInstance()))
              .setSchemaDescriptor(new NodeServiceMethodDescriptorSupplier("LoadShard"))
              .build();
        }
      }
    }
    return getLoadShardMethod;
  }

  /**
   * Cache for the UnloadShard descriptor; it is filled lazily and published once.
   */
  private static volatile io.grpc.MethodDescriptor<cab.ml.juno.api.grpc.UnloadShardRequest,
          cab.ml.juno.api.grpc.UnloadShardResponse> getUnloadShardMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UnloadShard",
      requestType = cab.ml.juno.api.grpc.UnloadShardRequest.class,
      responseType = cab.ml.juno.api.grpc.UnloadShardResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<cab.ml.juno.api.grpc.UnloadShardRequest,
      cab.ml.juno.api.grpc.UnloadShardResponse> getUnloadShardMethod() {
    // Uses the same lazy, lock-guarded build as the other getters, with UnloadShardRequest and
    // UnloadShardResponse as the marshalled types.
    io.grpc.MethodDescriptor<cab.ml.juno.api.grpc.UnloadShardRequest, cab.ml.juno.api.grpc.UnloadShardResponse> getUnloadShardMethod;
    if ((getUnloadShardMethod = NodeServiceGrpc.getUnloadShardMethod) == null) {
      synchronized (NodeServiceGrpc.class) {
        if ((getUnloadShardMethod = NodeServiceGrpc.getUnloadShardMethod) == null) {
          NodeServiceGrpc.getUnloadShardMethod = getUnloadShardMethod =
              io.grpc.MethodDescriptor.<cab.ml.juno.api.grpc.UnloadShardRequest, cab.ml.juno.api.grpc.UnloadShardResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UnloadShard"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cab.ml.juno.api.grpc.UnloadShardRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cab.ml.juno.api.grpc.UnloadShardResponse.getDefaultInstance()))
              .setSchemaDescriptor(new NodeServiceMethodDescriptorSupplier("UnloadShard"))
              .build();
        }
      }
    }
    return getUnloadShardMethod;
  }

  /**
   * Cache for the GetNodeStatus descriptor; it is filled lazily and published once.
   */
  private static volatile io.grpc.MethodDescriptor<cab.ml.juno.api.grpc.NodeStatusRequest,
          cab.ml.juno.api.grpc.NodeStatusResponse> getGetNodeStatusMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetNodeStatus",
      requestType = cab.ml.juno.api.grpc.NodeStatusRequest.class,
      responseType = cab.ml.juno.api.grpc.NodeStatusResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<cab.ml.juno.api.grpc.NodeStatusRequest,
      cab.ml.juno.api.grpc.NodeStatusResponse> getGetNodeStatusMethod() {
    // Uses the same lazy, lock-guarded build, applied to GetNodeStatus. The doubled "Get" in the
    // name comes from prefixing the RPC name GetNodeStatus with "get".
    io.grpc.MethodDescriptor<cab.ml.juno.api.grpc.NodeStatusRequest, cab.ml.juno.api.grpc.NodeStatusResponse> getGetNodeStatusMethod;
    if ((getGetNodeStatusMethod = NodeServiceGrpc.getGetNodeStatusMethod) == null) {
      synchronized (NodeServiceGrpc.class) {
        if ((getGetNodeStatusMethod = NodeServiceGrpc.getGetNodeStatusMethod) == null) {
          NodeServiceGrpc.getGetNodeStatusMethod = getGetNodeStatusMethod =
              io.grpc.MethodDescriptor.<cab.ml.juno.api.grpc.NodeStatusRequest, cab.ml.juno.api.grpc.NodeStatusResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetNodeStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cab.ml.juno.api.grpc.NodeStatusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cab.ml.juno.api.grpc.NodeStatusResponse.getDefaultInstance()))
              .setSchemaDescriptor(new NodeServiceMethodDescriptorSupplier("GetNodeStatus"))
              .build();
        }
      }
    }
    return getGetNodeStatusMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static NodeServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub create the first stub with default call options; later copies
    // with changed options go through the stub's own build method instead.
    io.grpc.stub.AbstractStub.StubFactory<NodeServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NodeServiceStub>() {
        @java.lang.Override
        public NodeServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NodeServiceStub(channel, callOptions);
        }
      };
    return NodeServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static NodeServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing a stub whose calls block the calling thread.
    io.grpc.stub.AbstractStub.StubFactory<NodeServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NodeServiceBlockingStub>() {
        @java.lang.Override
        public NodeServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NodeServiceBlockingStub(channel, callOptions);
        }
      };
    return NodeServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static NodeServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing a stub whose calls return ListenableFuture results.
    io.grpc.stub.AbstractStub.StubFactory<NodeServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NodeServiceFutureStub>() {
        @java.lang.Override
        public NodeServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NodeServiceFutureStub(channel, callOptions);
        }
      };
    return NodeServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract; each default method rejects the call, so an implementation only
   * overrides the RPCs it supports.
   */
  public interface AsyncService {

    /**
     * <pre>
     * Forward Pass
     * </pre>
     */
    default void forwardPass(cab.ml.juno.api.grpc.ForwardRequest request,
        io.grpc.stub.StreamObserver<cab.ml.juno.api.grpc.ForwardResponse> responseObserver) {
      // asyncUnimplementedUnaryCall ends the call on responseObserver with an UNIMPLEMENTED
      // status, naming the method from its descriptor.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getForwardPassMethod(), responseObserver);
    }

    /**
     * <pre>
     * Shard management
     * </pre>
     */
    default void loadShard(cab.ml.juno.api.grpc.LoadShardRequest request,
        io.grpc.stub.StreamObserver<cab.ml.juno.api.grpc.LoadShardResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getLoadShardMethod(), responseObserver);
    }

    /**
     * Without an override, UnloadShard also answers with UNIMPLEMENTED.
     */
    default void unloadShard(cab.ml.juno.api.grpc.UnloadShardRequest request,
        io.grpc.stub.StreamObserver<cab.ml.juno.api.grpc.UnloadShardResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnloadShardMethod(), responseObserver);
    }

    /**
     * <pre>
     * Status
     * </pre>
     */
    default void getNodeStatus(cab.ml.juno.api.grpc.NodeStatusRequest request,
        io.grpc.stub.StreamObserver<cab.ml.juno.api.grpc.NodeStatusResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetNodeStatusMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service NodeService.
   */
  public static abstract class NodeServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * This method is final, so every subclass binds through the static bindService, which installs
     * all four handlers over the same descriptors.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return NodeServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service NodeService.
   */
  public static final class NodeServiceStub
      extends io.grpc.stub.AbstractAsyncStub<NodeServiceStub> {
    /**
     * The constructor is private, so stubs come only from the static factory and from build.
     */
    private NodeServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever options change, for example with a deadline or a
     * compression setting, and gets back a new stub of the same type carrying those options.
     */
    @java.lang.Override
    protected NodeServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NodeServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * Forward Pass
     * </pre>
     */
    public void forwardPass(cab.ml.juno.api.grpc.ForwardRequest request,
        io.grpc.stub.StreamObserver<cab.ml.juno.api.grpc.ForwardResponse> responseObserver) {
      // Starts the call and returns at once. The observer then receives onNext once followed by
      // onCompleted, or a single onError if the call fails.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getForwardPassMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Shard management
     * </pre>
     */
    public void loadShard(cab.ml.juno.api.grpc.LoadShardRequest request,
        io.grpc.stub.StreamObserver<cab.ml.juno.api.grpc.LoadShardResponse> responseObserver) {
      // Same non-blocking pattern for LoadShard; the reply arrives on responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLoadShardMethod(), getCallOptions()), request, responseObserver);
    }

    public void unloadShard(cab.ml.juno.api.grpc.UnloadShardRequest request,
        io.grpc.stub.StreamObserver<cab.ml.juno.api.grpc.UnloadShardResponse> responseObserver) {
      // Same non-blocking pattern for UnloadShard.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnloadShardMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Status
     * </pre>
     */
    public void getNodeStatus(cab.ml.juno.api.grpc.NodeStatusRequest request,
        io.grpc.stub.StreamObserver<cab.ml.juno.api.grpc.NodeStatusResponse> responseObserver) {
      // Same non-blocking pattern for GetNodeStatus.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetNodeStatusMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service NodeService.
   */
  public static final class NodeServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<NodeServiceBlockingStub> {
    /**
     * The constructor is private, so blocking stubs are created only by newBlockingStub and build.
     */
    private NodeServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub when options such as a deadline are changed, returning a copy that
     * uses the new options.
     */
    @java.lang.Override
    protected NodeServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NodeServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Forward Pass
     * </pre>
     */
    public cab.ml.juno.api.grpc.ForwardResponse forwardPass(cab.ml.juno.api.grpc.ForwardRequest request) {
      // Blocks the calling thread until the single response arrives. A failed call surfaces as a
      // StatusRuntimeException instead of a return value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getForwardPassMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Shard management
     * </pre>
     */
    public cab.ml.juno.api.grpc.LoadShardResponse loadShard(cab.ml.juno.api.grpc.LoadShardRequest request) {
      // Same blocking pattern for LoadShard; the call honours any deadline set on this stub's call
      // options.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getLoadShardMethod(), getCallOptions(), request);
    }

    public cab.ml.juno.api.grpc.UnloadShardResponse unloadShard(cab.ml.juno.api.grpc.UnloadShardRequest request) {
      // Same blocking pattern for UnloadShard.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnloadShardMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Status
     * </pre>
     */
    public cab.ml.juno.api.grpc.NodeStatusResponse getNodeStatus(cab.ml.juno.api.grpc.NodeStatusRequest request) {
      // Same blocking pattern for GetNodeStatus.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetNodeStatusMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service NodeService.
   */
  public static final class NodeServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<NodeServiceFutureStub> {
    /**
     * The constructor is private, so future stubs come only from newFutureStub and build.
     */
    private NodeServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by AbstractStub to produce option-modified copies of this future stub.
     */
    @java.lang.Override
    protected NodeServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NodeServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Forward Pass
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<cab.ml.juno.api.grpc.ForwardResponse> forwardPass(
        cab.ml.juno.api.grpc.ForwardRequest request) {
      // Returns immediately with a future that completes with the response or fails with the
      // call's status. Cancelling the future cancels the underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getForwardPassMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Shard management
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<cab.ml.juno.api.grpc.LoadShardResponse> loadShard(
        cab.ml.juno.api.grpc.LoadShardRequest request) {
      // Same future-based pattern for LoadShard.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getLoadShardMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<cab.ml.juno.api.grpc.UnloadShardResponse> unloadShard(
        cab.ml.juno.api.grpc.UnloadShardRequest request) {
      // Same future-based pattern for UnloadShard.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnloadShardMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Status
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<cab.ml.juno.api.grpc.NodeStatusResponse> getNodeStatus(
        cab.ml.juno.api.grpc.NodeStatusRequest request) {
      // Same future-based pattern for GetNodeStatus.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetNodeStatusMethod(), getCallOptions()), request);
    }
  }

  /**
   * These IDs are the switch keys in MethodHandlers.invoke. Each ID must be distinct and must pair
   * with the descriptor it is bound to in bindService, or a request would be cast to the wrong
   * message type.
   */
  private static final int METHODID_FORWARD_PASS = 0;
  private static final int METHODID_LOAD_SHARD = 1;
  private static final int METHODID_UNLOAD_SHARD = 2;
  private static final int METHODID_GET_NODE_STATUS = 3;

  /**
   * One class covers every handler kind so a single type can be registered for any method. Here
   * only the unary invoke is reached, because bindService registers every method through
   * asyncUnaryCall.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that receives the dispatched calls; it is set once and shared by the four
     * handler instances that bindService creates.
     */
    private final AsyncService serviceImpl;
    /**
     * Selects which service method invoke calls; it holds one of the METHODID constants.
     */
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The request and observer arrive as generic types; each case casts them to that method's
      // concrete message types before delegating.
      switch (methodId) {
        case METHODID_FORWARD_PASS:
          serviceImpl.forwardPass((cab.ml.juno.api.grpc.ForwardRequest) request,
              (io.grpc.stub.StreamObserver<cab.ml.juno.api.grpc.ForwardResponse>) responseObserver);
          break;
        case METHODID_LOAD_SHARD:
          serviceImpl.loadShard((cab.ml.juno.api.grpc.LoadShardRequest) request,
              (io.grpc.stub.StreamObserver<cab.ml.juno.api.grpc.LoadShardResponse>) responseObserver);
          break;
        case METHODID_UNLOAD_SHARD:
          serviceImpl.unloadShard((cab.ml.juno.api.grpc.UnloadShardRequest) request,
              (io.grpc.stub.StreamObserver<cab.ml.juno.api.grpc.UnloadShardResponse>) responseObserver);
          break;
        case METHODID_GET_NODE_STATUS:
          serviceImpl.getNodeStatus((cab.ml.juno.api.grpc.NodeStatusRequest) request,
              (io.grpc.stub.StreamObserver<cab.ml.juno.api.grpc.NodeStatusResponse>) responseObserver);
          break;
        default:
          // Reached only with an ID outside the four constants, which bindService never passes.
          throw new AssertionError();
      }
    }

    /**
     * The streaming entry point that the client-streaming and bidi interfaces require. No method
     * of this service streams, so every ID falls to the default case.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server-side definition that pairs each descriptor with a unary handler for the
   * given implementation. The service name and method list come from getServiceDescriptor, and the
   * builder checks that the bound methods match that list, so adding an RPC means updating both
   * places.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getForwardPassMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              cab.ml.juno.api.grpc.ForwardRequest,
              cab.ml.juno.api.grpc.ForwardResponse>(
                service, METHODID_FORWARD_PASS)))
        .addMethod(
          getLoadShardMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              cab.ml.juno.api.grpc.LoadShardRequest,
              cab.ml.juno.api.grpc.LoadShardResponse>(
                service, METHODID_LOAD_SHARD)))
        .addMethod(
          getUnloadShardMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              cab.ml.juno.api.grpc.UnloadShardRequest,
              cab.ml.juno.api.grpc.UnloadShardResponse>(
                service, METHODID_UNLOAD_SHARD)))
        .addMethod(
          getGetNodeStatusMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              cab.ml.juno.api.grpc.NodeStatusRequest,
              cab.ml.juno.api.grpc.NodeStatusResponse>(
                service, METHODID_GET_NODE_STATUS)))
        .build();
  }

  /**
   * Supplies protobuf schema objects for reflection-based tools; the service is looked up by name
   * in the InferenceProto file descriptor.
   */
  private static abstract class NodeServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    NodeServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // All four methods share this one file-level descriptor.
      return cab.ml.juno.api.grpc.InferenceProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // The lookup is by name, so this string must match the service name in the schema;
      // findServiceByName returns null when no service has that name.
      return getFileDescriptor().findServiceByName("NodeService");
    }
  }

  /**
   * Attached to the whole service descriptor, where only file-level and service-level schema
   * information is needed.
   */
  private static final class NodeServiceFileDescriptorSupplier
      extends NodeServiceBaseDescriptorSupplier {
    NodeServiceFileDescriptorSupplier() {}
  }

  /**
   * Each method descriptor gets its own supplier, so reflection can resolve that single method's
   * schema.
   */
  private static final class NodeServiceMethodDescriptorSupplier
      extends NodeServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * The short RPC name, for example "ForwardPass", without the service prefix.
     */
    private final String methodName;

    NodeServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves the method inside the service descriptor by its short name; a mismatch with the
      // schema yields null.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cache for the service descriptor, published once in the same way as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Lazily builds the service descriptor from the four method descriptors under the class lock.
   * The nested getter calls reuse or create those same cached instances, so client, server and
   * descriptor share identical objects.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (NodeServiceGrpc.class) {
        // Re-read under the lock, because another thread may have finished building the descriptor
        // first.
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new NodeServiceFileDescriptorSupplier())
              .addMethod(getForwardPassMethod())
              .addMethod(getLoadShardMethod())
              .addMethod(getUnloadShardMethod())
              .addMethod(getGetNodeStatusMethod())
              .build();
        }
      }
    }
    // Returns the local copy, which avoids another volatile read.
    return result;
  }
}
