/*
 * Carries a cluster-wide health snapshot as a mutable JSON bean: Jackson binds each private field
 * through its @JsonProperty name, and the two nested enums turn their constants into plain strings
 * and back. Values are set either through the fluent methods, which return the same instance so
 * calls can be chained, or through the plain setters. Getters hand back the stored boxed values
 * unchanged. equals, hashCode and toString all walk the same twelve fields, so two snapshots
 * compare equal exactly when every field matches, nulls included. Nothing is derived or
 * cross-checked here; for example, healthyNodes is never compared with totalNodes.
 */
package cab.ml.juno.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

@JsonTypeName("ClusterHealth")
public class ClusterHealth implements Serializable {

  @JsonProperty("status")
  private StatusEnum status;

  @JsonProperty("coordinatorRole")
  private CoordinatorRoleEnum coordinatorRole;

  /**
   * The counts are boxed so that null can stand for an absent value; a caller that unboxes one,
   * for example to add up node counts as int, must test for null first or get a
   * NullPointerException.
   */
  @JsonProperty("totalNodes")
  private Integer totalNodes;

  @JsonProperty("healthyNodes")
  private Integer healthyNodes;

  @JsonProperty("degradedNodes")
  private Integer degradedNodes;

  /**
   * Byte totals need Long: the documented example 68719476736 is 64 × 1073741824, far above
   * Integer.MAX_VALUE (2147483647).
   */
  @JsonProperty("totalVramBytes")
  private Long totalVramBytes;

  /**
   * With the example values, free 32212254720 over total 68719476736 is 30 GiB of 64 GiB, about 47
   * percent free. This class stores both numbers but never derives the ratio or checks that free
   * is at most total.
   */
  @JsonProperty("freeVramBytes")
  private Long freeVramBytes;

  @JsonProperty("loadedModels")
  private Integer loadedModels;

  @JsonProperty("activeInferences")
  private Integer activeInferences;

  @JsonProperty("queueDepth")
  private Integer queueDepth;

  /**
   * This flag is independent of StatusEnum.RESHARDING, and nothing here keeps the two in step, so
   * resharding can be true alongside any status.
   */
  @JsonProperty("resharding")
  private Boolean resharding;

  /**
   * The example 86400 is one day (24 × 60 × 60 seconds).
   */
  @JsonProperty("uptimeSecs")
  private Long uptimeSecs;

  /**
   * Gets or Sets status
   */
  public enum StatusEnum {
    /**
     * Each constant's value is the same text as its name, so value(), toString() and name() agree
     * and the JSON carries exactly these upper-case words.
     */
    HEALTHY(String.valueOf("HEALTHY")),
    
    DEGRADED(String.valueOf("DEGRADED")),
    
    CRITICAL(String.valueOf("CRITICAL")),
    
    RESHARDING(String.valueOf("RESHARDING"));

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
     * Linear scan over the four constants with an exact, case-sensitive match: "healthy" or null
     * matches nothing and throws IllegalArgumentException instead of returning null.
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
     * Jackson calls this creator for incoming status text, and the same exact match applies, so an
     * unknown or differently-cased word fails deserialization. b.value is non-null for every
     * constant, so a null argument matches nothing rather than throwing NullPointerException.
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
   * Role of the coordinator receiving this request
   */
  public enum CoordinatorRoleEnum {
    /**
     * This enum uses the same string mapping as StatusEnum but is a separate type; LEADER and
     * STANDBY are the only accepted words, matched exactly.
     */
    LEADER(String.valueOf("LEADER")),
    
    STANDBY(String.valueOf("STANDBY"));

    private String value;

