/*
 * Part of the stand-in for the app maker's API (see ApiServer): a group's inbox, the first section
 * of the main screen (InboxCommand, read into InboxResult's InboxMessage list).
 * POST /api/groups/{group_id}/messages/new/ answers the group's rows of the "inbox_messages" table
 * for a member of the group: those of the profiles asked for (nwk) and the message types asked for
 * (msg_type), completed ones only when asked (completed), within before/since (epoch seconds),
 * newest first unless inbox_sort asks for the oldest, at most limit of them. A seed row's date is
 * given as its age when the server starts (age_seconds). Each message carries the actions that its
 * state allows (InboxMessageActions): reply, view_conversation, tag and untag, complete or
 * uncomplete, like or unlike, and repost on Twitter, each naming its URL in the form of the app's
 * ActionBuilders (MessageActionsApi answers them).
 */
package stubs.server;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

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
        router.post("/api/groups/{group_id}/messages/new/", request -> {
            long userId = request.user().get("id").asLong();
            ObjectNode group = state.find("groups", request.pathId("group_id"));
            if (group == null || state.roleIn(group, userId) == null) {
                throw new ApiError(403, "forbidden", "Not a member of this group");
            }
            List<String> profiles = request.params("nwk");
            List<String> types = request.params("msg_type");
            boolean completed = Boolean.parseBoolean(request.param("completed"));
            boolean uncompleted = !"false".equals(request.param("uncompleted"));
            long before = parseLong(request.param("before"), Long.MAX_VALUE);
            long since = parseLong(request.param("since"), Long.MIN_VALUE);
            int limit = (int) parseLong(request.param("limit"), 20);

            List<ObjectNode> found = new ArrayList<>();
            for (ObjectNode message : state.where("inbox_messages", "group_id", group.get("id").asLong())) {
                boolean done = message.path("status").asInt(0) != 0;
                long date = message.path("date").asLong();
                if ((profiles.isEmpty() || profiles.contains(message.path("network_id").asText()))
                        && (types.isEmpty() || types.contains(message.path("type").asText()))
                        && (done ? completed : uncompleted)
                        && date < before && date > since) {
                    found.add(message);
                }
            }
            Comparator<ObjectNode> byDate = Comparator.comparingLong(message -> message.path("date").asLong());
            String sort = String.valueOf(request.param("inbox_sort")).toLowerCase();
            found.sort(sort.contains("old") ? byDate : byDate.reversed());

            ArrayNode data = State.JSON.createArrayNode();
            found.stream().limit(limit).forEach(message -> data.add(withActions(State.without(message, "group_id", "age_seconds"), group)));
            return data;
        });
    }

    static ObjectNode withActions(ObjectNode message, ObjectNode group) {
        List<String> names = new ArrayList<>(List.of("reply", "view_conversation", "tag", "untag"));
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
            actions.putObject(name).put("url", "/api/groups/" + group.get("id").asLong() + "/network/"
                    + message.path("network_id").asText() + "/message/" + message.path("guid").asText() + "/" + name + "/");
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
