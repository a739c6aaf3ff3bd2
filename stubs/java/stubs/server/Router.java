/*
 * Part of the stand-in for the app maker's API (see ApiServer): the route table. Each area of the
 * API registers its calls here as method + path pattern ("/api/groups/{group_id}/problems/");
 * a handler returns the "data" of the answer, or a Reply for any other body.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Router {

    public interface Handler {
        Object handle(ApiRequest request) throws ApiError;
    }

    /** A whole answer: status, body bytes and their content type. */
    public record Reply(int status, byte[] body, String type) {
        public static Reply json(int status, JsonNode body) {
            try {
                return new Reply(status, State.JSON.writeValueAsBytes(body), "application/json; charset=utf-8");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * An answer with the whole envelope that the app's GET commands read: the data with empty
     * "actions" and "response_codes", for commands that take both as always given
     * (SavedViewsCommand, NoteGetApiCommand, NoteDeleteApiCommand).
     */
    public static Reply envelope(Object data) {
        ObjectNode body = State.JSON.createObjectNode();
        body.set("data", State.JSON.valueToTree(data));
        body.putObject("actions");
        body.putObject("response_codes");
        return Reply.json(200, body);
    }

    private record Route(String method, String[] segments, Handler handler) {
    }

    private final State state;
    private final List<Route> routes = new ArrayList<>();

    Router(State state) {
        this.state = state;
    }

    public void get(String pattern, Handler handler) {
        add("GET", pattern, handler);
    }

    public void post(String pattern, Handler handler) {
        add("POST", pattern, handler);
    }

    public void put(String pattern, Handler handler) {
        add("PUT", pattern, handler);
    }

    public void delete(String pattern, Handler handler) {
        add("DELETE", pattern, handler);
    }

    private void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, split(pattern), handler));
    }

    /**
     * Runs one call against the state. Calls run one at a time, so what one call changes, the
     * next one sees whole.
     */
    public Reply dispatch(String method, String path, String rawQuery, String contentType, byte[] body) {
        try {
            Map<String, List<String>> params = new LinkedHashMap<>();
            parseForm(rawQuery, params);
            JsonNode json = null;
            String type = contentType == null ? "" : contentType.toLowerCase();
            boolean jsonText = body.length > 0 && new String(body, StandardCharsets.UTF_8).trim().startsWith("{");
            if (type.startsWith("application/x-www-form-urlencoded") && !jsonText) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(contentType, body, params);
            } else if (type.startsWith("application/json") && body.length > 0 || jsonText) {
                // Some services send a JSON body under a fixed form content type (ReminderService).
                try {
                    json = State.JSON.readTree(body);
                } catch (IOException e) {
                    throw ApiError.badRequest("Body is not JSON");
                }
            }
            String[] segments = split(path);
            for (Route route : routes) {
                Map<String, String> values = match(route, method, segments);
                if (values != null) {
                    // The answer is written out under the lock too, as it may hold live rows.
                    synchronized (state) {
                        Object result = route.handler.handle(new ApiRequest(state, method, path, values, params, json));
                        if (result instanceof Reply reply) {
                            return reply;
                        }
                        ObjectNode envelope = State.JSON.createObjectNode();
                        envelope.set("data", State.JSON.valueToTree(result));
                        return Reply.json(200, envelope);
                    }
                }
            }
            System.err.println("API stand-in: no route for " + method + " " + path);
            throw ApiError.notFound("No such API call: " + method + " " + path);
        } catch (ApiError e) {
            return Reply.json(e.status(), e.body());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Reply.json(500, new ApiError(500, "server_error", String.valueOf(e)).body());
        }
    }

    private static Map<String, String> match(Route route, String method, String[] segments) {
        if (!route.method.equals(method) || route.segments.length != segments.length) {
            return null;
        }
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < segments.length; i++) {
            String want = route.segments[i];
            if (want.startsWith("{") && want.endsWith("}")) {
                values.put(want.substring(1, want.length() - 1), segments[i]);
            } else if (!want.equals(segments[i])) {
                return null;
            }
        }
        return values;
    }

    /** "/api/me/" and "/api/me" both give [api, me]. */
    private static String[] split(String path) {
        return Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    private static void parseForm(String encoded, Map<String, List<String>> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    /**
     * The text parts of a multipart/form-data body (what the app's commands post), each under its
     * form name; a file part gives its file name, its bytes are not kept.
     */
    private static void parseMultipart(String contentType, byte[] body, Map<String, List<String>> into) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = "--" + contentType.substring(at + "boundary=".length()).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headersEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String value = part.substring(headersEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            value = file.find() ? file.group(1) : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            into.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