    CoordinatorRoleEnum (String v) {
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

    public static CoordinatorRoleEnum fromString(String s) {
      for (CoordinatorRoleEnum b : CoordinatorRoleEnum.values()) {
        if (java.util.Objects.toString(b.value).equals(s)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected string value '" + s + "'");
    }

    @JsonCreator
    public static CoordinatorRoleEnum fromValue(String value) {
      for (CoordinatorRoleEnum b : CoordinatorRoleEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }
  /**
   * Stores the value and returns this, so a snapshot can be built as new
   * ClusterHealth().status(...).coordinatorRole(...).totalNodes(16). The matching setX methods
   * store the same field for Jackson and bean tools but return nothing.
   */
  public ClusterHealth status(StatusEnum status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
  */
  @NotNull 
  @ApiModelProperty(example = "HEALTHY", required = true, value = "")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public ClusterHealth coordinatorRole(CoordinatorRoleEnum coordinatorRole) {
    this.coordinatorRole = coordinatorRole;
    return this;
  }

  /**
   * Role of the coordinator receiving this request
   * @return coordinatorRole
  */
  @NotNull 
  @ApiModelProperty(example = "LEADER", required = true, value = "Role of the coordinator receiving this request")
  public CoordinatorRoleEnum getCoordinatorRole() {
    return coordinatorRole;
  }

  public void setCoordinatorRole(CoordinatorRoleEnum coordinatorRole) {
    this.coordinatorRole = coordinatorRole;
  }

  public ClusterHealth totalNodes(Integer totalNodes) {
    this.totalNodes = totalNodes;
    return this;
  }

  /**
   * Get totalNodes
   * @return totalNodes
  */
  @NotNull 
  @ApiModelProperty(example = "16", required = true, value = "")
  public Integer getTotalNodes() {
    return totalNodes;
  }

  public void setTotalNodes(Integer totalNodes) {
    this.totalNodes = totalNodes;
  }

  public ClusterHealth healthyNodes(Integer healthyNodes) {
    this.healthyNodes = healthyNodes;
    return this;
  }

  /**
   * Get healthyNodes
   * @return healthyNodes
  */
  @NotNull 
  @ApiModelProperty(example = "16", required = true, value = "")
  public Integer getHealthyNodes() {
    return healthyNodes;
  }

  public void setHealthyNodes(Integer healthyNodes) {
    this.healthyNodes = healthyNodes;
  }

  public ClusterHealth degradedNodes(Integer degradedNodes) {
    this.degradedNodes = degradedNodes;
    return this;
  }

  /**
   * Get degradedNodes
   * @return degradedNodes
  */
  @ApiModelProperty(example = "0", value = "")
  public Integer getDegradedNodes() {
    return degradedNodes;
  }

  public void setDegradedNodes(Integer degradedNodes) {
    this.degradedNodes = degradedNodes;
  }

  public ClusterHealth totalVramBytes(Long totalVramBytes) {
    this.totalVramBytes = totalVramBytes;
    return this;
  }

  /**
   * Total VRAM across all healthy nodes
   * @return totalVramBytes
  */
  @ApiModelProperty(example = "68719476736", value = "Total VRAM across all healthy nodes")
  public Long getTotalVramBytes() {
    return totalVramBytes;
  }

  public void setTotalVramBytes(Long totalVramBytes) {
    this.totalVramBytes = totalVramBytes;
  }

  public ClusterHealth freeVramBytes(Long freeVramBytes) {
    this.freeVramBytes = freeVramBytes;
    return this;
  }

  /**
   * Free VRAM across all healthy nodes
   * @return freeVramBytes
  */
  @ApiModelProperty(example = "32212254720", value = "Free VRAM across all healthy nodes")
  public Long getFreeVramBytes() {
    return freeVramBytes;
  }

  public void setFreeVramBytes(Long freeVramBytes) {
    this.freeVramBytes = freeVramBytes;
  }

  public ClusterHealth loadedModels(Integer loadedModels) {
    this.loadedModels = loadedModels;
    return this;
  }

  /**
   * Get loadedModels
   * @return loadedModels
  */
  @ApiModelProperty(example = "1", value = "")
  public Integer getLoadedModels() {
    return loadedModels;
  }

  public void setLoadedModels(Integer loadedModels) {
    this.loadedModels = loadedModels;
  }

  public ClusterHealth activeInferences(Integer activeInferences) {
    this.activeInferences = activeInferences;
    return this;
  }

  /**
   * Currently running inference requests
   * @return activeInferences
  */
  @ApiModelProperty(example = "3", value = "Currently running inference requests")
  public Integer getActiveInferences() {
    return activeInferences;
  }

  public void setActiveInferences(Integer activeInferences) {
    this.activeInferences = activeInferences;
  }

  public ClusterHealth queueDepth(Integer queueDepth) {
    this.queueDepth = queueDepth;
    return this;
  }

  /**
   * Requests waiting in scheduler queue
   * @return queueDepth
  */
  @ApiModelProperty(example = "0", value = "Requests waiting in scheduler queue")
  public Integer getQueueDepth() {
    return queueDepth;
  }

  public void setQueueDepth(Integer queueDepth) {
    this.queueDepth = queueDepth;
  }

  public ClusterHealth resharding(Boolean resharding) {
    this.resharding = resharding;
    return this;
  }

  /**
   * True if a reshard is currently in progress
   * @return resharding
  */
  @ApiModelProperty(example = "false", value = "True if a reshard is currently in progress")
  public Boolean getResharding() {
    return resharding;
  }

  public void setResharding(Boolean resharding) {
    this.resharding = resharding;
  }

  public ClusterHealth uptimeSecs(Long uptimeSecs) {
    this.uptimeSecs = uptimeSecs;
    return this;
  }

  /**
   * Get uptimeSecs
   * @return uptimeSecs
  */
  @ApiModelProperty(example = "86400", value = "")
  public Long getUptimeSecs() {
    return uptimeSecs;
  }

  public void setUptimeSecs(Long uptimeSecs) {
    this.uptimeSecs = uptimeSecs;
  }


  /**
   * Identity short-circuits first, and then the runtime classes must match exactly, so a subclass
   * instance never equals a plain ClusterHealth. Each field is compared with Objects.equals, which
   * treats two nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClusterHealth clusterHealth = (ClusterHealth) o;
    return Objects.equals(this.status, clusterHealth.status) &&
        Objects.equals(this.coordinatorRole, clusterHealth.coordinatorRole) &&
        Objects.equals(this.totalNodes, clusterHealth.totalNodes) &&
        Objects.equals(this.healthyNodes, clusterHealth.healthyNodes) &&
        Objects.equals(this.degradedNodes, clusterHealth.degradedNodes) &&
        Objects.equals(this.totalVramBytes, clusterHealth.totalVramBytes) &&
        Objects.equals(this.freeVramBytes, clusterHealth.freeVramBytes) &&
        Objects.equals(this.loadedModels, clusterHealth.loadedModels) &&
        Objects.equals(this.activeInferences, clusterHealth.activeInferences) &&
        Objects.equals(this.queueDepth, clusterHealth.queueDepth) &&
        Objects.equals(this.resharding, clusterHealth.resharding) &&
        Objects.equals(this.uptimeSecs, clusterHealth.uptimeSecs);
  }

  /**
   * Hashes exactly the twelve fields that equals compares, so equal snapshots hash alike. Changing
   * a field after the instance is used as a HashMap key or HashSet element changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(status, coordinatorRole, totalNodes, healthyNodes, degradedNodes, totalVramBytes, freeVramBytes, loadedModels, activeInferences, queueDepth, resharding, uptimeSecs);
  }

  /**
   * Every field gets its own labelled, indented line, and null fields print as the word null
   * rather than being left out.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ClusterHealth {\n");
    
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    coordinatorRole: ").append(toIndentedString(coordinatorRole)).append("\n");
    sb.append("    totalNodes: ").append(toIndentedString(totalNodes)).append("\n");
    sb.append("    healthyNodes: ").append(toIndentedString(healthyNodes)).append("\n");
    sb.append("    degradedNodes: ").append(toIndentedString(degradedNodes)).append("\n");
    sb.append("    totalVramBytes: ").append(toIndentedString(totalVramBytes)).append("\n");
    sb.append("    freeVramBytes: ").append(toIndentedString(freeVramBytes)).append("\n");
    sb.append("    loadedModels: ").append(toIndentedString(loadedModels)).append("\n");
    sb.append("    activeInferences: ").append(toIndentedString(activeInferences)).append("\n");
    sb.append("    queueDepth: ").append(toIndentedString(queueDepth)).append("\n");
    sb.append("    resharding: ").append(toIndentedString(resharding)).append("\n");
    sb.append("    uptimeSecs: ").append(toIndentedString(uptimeSecs)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Adds 4 spaces after each newline of a nested value's text, so "a\nb" becomes "a\n    b" and
    // lines up under its label. The boxed numbers and enums here contain no newlines and pass
    // through unchanged.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
