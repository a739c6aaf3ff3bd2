/*
 * Part of the stand-in for the app maker's API (see ApiServer): one incoming call, with its path
 * values, its parameters (query string and form body together, as the app sends them either
 * way), its JSON body if any, and the signed-in user that its access_token names.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Map;

public final class ApiRequest {

    private final State state;
    private final String method;
    private final String path;
    private final Map<String, String> pathValues;
    private final Map<String, List<String>> params;
    private final JsonNode json;

    ApiRequest(State state, String method, String path, Map<String, String> pathValues,
               Map<String, List<String>> params, JsonNode json) {
        this.state = state;
        this.method = method;
        this.path = path;
        this.pathValues = pathValues;
        this.params = params;
        this.json = json;
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    /** A {name} segment of the route's pattern. */
    public String pathValue(String name) {
        return pathValues.get(name);
    }

    public long pathId(String name) throws ApiError {
        try {
            return Long.parseLong(pathValues.get(name));
        } catch (NumberFormatException e) {
            throw ApiError.notFound("Bad id in path: " + path);
        }
    }

    /** First value of a query or form parameter, or of a top-level field of a JSON body. */
    public String param(String name) {
        List<String> values = params.get(name);
        if (values != null && !values.isEmpty()) {
            return values.get(0);
        }
        JsonNode field = json == null ? null : json.get(name);
        return field == null || field.isNull() || field.isContainerNode() ? null : field.asText();
    }

    public List<String> params(String name) {
        return params.getOrDefault(name, List.of());
    }

    /** The names of the query and form parameters, in the order they came. */
    public java.util.Set<String> paramNames() {
        return params.keySet();
    }

    public String require(String name) throws ApiError {
        String value = param(name);
        if (value == null || value.isEmpty()) {
            throw ApiError.badRequest("Missing parameter: " + name);
        }
        return value;
    }

    /** The JSON body, or null when the call sent none. */
    public JsonNode json() {
        return json;
    }

    /** The user whose token the call carries; a missing or unknown token is refused. */
    public ObjectNode user() throws ApiError {
        ObjectNode user = state.userForToken(param("access_token"));
        if (user == null) {
            throw ApiError.invalidToken();
        }
        return user;
    }
}
