/*
 * Part of the stand-in for the app maker's API (see ApiServer): comments on a publishing post and
 * the users a comment may notify. POST /api/customers/{customer_id}/messages/{message_key}/comments/
 * (MessageDetailsCommentService from the post details' comment box, MessageDetailsCommentCommand
 * from an approval push's reply) takes comment_text, visibility (INTERNAL when not sent) and
 * tagged_user_ids (ids that name no user are passed over), and adds a comment event by the signed-in user to the front of the activity
 * of the customer's post with that pub_msg_key, the list that the post's details
 * (PublishingApi, GET .../publishing/activity/) answer; it answers the event in the shape of
 * MessageEventApiResponse. The author joins the post's commenter_user_ids and the tagged users
 * its mentioned_user_ids, which the drafts' commented_on and mentioned_in filters read.
 * POST /api/customers/{customer_id}/taggable_users/{message_id}/{type}/ (ApprovalNotifiersCommand,
 * the comment's notify list) answers under "taggable_users" the other members of the post's group
 * (of the customer's groups when no post has that key), as SproutUser.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class CommentsApi {

    private final State state;

    private CommentsApi(State state) {
        this.state = state;
    }

    static void register(Router router, State state) {
        CommentsApi api = new CommentsApi(state);
        router.post("/api/customers/{customer_id}/messages/{message_key}/comments/", api::comment);
        router.post("/api/customers/{customer_id}/taggable_users/{message_id}/{type}/", api::taggableUsers);
    }

    private Object comment(ApiRequest request) throws ApiError {
        long customerId = GroupsApi.memberCustomer(state, request).get("id").asLong();
        ObjectNode user = request.user();
        ObjectNode post = post(customerId, request.pathId("message_key"));
        if (post == null) {
            throw ApiError.notFound("No such post");
        }
        String text = request.require("comment_text");
        List<String> taggedIds = new ArrayList<>(request.params("tagged_user_ids"));
        taggedIds.addAll(request.params("tagged_user_ids[]"));
        ArrayNode tagged = State.JSON.createArrayNode();
        ArrayNode taggedUserIds = State.JSON.createArrayNode();
        for (String id : taggedIds) {
            ObjectNode taggedUser = state.find("users", parseId(id));
            if (taggedUser == null) {
                // the details screen starts its notify list from the post's tag_ids; no user is notified for those
                continue;
            }
            tagged.add(sproutUser(taggedUser));
            taggedUserIds.add(taggedUser.get("id").asLong());
            addId(post, "mentioned_user_ids", taggedUser.get("id").asLong());
        }
        addId(post, "commenter_user_ids", user.get("id").asLong());
        ObjectNode event = State.JSON.createObjectNode();
        event.put("activity_type", "comment");
        event.putNull("step_name");
        event.put("epoch", System.currentTimeMillis() / 1000);
        event.set("user", sproutUser(user));
        event.set("tagged_users", tagged);
        event.set("tagged_user_ids", taggedUserIds);
        event.put("comment_id", nextCommentId());
        event.put("text", text);
        String visibility = request.param("visibility");
        event.put("visibility", visibility == null || visibility.isBlank() ? "INTERNAL" : visibility);
        ArrayNode activity = post.get("activity") instanceof ArrayNode list ? list : post.putArray("activity");
        activity.insert(0, event);
        return Router.envelope(event);
    }

    private Object taggableUsers(ApiRequest request) throws ApiError {
        long customerId = GroupsApi.memberCustomer(state, request).get("id").asLong();
        long userId = request.user().get("id").asLong();
        ObjectNode post = post(customerId, request.pathId("message_id"));
        List<ObjectNode> groups = post == null ? state.where("groups", "customer_id", customerId)
                : state.where("groups", "id", post.path("group_id").asLong());
        Set<Long> ids = new LinkedHashSet<>();
        for (ObjectNode group : groups) {
            group.path("members").forEach(member -> ids.add(member.path("user_id").asLong()));
        }
        ids.remove(userId);
        ObjectNode data = State.JSON.createObjectNode();
        ArrayNode users = data.putArray("taggable_users");
        for (long id : ids) {
            ObjectNode member = state.find("users", id);
            if (member != null) {
                users.add(sproutUser(member));
            }
        }
        return Router.envelope(data);
    }

    /** The customer's post with this key, or null. */
    private ObjectNode post(long customerId, long key) {
        for (ObjectNode post : state.where("pub_posts", "pub_msg_key", key)) {
            if (post.path("customer_id").asLong() == customerId
                    && !post.path("deletion_status").path("is_deleted").asBoolean(false)) {
                return post;
            }
        }
        return null;
    }

    /** A team member as SproutUser reads one; members are internal users unless their row says. */
    static ObjectNode sproutUser(ObjectNode user) {
        ObjectNode json = State.JSON.createObjectNode();
        json.put("id", user.get("id").asLong());
        for (String field : List.of("first_name", "last_name", "email", "image", "online")) {
            json.set(field, user.get(field));
        }
        json.put("user_type", user.path("user_type").asText("INTERNAL"));
        return json;
    }

    private long nextCommentId() {
        long max = 0;
        for (ObjectNode post : state.rows("pub_posts")) {
            for (JsonNode event : post.path("activity")) {
                max = Math.max(max, event.path("comment_id").asLong());
            }
        }
        return max + 1;
    }

    private static void addId(ObjectNode post, String field, long id) {
        ArrayNode ids = post.get(field) instanceof ArrayNode list ? list : post.putArray(field);
        for (JsonNode existing : ids) {
            if (existing.asLong() == id) {
                return;
            }
        }
        ids.add(id);
    }

    private static long parseId(String id) throws ApiError {
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Not an id: " + id);
        }
    }
}
