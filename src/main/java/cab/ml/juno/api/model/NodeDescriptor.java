/*
 * Describes a single cluster node: its identity and address, a lifecycle status, GPU memory and
 * temperature readings, a latency figure and a score, stored as a mutable JSON bean. Jackson binds
 * the fields by their @JsonProperty names, and the nested StatusEnum maps its constants to bare
 * strings and back. The fluent methods return this for chaining, while the plain setters serve
 * bean tools. Required and range rules are Bean Validation annotations on the getters and apply
 * only when a validator checks the object. equals, hashCode and toString cover all eleven fields.
 */
package cab.ml.juno.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.DecimalMax;
import jakarta.validation.constraints.DecimalMin;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.time.OffsetDateTime;
import java.util.Objects;
import java.util.UUID;

@JsonTypeName("NodeDescriptor")
public class NodeDescriptor implements Serializable {

  @JsonProperty("nodeId")
  private UUID nodeId;

  @JsonProperty("host")
  private String host;

  @JsonProperty("port")
  private Integer port;

  @JsonProperty("status")
  private StatusEnum status;

  /**
   * The documented examples match the headroom note: a total of 4294967296 (4 GiB) × 0.9 =
   * 3865470566.4, which truncates to the example 3865470566. This class stores both values as
   * given and neither applies nor checks that reduction.
   */
  @JsonProperty("availableVramBytes")
  private Long availableVramBytes;

  @JsonProperty("totalVramBytes")
  private Long totalVramBytes;

  @JsonProperty("vramPressure")
  private Double vramPressure;

  @JsonProperty("gpuTemperatureCelsius")
  private Integer gpuTemperatureCelsius;

  @JsonProperty("inferenceLatencyP99Ms")
  private Double inferenceLatencyP99Ms;

  /**
   * Unlike vramPressure, seedScore declares no range, so no annotation here holds it within 0 to
   * 1.
   */
  @JsonProperty("seedScore")
  private Double seedScore;

  /**
   * OffsetDateTime.equals compares the offset as well as the instant, so the same moment recorded
   * at +00:00 and at +02:00 makes two descriptors unequal.
   */
  @JsonProperty("registeredAt")
  private OffsetDateTime registeredAt;

  /**
   * Gets or Sets status
   */
  public enum StatusEnum {
    /**
     * This StatusEnum is a separate type from ClusterHealth.StatusEnum even though both contain
     * DEGRADED. A node status cannot be assigned to a cluster status without converting through
     * its string.
     */
    IDLE(String.valueOf("IDLE")),
    
    LOADING(String.valueOf("LOADING")),
    
    READY(String.valueOf("READY")),
    
    DEGRADED(String.valueOf("DEGRADED")),
    
    DEAD(String.valueOf("DEAD"));

    private String value;

    StatusEnum (String v) {
      value = v;
    }

    public String value() {
      return value;
    }

