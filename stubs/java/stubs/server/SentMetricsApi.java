/*
 * Part of the stand-in for the app maker's API (see ApiServer): the performance of sent posts: the
 * group's sent rows of the "engagement_messages" table (EngagementApi) with the "metrics" that the
 * "sent_metrics" table stores for their guid, flat keys such as "lifetime.impressions".
 * POST /api/groups/{group_id}/messages/sent/metrics/ (SentService.sentMessageMetrics, the sent
 * detail's metrics; JSON body SentMetricsApiRequest) answers the group's sent posts that match all
 * of its filters (guid.eq, customer_profile_id.eq, network.eq with the network in capitals, and
 * created_time.in(from..to), dates as yyyy-MM-dd in the body's timezone), sorted by created_time,
 * a page of limit, in the shape of SentMessageMetricsApiResponse.
 * GET /api/networks/{nid}/messages/{tweet}/favorite_count/ (TweetFavoriteCountCommand, the X sent
 * detail's likes) answers the stored likes of that profile's sent row whose tweet_id (else guid)
 * is the tweet, as FavoriteCount.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SentMetricsApi {

    private static final Pattern FILTER = Pattern.compile("([a-z_]+)\\.(eq|in)\\((.*)\\)");

    private final State state;

    private SentMetricsApi(State state) {
        this.state = state;
    }

    static void register(Router router, State state) {
        SentMetricsApi api = new SentMetricsApi(state);
        router.post("/api/groups/{group_id}/messages/sent/metrics/", api::metrics);
        router.get("/api/networks/{nid}/messages/{tweet}/favorite_count/", api::favoriteCount);
    }

    private Object metrics(ApiRequest request) throws ApiError {
        long groupId = GroupsApi.memberGroup(state, request).get("id").asLong();
        JsonNode body = request.json();
        if (body == null) {
            throw ApiError.badRequest("Body is not JSON");
        }
        ZoneId zone;
        try {
            zone = body.hasNonNull("timezone") ? ZoneId.of(body.get("timezone").asText()) : ZoneOffset.UTC;
        } catch (DateTimeException e) {
            throw ApiError.badRequest("Unknown timezone");
        }
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode message : state.where("engagement_messages", "group_id", groupId)) {
            if (message.path("sent").asBoolean(false) && matches(message, body.path("filters"), zone)) {
                found.add(message);
            }
        }
        Comparator<ObjectNode> order = Comparator.comparingLong(message -> message.path("created_time").asLong());
        found.sort("created_time:asc".equals(body.path("sort").path(0).asText()) ? order : order.reversed());
        int limit = Math.max(1, body.path("limit").asInt(25));
        int from = Math.min(found.size(), (Math.max(1, body.path("page").asInt(1)) - 1) * limit);
        List<ObjectNode> answer = new ArrayList<>();
        for (ObjectNode message : found.subList(from, Math.min(found.size(), from + limit))) {
            answer.add(metricsOf(message));
        }
        return answer;
    }

    private static boolean matches(ObjectNode message, JsonNode filters, ZoneId zone) throws ApiError {
        for (JsonNode filter : filters) {
            Matcher m = FILTER.matcher(filter.asText());
            if (!m.matches()) {
                throw ApiError.badRequest("Bad filter: " + filter.asText());
            }
            String value = m.group(3);
            boolean keep = switch (m.group(1)) {
                case "guid" -> value.equals(message.path("guid").asText());
                case "customer_profile_id" -> value.equals(message.path("customer_profile_id").asText());
                case "network" -> value.equals(network(message));
                case "created_time" -> {
                    String[] range = value.split("\\.\\.");
                    String day = Instant.ofEpochSecond(message.path("created_time").asLong()).atZone(zone).toLocalDate().toString();
                    yield range.length == 2 && day.compareTo(range[0]) >= 0 && day.compareTo(range[1]) <= 0;
                }
                default -> throw ApiError.badRequest("Unknown filter: " + m.group(1));
            };
            if (!keep) {
                return false;
            }
        }
        return true;
    }

    /** The network as the filter names it: Instagram business profiles count as Instagram. */
    private static String network(ObjectNode message) {
        String network = message.path("network").asText();
        return network.equals("fb_instagram_account") ? "INSTAGRAM" : network.toUpperCase(Locale.ROOT);
    }

    private ObjectNode metricsOf(ObjectNode message) {
        ObjectNode json = State.JSON.createObjectNode();
        json.putNull("actions");
        json.put("content_category", message.path("content_category").asText(""));
        json.put("cp_id", message.path("customer_profile_id").asLong());
        json.put("created_time", Instant.ofEpochSecond(message.path("created_time").asLong()).toString());
        JsonNode profile = message.path("from_profile");
        ObjectNode from = json.putObject("from");
        from.put("cp_id", message.path("customer_profile_id").asLong());
        from.set("guid", profile.get("guid"));
        from.set("name", profile.get("name"));
        from.set("profile_picture", profile.get("profile_picture"));
        from.set("screen_name", profile.get("screen_name"));
        ObjectNode sender = state.find("users", message.path("sent_by_team_member").path("id").asLong(-1));
        if (sender == null) {
            json.putNull("internal");
        } else {
            ObjectNode sentBy = json.putObject("internal").putObject("sent_by");
            sentBy.put("id", sender.get("id").asLong());
            for (String field : List.of("email", "first_name", "last_name", "image")) {
                sentBy.put(field, sender.path(field).asText(""));
            }
        }
        json.put("is_boosted", message.path("is_boosted").asBoolean(false));
        json.put("is_paid", message.path("is_paid").asBoolean(false));
        json.put("is_deleted", message.path("is_deleted").asBoolean(false));
        json.set("metrics", metricsFor(state, message));
        json.put("network", network(message));
        json.put("perma_link", message.path("permalink").asText(""));
        json.put("post_category", message.path("post_category").asText("POST"));
        json.put("post_type", message.path("post_type").asText(message.path("type").asText()));
        json.set("text", message.get("text"));
        return json;
    }

    /** The stored metrics of the sent post, or null when none are stored. */
    static JsonNode metricsFor(State state, ObjectNode message) {
        for (ObjectNode row : state.rows("sent_metrics")) {
            if (row.path("guid").asText().equals(message.path("guid").asText())) {
                return row.get("metrics");
            }
        }
        return null;
    }

    private Object favoriteCount(ApiRequest request) throws ApiError {
        long userId = request.user().get("id").asLong();
        long networkId = request.pathId("nid");
        String tweet = request.pathValue("tweet");
        for (ObjectNode group : state.groupsOf(userId)) {
            for (ObjectNode message : state.where("engagement_messages", "group_id", group.get("id").asLong())) {
                if (message.path("sent").asBoolean(false) && message.path("network_id").asLong() == networkId
                        && tweet.equals(message.path("tweet_id").asText(message.path("guid").asText()))) {
                    ObjectNode data = State.JSON.createObjectNode();
                    JsonNode metrics = metricsFor(state, message);
                    data.put("favorite_count", metrics == null ? 0 : metrics.path("lifetime.likes").asInt(0));
                    return Router.envelope(data);
                }
            }
        }
        throw ApiError.notFound("No such sent post of this profile");
    }
}
