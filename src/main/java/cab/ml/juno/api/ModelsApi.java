/*
 * Declares the /models endpoints to list, inspect, load and unload models, exchanging JSON.
 * Loading is documented as asynchronous. POST /models answers 202 with a ModelDescriptor while
 * sharding runs, and the client then polls GET /models/{modelId} until the status is READY, so
 * loadModel and getModel are meant to be used in that order. The documented 409 covers an id that
 * is already loaded, and 507 covers insufficient cluster VRAM. Model ids are plain strings, unlike
 * the UUID node ids of the cluster endpoints.
 */
package cab.ml.juno.api;

import cab.ml.juno.api.model.ApiError;
import cab.ml.juno.api.model.LoadModelRequest;
import cab.ml.juno.api.model.ModelDescriptor;
import cab.ml.juno.api.model.ModelList;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;

/**
 * All four methods share this prefix, and JAX-RS picks among them by HTTP method and path.
 */
@Path("/models")
@Api(description = "the models API")
public interface ModelsApi {

    /**
     * GET and DELETE on /models/{modelId} share one template and differ only by HTTP method. Any
     * string segment is accepted, and an unknown id is documented as 404.
     */
    @GET
    @Path("/{modelId}")
    @Produces({ "application/json" })
    @ApiOperation(value = "Get model status and shard map", tags = {"models"})
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Model details and current shard assignment", response = ModelDescriptor.class),
        @ApiResponse(code = 404, message = "Model not found", response = ApiError.class)
    })
    public ModelDescriptor getModel(@PathParam("modelId") String modelId);

    @GET
    @Produces({ "application/json" })
    @ApiOperation(value = "List all registered models", tags = { "models" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of registered models", response = ModelList.class)
    })
    public ModelList listModels();

    @POST
    @Consumes({ "application/json" })
    @Produces({ "application/json" })
    @ApiOperation(value = "Load a model into the cluster", notes = "Registers a model and triggers shard distribution across available nodes. The model must be accessible on the coordinator's filesystem. Returns immediately — poll /models/{modelId} for READY status. ", tags = { "models" })
    @ApiResponses(value = { 
        @ApiResponse(code = 202, message = "Model load accepted, sharding in progress", response = ModelDescriptor.class),
        @ApiResponse(code = 409, message = "Model with this ID already loaded", response = ApiError.class),
        @ApiResponse(code = 507, message = "Insufficient cluster VRAM", response = ApiError.class)
    })
    public ModelDescriptor loadModel(@Valid @NotNull LoadModelRequest request);

    /**
     * A void resource method makes JAX-RS send 204 No Content on success, which matches the
     * documented 204.
     */
    @DELETE
    @Path("/{modelId}")
    @Produces({ "application/json" })
    @ApiOperation(value = "Unload a model from the cluster", notes = "Frees VRAM on all nodes holding shards of this model.", tags = { "models" })
    @ApiResponses(value = { 
        @ApiResponse(code = 204, message = "Model unloaded successfully", response = Void.class),
        @ApiResponse(code = 404, message = "Model not found", response = ApiError.class)
    })
    public void unloadModel(@PathParam("modelId") String modelId);
}
