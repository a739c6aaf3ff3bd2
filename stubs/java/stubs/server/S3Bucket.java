/*
 * Stand-in for the S3 bucket that compose's media uploads go to (an outside service, which can't
 * be had here), served by the API stand-in under /s3/: a PUT to a key's address keeps the body as
 * that key's file, a GET gives it back. MediaApi hands out the addresses (the "presigned" upload
 * URL and the preview URL).
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class S3Bucket {

    private final String base;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    S3Bucket(String serverUrl) {
        this.base = serverUrl + "/s3/";
    }

    /** The address of a key's file, to put it at and to get it from. */
    String url(String key) {
        return base + key;
    }

    boolean holds(String key) {
        return files.containsKey(key);
    }

    void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String key = exchange.getRequestURI().getPath().substring("/s3/".length());
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            switch (exchange.getRequestMethod()) {
                case "PUT" -> {
                    files.put(key, body);
                    exchange.sendResponseHeaders(200, -1);
                }
                case "GET" -> {
                    byte[] file = files.get(key);
                    if (file == null) {
                        exchange.sendResponseHeaders(404, -1);
                        return;
                    }
                    exchange.sendResponseHeaders(200, file.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(file);
                    }
                }
                default -> exchange.sendResponseHeaders(405, -1);
            }
        }
    }
}
