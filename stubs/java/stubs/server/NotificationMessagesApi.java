/*
 * Part of the stand-in for the app maker's API (see ApiServer): one inbox message as a notification
 * or an inbox-rule link names it, by its profile (network id) and guid (NotificationInboxMessageCommand,
 * read into InboxMessage: the inbox-rule deeplink and the notification center's message detail).
 * GET /api/mobile_notifications/networks/{network_id}/messages/{guid}/ answers the row of the
 * "inbox_messages" table, with its actions as the inbox gives them, for a member of its group, in
 * the whole envelope (the command takes actions and response codes as given).
 */
package stubs.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

final class NotificationMessagesApi {

    private NotificationMessagesApi() {
    }

    static void register(Router router, State state) {
        router.get("/api/mobile_notifications/networks/{network_id}/messages/{guid}/", request -> {
            long userId = request.user().get("id").asLong();
            for (ObjectNode message : state.where("inbox_messages", "network_id", request.pathId("network_id"))) {
                ObjectNode group = state.find("groups", message.path("group_id").asLong());
                if (message.path("guid").asText().equals(request.pathValue("guid")) && state.roleIn(group, userId) != null) {
                    return Router.envelope(InboxApi.withActions(State.without(message, "group_id", "age_seconds"), group));
                }
            }
            throw ApiError.notFound("No such message");
        });
    }
}
