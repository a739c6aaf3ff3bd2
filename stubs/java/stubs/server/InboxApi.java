/*
 * Part of the stand-in for the app maker's API (see ApiServer): a group's inbox, the first section
 * of the main screen (InboxCommand, read into InboxResult's InboxMessage list).
 * POST /api/groups/{group_id}/messages/new/ answers the group's rows of the "inbox_messages" table
 * for a member of the group: those of the profiles asked for (nwk) and not shut out (disable_nwk)
 * or, a brand keyword's message (network business_mention, network_id the keyword's id), of the
 * keywords asked for (kwd) where allowlist_inbox says the lists allow, else of those not shut out
 * (disable_kw, BlockListInboxCommand); a profile's message of the types asked for (msg_type), none
 * of those shut out (disable_msg_type), with the tags asked for (tag_id; all of them with
 * tag_intersection) or none (untagged), the group's own sent messages (sent: true) only when sent
 * asks for them, completed ones only when asked (completed), within before/since (epoch seconds),
 * newest first unless inbox_sort asks for the oldest, at most limit of them. The search
 * (messages/search/, EngagementApi) adds those of them whose text holds its query. A seed row's date is
 * given as its age when the server starts (age_seconds). Each message carries the actions that its
 * state allows (InboxMessageActions): reply, tag and untag, view_conversation on Facebook (as the
 * app's ViewConversationActionBuilder) and on a review (its replies), complete or uncomplete, like or unlike, and repost on
 * Twitter (from the message's own profile, its networks), each naming its URL in the form of the app's ActionBuilders
 * (MessageActionsApi answers them).
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class InboxApi {

    private InboxApi() {
    }

    static void register(Router router, State state) {
        long now = System.currentTimeMillis() / 1000;
        for (ObjectNode message : state.rows("inbox_messages")) {
            if (!message.has("date")) {
                message.put("date", now - message.path("age_seconds").asLong());
            }
        }
        router.post("/api/groups/{group_id}/messages/new/", request -> messages(state, request));
    }

    static ArrayNode messages(State state, ApiRequest request) throws ApiError {
        long userId = request.user().get("id").asLong();
        ObjectNode group = state.find("groups", request.pathId("group_id"));
        if (group == null || state.roleIn(group, userId) == null) {
            throw new ApiError(403, "forbidden", "Not a member of this group");
        }
        List<String> profiles = request.params("nwk");
        List<String> keywords = request.params("kwd");
        List<String> types = request.params("msg_type");
        boolean allowList = Boolean.parseBoolean(request.param("allowlist_inbox"));
        List<String> tags = request.params("tag_id");
        boolean allTags = Boolean.parseBoolean(request.param("tag_intersection"));
        boolean untagged = Boolean.parseBoolean(request.param("untagged"));
        boolean sent = Boolean.parseBoolean(request.param("sent"));
        boolean completed = Boolean.parseBoolean(request.param("completed"));
        boolean uncompleted = !"false".equals(request.param("uncompleted"));
        long before = parseLong(request.param("before"), Long.MAX_VALUE);
        long since = parseLong(request.param("since"), Long.MIN_VALUE);
        int limit = (int) parseLong(request.param("limit"), 20);
        String query = request.param("query") == null ? "" : request.param("query").toLowerCase(Locale.ROOT);

        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode message : state.where("inbox_messages", "group_id", group.get("id").asLong())) {
            boolean done = message.path("status").asInt(0) != 0;
            long date = message.path("date").asLong();
            String source = message.path("network_id").asText();
            List<String> carried = new ArrayList<>();
            message.path("tags").forEach(tag -> carried.add(tag.path("id").asText()));
            boolean tagged = tags.isEmpty() && !untagged
                    || untagged && carried.isEmpty()
                    || !tags.isEmpty() && (allTags ? carried.containsAll(tags) : tags.stream().anyMatch(carried::contains));
            String type = message.path("type").asText();
            boolean keyword = "business_mention".equals(message.path("network").asText());
            if ((keyword ? allowList ? keywords.contains(source) : !request.params("disable_kw").contains(source)
                            : (profiles.isEmpty() || profiles.contains(source)) && !request.params("disable_nwk").contains(source))
                    && (keyword || types.isEmpty() || types.contains(type)) && !request.params("disable_msg_type").contains(type)
                    && tagged && (sent || !message.path("sent").asBoolean(false))
                    && (done ? completed : uncompleted)
                    && date < before && date > since
                    && message.path("message").path(textField(message)).asText().toLowerCase(Locale.ROOT).contains(query)) {
                found.add(message);
            }
        }
        Comparator<ObjectNode> byDate = Comparator.comparingLong(message -> message.path("date").asLong());
        // oldest first: ConfigOptions.SortOrder.CHRONO_REVERSE, by its constant (InboxCommand) or its name (BlockListInboxCommand)
        String sort = request.param("inbox_sort");
        found.sort("CHRONO_REVERSE".equals(sort) || "forward_chron".equals(sort) ? byDate : byDate.reversed());

        ArrayNode data = State.JSON.createArrayNode();
        found.stream().limit(limit).forEach(message -> data.add(withActions(State.without(message, "group_id", "age_seconds"), group)));
        return data;
    }

    /** The field of a message's "message" that holds its text: "message" on Facebook, else "text" (InboxMessage.getMessageText). */
    static String textField(JsonNode message) {
        return "facebook".equals(message.path("network").asText()) ? "message" : "text";
    }

    static ObjectNode withActions(ObjectNode message, ObjectNode group) {
        List<String> names = new ArrayList<>(List.of("reply", "tag", "untag"));
        if ("facebook".equals(message.path("network").asText()) || message.has("ratings")) {
            names.add("view_conversation");
        }
        names.add(message.path("status").asInt(0) == 0 ? "complete" : "uncomplete");
        names.add(message.path("liked").asInt(0) == 0 ? "like" : "unlike");
        if ("twitter".equals(message.path("network").asText())) {
            names.add("retweet");
        }
        if (!message.has("likes")) {
            message.putObject("likes");
        }
        ObjectNode actions = message.putObject("actions");
        for (String name : names) {
            ObjectNode action = actions.putObject(name).put("url", "/api/groups/" + group.get("id").asLong() + "/network/"
                    + message.path("network_id").asText() + "/message/" + message.path("guid").asText() + "/" + name + "/");
            if (name.equals("retweet")) {
                // the profile that reposts it (Action.networks), which the app's network picker offers
                action.putArray("networks").add(message.path("network_id").asLong());
            }
        }
        return message;
    }

    private static long parseLong(String value, long otherwise) {
        try {
            return value == null || value.isEmpty() ? otherwise : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
