/*
 * Part of the stand-in for the app maker's API (see ApiServer): a group's engagement messages in
 * the shape of EngagementMessageCDTO (core.cdto.engagement), from the "engagement_messages" table:
 * each row one message with its group_id; a seed row's created_time is given as its age when the
 * server starts (age_seconds).
 * Sent (SentService): POST /api/groups/{group_id}/messages/sent/ answers the group's sent
 * messages (sent: true) of the profiles (nwt[]: network ids) and message types (msg_type[]) asked
 * for, created within since and before, newest first; POST .../messages/show/ answers those whose
 * guid is in guid[] (sent ones of a type that cdto_type, when given, leaves out in the shape of InboxMessage,
 * with the stored metrics of SentMetricsApi), and the group's inbox messages (InboxApi) of those guids. A post that publishing
 * sends (a "pub_posts" row of msg_type sent) stands there as one sent message a profile (published),
 * with the post's key as origin_pub_msg_key.
 * Reviews (ReviewsService): POST .../messages/new/reviews/ and .../messages/search/ (query; after
 * the inbox's messages that it finds, InboxApi) answer
 * the group's received messages of the profiles (nwk) and types (msg_type) asked for, within since
 * and before, completed ones (status 1) only when completed, with the tags asked for (tag_id; all
 * of them with tag_intersection) or none (untagged), of the ratings asked for (rating_type: stars_1
 * to stars_5 on a five-point scale, positive or negative for a recommendation), sorted by
 * inbox_sort (oldest first for a reverse order, SortOrder.CHRONO_REVERSE), at most limit. A received message carries its actions (InboxApi.withActions), here and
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
        // cdto_type names the types that the asker reads in this shape; the other sent posts it reads as
        // InboxMessage (a received message, a review, keeps this shape)
        List<String> cdtoTypes = request.params("cdto_type");
        List<ObjectNode> found = new ArrayList<>();
        ArrayNode data = State.JSON.createArrayNode();
        for (ObjectNode message : messagesOf(request)) {
            if (guids.contains(message.path("guid").asText())) {
                if (cdtoTypes.isEmpty() || cdtoTypes.contains(message.path("type").asText()) || !message.path("sent").asBoolean(false)) {
                    found.add(message);
                } else {
                    data.add(inboxMessage(message));
                }
            }
        }
        data.addAll(answer(found));
        data.forEach(message -> withActions((ObjectNode) message, request));
        // the group's inbox messages (a push names one), as the inbox lists them
        ObjectNode group = GroupsApi.memberGroup(state, request);
        for (ObjectNode message : state.where("inbox_messages", "group_id", group.get("id").asLong())) {
            if (guids.contains(message.path("guid").asText())) {
                data.add(InboxApi.withActions(State.without(message, "group_id", "age_seconds"), group));
            }
        }
        return data;
    }

    /** The message as InboxMessage reads it: its text, link and tweet under "message", with its stored metrics. */
    private ObjectNode inboxMessage(ObjectNode row) {
        ObjectNode json = State.without(row, "group_id", "age_seconds", "from_profile", "created_time", "permalink");
        json.put("date", row.path("created_time").asLong());
        JsonNode profile = row.path("from_profile");
        ObjectNode from = json.putObject("from");
        from.set("id", profile.get("guid"));
        from.set("name", profile.get("name"));
        from.set("screen_name", profile.get("screen_name"));
        ObjectNode message = json.putObject("message");
        message.set("text", row.get("text"));
        message.set("permalink", row.get("permalink"));
        message.put("tweet_id", row.path("tweet_id").asText(row.path("guid").asText()));
        JsonNode metrics = SentMetricsApi.metricsFor(state, row);
        if (metrics != null) {
            message.set("clicks", metrics.get("lifetime.post_link_clicks"));
            message.set("reach", metrics.get("lifetime.potential_reach"));
            message.set("likes", metrics.get("lifetime.likes"));
        }
        return json;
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
        found.sort(String.valueOf(request.param("inbox_sort")).toLowerCase(Locale.ROOT).matches(".*(old|reverse).*") ? byDate : byDate.reversed());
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

    /** The network's type of a post on a profile of this type. */
    private static String postType(String profileType) {
        switch (profileType) {
            case "twitter": return "tweet";
            case "facebook": return "fb_post";
            case "fb_instagram_account": case "instagram": return "ig_media";
            default: return profileType + "_post";
        }
    }

    /** Adds the sent messages of a sent post, one a profile that has none yet for it. */
    static void published(State state, ObjectNode post) {
        long key = post.path("pub_msg_key").asLong();
        List<Long> done = new ArrayList<>();
        for (ObjectNode message : state.where("engagement_messages", "origin_pub_msg_key", key)) {
            done.add(message.path("customer_profile_id").asLong());
        }
        for (JsonNode shown : post.path("profiles")) {
            long cpId = shown.path("customer_profile_id").asLong();
            ObjectNode profile = state.find("profiles", shown.path("network_id").asLong());
            if (done.contains(cpId) || profile == null) {
                continue;
            }
            ObjectNode message = State.JSON.createObjectNode();
            String guid = "pub-" + key + "-" + cpId;
            message.put("id", guid);
            message.put("guid", guid);
            message.set("group_id", post.get("group_id"));
            message.put("network", profile.path("type").asText());
            message.put("network_id", profile.path("id").asLong());
            message.put("customer_profile_id", cpId);
            message.put("type", postType(profile.path("type").asText()));
            message.put("sent", true);
            message.put("hidden", false);
            message.put("has_reply", false);
            message.put("status", 0);
            message.put("created_time", post.path("send_time").asLong());
            message.set("text", post.path("network_data").get("text"));
            message.put("origin_pub_msg_key", key);
            ObjectNode from = message.putObject("from_profile");
            from.put("guid", profile.path("n_id").asText());
            from.set("name", profile.get("name"));
            from.put("screen_name", profile.path("screen_name").asText(profile.path("username").asText("")));
            from.put("network", profile.path("type").asText());
            ObjectNode creator = state.find("users", post.path("creator_id").asLong(-1));
            if (creator != null) {
                ObjectNode sender = message.putObject("sent_by_team_member");
                sender.set("id", creator.get("id"));
                sender.set("first_name", creator.get("first_name"));
                sender.set("last_name", creator.get("last_name"));
                sender.put("initials", creator.path("first_name").asText(" ").charAt(0) + "" + creator.path("last_name").asText(" ").charAt(0));
                sender.set("online", creator.get("online"));
            }
            message.putArray("tags");
            state.insert("engagement_messages", message);
        }
    }

    private static long parseLong(String value, long otherwise) {
        try {
            return value == null || value.isEmpty() ? otherwise : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
