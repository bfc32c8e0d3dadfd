/*
 * The library's example: one node served over gRPC, and the REST contract (ClusterApi, ModelsApi,
 * InferenceApi) on Jersey, reaching that node only through NodeServiceGrpc's blocking stub.
 *
 * Stand-in: no inference engine runs here. The node's ForwardPass answers the request's activation
 * unchanged, so an inference returns its prompt; the node's VRAM is a number it keeps, and a model
 * takes as much of it as its file is large.
 */
package cab.ml.juno.api.example;

import cab.ml.juno.api.ClusterApi;
import cab.ml.juno.api.InferenceApi;
import cab.ml.juno.api.ModelsApi;
import cab.ml.juno.api.grpc.ForwardRequest;
import cab.ml.juno.api.grpc.ForwardResponse;
import cab.ml.juno.api.grpc.LoadShardRequest;
import cab.ml.juno.api.grpc.LoadShardResponse;
import cab.ml.juno.api.grpc.NodeServiceGrpc;
import cab.ml.juno.api.grpc.NodeStatusRequest;
import cab.ml.juno.api.grpc.NodeStatusResponse;
import cab.ml.juno.api.grpc.UnloadShardRequest;
import cab.ml.juno.api.grpc.UnloadShardResponse;
import cab.ml.juno.api.model.ApiError;
import cab.ml.juno.api.model.ChatMessage;
import cab.ml.juno.api.model.ClusterHealth;
import cab.ml.juno.api.model.InferenceRequest;
import cab.ml.juno.api.model.InferenceResponse;
import cab.ml.juno.api.model.LayerRange;
import cab.ml.juno.api.model.LoadModelRequest;
import cab.ml.juno.api.model.ModelDescriptor;
import cab.ml.juno.api.model.ModelList;
import cab.ml.juno.api.model.NodeDescriptor;
import cab.ml.juno.api.model.NodeList;
import cab.ml.juno.api.model.RetryableError;
import cab.ml.juno.api.model.ShardAssignment;
import cab.ml.juno.api.model.ShardMap;
import cab.ml.juno.api.model.TokenEvent;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.google.protobuf.ByteString;
import com.sun.net.httpserver.HttpServer;
import io.grpc.Grpc;
import io.grpc.InsecureChannelCredentials;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerResponseContext;
import jakarta.ws.rs.container.ContainerResponseFilter;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ContextResolver;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.MessageBodyWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

/**
 * Wires three parts together: a gRPC Node server, a plaintext channel with a blocking stub aimed
 * at it, and a Jersey REST server whose resources reach the node only through that stub. The
 * shared state lives here: the models map (every resource synchronizes on the map itself before
 * touching it), the inference counter and the start time.
 */
public final class ClusterExample implements AutoCloseable {

  static final String HOST = "127.0.0.1";
  /**
   * Shared by JsonConfig, EventWriter and the tests. Dates are written as ISO-8601 strings rather
   * than numeric timestamps.
   */
  static final ObjectMapper JSON = new ObjectMapper().registerModule(new JavaTimeModule())
      .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

  /**
   * The node server and REST server are package-visible so the test can read their bound ports and
   * shut the node down mid-test.
   */
  final Server nodeServer;
  final HttpServer rest;
  private final ManagedChannel channel;
  private final NodeServiceGrpc.NodeServiceBlockingStub node;
  /**
   * Taken in UTC. It feeds both the health uptime and every NodeDescriptor's registeredAt.
   */
  private final OffsetDateTime startedAt = OffsetDateTime.now(ZoneOffset.UTC);
  /**
   * Counts forward passes in flight. Only infer changes it; getClusterHealth reports it.
   */
  private final AtomicInteger activeInferences = new AtomicInteger();
  /** The loaded models in load order; the last one is the most recently loaded. */
  private final Map<String, ModelDescriptor> models = new LinkedHashMap<>();

