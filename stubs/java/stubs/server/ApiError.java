/*
 * Part of the stand-in for the app maker's API (see ApiServer): an error answer, sent as
 * {"error": {"type", "message", "code", ...}} with its HTTP status, the shape that the app's
 * SproutApiCommand, ApiErrorInterceptor and AuthApiManager read.
 */
package stubs.server;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

public final class ApiError extends Exception {

    private static final long serialVersionUID = 1L;

    /** The text the app compares against when a call has no valid token. */
    public static final String INVALID_TOKEN = "Invalid or missing access_token, nonce, cookie, or session_token";

    private final int status;
    private final ObjectNode error = JsonNodeFactory.instance.objectNode();

    /** "code" is the HTTP status unless with("code", ...) sets another. */
    public ApiError(int status, String type, String message) {
        super(message);
        this.status = status;
        error.put("type", type);
        error.put("message", message);
        error.put("code", status);
    }

    public ApiError with(String field, Object value) {
        error.set(field, State.JSON.valueToTree(value));
        return this;
    }

    public static ApiError invalidToken() {
        return new ApiError(401, "unauthorized", INVALID_TOKEN).with("subcode_v2", 401);
    }

    public static ApiError badRequest(String message) {
        return new ApiError(400, "bad_request", message);
    }

    public static ApiError notFound(String message) {
        return new ApiError(404, "not_found", message);
    }

    public static ApiError forbidden(String message) {
        return new ApiError(403, "forbidden", message);
    }

    public int status() {
        return status;
    }

    public ObjectNode body() {
        ObjectNode body = JsonNodeFactory.instance.objectNode();
        body.set("error", error);
        return body;
    }
}
