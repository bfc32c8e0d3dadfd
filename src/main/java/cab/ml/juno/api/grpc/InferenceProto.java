/*
 * Parses an embedded serialized schema into a protobuf FileDescriptor once, at class load, and
 * keeps a descriptor and a FieldAccessorTable for each of the twenty message types it reads. The
 * static block builds the file descriptor first, then walks its message-type list by fixed index,
 * pairing each descriptor with an array of camel-case field names. getDescriptor exposes the whole
 * parsed file; the per-type fields are package-private, so only classes in this package can read
 * them. Both registerAllExtensions overloads leave the registry unchanged, and no state changes
 * after loading.
 */
package cab.ml.juno.api.grpc;

/**
 * Final, with a private constructor, so the class is a holder of static members and is never
 * instantiated or subclassed. The JVM runs the static initializer below once, under its
 * class-initialization lock, before any other class can read these static members.
 */
public final class InferenceProto {
  private InferenceProto() {}
  /**
   * The body is empty, so any registry passed in is left unchanged. Callers can still hand every
   * schema holder a registry the same way.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Takes the full registry type and forwards it to the lite overload, so both entry points behave
   * alike.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast makes the compiler pick the ExtensionRegistryLite overload. Without it, overload
    // resolution would choose this same method, because ExtensionRegistry is the more specific
    // type, and the call would recurse until the stack overflowed.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor for the type at slot 0 of the file's message-type list. Every descriptor field
   * below is filled from that list at a fixed index in the static block, and the
   * FieldAccessorTable that follows each one wraps it.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_ChatMessage_descriptor;
  /**
   * Each static final field is assigned exactly once in the static block; the compiler rejects any
   * path that could leave one unset or assign it twice.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_ChatMessage_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_SamplingConfig_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_SamplingConfig_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_InferenceRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_InferenceRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_TokenResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_TokenResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_InferenceResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_InferenceResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_ForwardRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_ForwardRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_ForwardResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_ForwardResponse_fieldAccessorTable;
  /**
   * LoadShardRequest and LoadShardResponse take consecutive slots, 7 and 8, matching the get calls
   * that fill them below.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_LoadShardRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_LoadShardRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_LoadShardResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_LoadShardResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_UnloadShardRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_UnloadShardRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_UnloadShardResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_UnloadShardResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_NodeStatusRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_NodeStatusRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_NodeStatusResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_NodeStatusResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_GetShardMapRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_GetShardMapRequest_fieldAccessorTable;
  /**
   * The Proto suffix is part of this message's own name and sits at slot 14, between
   * GetShardMapRequest and GetShardMapResponse.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_ShardAssignmentProto_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_ShardAssignmentProto_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_GetShardMapResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_GetShardMapResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_RegisterNodeRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_RegisterNodeRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_RegisterNodeResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_RegisterNodeResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_RecomputeShardsRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_RecomputeShardsRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cab_ml_juno_api_RecomputeShardsResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_cab_ml_juno_api_RecomputeShardsResponse_fieldAccessorTable;

  /**
   * Returns the parsed schema file. Once class initialization has finished normally this is
   * non-null, because the static block assigns it before anything outside the class can call here.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, yet written only once, as the first step of the static block. The later steps in
   * that block read it back through getDescriptor, so this assignment must come before them.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // One-element array whose single string is joined from literals into one compile-time
    // constant. Each char carries one byte of the serialized schema, with octal escapes standing
    // for bytes that are not printable characters.
    String[] descriptorData = {
      "\n\017inference.proto\022\017cab.ml.juno.api\",\n\013Ch" +
      "atMessage\022\014\n\004role\030\001 \001(\t\022\017\n\007content\030\002 \001(\t" +
      "\"\246\001\n\016SamplingConfig\022\023\n\013temperature\030\001 \001(\002" +
      "\022\r\n\005top_k\030\002 \001(\005\022\r\n\005top_p\030\003 \001(\002\022\032\n\022repeti" +
      "tion_penalty\030\004 \001(\002\022\016\n\006greedy\030\005 \001(\010\022\022\n\nma" +
      "x_tokens\030\006 \001(\005\022\020\n\010priority\030\007 \001(\t\022\017\n\007prof" +
      "ile\030\010 \001(\t\"\233\001\n\020InferenceRequest\022\022\n\nreques" +
      "t_id\030\001 \001(\t\022\020\n\010model_id\030\002 \001(\t\022.\n\010messages" +
      "\030\003 \003(\0132\034.cab.ml.juno.api.ChatMessage\0221\n\010s" +
      "ampling\030\004 \001(\0132\037.cab.ml.juno.api.Sampling" +
      "Config\"p\n\rTokenResponse\022\022\n\nrequest_id\030\001 " +
      "\001(\t\022\r\n\005token\030\002 \001(\t\022\020\n\010token_id\030\003 \001(\005\022\023\n\013i" +
      "s_complete\030\004 \001(\010\022\025\n\rfinish_reason\030\005 \001(\t\"" +
      "\243\001\n\021InferenceResponse\022\022\n\nrequest_id\030\001 \001(" +
      "\t\022\014\n\004text\030\002 \001(\t\022\023\n\013token_count\030\003 \001(\005\022\032\n\022" +
      "prompt_token_count\030\004 \001(\005\022\025\n\rfinish_reaso" +
      "n\030\005 \001(\t\022\020\n\010model_id\030\006 \001(\t\022\022\n\nlatency_ms\030" +
      "\007 \001(\003\"\343\001\n\016ForwardRequest\022\022\n\nrequest_id\030\001" +
      " \001(\t\022\020\n\010model_id\030\002 \001(\t\022\023\n\013start_layer\030\003 " +
      "\001(\005\022\021\n\tend_layer\030\004 \001(\005\022\022\n\nactivation\030\005 \001" +
      "(\014\022\024\n\014sequence_pos\030\006 \001(\005\022\024\n\014use_kv_cache" +
      "\030\007 \001(\010\022\022\n\nbatch_size\030\010 \001(\005\022/\n\005dtype\030\t \001(" +
      "\0162 .cab.ml.juno.api.ActivationDtype\"\217\001\n\017" +
      "ForwardResponse\022\022\n\nrequest_id\030\001 \001(\t\022\022\n\na" +
      "ctivation\030\002 \001(\014\022\024\n\014is_last_node\030\003 \001(\010\022\r\n" +
      "\005error\030\004 \001(\t\022/\n\005dtype\030\005 \001(\0162 .cab.ml.juno" +
      ".api.ActivationDtype\"\307\001\n\020LoadShardReques" +
      "t\022\020\n\010model_id\030\001 \001(\t\022\022\n\nmodel_path\030\002 \001(\t\022" +
      "\023\n\013start_layer\030\003 \001(\005\022\021\n\tend_layer\030\004 \001(\005\022" +
      "\026\n\016has_embeddings\030\005 \001(\010\022\035\n\025has_output_pr" +
      "ojection\030\006 \001(\010\022\023\n\013tensor_rank\030\007 \001(\005\022\031\n\021t" +
      "ensor_world_size\030\010 \001(\005\"[\n\021LoadShardRespo" +
      "nse\022\017\n\007success\030\001 \001(\010\022\017\n\007message\030\002 \001(\t\022\021" +
      "\n\tvram_used\030\003 \001(\003\022\021\n\tvram_free\030\004 \001(\003\"&\n\022" +
      "UnloadShardRequest\022\020\n\010model_id\030\001 \001(\t\"K\n\023" +
      "UnloadShardResponse\022\017\n\007success\030\001 \001(\010\022\017\n\007" +
      "message\030\002 \001(\t\022\022\n\nvram_freed\030\003 \001(\003\"\023\n\021Nod" +
      "eStatusRequest\"\355\001\n\022NodeStatusResponse\022\017\n" +
      "\007node_id\030\001 \001(\t\022\016\n\006status\030\002 \001(\t\022\027\n\017vram_f" +
      "ree_bytes\030\003 \001(\003\022\030\n\020vram_total_bytes\030\004 \001(" +
      "\003\022\025\n\rvram_pressure\030\005 \001(\001\022\037\n\027gpu_temperat" +
      "ure_celsius\030\006 \001(\005\022 \n\030inference_latency_p" +
      "99_ms\030\007 \001(\001\022\022\n\nseed_score\030\010 \001(\001\022\025\n\rloade" +
      "d_models\030\t \003(\t\"&\n\022GetShardMapRequest\022\020\n\010" +
      "model_id\030\001 \001(\t\"\254\001\n\024ShardAssignmentProto\022\017" +
      "\n\007node_id\030\001 \001(\t\022\021\n\tnode_host\030\002 \001(\t\022\021\n\tnod" +
      "e_port\030\003 \001(\005\022\023\n\013start_layer\030\004 \001(\005\022\021\n\tend_" +
      "layer\030\005 \001(\005\022\026\n\016has_embeddings\030\006 \001(\010\022\035\n\025ha" +
      "s_output_projection\030\007 \001(\010\"\201\001\n\023GetShardMa" +
      "pResponse\022\020\n\010model_id\030\001 \001(\t\022:\n\013assignment" +
      "s\030\002 \003(\0132%.cab.ml.juno.api.ShardAssignment" +
      "Proto\022\034\n\024computed_at_epoch_ms\030\003 \001(\003\"u\n\023R" +
      "egisterNodeRequest\022\017\n\007node_id\030\001 \001(\t\022\014\n\004ho" +
      "st\030\002 \001(\t\022\014\n\004port\030\003 \001(\005\022\030\n\020vram_total_byt" +
      "es\030\004 \001(\003\022\027\n\017vram_free_bytes\030\005 \001(\003\"8\n\024Regi" +
      "sterNodeResponse\022\017\n\007success\030\001 \001(\010\022\017\n\007mess" +
      "age\030\002 \001(\t\"A\n\026RecomputeShardsRequest\022\026\n\016tr" +
      "igger_reason\030\001 \001(\t\022\017\n\007node_id\030\002 \001(\t\"S\n\027R" +
      "ecomputeShardsResponse\022\017\n\007success\030\001 \001(\010\022\026" +
      "\n\016nodes_assigned\030\002 \001(\005\022\017\n\007message\030\003 \001(\t*5" +
      "\n\017ActivationDtype\022\013\n\007FLOAT32\020\000\022\013\n\007FLOAT1" +
      "6\020\001\022\010\n\004INT8\020\0022\266\001\n\020InferenceService\022N\n\005I" +
      "nfer\022!.cab.ml.juno.api.InferenceRequest\032" +
      "\".cab.ml.juno.api.InferenceResponse\022R\n\013I" +
      "nferStream\022!.cab.ml.juno.api.InferenceRe" +
      "quest\032\036.cab.ml.juno.api.TokenResponse0\0012\347\002\n\013NodeS" +
      "ervice\022P\n\013ForwardPass\022\037.cab.ml.juno.api.F" +
      "orwardRequest\032 .cab.ml.juno.api.ForwardR" +
      "esponse\022R\n\tLoadShard\022!.cab.ml.juno.api.Lo" +
      "adShardRequest\032\".cab.ml.juno.api.LoadSha" +
      "rdResponse\022X\n\013UnloadShard\022#.cab.ml.juno.a" +
      "pi.UnloadShardRequest\032$.cab.ml.juno.api." +
      "UnloadShardResponse\022X\n\rGetNodeStatus\022\".c" +
      "ab.ml.juno.api.NodeStatusRequest\032#.cab.m" +
      "l.juno.api.NodeStatusResponse2\256\002\n\017Regist" +
      "ryService\022X\n\013GetShardMap\022#.cab.ml.juno.ap" +
      "i.GetShardMapRequest\032$.cab.ml.juno.api.G" +
      "etShardMapResponse\022[\n\014RegisterNode\022$.cab" +
      ".ml.juno.api.RegisterNodeRequest\032%.cab.m" +
      "l.juno.api.RegisterNodeResponse\022d\n\017Recom" +
      "puteShards\022\'.cab.ml.juno.api.RecomputeSh" +
      "ardsRequest\032(.cab.ml.juno.api.RecomputeS" +
      "hardsResponseB(\n\024cab.ml.juno.api.grpcB\016I" +
      "nferenceProtoP\001b\006proto3"
    };
    // Parses those bytes into a FileDescriptor and validates it. The empty dependency array
    // supplies no other schema files, so every type reference in the data must resolve within this
    // one file. A parse or validation failure throws out of the static initializer, which Java
    // reports as ExceptionInInitializerError, leaving the class unusable for the rest of the run.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[0]);
    // Message types come back in schema declaration order, so index 0 here and each later index
    // must match that order. If the schema were reordered while these indexes stayed the same, a
    // descriptor would be paired with another type's field names.
    internal_static_cab_ml_juno_api_ChatMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The table pairs the i-th name with the i-th declared field. When its accessors are first set
    // up, it builds them from that name, for example getRole for Role. Names, their order and
    // their count must therefore line up with the descriptor's fields.
    internal_static_cab_ml_juno_api_ChatMessage_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_ChatMessage_descriptor,
        new String[] { "Role", "Content", });
    internal_static_cab_ml_juno_api_SamplingConfig_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Eight names for slot 1. TopK is entry 1 and so binds to field index 1 with getter getTopK;
    // RepetitionPenalty is entry 3 and binds to field 3; Profile, the last entry, binds to field
    // 7.
    internal_static_cab_ml_juno_api_SamplingConfig_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_SamplingConfig_descriptor,
        new String[] { "Temperature", "TopK", "TopP", "RepetitionPenalty", "Greedy", "MaxTokens", "Priority", "Profile", });
    internal_static_cab_ml_juno_api_InferenceRequest_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Only the base name is given for each of the four fields. Whether the library builds single,
    // repeated or nested-message accessors is decided from each field in the descriptor, not from
    // this array.
    internal_static_cab_ml_juno_api_InferenceRequest_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_InferenceRequest_descriptor,
        new String[] { "RequestId", "ModelId", "Messages", "Sampling", });
    internal_static_cab_ml_juno_api_TokenResponse_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // IsComplete yields getIsComplete. The Is prefix stays part of the field's base name rather
    // than replacing the get prefix.
    internal_static_cab_ml_juno_api_TokenResponse_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_TokenResponse_descriptor,
        new String[] { "RequestId", "Token", "TokenId", "IsComplete", "FinishReason", });
    internal_static_cab_ml_juno_api_InferenceResponse_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // Seven names pair with fields 0 through 6, so LatencyMs, the last entry, binds to field index
    // 6. The table depends on this one-to-one order just as the earlier tables do.
    internal_static_cab_ml_juno_api_InferenceResponse_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_InferenceResponse_descriptor,
        new String[] { "RequestId", "Text", "TokenCount", "PromptTokenCount", "FinishReason", "ModelId", "LatencyMs", });
    internal_static_cab_ml_juno_api_ForwardRequest_descriptor =
      getDescriptor().getMessageTypes().get(5);
    // Nine names pair with fields 0 through 8, so Dtype, the last entry, binds to field index 8.
    // Inserting a name in the middle would shift every later accessor onto the wrong field.
    internal_static_cab_ml_juno_api_ForwardRequest_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_ForwardRequest_descriptor,
        new String[] { "RequestId", "ModelId", "StartLayer", "EndLayer", "Activation", "SequencePos", "UseKvCache", "BatchSize", "Dtype", });
    internal_static_cab_ml_juno_api_ForwardResponse_descriptor =
      getDescriptor().getMessageTypes().get(6);
    // ForwardResponse reuses names that also appear in ForwardRequest, such as RequestId,
    // Activation and Dtype. Each table is bound to its own descriptor, so the repeated names do
    // not clash.
    internal_static_cab_ml_juno_api_ForwardResponse_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_ForwardResponse_descriptor,
        new String[] { "RequestId", "Activation", "IsLastNode", "Error", "Dtype", });
    internal_static_cab_ml_juno_api_LoadShardRequest_descriptor =
      getDescriptor().getMessageTypes().get(7);
    // Eight names for LoadShardRequest, slot 7. StartLayer and EndLayer here are separate from the
    // identically named entries in ForwardRequest's table.
    internal_static_cab_ml_juno_api_LoadShardRequest_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_LoadShardRequest_descriptor,
        new String[] { "ModelId", "ModelPath", "StartLayer", "EndLayer", "HasEmbeddings", "HasOutputProjection", "TensorRank", "TensorWorldSize", });
    internal_static_cab_ml_juno_api_LoadShardResponse_descriptor =
      getDescriptor().getMessageTypes().get(8);
    // Four names for slot 8; VramUsed binds to field 2 and VramFree to field 3.
    internal_static_cab_ml_juno_api_LoadShardResponse_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_LoadShardResponse_descriptor,
        new String[] { "Success", "Message", "VramUsed", "VramFree", });
    internal_static_cab_ml_juno_api_UnloadShardRequest_descriptor =
      getDescriptor().getMessageTypes().get(9);
    // A single name gives a table with one field accessor. The trailing comma in the array
    // initializer is legal Java and adds no element.
    internal_static_cab_ml_juno_api_UnloadShardRequest_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_UnloadShardRequest_descriptor,
        new String[] { "ModelId", });
    internal_static_cab_ml_juno_api_UnloadShardResponse_descriptor =
      getDescriptor().getMessageTypes().get(10);
    internal_static_cab_ml_juno_api_UnloadShardResponse_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_UnloadShardResponse_descriptor,
        new String[] { "Success", "Message", "VramFreed", });
    internal_static_cab_ml_juno_api_NodeStatusRequest_descriptor =
      getDescriptor().getMessageTypes().get(11);
    // The empty array matches a message with no fields. The type still gets a table, so reflective
    // operations on it have an accessor table to consult like every other type here.
    internal_static_cab_ml_juno_api_NodeStatusRequest_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_NodeStatusRequest_descriptor,
        new String[] { });
    internal_static_cab_ml_juno_api_NodeStatusResponse_descriptor =
      getDescriptor().getMessageTypes().get(12);
    // Nine names for slot 12. LoadedModels is entry 8, the last, and binds to field index 8.
    internal_static_cab_ml_juno_api_NodeStatusResponse_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_NodeStatusResponse_descriptor,
        new String[] { "NodeId", "Status", "VramFreeBytes", "VramTotalBytes", "VramPressure", "GpuTemperatureCelsius", "InferenceLatencyP99Ms", "SeedScore", "LoadedModels", });
    internal_static_cab_ml_juno_api_GetShardMapRequest_descriptor =
      getDescriptor().getMessageTypes().get(13);
    // GetShardMapRequest at slot 13 has one name, ModelId, the same single-field shape as
    // UnloadShardRequest at slot 9.
    internal_static_cab_ml_juno_api_GetShardMapRequest_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_GetShardMapRequest_descriptor,
        new String[] { "ModelId", });
    internal_static_cab_ml_juno_api_ShardAssignmentProto_descriptor =
      getDescriptor().getMessageTypes().get(14);
    // Seven names for ShardAssignmentProto at slot 14. NodeHost and NodePort are entries 1 and 2
    // and bind to fields 1 and 2.
    internal_static_cab_ml_juno_api_ShardAssignmentProto_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_ShardAssignmentProto_descriptor,
        new String[] { "NodeId", "NodeHost", "NodePort", "StartLayer", "EndLayer", "HasEmbeddings", "HasOutputProjection", });
    internal_static_cab_ml_juno_api_GetShardMapResponse_descriptor =
      getDescriptor().getMessageTypes().get(15);
    // Three names for slot 15. Assignments is entry 1 and binds to field 1, between ModelId and
    // ComputedAtEpochMs.
    internal_static_cab_ml_juno_api_GetShardMapResponse_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_GetShardMapResponse_descriptor,
        new String[] { "ModelId", "Assignments", "ComputedAtEpochMs", });
    internal_static_cab_ml_juno_api_RegisterNodeRequest_descriptor =
      getDescriptor().getMessageTypes().get(16);
    // Five names for RegisterNodeRequest at slot 16. VramTotalBytes and VramFreeBytes come in that
    // order here, which is the reverse of the order used in NodeStatusResponse's table.
    internal_static_cab_ml_juno_api_RegisterNodeRequest_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_RegisterNodeRequest_descriptor,
        new String[] { "NodeId", "Host", "Port", "VramTotalBytes", "VramFreeBytes", });
    internal_static_cab_ml_juno_api_RegisterNodeResponse_descriptor =
      getDescriptor().getMessageTypes().get(17);
    // Two names for slot 17, Success then Message, the same leading pair used by the shard load
    // and unload responses.
    internal_static_cab_ml_juno_api_RegisterNodeResponse_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_RegisterNodeResponse_descriptor,
        new String[] { "Success", "Message", });
    internal_static_cab_ml_juno_api_RecomputeShardsRequest_descriptor =
      getDescriptor().getMessageTypes().get(18);
    // Two names for slot 18. TriggerReason binds to field 0 and NodeId to field 1.
    internal_static_cab_ml_juno_api_RecomputeShardsRequest_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_RecomputeShardsRequest_descriptor,
        new String[] { "TriggerReason", "NodeId", });
    // Slot 19 is the highest index read here. Together with the earlier calls, the twenty types
    // fill slots 0 through 19 with no gap.
    internal_static_cab_ml_juno_api_RecomputeShardsResponse_descriptor =
      getDescriptor().getMessageTypes().get(19);
    // Last message type at index 19; the one enum and three service definitions in the schema are
    // not message types and take no slot in this list.
    internal_static_cab_ml_juno_api_RecomputeShardsResponse_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_cab_ml_juno_api_RecomputeShardsResponse_descriptor,
        new String[] { "Success", "NodesAssigned", "Message", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
