/*
 * Part of the stand-in for the app maker's API (see ApiServer): the in-memory state. It starts
 * as a copy of the seed file (stubs/data/seed.json): named tables of JSON rows, each row with an
 * "id". Calls read and change these rows, so a later call sees what an earlier one did. Sign-in
 * tokens live here too.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

public final class State {

    public static final ObjectMapper JSON = new ObjectMapper();

    /** System property naming a seed file to use instead of the default one. */
    public static final String SEED_PROPERTY = "stubs.server.seed";

    private final ObjectNode tables;
    private final Map<String, Long> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    State(ObjectNode seed) {
        this.tables = seed;
    }

    /**
     * Reads the seed from the file that the system property names, else from seed.json on the
     * classpath, else from stubs/data/seed.json under the working directory.
     */
    static State load() throws IOException {
        String property = System.getProperty(SEED_PROPERTY);
        if (property != null) {
            return new State((ObjectNode) JSON.readTree(Path.of(property).toFile()));
        }
        try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
            if (in != null) {
                return new State((ObjectNode) JSON.readTree(in));
            }
        }
        return new State((ObjectNode) JSON.readTree(Files.readAllBytes(Path.of("stubs", "data", "seed.json"))));
    }

    // region Tables

    /** The rows of a table; a table that the seed lacks starts empty. */
    public ArrayNode table(String name) {
        JsonNode table = tables.get(name);
        return table instanceof ArrayNode array ? array : tables.putArray(name);
    }

    public List<ObjectNode> rows(String table) {
        List<ObjectNode> rows = new ArrayList<>();
        table(table).forEach(row -> rows.add((ObjectNode) row));
        return rows;
    }

    public List<ObjectNode> where(String table, String field, long value) {
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode row : rows(table)) {
            JsonNode v = row.get(field);
            if (v != null && v.canConvertToLong() && v.asLong() == value) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The row with this id, or null. */
    public ObjectNode find(String table, long id) {
        List<ObjectNode> rows = where(table, "id", id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long nextId(String table) {
        long max = 0;
        for (ObjectNode row : rows(table)) {
            max = Math.max(max, row.path("id").asLong());
        }
        return max + 1;
    }

    /** Adds a row, giving it the next id when it has none. */
    public ObjectNode insert(String table, ObjectNode row) {
        if (!row.has("id")) {
            row.put("id", nextId(table));
        }
        table(table).add(row);
        return row;
    }

    /** A copy of a row without the named fields, e.g. a user without its password. */
    public static ObjectNode without(ObjectNode row, String... fields) {
        ObjectNode copy = row.deepCopy();
        copy.remove(List.of(fields));
        return copy;
    }

    // endregion

    // region Users and sign-in

    public ObjectNode userByEmail(String email) {
        for (ObjectNode user : rows("users")) {
            if (user.path("email").asText().equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    /** A new random token that names this user until the server stops. */
    public String issueToken(ObjectNode user) {
        String token = randomToken();
        tokens.put(token, user.get("id").asLong());
        return token;
    }

    public String randomToken() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    public ObjectNode userForToken(String token) {
        Long userId = token == null ? null : tokens.get(token);
        return userId == null ? null : find("users", userId);
    }

    /** The user's role in the group, or null when the user is no member of it. */
    public String roleIn(ObjectNode group, long userId) {
        for (JsonNode member : group.path("members")) {
            if (member.path("user_id").asLong() == userId) {
                return member.path("role").asText();
            }
        }
        return null;
    }

    /** The groups that the user is a member of, in table order. */
    public List<ObjectNode> groupsOf(long userId) {
        List<ObjectNode> groups = new ArrayList<>();
        for (ObjectNode group : rows("groups")) {
            if (roleIn(group, userId) != null) {
                groups.add(group);
            }
        }
        return groups;
    }

    // endregion
}
