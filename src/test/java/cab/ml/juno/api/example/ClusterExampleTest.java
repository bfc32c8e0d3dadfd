/*
 * Each test starts a fresh ClusterExample on free ports with 1 MiB of node VRAM, and a 1000-byte
 * model file in a temporary directory. The tests drive the REST API with the JDK HTTP client and
 * read response bodies with the example's shared JSON mapper. One test covers the status codes of
 * the model lifecycle. One checks that the cluster views follow the node, including after the node
 * goes down. One checks that inference echoes through the node, with truncation, rejected input
 * and the server-sent-event form.
 */
package cab.ml.juno.api.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClusterExampleTest {

  /**
   * 1 << 20 = 1048576 bytes. A file of exactly that size cannot fit once the 1000-byte model holds
   * part of it.
   */
  private static final long VRAM = 1 << 20;

  @TempDir Path dir;
  private ClusterExample cluster;
  private Path model;
  private final HttpClient http = HttpClient.newHttpClient();

  @BeforeEach
  void start() throws Exception {
    // Port 0 for both servers takes free ports, so tests can't collide on fixed ones.
    cluster = new ClusterExample(0, VRAM, 0);
    model = Files.write(dir.resolve("model.bin"), new byte[1000]);
  }

  @AfterEach
  void stop() {
    cluster.close();
  }

  /**
   * Content-Type is sent only with a body; the bodiless calls send none.
   */
  private HttpResponse<String> call(String method, String path, String body, String accept)
      throws Exception {
    HttpRequest.Builder request = HttpRequest.newBuilder(
            URI.create("http://127.0.0.1:" + cluster.rest.getAddress().getPort() + path))
        .header("Accept", accept).method(method, body == null
            ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
    if (body != null) {
      request.header("Content-Type", "application/json");
    }
    return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
  }

  private HttpResponse<String> call(String method, String path, String body) throws Exception {
    return call(method, path, body, "application/json");
  }

  private static JsonNode json(HttpResponse<String> response) throws Exception {
    return ClusterExample.JSON.readTree(response.body());
  }

  private HttpResponse<String> load(String id, Path file) throws Exception {
    return call("POST", "/models", "{\"modelId\":\"" + id + "\",\"modelPath\":\"" + file + "\"}");
  }

  @Test
  void modelsLoadListAndUnload() throws Exception {
    HttpResponse<String> loaded = load("m", model);
    assertEquals(202, loaded.statusCode(), loaded.body());
    assertEquals("READY", json(loaded).get("status").asText());
    JsonNode assignment = json(loaded).at("/shardMap/assignments/0");
    assertEquals(1000, assignment.at("/layerRange/estimatedVramBytes").asLong());
    assertTrue(assignment.get("hasEmbeddings").asBoolean());

    // The duplicate is rejected from the models map before the node is asked.
    assertEquals(409, load("m", model).statusCode());
    // 1048576 needed against 1047576 free, so the node refuses and the 507 message names VRAM.
    HttpResponse<String> tooLarge = load("big", Files.write(dir.resolve("big.bin"),
        new byte[(int) VRAM]));
    assertEquals(507, tooLarge.statusCode());
    assertTrue(json(tooLarge).get("message").asText().contains("VRAM"), tooLarge.body());
    // The missing file fails the node's regular-file check, which also maps to 507.
    assertEquals(507, load("gone", dir.resolve("missing.bin")).statusCode());
    assertEquals(400, call("POST", "/models", "{\"modelId\":\"x\"}").statusCode());

    assertEquals(1, json(call("GET", "/models", null)).get("models").size());
    assertEquals("m", json(call("GET", "/models/m", null)).get("modelId").asText());
    // The 204 answers the void unload. The map entry is gone afterwards, so unloading again and
    // fetching both give 404.
    assertEquals(204, call("DELETE", "/models/m", null).statusCode());
    assertEquals(404, call("DELETE", "/models/m", null).statusCode());
    assertEquals(404, call("GET", "/models/m", null).statusCode());
  }

  @Test
  void clusterReflectsTheNode() throws Exception {
    assertEquals("IDLE", json(call("GET", "/cluster/nodes", null)).at("/nodes/0/status").asText());
    assertEquals(0, json(call("GET", "/cluster/shardmap", null)).get("assignments").size());
    load("m", model);

    JsonNode node = json(call("GET", "/cluster/nodes", null)).at("/nodes/0");
    assertEquals("READY", node.get("status").asText());
    // 1048576 - 1000 = 1047576. The node subtracts the model file's size from its total.
    assertEquals(VRAM - 1000, node.get("availableVramBytes").asLong());
    String nodeId = node.get("nodeId").asText();
    assertEquals(nodeId, json(call("GET", "/cluster/nodes/" + nodeId, null)).get("nodeId").asText());
    assertEquals(404, call("GET", "/cluster/nodes/" + UUID.randomUUID(), null).statusCode());
    // Both an unknown UUID and a non-UUID value answer 404.
    assertEquals(404, call("GET", "/cluster/nodes/not-a-uuid", null).statusCode());

    JsonNode shardMap = json(call("GET", "/cluster/shardmap", null));
    assertEquals("m", shardMap.get("modelId").asText());
    assertEquals(nodeId, shardMap.at("/assignments/0/nodeId").asText());

    JsonNode health = json(call("GET", "/cluster/health", null));
    assertEquals("HEALTHY", health.get("status").asText());
    assertEquals("LEADER", health.get("coordinatorRole").asText());
    assertEquals(1, health.get("loadedModels").asInt());
    assertEquals(VRAM - 1000, health.get("freeVramBytes").asLong());

    // Waiting for termination ensures the next health call finds the node gone and answers 503
    // CRITICAL.
    cluster.nodeServer.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    HttpResponse<String> down = call("GET", "/cluster/health", null);
    assertEquals(503, down.statusCode());
    assertEquals("CRITICAL", json(down).get("status").asText());
  }

  @Test
  void inferenceRunsThroughTheNode() throws Exception {
    // The JSON is left unclosed so each call can append extra fields before the final brace.
    String prompt = "{\"messages\":[{\"role\":\"system\",\"content\":\"one two\"},"
        + "{\"role\":\"user\",\"content\":\"three four five\"}]";
    assertEquals(503, call("POST", "/inference", prompt + "}").statusCode());
    load("m", model);

    JsonNode answer = json(call("POST", "/inference", prompt + "}"));
    // The node echoes the prompt, so text equals the joined messages, and both counts are five
    // whitespace tokens.
    assertEquals("one two\nthree four five", answer.get("text").asText());
    assertEquals(5, answer.get("tokenCount").asInt());
    assertEquals(5, answer.get("promptTokenCount").asInt());
    assertEquals("stop", answer.get("finishReason").asText());
    assertEquals("m", answer.get("modelId").asText());

    JsonNode cut = json(call("POST", "/inference", prompt + ",\"sampling\":{\"maxTokens\":2}}"));
    assertEquals("one two", cut.get("text").asText());
    assertEquals(2, cut.get("tokenCount").asInt());
    assertEquals("length", cut.get("finishReason").asText());
    assertEquals(400, call("POST", "/inference", prompt + ",\"sampling\":{\"maxTokens\":-1}}")
        .statusCode());

    // No such model is loaded on the node, so its error names the id and the cluster answers 500.
    HttpResponse<String> unknown = call("POST", "/inference", prompt + ",\"modelId\":\"nope\"}");
    assertEquals(500, unknown.statusCode());
    assertTrue(json(unknown).get("message").asText().contains("nope"), unknown.body());
    assertEquals(400, call("POST", "/inference", "").statusCode());
    assertEquals(400, call("POST", "/inference", "{\"messages\":[]}").statusCode());

    // Accepting text/event-stream selects EventWriter. readTree parses the first JSON value after
    // "data: " and ignores the trailing blank line.
    HttpResponse<String> stream = call("POST", "/inference/stream", prompt + "}",
        "text/event-stream");
    assertTrue(stream.body().startsWith("data: {"), stream.body());
    JsonNode event = ClusterExample.JSON.readTree(stream.body().substring("data: ".length()));
    assertTrue(event.get("isComplete").asBoolean());
    assertEquals("one two\nthree four five", event.get("token").asText());
  }
}
