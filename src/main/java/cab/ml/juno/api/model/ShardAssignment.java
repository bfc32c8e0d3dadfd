/*
 * Holds one node's share of a model as a serializable data object: a node id, a layer range and
 * two optional flags. Each field has a chaining setter, a JavaBean getter and a plain setter, and
 * Jackson binds each one under the same JSON name through annotations on the getter and setter.
 * Bean Validation requires nodeId and layerRange when a validation pass runs. Equality, hashing
 * and printing all cover the same four fields.
 */
package cab.ml.juno.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

/**
 * Represents a slice of the model assigned to a specific node
 */
@JsonTypeName("ShardAssignment")
public class ShardAssignment  implements Serializable {
  
  /**
   * Nothing in the setters rejects null, so a missing nodeId or layerRange stays in the object
   * until a validation pass checks the getter constraints.
   */
  private UUID nodeId;
  private LayerRange layerRange;
  /**
   * Boxed Boolean, so each flag has three states (true, false, or null when never set), and null
   * passes through equals and toString unchanged.
   */
  private Boolean hasEmbeddings;
  private Boolean hasOutputProjection;

  /**
   * Assigns the field and returns this so calls chain, e.g. new
   * ShardAssignment().nodeId(id).layerRange(r).
   */
  public ShardAssignment nodeId(UUID nodeId) {
    this.nodeId = nodeId;
    return this;
  }

  
  @ApiModelProperty(required = true, value = "")
  @JsonProperty("nodeId")
  @NotNull
  @Valid
  public UUID getNodeId() {
    return nodeId;
  }

  @JsonProperty("nodeId")
  public void setNodeId(UUID nodeId) {
    this.nodeId = nodeId;
  }

  public ShardAssignment layerRange(LayerRange layerRange) {
    this.layerRange = layerRange;
    return this;
  }

  
  @ApiModelProperty(required = true, value = "")
  @JsonProperty("layerRange")
  @NotNull
  @Valid
  public LayerRange getLayerRange() {
    return layerRange;
  }

  @JsonProperty("layerRange")
  public void setLayerRange(LayerRange layerRange) {
    this.layerRange = layerRange;
  }

  /**
   * True if this node holds the embedding layer (Node 1)
   **/
  public ShardAssignment hasEmbeddings(Boolean hasEmbeddings) {
    this.hasEmbeddings = hasEmbeddings;
    return this;
  }

  
  @ApiModelProperty(example = "true", value = "True if this node holds the embedding layer (Node 1)")
  @JsonProperty("hasEmbeddings")
  public Boolean getHasEmbeddings() {
    return hasEmbeddings;
  }

  @JsonProperty("hasEmbeddings")
  public void setHasEmbeddings(Boolean hasEmbeddings) {
    this.hasEmbeddings = hasEmbeddings;
  }

  /**
   * True if this node holds the output projection (Last Node)
   **/
  public ShardAssignment hasOutputProjection(Boolean hasOutputProjection) {
    this.hasOutputProjection = hasOutputProjection;
    return this;
  }

  
  @ApiModelProperty(example = "false", value = "True if this node holds the output projection (Last Node)")
  @JsonProperty("hasOutputProjection")
  public Boolean getHasOutputProjection() {
    return hasOutputProjection;
  }

  @JsonProperty("hasOutputProjection")
  public void setHasOutputProjection(Boolean hasOutputProjection) {
    this.hasOutputProjection = hasOutputProjection;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain ShardAssignment.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShardAssignment shardAssignment = (ShardAssignment) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed instances compare
    // equal.
    return Objects.equals(this.nodeId, shardAssignment.nodeId) &&
        Objects.equals(this.layerRange, shardAssignment.layerRange) &&
        Objects.equals(this.hasEmbeddings, shardAssignment.hasEmbeddings) &&
        Objects.equals(this.hasOutputProjection, shardAssignment.hasOutputProjection);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal objects share a hash; the fields are mutable,
    // so changing one after adding the object to a hash set changes its hash.
    return Objects.hash(nodeId, layerRange, hasEmbeddings, hasOutputProjection);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShardAssignment {\n");
    
    sb.append("    nodeId: ").append(toIndentedString(nodeId)).append("\n");
    sb.append("    layerRange: ").append(toIndentedString(layerRange)).append("\n");
    sb.append("    hasEmbeddings: ").append(toIndentedString(hasEmbeddings)).append("\n");
    sb.append("    hasOutputProjection: ").append(toIndentedString(hasOutputProjection)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A nested value printing "a\nb" becomes "a\n    b", so its later lines stay indented under
    // the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
