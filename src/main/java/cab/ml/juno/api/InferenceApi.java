/*
 * Declares two POST endpoints under /inference that take a JSON InferenceRequest. One blocks and
 * returns the whole InferenceResponse. The other is advertised as a Server-Sent Events stream of
 * TokenEvent values that ends with an event whose isComplete is true. On both, @Valid and @NotNull
 * let Bean Validation reject a missing or invalid body with 400 before the implementation is
 * called. The documented 429 and 503 replies use RetryableError rather than ApiError, which marks
 * them as conditions a client may retry.
 */
package cab.ml.juno.api;

import cab.ml.juno.api.model.ApiError;
import cab.ml.juno.api.model.InferenceRequest;
import cab.ml.juno.api.model.InferenceResponse;
import cab.ml.juno.api.model.RetryableError;
import cab.ml.juno.api.model.TokenEvent;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;

/**
 * Both methods sit under this prefix.
 */
@Path("/inference")
@Api(description = "the inference API")
public interface InferenceApi {

    @POST
    @Consumes({ "application/json" })
    @Produces({ "application/json" })
    @ApiOperation(value = "Run inference (blocking, full response)", notes = "Submits a prompt and waits for the complete generated response. For token-by-token streaming use /inference/stream instead. ", tags = { "inference" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successful inference response", response = InferenceResponse.class),
        @ApiResponse(code = 429, message = "Scheduler queue full", response = RetryableError.class),
        @ApiResponse(code = 503, message = "Cluster unavailable or resharding in progress", response = RetryableError.class),
        @ApiResponse(code = 500, message = "Internal inference error", response = ApiError.class)
    })
    public InferenceResponse infer(@Valid @NotNull InferenceRequest request);

    /**
     * The client's Accept header chooses between text/event-stream and application/json. Per the
     * notes, each streamed data line holds one TokenEvent with token, tokenId, isComplete and
     * requestId. The closing event has an empty token and isComplete set to true.
     */
    @POST
    @Path("/stream")
    @Consumes({ "application/json" })
    @Produces({ "text/event-stream", "application/json" })
    @ApiOperation(value = "Run inference (streaming, token by token)", notes = "Submits a prompt and streams generated tokens back as Server-Sent Events. Each event contains a single TokenEvent. The stream ends with a final event where isComplete = true.  Event format:   data: {\"token\": \"Hello\", \"tokenId\": 9906, \"isComplete\": false, \"requestId\": \"...\"}   data: {\"token\": \" world\", \"tokenId\": 1917, \"isComplete\": false, \"requestId\": \"...\"}   data: {\"token\": \"\", \"tokenId\": 2, \"isComplete\": true, \"requestId\": \"...\"} ", tags = { "inference" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "SSE token stream", response = TokenEvent.class),
        @ApiResponse(code = 429, message = "Scheduler queue full", response = RetryableError.class),
        @ApiResponse(code = 503, message = "Cluster unavailable", response = RetryableError.class)
    })
    public TokenEvent inferStream(@Valid @NotNull InferenceRequest request);
}
