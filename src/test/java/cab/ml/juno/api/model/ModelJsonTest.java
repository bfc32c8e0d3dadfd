/*
 * Configures a mapper the same way as ClusterExample.JSON and round-trips the API models through
 * it. It checks enum wire values and ISO date strings, and that an off-spec enum value is
 * rejected. It also runs the default bean validator and compares the sets of property paths it
 * flags against each model's required fields and ranges.
 */
package cab.ml.juno.api.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.exc.ValueInstantiationException;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import jakarta.validation.Validation;
import jakarta.validation.Validator;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class ModelJsonTest {

  private final ObjectMapper json = new ObjectMapper().registerModule(new JavaTimeModule())
      .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
  private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

  /**
   * Fills every field the validator requires, so the node validates with no violations. The fixed
   * UTC timestamp makes the serialized text predictable.
   */
  private static NodeDescriptor node() {
    return new NodeDescriptor().nodeId(UUID.randomUUID()).host("127.0.0.1").port(9091)
        .status(NodeDescriptor.StatusEnum.READY).vramPressure(0.5)
        .registeredAt(OffsetDateTime.of(2026, 1, 2, 3, 4, 5, 0, ZoneOffset.UTC));
  }

  @Test
  void modelsRoundTripWithTheirWireValues() throws Exception {
    ClusterHealth health = new ClusterHealth().status(ClusterHealth.StatusEnum.DEGRADED)
        .coordinatorRole(ClusterHealth.CoordinatorRoleEnum.LEADER).totalNodes(2).healthyNodes(1)
        .totalVramBytes(68719476736L);
    String text = json.writeValueAsString(health);
    assertTrue(text.contains("\"status\":\"DEGRADED\""), text);
    assertEquals(health, json.readValue(text, ClusterHealth.class));

    NodeDescriptor node = node();
    String nodeText = json.writeValueAsString(node);
    // The ISO string ends in Z because dates are written as strings and the offset is UTC.
    assertTrue(nodeText.contains("\"registeredAt\":\"2026-01-02T03:04:05Z\""), nodeText);
    assertEquals(node, json.readValue(nodeText, NodeDescriptor.class));

    // A lowercase status is not a wire value. The enum's creator rejects it, and Jackson reports
    // that as ValueInstantiationException.
    assertThrows(ValueInstantiationException.class,
        () -> json.readValue("{\"status\":\"healthy\"}", ClusterHealth.class));
  }

  /**
   * Reduces violations to their property paths, collected into a set so their order doesn't
   * matter.
   */
  private Set<String> violations(Object bean) {
    return validator.validate(bean).stream()
        .map(v -> v.getPropertyPath().toString()).collect(Collectors.toSet());
  }

  @Test
  void validationReportsMissingAndOutOfRangeFields() {
    assertEquals(Set.of(), violations(node()));
    // 1.5 lies outside vramPressure's allowed range, while 0.5 in node() passes.
    assertEquals(Set.of("vramPressure"), violations(node().vramPressure(1.5)));
    assertEquals(Set.of("nodeId"), violations(node().nodeId(null)));
    assertEquals(Set.of("messages"), violations(new InferenceRequest()));
    // The nested path shows that validation cascades into each chat message.
    assertEquals(Set.of("messages[0].content"), violations(new InferenceRequest()
        .addMessagesItem(new ChatMessage().role("user"))));
  }
}