  /**
   * The node port comes from juno.node.port (default 9091) and VRAM from juno.node.vram (default
   * 4L << 30, which is 4 GiB). REST stays on 8080. The shutdown hook runs close when Ctrl-C ends
   * the JVM.
   */
  public static void main(String[] args) throws Exception {
    ClusterExample example = new ClusterExample(Integer.getInteger("juno.node.port", 9091),
        Long.getLong("juno.node.vram", 4L << 30), 8080);
    Runtime.getRuntime().addShutdownHook(new Thread(example::close));
    System.out.println("node on " + HOST + ":" + example.nodeServer.getPort() + ", REST on http://"
        + HOST + ":" + example.rest.getAddress().getPort() + "/ (Ctrl-C stops)");
    // A thread joining itself never returns, so main blocks here until the JVM is stopped.
    Thread.currentThread().join();
  }

  /** Starts the node and the REST server; a port of 0 takes a free one. */
  ClusterExample(int nodePort, long vramTotal, int restPort) throws IOException {
    // The node is started first because the channel needs its real port, which is only known after
    // start when nodePort is 0.
    nodeServer = NettyServerBuilder.forAddress(new InetSocketAddress(HOST, nodePort))
        .addService(new Node(vramTotal)).build().start();
    channel = Grpc.newChannelBuilderForAddress(HOST, nodeServer.getPort(),
        InsecureChannelCredentials.create()).build();
    node = NodeServiceGrpc.newBlockingStub(channel);
    // Every resource shares this instance. JsonConfig hands JacksonFeature the shared mapper,
    // EventWriter serves text/event-stream, NodeUnavailable turns escaped gRPC failures into 503,
    // and Accepted rewrites loadModel's status to 202.
    ResourceConfig config = new ResourceConfig()
        .register(new Cluster(this)).register(new Models(this)).register(new Inference(this))
        .register(JacksonFeature.class).register(new JsonConfig()).register(new EventWriter())
        .register(new NodeUnavailable()).register(new Accepted());
    // The server serves as soon as it is created. With restPort 0 the bound port is read back
    // through rest.getAddress().
    rest = JdkHttpServerFactory.createHttpServer(URI.create("http://" + HOST + ":" + restPort + "/"),
        config);
  }

  @Override
  public void close() {
    // REST stops first so no new request starts a call on a channel that is about to shut.
    rest.stop(0);
    channel.shutdownNow();
    nodeServer.shutdownNow();
  }

  /**
   * Each call gets a fresh stub whose 5-second deadline counts from this call. A slow or dead node
   * therefore surfaces as a StatusRuntimeException, which the callers catch or NodeUnavailable
   * maps to 503.
   */
  private NodeServiceGrpc.NodeServiceBlockingStub node() {
    return node.withDeadlineAfter(5, TimeUnit.SECONDS);
  }

  /** The most recently loaded model, or null; the caller holds the lock on models. */
  private ModelDescriptor lastLoaded() {
    // LinkedHashMap iterates in insertion order, so the last value seen is the latest put. This
    // costs one pass over all loaded models.
    ModelDescriptor last = null;
    for (ModelDescriptor model : models.values()) {
      last = model;
    }
    return last;
  }

  /**
   * The exception is returned, not thrown, so callers write throw fail(...). Its prebuilt response
   * carries both the status and the JSON body that Jersey sends.
   */
  private static WebApplicationException fail(int status, Object body) {
    return new WebApplicationException(
        Response.status(status).type(MediaType.APPLICATION_JSON_TYPE).entity(body).build());
  }

  private static ApiError error(int code, String message) {
    return new ApiError().code(code).message(message);
  }

  /**
   * Trimming first keeps leading whitespace from yielding an empty first token. A blank text gives
   * an empty list, where split would give one empty string. For example, " one two\nthree " gives
   * [one, two, three].
   */
  private static List<String> tokens(String text) {
    return text.isBlank() ? List.of() : Arrays.asList(text.trim().split("\\s+"));
  }

