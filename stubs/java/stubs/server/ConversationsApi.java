/*
 * Part of the stand-in for the app maker's API (see ApiServer): the team's conversations about a
 * post or a message (ConversationService, read into ConversationApiResponse and
 * CommentApiResponse). The "conversations" rows (customer_id, title, author_id, origin, the object
 * it is about, generic_object: its preview, groups, created_epoch) and their
 * "conversation_comments" rows (conversation_id, author_id, comment_text, comment_type,
 * visibility, created_epoch). GET /api/global_collaborations/v1/collaborations/{id}/ answers one
 * with its comments, oldest first, and its participants (its author and each commenter); POST
 * .../collaborations/list/ the customer's, newest first; POST .../collaborations/{id}/comments/
 * keeps a comment by the signed-in user, which later calls show. The customer's teams
 * (GET /api/customers/{customer_id}/teams/, the "teams" rows) are the mention suggestions.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class ConversationsApi {

    private final State state;

    private ConversationsApi(State state) {
        this.state = state;
    }

    static void register(Router router, State state) {
        ConversationsApi api = new ConversationsApi(state);
        String collaborations = "/api/global_collaborations/v1/collaborations/";
        router.get(collaborations + "{conversation_id}/", request -> api.conversation(request, api.find(request)));
        router.post(collaborations + "list/", api::list);
        router.post(collaborations + "{conversation_id}/comments/", api::comment);
        router.get("/api/customers/{customer_id}/teams/", request -> {
            ObjectNode customer = GroupsApi.memberCustomer(state, request);
            ArrayNode teams = State.JSON.createArrayNode();
            for (ObjectNode team : state.where("teams", "customer_id", customer.get("id").asLong())) {
                ObjectNode json = State.without(team, "customer_id", "member_ids", "edited_by_id");
                json.put("customer", team.get("customer_id").asLong());
                ArrayNode logins = json.putArray("account_logins");
                team.path("member_ids").forEach(id -> logins.add(api.user(id.asLong())));
                json.set("edited_by", api.user(team.path("edited_by_id").asLong()));
                teams.add(json);
            }
            return teams;
        });
    }

    /** The conversation of the path, in a customer (customer_id) that the user works for. */
    private ObjectNode find(ApiRequest request) throws ApiError {
        long customerId = customer(request);
        ObjectNode conversation = state.find("conversations", request.pathId("conversation_id"));
        if (conversation == null || conversation.path("customer_id").asLong() != customerId) {
            throw ApiError.notFound("No such conversation");
        }
        return conversation;
    }

    private long customer(ApiRequest request) throws ApiError {
        long userId = request.user().get("id").asLong();
        long customerId = Long.parseLong(request.require("customer_id"));
        for (ObjectNode group : state.where("groups", "customer_id", customerId)) {
            if (state.roleIn(group, userId) != null) {
                return customerId;
            }
        }
        throw ApiError.forbidden("Not a member of this customer");
    }

    private Object list(ApiRequest request) throws ApiError {
        long customerId = customer(request);
        List<ObjectNode> found = state.where("conversations", "customer_id", customerId);
        found.sort(Comparator.comparingLong(this::updated).reversed());
        ArrayNode list = State.JSON.createArrayNode();
        for (ObjectNode conversation : found) {
            list.add(conversation(request, conversation));
        }
        ObjectNode data = State.JSON.createObjectNode();
        data.set("collaborations", list);
        return data;
    }

    private Object comment(ApiRequest request) throws ApiError {
        ObjectNode conversation = find(request);
        ObjectNode row = State.JSON.createObjectNode();
        row.put("conversation_id", conversation.get("id").asLong());
        row.put("author_id", request.user().get("id").asLong());
        row.put("comment_text", request.require("comment_text"));
        row.put("comment_type", request.param("comment_type") == null ? "COMMENT" : request.param("comment_type"));
        // the app sends its comment type's "internal" or "external"; the API names them in capitals
        row.put("visibility", request.param("visibility") == null ? "INTERNAL" : request.param("visibility").toUpperCase(Locale.ROOT));
        row.put("created_epoch", System.currentTimeMillis() / 1000);
        return commentJson(state.insert("conversation_comments", row));
    }

    /** A conversation in the shape of ConversationApiResponse, for the signed-in user. */
    private ObjectNode conversation(ApiRequest request, ObjectNode conversation) throws ApiError {
        long userId = request.user().get("id").asLong();
        List<ObjectNode> comments = state.where("conversation_comments", "conversation_id", conversation.get("id").asLong());
        comments.sort(Comparator.comparingLong(c -> c.path("created_epoch").asLong()));
        Set<Long> participants = new LinkedHashSet<>();
        participants.add(conversation.path("author_id").asLong());
        ArrayNode commentsJson = State.JSON.createArrayNode();
        for (ObjectNode comment : comments) {
            participants.add(comment.path("author_id").asLong());
            commentsJson.add(commentJson(comment));
        }
        ObjectNode json = State.without(conversation, "author_id");
        json.set("author", user(conversation.path("author_id").asLong()));
        json.put("updated_epoch", updated(conversation));
        ArrayNode people = json.putArray("participants");
        participants.forEach(id -> people.add(user(id)));
        json.put("comment_count", comments.size());
        json.set("comments", commentsJson);
        json.put("is_user_participating", participants.contains(userId));
        json.put("read", !comments.isEmpty() && comments.get(comments.size() - 1).path("author_id").asLong() == userId);
        json.put("completed", conversation.path("completed").asBoolean());
        json.put("object_deleted", conversation.path("object_deleted").asBoolean());
        if (!json.has("sources")) {
            json.putArray("sources");
        }
        return json;
    }

    private long updated(ObjectNode conversation) {
        long updated = conversation.path("created_epoch").asLong();
        for (ObjectNode comment : state.where("conversation_comments", "conversation_id", conversation.get("id").asLong())) {
            updated = Math.max(updated, comment.path("created_epoch").asLong());
        }
        return updated;
    }

    private ObjectNode commentJson(ObjectNode comment) {
        ObjectNode json = State.without(comment, "author_id");
        json.set("author", user(comment.path("author_id").asLong()));
        json.putNull("parent_comment_id");
        json.put("archived", false);
        json.putArray("sub_comments");
        return json;
    }

    /** A user in the shape of SproutUserResponse. */
    private JsonNode user(long id) {
        ObjectNode user = state.find("users", id);
        ObjectNode json = State.JSON.createObjectNode().put("id", id);
        if (user != null) {
            for (String field : new String[] {"first_name", "last_name", "email", "image", "online"}) {
                json.set(field, user.get(field));
            }
        }
        return json;
    }
}
