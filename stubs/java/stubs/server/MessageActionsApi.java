/*
 * Part of the stand-in for the app maker's API (see ApiServer): the actions on a received message,
 * which the app posts (ActionCommand, TagCommand, InlineActionsService) to the links that a
 * message's "actions" give (InboxApi), in the form the app's own ActionBuilders make
 * (CompleteActionBuilder, TagActionBuilder): /api/groups/{group_id}/network/{network_id}/message/
 * {guid}/{action}/. Each action changes the
 * message's row in "inbox_messages" (or "engagement_messages", or "direct_messages" for an X direct
 * message of the group's profiles by its "d:" guid, DirectMessagesApi), so a later list shows it:
 * complete / uncomplete (status 1 / 0), tag / untag (tag_ids: the message's tags, rows of "tags"),
 * like / unlike (likes, liked), hide / unhide (hidden), delete (the row goes), retweet
 * (retweeted); a reply joins "message_replies", which the message's view_conversation link answers.
 * A review (a row of "engagement_messages", ReviewDetailsRepositoryImpl) gets its reply and its
 * conversation (the replies, oldest first) in the shape of EngagementMessageCDTO, and has_reply.
 * The chat's save and unsave (SaveActionBuilder): POST /api/groups/{group_id}/networks/{network_id}/
 * messages/{guid}/save/ and /api/groups/{group_id}/messages/saved/{guid}/delete/ set its saved.
 * The bulk calls (InlineActionsService, BulkCompleteCommand, BulkTagCommand) take
 * network_or_brand_keyword_ids_to_guids, a JSON {"networks": {network id: [guid]}, ...}.
 * Answers carry status "success" (BasicInlineActionsResponse) and, for tags, guid and tag_ids
 * (TagInlineActionResponse); bulk ones success, failure and status (BulkCompleteActionResponse).
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MessageActionsApi {

    private static final String[] TABLES = {"inbox_messages", "engagement_messages"};

    private final State state;

    private MessageActionsApi(State state) {
        this.state = state;
    }

    static void register(Router router, State state) {
        MessageActionsApi api = new MessageActionsApi(state);
        long now = System.currentTimeMillis() / 1000;
        for (ObjectNode reply : state.rows("message_replies")) {
            if (!reply.has("date")) {
                reply.put("date", now - reply.path("age_seconds").asLong());
            }
        }
        router.post("/api/groups/{group_id}/messages/bulk/complete/", request -> api.bulk(request, "complete"));
        router.post("/api/groups/{group_id}/messages/bulk/tag/", request -> api.bulk(request, "tag"));
        router.post("/api/groups/{group_id}/network/{network_id}/message/{guid}/reply/", api::reply);
        router.get("/api/groups/{group_id}/network/{network_id}/message/{guid}/view_conversation/", api::conversation);
        router.post("/api/groups/{group_id}/network/{network_id}/message/{guid}/{action}/", api::byGuid);
        router.post("/api/groups/{group_id}/networks/{network_id}/messages/{guid}/save/", request -> api.save(request, request.pathValue("network_id"), true));
        router.post("/api/groups/{group_id}/messages/saved/{guid}/delete/", request -> api.save(request, null, false));
    }

    private Object save(ApiRequest request, String networkId, boolean saved) throws ApiError {
        ObjectNode message = find(GroupsApi.memberGroup(state, request), networkId, request.pathValue("guid"));
        if (message == null) {
            throw ApiError.notFound("No such message");
        }
        message.put("saved", saved);
        return State.JSON.createObjectNode().put("status", "success");
    }

    private Object byGuid(ApiRequest request) throws ApiError {
        ObjectNode group = GroupsApi.memberGroup(state, request);
        ObjectNode message = find(group, request.pathValue("network_id"), request.pathValue("guid"));
        if (message == null) {
            throw ApiError.notFound("No such message");
        }
        return act(message, request.pathValue("action"), request.params("tag_ids"));
    }

    /**
     * A reply (EngagementDetailRepository.sendReply: text, in_reply_to_guid) joins the message's
     * conversation, sent by the user; the answer is it as a message (ReplySuccessResponse "msg").
     */
    private Object reply(ApiRequest request) throws ApiError {
        ObjectNode group = GroupsApi.memberGroup(state, request);
        ObjectNode message = find(group, request.pathValue("network_id"), request.pathValue("guid"));
        if (message == null) {
            throw ApiError.notFound("No such message");
        }
        ObjectNode user = request.user();
        if (state.rows("engagement_messages").contains(message)) {
            return replyToReview(message, user, request);
        }
        ObjectNode reply = State.JSON.createObjectNode();
        reply.put("in_reply_to_guid", message.path("guid").asText());
        reply.set("network_id", message.get("network_id"));
        reply.set("network", message.get("network"));
        reply.set("type", message.get("type"));
        reply.put("date", System.currentTimeMillis() / 1000);
        reply.putObject("message").put(InboxApi.textField(message), request.require("text"));
        reply.putObject("likes");
        reply.putObject("from").put("id", user.path("id").asText())
                .put("name", (user.path("first_name").asText() + " " + user.path("last_name").asText()).trim());
        state.insert("message_replies", reply);
        reply.put("guid", message.path("guid").asText() + "-reply-" + reply.get("id").asText());
        ObjectNode sent = State.without(reply, "in_reply_to_guid");
        sent.putObject("actions");
        return State.JSON.createObjectNode().put("status", "success").set("msg", sent);
    }

    /**
     * A review's reply (text, reply_msg_type), sent by the user from the review's profile; the
     * picture sent with it (image_file) is kept on its row by file name ("picture"), not answered.
     */
    private Object replyToReview(ObjectNode review, ObjectNode user, ApiRequest request) throws ApiError {
        ObjectNode profile = state.find("profiles", review.path("network_id").asLong());
        ObjectNode reply = State.JSON.createObjectNode();
        reply.put("in_reply_to_guid", review.path("guid").asText());
        for (String field : new String[] {"network", "network_id", "customer_profile_id"}) {
            reply.set(field, review.get(field));
        }
        reply.put("type", request.param("reply_msg_type") == null ? review.path("type").asText() : request.param("reply_msg_type"));
        reply.put("created_time", System.currentTimeMillis() / 1000);
        reply.put("text", request.require("text"));
        reply.put("sent", true).put("hidden", false).put("has_reply", false).put("status", 0);
        reply.putObject("from_profile").put("guid", profile == null ? "" : profile.path("n_id").asText())
                .put("name", profile == null ? "" : profile.path("name").asText()).set("network", review.get("network"));
        reply.putObject("sent_by_team_member").put("id", user.path("id").asInt()).put("first_name", user.path("first_name").asText())
                .put("last_name", user.path("last_name").asText());
        reply.putArray("tags");
        if (request.param("image_file") != null) {
            reply.put("picture", request.param("image_file"));
        }
        state.insert("message_replies", reply);
        reply.put("guid", review.path("guid").asText() + "-reply-" + reply.get("id").asText());
        review.put("has_reply", true);
        ObjectNode sent = State.without(reply, "in_reply_to_guid", "picture");
        sent.putObject("actions");
        return State.JSON.createObjectNode().put("status", "success").set("msg", sent);
    }

    /**
     * The conversation that a message's view_conversation link names (EngagementDetailService
     * .getConversation): the message and its replies, newest first, those dated at or before
     * "before" when it is given; threaded (a comment's thread), the message alone with its replies
     * as its comments (message.comments).
     */
    private Object conversation(ApiRequest request) throws ApiError {
        ObjectNode group = GroupsApi.memberGroup(state, request);
        ObjectNode message = find(group, request.pathValue("network_id"), request.pathValue("guid"));
        if (message == null) {
            throw ApiError.notFound("No such message");
        }
        ObjectNode main = InboxApi.withActions(State.without(message, "group_id", "age_seconds"), group);
        List<ObjectNode> all = new ArrayList<>();
        boolean review = state.rows("engagement_messages").contains(message);
        if (!review) {
            all.add(main);
        }
        for (ObjectNode reply : state.rows("message_replies")) {
            if (reply.path("in_reply_to_guid").asText().equals(message.path("guid").asText())) {
                ObjectNode shown = State.without(reply, "in_reply_to_guid", "age_seconds", "picture");
                shown.putObject("actions");
                all.add(shown);
            }
        }
        String before = request.param("before");
        all.removeIf(m -> before != null && !before.isEmpty() && m.path("date").asLong() > Long.parseLong(before));
        if (review) {
            all.sort(java.util.Comparator.comparingLong((ObjectNode m) -> m.path("created_time").asLong()));
            return Router.envelope(all);
        }
        all.sort(java.util.Comparator.comparingLong((ObjectNode m) -> m.path("date").asLong()).reversed());
        if (Boolean.parseBoolean(request.param("threaded"))) {
            all.remove(main);
            ((ObjectNode) main.get("message")).putArray("comments").addAll(all);
            return Router.envelope(List.of(main));
        }
        return Router.envelope(all);
    }

    private ObjectNode act(ObjectNode message, String action, List<String> tagIds) throws ApiError {
        switch (action) {
            case "complete", "uncomplete" -> message.put("status", action.equals("complete") ? 1 : 0);
            case "like", "unlike" -> {
                // likes: the reaction of each liking profile, by network id (InboxMessage.likes).
                ObjectNode likes = message.has("likes") ? (ObjectNode) message.get("likes") : message.putObject("likes");
                if (action.equals("like")) {
                    likes.put(message.path("network_id").asText(), "LIKE");
                } else {
                    likes.remove(message.path("network_id").asText());
                }
                message.put("liked", likes.isEmpty() ? 0 : 1);
            }
            case "hide", "unhide" -> message.put("hidden", action.equals("hide"));
            case "retweet" -> message.put("retweeted", true);
            case "tag", "untag" -> tag(message, tagIds, action.equals("tag"));
            case "delete" -> {
                for (String table : List.of(TABLES[0], TABLES[1], "direct_messages")) {
                    ArrayNode rows = state.table(table);
                    for (int i = rows.size() - 1; i >= 0; i--) {
                        if (rows.get(i) == message) {
                            rows.remove(i);
                        }
                    }
                }
            }
            default -> throw ApiError.notFound("No such message action: " + action);
        }
        ObjectNode data = State.JSON.createObjectNode().put("status", "success");
        data.set("guid", message.get("guid"));
        ArrayNode ids = data.putArray("tag_ids");
        message.path("tags").forEach(tag -> ids.add(tag.path("id").asText()));
        return data;
    }

    private void tag(ObjectNode message, List<String> tagIds, boolean add) throws ApiError {
        ArrayNode tags = message.has("tags") ? (ArrayNode) message.get("tags") : message.putArray("tags");
        for (String id : tagIds) {
            ObjectNode tag = state.find("tags", parse(id));
            if (tag == null) {
                throw ApiError.badRequest("No such tag: " + id);
            }
            for (int i = tags.size() - 1; i >= 0; i--) {
                if (tags.get(i).path("id").asLong() == tag.get("id").asLong()) {
                    tags.remove(i);
                }
            }
            if (add) {
                tags.add(tag);
            }
        }
    }

    private Object bulk(ApiRequest request, String action) throws ApiError {
        ObjectNode group = GroupsApi.memberGroup(state, request);
        JsonNode ids;
        try {
            ids = State.JSON.readTree(request.require("network_or_brand_keyword_ids_to_guids"));
        } catch (IOException e) {
            throw ApiError.badRequest("network_or_brand_keyword_ids_to_guids is not JSON");
        }
        ArrayNode success = State.JSON.createArrayNode();
        ArrayNode failure = State.JSON.createArrayNode();
        for (Map.Entry<String, JsonNode> network : iterable(ids.path("networks").fields())) {
            for (JsonNode guid : network.getValue()) {
                ObjectNode message = find(group, network.getKey(), guid.asText());
                if (message == null) {
                    failure.add(guid.asText());
                } else {
                    act(message, action, request.params("tag_ids"));
                    success.add(guid.asText());
                }
            }
        }
        ObjectNode data = State.JSON.createObjectNode();
        data.set("success", success);
        data.set("failure", failure);
        ArrayNode tagIds = data.putArray("tag_ids");
        request.params("tag_ids").forEach(tagIds::add);
        data.put("status", failure.isEmpty() ? "success" : "failure");
        return data;
    }

    /** The group's received message of this network (null: any) with this guid, in either message table, or its profiles' direct message. */
    private ObjectNode find(ObjectNode group, String networkId, String guid) {
        for (String table : TABLES) {
            for (ObjectNode message : state.where(table, "group_id", group.get("id").asLong())) {
                if (message.path("guid").asText().equals(guid) && (networkId == null || message.path("network_id").asText().equals(networkId))) {
                    return message;
                }
            }
        }
        for (JsonNode profileId : group.path("profile_ids")) {
            for (ObjectNode message : state.where("direct_messages", "network_id", profileId.asLong())) {
                if (("d:" + message.path("id").asText()).equals(guid) && (networkId == null || profileId.asText().equals(networkId))) {
                    return message;
                }
            }
        }
        return null;
    }

    private static <T> Iterable<T> iterable(java.util.Iterator<T> iterator) {
        List<T> all = new ArrayList<>();
        iterator.forEachRemaining(all::add);
        return all;
    }

    private static long parse(String id) throws ApiError {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Bad id: " + id);
        }
    }
}