  /** The node; its VRAM is bookkeeping and its forward pass the stand-in named at the top. */
  static final class Node extends NodeServiceGrpc.NodeServiceImplBase {
    /**
     * This id is random for each Node instance, and Cluster parses it back with UUID.fromString.
     */
    private final String nodeId = UUID.randomUUID().toString();
    private final long vramTotal;
    /**
     * Maps each model id to the bytes charged for it. Every RPC method is synchronized, so each
     * read or write of this map is made under the Node's lock.
     */
    private final Map<String, Long> loaded = new LinkedHashMap<>();

    Node(long vramTotal) {
      this.vramTotal = vramTotal;
    }

    /**
     * Sums every charge. Free space is always derived as vramTotal minus this sum, never stored.
     */
    private long used() {
      return loaded.values().stream().mapToLong(Long::longValue).sum();
    }

    /**
     * A unary RPC sends exactly one message and then completes.
     */
    private static <T> void reply(StreamObserver<T> response, T answer) {
      response.onNext(answer);
      response.onCompleted();
    }

    /**
     * A refusal is reported as success false with a message, not as a gRPC error, so the caller
     * must check getSuccess. A second load under the same id replaces the earlier charge.
     */
    @Override
    public synchronized void loadShard(LoadShardRequest request,
        StreamObserver<LoadShardResponse> response) {
      LoadShardResponse.Builder answer = LoadShardResponse.newBuilder();
      try {
        Path file = Path.of(request.getModelPath());
        // A missing file, a directory and an unreadable file all raise NoSuchFileException so that
        // they share the single catch below.
        if (!Files.isRegularFile(file) || !Files.isReadable(file)) {
          throw new NoSuchFileException(file.toString());
        }
        long needed = Files.size(file);
        long free = vramTotal - used();
        // The file's size is its VRAM cost. With 1048576 total and a 1000-byte model loaded, free
        // is 1047576, so a 1048576-byte file is refused.
        if (needed > free) {
          answer.setMessage("model needs " + needed + " bytes of VRAM, " + free + " are free");
        } else {
          loaded.put(request.getModelId(), needed);
          answer.setSuccess(true).setVramUsed(needed).setVramFree(free - needed);
        }
      } catch (IOException | InvalidPathException e) {
        answer.setMessage("cannot read model file " + request.getModelPath() + ": " + e);
      }
      reply(response, answer.build());
    }

    @Override
    public synchronized void unloadShard(UnloadShardRequest request,
        StreamObserver<UnloadShardResponse> response) {
      // remove returns null when the id was absent, which selects the failure reply.
      Long freed = loaded.remove(request.getModelId());
      reply(response, freed == null
          ? UnloadShardResponse.newBuilder()
              .setMessage("model " + request.getModelId() + " is not loaded on this node").build()
          : UnloadShardResponse.newBuilder().setSuccess(true).setVramFreed(freed).build());
    }

    @Override
    public synchronized void getNodeStatus(NodeStatusRequest request,
        StreamObserver<NodeStatusResponse> response) {
      // Status is IDLE with nothing loaded and READY otherwise. With 1000 of 1048576 bytes used,
      // pressure is about 0.00095.
      long used = used();
      reply(response, NodeStatusResponse.newBuilder().setNodeId(nodeId)
          .setStatus(loaded.isEmpty() ? "IDLE" : "READY").setVramFreeBytes(vramTotal - used)
          .setVramTotalBytes(vramTotal).setVramPressure((double) used / vramTotal)
          .addAllLoadedModels(loaded.keySet()).build());
    }

    @Override
    public synchronized void forwardPass(ForwardRequest request,
        StreamObserver<ForwardResponse> response) {
      // The dtype is copied as a raw number, so a value outside the enum passes through unchanged.
      ForwardResponse.Builder answer = ForwardResponse.newBuilder()
          .setRequestId(request.getRequestId()).setDtypeValue(request.getDtypeValue());
      if (loaded.containsKey(request.getModelId())) {
        // The activation bytes go back untouched, and the node marks itself last because it is the
        // only node.
        answer.setActivation(request.getActivation()).setIsLastNode(true);
      } else {
        // For an unknown model the activation stays empty and only error is set.
        answer.setError("model " + request.getModelId() + " is not loaded on this node");
      }
      reply(response, answer.build());
    }
  }

