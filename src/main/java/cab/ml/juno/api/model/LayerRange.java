/*
 * Describes one range of layers by start and end index, together with an estimated VRAM cost in
 * bytes, as a mutable JSON bean. Like the other models, it has fluent setters that return this,
 * plain setters, field-by-field equals and hashCode, and a null-tolerant toString.
 */
package cab.ml.juno.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

@JsonTypeName("LayerRange")
public class LayerRange implements Serializable {

  @JsonProperty("startLayer")
  private Integer startLayer;

  @JsonProperty("endLayer")
  private Integer endLayer;

  /**
   * A Long holds byte counts beyond the int range; the documented example 1073741824 is exactly 1
   * GiB (1024 × 1024 × 1024).
   */
  @JsonProperty("estimatedVramBytes")
  private Long estimatedVramBytes;

  public LayerRange startLayer(Integer startLayer) {
    this.startLayer = startLayer;
    return this;
  }

  /**
   * Get startLayer
   * @return startLayer
  */
  @NotNull 
  @ApiModelProperty(example = "0", required = true, value = "")
  public Integer getStartLayer() {
    return startLayer;
  }

  public void setStartLayer(Integer startLayer) {
    this.startLayer = startLayer;
  }

  public LayerRange endLayer(Integer endLayer) {
    this.endLayer = endLayer;
    return this;
  }

  /**
   * Get endLayer
   * @return endLayer
  */
  @NotNull 
  @ApiModelProperty(example = "7", required = true, value = "")
  public Integer getEndLayer() {
    return endLayer;
  }

  public void setEndLayer(Integer endLayer) {
    this.endLayer = endLayer;
  }

  public LayerRange estimatedVramBytes(Long estimatedVramBytes) {
    this.estimatedVramBytes = estimatedVramBytes;
    return this;
  }

  /**
   * Get estimatedVramBytes
   * @return estimatedVramBytes
  */
  @NotNull 
  @ApiModelProperty(example = "1073741824", required = true, value = "")
  public Long getEstimatedVramBytes() {
    return estimatedVramBytes;
  }

  public void setEstimatedVramBytes(Long estimatedVramBytes) {
    this.estimatedVramBytes = estimatedVramBytes;
  }


  /**
   * Two ranges are equal only when start, end and estimate all match, so the same layers with a
   * different estimate count as different values. hashCode uses the same three fields.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LayerRange layerRange = (LayerRange) o;
    return Objects.equals(this.startLayer, layerRange.startLayer) &&
        Objects.equals(this.endLayer, layerRange.endLayer) &&
        Objects.equals(this.estimatedVramBytes, layerRange.estimatedVramBytes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(startLayer, endLayer, estimatedVramBytes);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LayerRange {\n");
    
    sb.append("    startLayer: ").append(toIndentedString(startLayer)).append("\n");
    sb.append("    endLayer: ").append(toIndentedString(endLayer)).append("\n");
    sb.append("    estimatedVramBytes: ").append(toIndentedString(estimatedVramBytes)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Printing null fields as the word null lets toString run on a partly filled range without
    // throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