    @Override
    @JsonValue
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Exact, case-sensitive scan of the five constants: "ready" or null throws
     * IllegalArgumentException rather than yielding null.
     */
    public static StatusEnum fromString(String s) {
      for (StatusEnum b : StatusEnum.values()) {
        if (java.util.Objects.toString(b.value).equals(s)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected string value '" + s + "'");
    }

    /**
     * Jackson calls this when reading a status, with the same exact match, so an unrecognised word
     * such as "OFFLINE" fails deserialization of the whole descriptor.
     */
    @JsonCreator
    public static StatusEnum fromValue(String value) {
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }
  /**
   * Chains as new NodeDescriptor().nodeId(id).host(h).port(9091).status(StatusEnum.READY); each
   * call overwrites the field and returns the same instance.
   */
  public NodeDescriptor nodeId(UUID nodeId) {
    this.nodeId = nodeId;
    return this;
  }

  /**
   * Get nodeId
   * @return nodeId
  */
  @NotNull @Valid 
  @ApiModelProperty(required = true, value = "")
  public UUID getNodeId() {
    return nodeId;
  }

  public void setNodeId(UUID nodeId) {
    this.nodeId = nodeId;
  }

  public NodeDescriptor host(String host) {
    this.host = host;
    return this;
  }

  /**
   * Get host
   * @return host
  */
  @NotNull 
  @ApiModelProperty(example = "192.168.1.12", required = true, value = "")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public NodeDescriptor port(Integer port) {
    this.port = port;
    return this;
  }

  /**
   * Get port
   * @return port
  */
  @NotNull 
  @ApiModelProperty(example = "9091", required = true, value = "")
  public Integer getPort() {
    return port;
  }

  public void setPort(Integer port) {
    this.port = port;
  }

  public NodeDescriptor status(StatusEnum status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
  */
  @NotNull 
  @ApiModelProperty(example = "READY", required = true, value = "")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public NodeDescriptor availableVramBytes(Long availableVramBytes) {
    this.availableVramBytes = availableVramBytes;
    return this;
  }

  /**
   * Free VRAM in bytes (10% headroom already reserved)
   * @return availableVramBytes
  */
  @ApiModelProperty(example = "3865470566", value = "Free VRAM in bytes (10% headroom already reserved)")
  public Long getAvailableVramBytes() {
    return availableVramBytes;
  }

  public void setAvailableVramBytes(Long availableVramBytes) {
    this.availableVramBytes = availableVramBytes;
  }

  public NodeDescriptor totalVramBytes(Long totalVramBytes) {
    this.totalVramBytes = totalVramBytes;
    return this;
  }

  /**
   * Get totalVramBytes
   * @return totalVramBytes
  */
  @ApiModelProperty(example = "4294967296", value = "")
  public Long getTotalVramBytes() {
    return totalVramBytes;
  }

  public void setTotalVramBytes(Long totalVramBytes) {
    this.totalVramBytes = totalVramBytes;
  }

  public NodeDescriptor vramPressure(Double vramPressure) {
    this.vramPressure = vramPressure;
    return this;
  }

  /**
   * Current VRAM utilization 0.0-1.0
   * minimum: 0.0
   * maximum: 1.0
   * @return vramPressure
  */
  @ApiModelProperty(example = "0.72", value = "Current VRAM utilization 0.0-1.0")
  @DecimalMin(value = "0.0") @DecimalMax(value = "1.0")public Double getVramPressure() {
    return vramPressure;
  }

  public void setVramPressure(Double vramPressure) {
    this.vramPressure = vramPressure;
  }

  public NodeDescriptor gpuTemperatureCelsius(Integer gpuTemperatureCelsius) {
    this.gpuTemperatureCelsius = gpuTemperatureCelsius;
    return this;
  }

  /**
   * Get gpuTemperatureCelsius
   * @return gpuTemperatureCelsius
  */
  @ApiModelProperty(example = "68", value = "")
  public Integer getGpuTemperatureCelsius() {
    return gpuTemperatureCelsius;
  }

  public void setGpuTemperatureCelsius(Integer gpuTemperatureCelsius) {
    this.gpuTemperatureCelsius = gpuTemperatureCelsius;
  }

  public NodeDescriptor inferenceLatencyP99Ms(Double inferenceLatencyP99Ms) {
    this.inferenceLatencyP99Ms = inferenceLatencyP99Ms;
    return this;
  }

  /**
   * P99 forward pass latency in milliseconds
   * @return inferenceLatencyP99Ms
  */
  @ApiModelProperty(example = "42.5", value = "P99 forward pass latency in milliseconds")
  public Double getInferenceLatencyP99Ms() {
    return inferenceLatencyP99Ms;
  }

  public void setInferenceLatencyP99Ms(Double inferenceLatencyP99Ms) {
    this.inferenceLatencyP99Ms = inferenceLatencyP99Ms;
  }

  public NodeDescriptor seedScore(Double seedScore) {
    this.seedScore = seedScore;
    return this;
  }

  /**
   * IMQ-inspired seed election score
   * @return seedScore
  */
  @ApiModelProperty(example = "0.847", value = "IMQ-inspired seed election score")
  public Double getSeedScore() {
    return seedScore;
  }

  public void setSeedScore(Double seedScore) {
    this.seedScore = seedScore;
  }

  public NodeDescriptor registeredAt(OffsetDateTime registeredAt) {
    this.registeredAt = registeredAt;
    return this;
  }

  /**
   * Get registeredAt
   * @return registeredAt
  */
  @Valid 
  @ApiModelProperty(value = "")
  public OffsetDateTime getRegisteredAt() {
    return registeredAt;
  }

  public void setRegisteredAt(OffsetDateTime registeredAt) {
    this.registeredAt = registeredAt;
  }


  /**
   * The class check uses getClass, so subclasses never compare equal. Double fields go through
   * Double.equals, so NaN equals NaN and 0.0 differs from -0.0.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NodeDescriptor nodeDescriptor = (NodeDescriptor) o;
    return Objects.equals(this.nodeId, nodeDescriptor.nodeId) &&
        Objects.equals(this.host, nodeDescriptor.host) &&
        Objects.equals(this.port, nodeDescriptor.port) &&
        Objects.equals(this.status, nodeDescriptor.status) &&
        Objects.equals(this.availableVramBytes, nodeDescriptor.availableVramBytes) &&
        Objects.equals(this.totalVramBytes, nodeDescriptor.totalVramBytes) &&
        Objects.equals(this.vramPressure, nodeDescriptor.vramPressure) &&
        Objects.equals(this.gpuTemperatureCelsius, nodeDescriptor.gpuTemperatureCelsius) &&
        Objects.equals(this.inferenceLatencyP99Ms, nodeDescriptor.inferenceLatencyP99Ms) &&
        Objects.equals(this.seedScore, nodeDescriptor.seedScore) &&
        Objects.equals(this.registeredAt, nodeDescriptor.registeredAt);
  }

  /**
   * Hashes the same eleven fields that equals compares, keeping equal descriptors in the same hash
   * bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(nodeId, host, port, status, availableVramBytes, totalVramBytes, vramPressure, gpuTemperatureCelsius, inferenceLatencyP99Ms, seedScore, registeredAt);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NodeDescriptor {\n");
    
    sb.append("    nodeId: ").append(toIndentedString(nodeId)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    port: ").append(toIndentedString(port)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    availableVramBytes: ").append(toIndentedString(availableVramBytes)).append("\n");
    sb.append("    totalVramBytes: ").append(toIndentedString(totalVramBytes)).append("\n");
    sb.append("    vramPressure: ").append(toIndentedString(vramPressure)).append("\n");
    sb.append("    gpuTemperatureCelsius: ").append(toIndentedString(gpuTemperatureCelsius)).append("\n");
    sb.append("    inferenceLatencyP99Ms: ").append(toIndentedString(inferenceLatencyP99Ms)).append("\n");
    sb.append("    seedScore: ").append(toIndentedString(seedScore)).append("\n");
    sb.append("    registeredAt: ").append(toIndentedString(registeredAt)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the word null, and multi-line values get 4 spaces after each newline.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
