/*
 * Part of the stand-in for the app maker's API (see ApiServer): a group's engagement messages in
 * the shape of EngagementMessageCDTO (core.cdto.engagement), from the "engagement_messages" table:
 * each row one message with its group_id; a seed row's created_time is given as its age when the
 * server starts (age_seconds).
 * Sent (SentService): POST /api/groups/{group_id}/messages/sent/ answers the group's sent
 * messages (sent: true) of the profiles (nwt[]: network ids) and message types (msg_type[]) asked
 * for, created within since and before, newest first; POST .../messages/show/ answers those whose
 * guid is in guid[].
 * Reviews (ReviewsService): POST .../messages/new/reviews/ and .../messages/search/ (query; after
 * the inbox's messages that it finds, InboxApi) answer
 * the group's received messages of the profiles (nwk) and types (msg_type) asked for, within since
 * and before, completed ones (status 1) only when completed, with the tags asked for (tag_id; all
 * of them with tag_intersection) or none (untagged), of the ratings asked for (rating_type: stars_1
 * to stars_5 on a five-point scale, positive or negative for a recommendation), sorted by
 * inbox_sort, at most limit. A received message carries its actions (InboxApi.withActions), here and
 * in messages/show/.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class EngagementApi {

    private final State state;

    private EngagementApi(State state) {
        this.state = state;
    }

    static void register(Router router, State state) {
        long now = System.currentTimeMillis() / 1000;
        for (ObjectNode message : state.rows("engagement_messages")) {
            if (!message.has("created_time")) {
                message.put("created_time", now - message.path("age_seconds").asLong());
            }
        }
        EngagementApi api = new EngagementApi(state);
        router.post("/api/groups/{group_id}/messages/sent/", api::sent);
        router.post("/api/groups/{group_id}/messages/show/", api::show);
        router.post("/api/groups/{group_id}/messages/new/reviews/", api::received);
        router.post("/api/groups/{group_id}/messages/search/", request -> InboxApi.messages(state, request).addAll(api.received(request)));
    }

    private List<ObjectNode> messagesOf(ApiRequest request) throws ApiError {
        return state.where("engagement_messages", "group_id", GroupsApi.memberGroup(state, request).get("id").asLong());
    }

    private Object sent(ApiRequest request) throws ApiError {
        List<String> profiles = request.params("nwt[]");
        List<String> types = request.params("msg_type[]");
        long before = parseLong(request.param("before"), Long.MAX_VALUE);
        long since = parseLong(request.param("since"), Long.MIN_VALUE);
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode message : messagesOf(request)) {
            long created = message.path("created_time").asLong();
            if (message.path("sent").asBoolean(false)
                    && (profiles.isEmpty() || profiles.contains(message.path("network_id").asText()))
                    && (types.isEmpty() || types.contains(message.path("type").asText()))
                    && created < before && created > since) {
                found.add(message);
            }
        }
        found.sort(Comparator.<ObjectNode>comparingLong(message -> message.path("created_time").asLong()).reversed());
        return answer(found);
    }

    private Object show(ApiRequest request) throws ApiError {
        List<String> guids = request.params("guid[]");
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode message : messagesOf(request)) {
            if (guids.contains(message.path("guid").asText())) {
                found.add(message);
            }
        }
        ArrayNode data = answer(found);
        data.forEach(message -> withActions((ObjectNode) message, request));
        return data;
    }

    private ArrayNode received(ApiRequest request) throws ApiError {
        List<String> profiles = request.params("nwk");
        List<String> types = request.params("msg_type");
        List<String> tags = request.params("tag_id");
        List<String> ratings = request.params("rating_type");
        boolean allTags = Boolean.parseBoolean(request.param("tag_intersection"));
        boolean untagged = Boolean.parseBoolean(request.param("untagged"));
        boolean completed = Boolean.parseBoolean(request.param("completed"));
        long before = parseLong(request.param("before"), Long.MAX_VALUE);
        long since = parseLong(request.param("since"), Long.MIN_VALUE);
        String query = request.param("query") == null ? "" : request.param("query").toLowerCase(Locale.ROOT);
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode message : messagesOf(request)) {
            List<String> carried = new ArrayList<>();
            message.path("tags").forEach(tag -> carried.add(tag.path("id").asText()));
            boolean tagged = tags.isEmpty() && !untagged
                    || untagged && carried.isEmpty()
                    || !tags.isEmpty() && (allTags ? carried.containsAll(tags) : tags.stream().anyMatch(carried::contains));
            long created = message.path("created_time").asLong();
            if (!message.path("sent").asBoolean(false)
                    && (profiles.isEmpty() || profiles.contains(message.path("network_id").asText()))
                    && (types.isEmpty() || types.contains(message.path("type").asText()))
                    && (completed || message.path("status").asInt(0) == 0)
                    && tagged && created < before && created > since && (ratings.isEmpty() || ratings.contains(ratingType(message)))
                    && message.path("text").asText().toLowerCase(Locale.ROOT).contains(query)) {
                found.add(message);
            }
        }
        Comparator<ObjectNode> byDate = Comparator.comparingLong(message -> message.path("created_time").asLong());
        found.sort(String.valueOf(request.param("inbox_sort")).toLowerCase(Locale.ROOT).contains("old") ? byDate : byDate.reversed());
        ArrayNode data = answer(found.subList(0, Math.min(found.size(), (int) parseLong(request.param("limit"), 20))));
        data.forEach(message -> withActions((ObjectNode) message, request));
        return data;
    }

    /** A received message's actions, as the inbox gives them; a sent one has none. */
    private void withActions(ObjectNode message, ApiRequest request) {
        if (!message.path("sent").asBoolean(false)) {
            InboxApi.withActions(message, state.find("groups", Long.parseLong(request.pathValue("group_id"))));
        }
    }

    /** The rating_type value that a review's first rating falls under (RatingType's values), or null. */
    private static String ratingType(ObjectNode message) {
        JsonNode rating = message.path("ratings").path(0);
        if (rating.hasNonNull("recommendation_type")) {
            return rating.get("recommendation_type").asText().toLowerCase(Locale.ROOT);
        }
        if (!rating.hasNonNull("value")) {
            return null;
        }
        double scale = rating.path("scale").asDouble(5);
        return "stars_" + Math.max(1, Math.round(rating.path("value").asDouble() * 5 / (scale > 0 ? scale : 5)));
    }

    private static ArrayNode answer(List<ObjectNode> messages) {
        ArrayNode data = State.JSON.createArrayNode();
        messages.forEach(message -> data.add(State.without(message, "group_id", "age_seconds")));
        return data;
    }

    private static long parseLong(String value, long otherwise) {
        try {
            return value == null || value.isEmpty() ? otherwise : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
