/*
 * Declares read-only GET endpoints under /cluster that return cluster health, one node's detail,
 * the node list and the layer-to-node shard map as JSON. An implementing resource class supplies
 * the behavior. The Swagger annotations only document status codes and body types.
 */
package cab.ml.juno.api;

import cab.ml.juno.api.model.ApiError;
import cab.ml.juno.api.model.ClusterHealth;
import cab.ml.juno.api.model.NodeDescriptor;
import cab.ml.juno.api.model.NodeList;
import cab.ml.juno.api.model.ShardMap;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;

import java.util.UUID;

/**
 * Each method path is appended to this prefix, so getNode answers at /cluster/nodes/{nodeId}.
 */
@Path("/cluster")
@Api(description = "the cluster API")
public interface ClusterApi {

    /**
     * Both 200 and 503 carry a ClusterHealth body, so a degraded cluster is still fully described.
     * The return type holds no status, so sending 503 rests with the implementing class.
     */
    @GET
    @Path("/health")
    @Produces({ "application/json" })
    @ApiOperation(value = "Cluster health overview", 
        tags = {"cluster"})
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Cluster is healthy", response = ClusterHealth.class),
        @ApiResponse(code = 503, message = "Cluster is degraded", response = ClusterHealth.class)
    })
    public ClusterHealth getClusterHealth();

    /**
     * JAX-RS converts the segment with UUID.fromString. A malformed id such as abc fails
     * conversion, and the runtime answers 404 before this method runs.
     */
    @GET
    @Path("/nodes/{nodeId}")
    @Produces({ "application/json" })
    @ApiOperation(value = "Get detailed status for a single node", 
        tags = { "cluster"})
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Node details", response = NodeDescriptor.class),
        @ApiResponse(code = 404, message = "Node not found", response = ApiError.class)
    })
    public NodeDescriptor getNode(@PathParam("nodeId") UUID nodeId);

    @GET
    @Path("/shardmap")
    @Produces({ "application/json" })
    @ApiOperation(value = "Current layer-to-node shard assignments", 
        tags = {"cluster"})
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Current shard map", response = ShardMap.class)
    })
    public ShardMap getShardMap();

    /**
     * /nodes and /nodes/{nodeId} are separate templates, so a request with no further segment
     * lands here.
     */
    @GET
    @Path("/nodes")
    @Produces({ "application/json" })
    @ApiOperation(value = "List all inference nodes and their status", 
        tags = {"cluster"})
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of nodes", response = NodeList.class)
    })
    public NodeList listNodes();
}