  /**
   * Asks the node afresh on every call; nothing about the node is cached.
   */
  static final class Cluster implements ClusterApi {
    private final ClusterExample cluster;

    Cluster(ClusterExample cluster) {
      this.cluster = cluster;
    }

    @Override
    public ClusterHealth getClusterHealth() {
      // The fields fixed for one node are filled before the RPC, so the 503 body below still
      // carries them. Duration.between compares instants, so the UTC start time and the local now
      // differ correctly despite their offsets.
      ClusterHealth health = new ClusterHealth()
          .coordinatorRole(ClusterHealth.CoordinatorRoleEnum.LEADER).totalNodes(1)
          .degradedNodes(0).activeInferences(cluster.activeInferences.get()).queueDepth(0)
          .resharding(false)
          .uptimeSecs(Duration.between(cluster.startedAt, OffsetDateTime.now()).getSeconds());
      synchronized (cluster.models) {
        health.loadedModels(cluster.models.size());
      }
      try {
        NodeStatusResponse status = cluster.node().getNodeStatus(NodeStatusRequest.getDefaultInstance());
        return health.status(ClusterHealth.StatusEnum.HEALTHY).healthyNodes(1)
            .totalVramBytes(status.getVramTotalBytes()).freeVramBytes(status.getVramFreeBytes());
      } catch (StatusRuntimeException e) {
        // An unreachable node yields 503 whose body is a CRITICAL health with zero healthy nodes
        // and no VRAM figures.
        throw fail(503, health.status(ClusterHealth.StatusEnum.CRITICAL).healthyNodes(0));
      }
    }

    /**
     * A path value that isn't a UUID fails JAX-RS parameter conversion and gets 404 before this
     * method runs. A failed node call escapes to NodeUnavailable as 503.
     */
    @Override
    public NodeDescriptor getNode(UUID nodeId) {
      NodeDescriptor node = describeNode();
      if (!node.getNodeId().equals(nodeId)) {
        throw fail(404, error(404, "node " + nodeId + " not found"));
      }
      return node;
    }

    @Override
    public ShardMap getShardMap() {
      // Returns the shard map of the most recently loaded model only, or an empty ShardMap when
      // none is loaded.
      synchronized (cluster.models) {
        ModelDescriptor last = cluster.lastLoaded();
        return last == null ? new ShardMap() : last.getShardMap();
      }
    }

    @Override
    public NodeList listNodes() {
      // Unlike health, a node that doesn't answer gives an empty list here rather than a 503.
      try {
        return new NodeList().addNodesItem(describeNode());
      } catch (StatusRuntimeException e) {
        return new NodeList();
      }
    }

    private NodeDescriptor describeNode() {
      // Status strings IDLE and READY go through fromValue. Temperature, latency and seed score
      // are never set by Node, so they carry the protobuf defaults of zero.
      NodeStatusResponse status = cluster.node().getNodeStatus(NodeStatusRequest.getDefaultInstance());
      return new NodeDescriptor().nodeId(UUID.fromString(status.getNodeId())).host(HOST)
          .port(cluster.nodeServer.getPort())
          .status(NodeDescriptor.StatusEnum.fromValue(status.getStatus()))
          .availableVramBytes(status.getVramFreeBytes()).totalVramBytes(status.getVramTotalBytes())
          .vramPressure(status.getVramPressure())
          .gpuTemperatureCelsius(status.getGpuTemperatureCelsius())
          .inferenceLatencyP99Ms(status.getInferenceLatencyP99Ms()).seedScore(status.getSeedScore())
          .registeredAt(cluster.startedAt);
    }
  }

  static final class Models implements ModelsApi {
    private final ClusterExample cluster;

    Models(ClusterExample cluster) {
      this.cluster = cluster;
    }

    @Override
    public ModelDescriptor getModel(String modelId) {
      synchronized (cluster.models) {
        ModelDescriptor model = cluster.models.get(modelId);
        if (model == null) {
          throw fail(404, error(404, "model " + modelId + " not found"));
        }
        return model;
      }
    }

    @Override
    public ModelList listModels() {
      synchronized (cluster.models) {
        return new ModelList().models(new ArrayList<>(cluster.models.values()));
      }
    }

    @Override
    public ModelDescriptor loadModel(LoadModelRequest request) {
      // The lock is held across the gRPC calls, so the 409 check and the put are atomic. Other
      // model and inference requests wait meanwhile, for up to the node deadlines.
      synchronized (cluster.models) {
        if (cluster.models.containsKey(request.getModelId())) {
          throw fail(409, error(409, "model " + request.getModelId() + " is already loaded"));
        }
        // The one node holds the whole model and runs no transformer layer of its own.
        LoadShardResponse loaded = cluster.node().loadShard(LoadShardRequest.newBuilder()
            .setModelId(request.getModelId()).setModelPath(request.getModelPath())
            .setHasEmbeddings(true).setHasOutputProjection(true).setTensorWorldSize(1).build());
        // Any refusal by the node, such as too large, missing or unreadable, becomes 507 carrying
        // the node's own message.
        if (!loaded.getSuccess()) {
          throw fail(507, error(507, loaded.getMessage()));
        }
        String nodeId = cluster.node().getNodeStatus(NodeStatusRequest.getDefaultInstance()).getNodeId();
        // The single assignment covers layers 0 to 0. Its VRAM estimate is the byte count the node
        // charged, which is the file size.
        ShardMap shardMap = new ShardMap().modelId(request.getModelId())
            .computedAt(OffsetDateTime.now(ZoneOffset.UTC))
            .addAssignmentsItem(new ShardAssignment().nodeId(UUID.fromString(nodeId))
                .layerRange(new LayerRange().startLayer(0).endLayer(0)
                    .estimatedVramBytes(loaded.getVramUsed()))
                .hasEmbeddings(true).hasOutputProjection(true));
        ModelDescriptor model = new ModelDescriptor().modelId(request.getModelId())
            .modelPath(request.getModelPath()).status(ModelDescriptor.StatusEnum.READY)
            .shardMap(shardMap);
        // A put appends to the end of the map, so this model becomes the one lastLoaded returns.
        cluster.models.put(request.getModelId(), model);
        return model;
      }
    }

    @Override
    public void unloadModel(String modelId) {
      synchronized (cluster.models) {
        if (!cluster.models.containsKey(modelId)) {
          throw fail(404, error(404, "model " + modelId + " not found"));
        }
        cluster.node().unloadShard(UnloadShardRequest.newBuilder().setModelId(modelId).build());
        cluster.models.remove(modelId);
      }
    }
  }

  static final class Inference implements InferenceApi {
    private final ClusterExample cluster;

    Inference(ClusterExample cluster) {
      this.cluster = cluster;
    }

    @Override
    public InferenceResponse infer(InferenceRequest request) {
      long started = System.nanoTime();
      String modelId = request.getModelId();
      synchronized (cluster.models) {
        ModelDescriptor last = cluster.lastLoaded();
        // With no model loaded, even a request naming a model gets a retryable 503. A named but
        // unknown id passes on to the node.
        if (last == null) {
          throw fail(503, new RetryableError().code(503).message("no model is loaded"));
        }
        if (modelId == null) {
          modelId = last.getModelId();
        }
      }
      String requestId = request.getRequestId() != null
          ? request.getRequestId() : UUID.randomUUID().toString();
      // Message contents are joined with newlines: "one two" and "three four five" become "one
      // two\nthree four five".
      String prompt = request.getMessages().stream().map(ChatMessage::getContent)
          .collect(Collectors.joining("\n"));
      Integer maxTokens = request.getSampling() == null ? null : request.getSampling().getMaxTokens();
      // This check comes after the model check, so an invalid request sent with no model loaded
      // still gets 503.
      if (maxTokens != null && maxTokens < 0) {
        throw fail(400, error(400, "sampling.maxTokens must not be negative"));
      }
      // The try/finally ensures a failed or timed-out RPC still lowers the counter.
      cluster.activeInferences.incrementAndGet();
      ForwardResponse answer;
      try {
        answer = cluster.node().forwardPass(ForwardRequest.newBuilder().setRequestId(requestId)
            .setModelId(modelId).setActivation(ByteString.copyFromUtf8(prompt)).build());
      } finally {
        cluster.activeInferences.decrementAndGet();
      }
      // A proto3 string defaults to empty, so an empty error means success. A node error, such as
      // an unknown model, becomes 500.
      if (!answer.getError().isEmpty()) {
        throw fail(500, error(500, answer.getError()));
      }
      String text = answer.getActivation().toStringUtf8();
      List<String> tokens = tokens(text);
      // When maxTokens equals or exceeds the token count, the text keeps its original whitespace
      // and finishReason is stop. With maxTokens 2 and five tokens, the text is rejoined with
      // single spaces as "one two", and finishReason is length. With maxTokens 0, any non-empty
      // text becomes empty.
      boolean cut = maxTokens != null && tokens.size() > maxTokens;
      if (cut) {
        tokens = tokens.subList(0, maxTokens);
        text = String.join(" ", tokens);
      }
      return new InferenceResponse().requestId(requestId).modelId(modelId).text(text)
          .tokenCount(tokens.size()).promptTokenCount(tokens(prompt).size())
          .finishReason(cut ? "length" : "stop")
          .latencyMs(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - started));
    }

    @Override
    public TokenEvent inferStream(InferenceRequest request) {
      InferenceResponse response = infer(request);
      return new TokenEvent().requestId(response.getRequestId()).token(response.getText())
          .isComplete(true).finishReason(response.getFinishReason());
    }
  }

  /** Jackson with the JSR-310 module, dates as ISO strings. */
  static final class JsonConfig implements ContextResolver<ObjectMapper> {
    @Override
    public ObjectMapper getContext(Class<?> type) {
      return JSON;
    }
  }

  /** Frames a TokenEvent as one server-sent event. */
  @Produces("text/event-stream")
  static final class EventWriter implements MessageBodyWriter<TokenEvent> {
    @Override
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations,
        MediaType mediaType) {
      // Accepts any TokenEvent. The @Produces annotation limits this writer to requests accepting
      // text/event-stream.
      return TokenEvent.class.isAssignableFrom(type);
    }

    @Override
    public void writeTo(TokenEvent event, Class<?> type, Type genericType,
        Annotation[] annotations, MediaType mediaType, MultivaluedMap<String, Object> headers,
        OutputStream out) throws IOException {
      // One SSE frame: "data: ", the JSON and a blank line. The mapper does not indent, so the
      // JSON stays on the single line an SSE data field needs.
      out.write(("data: " + JSON.writeValueAsString(event) + "\n\n")
          .getBytes(StandardCharsets.UTF_8));
    }
  }

  /** ModelsApi.loadModel answers 202, which its ModelDescriptor return type cannot carry. */
  static final class Accepted implements ContainerResponseFilter {
    @Override
    public void filter(ContainerRequestContext request, ContainerResponseContext response) {
      // Only successful entities are rewritten. Error responses carry ApiError bodies and keep
      // their status.
      if ("POST".equals(request.getMethod()) && response.getEntity() instanceof ModelDescriptor) {
        response.setStatus(202);
      }
    }
  }

  /** A node that does not answer: the client may resend once it is back. */
  static final class NodeUnavailable implements ExceptionMapper<StatusRuntimeException> {
    @Override
    public Response toResponse(StatusRuntimeException e) {
      // Reuses fail's builder so the 503 body is JSON and carries the gRPC status, such as
      // UNAVAILABLE or DEADLINE_EXCEEDED.
      return fail(503, new RetryableError().code(503)
          .message("node unavailable: " + e.getStatus())).getResponse();
    }
  }
}
