/*
 * Part of the stand-in for the app maker's API (see ApiServer): one message that a brand keyword
 * found, as the notification center and push notifications fetch it (BrandKeywordDetailCommand,
 * read into an InboxMessage). GET /api/mobile_notifications/keywords/{keyword_id}/messages/{guid}/
 * answers the "inbox_messages" row with that guid whose network_id is the keyword's id (a brand
 * keyword message: network "business_mention"), in a group of the user, with its actions.
 */
package stubs.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

final class BrandKeywordMessagesApi {

    private BrandKeywordMessagesApi() {
    }

    static void register(Router router, State state) {
        router.get("/api/mobile_notifications/keywords/{keyword_id}/messages/{guid}/", request -> {
            long userId = request.user().get("id").asLong();
            ObjectNode keyword = state.find("keywords", request.pathId("keyword_id"));
            ObjectNode group = keyword == null ? null : state.find("groups", keyword.path("group_id").asLong());
            if (group == null || state.roleIn(group, userId) == null) {
                throw ApiError.notFound("No such keyword");
            }
            for (ObjectNode message : state.where("inbox_messages", "network_id", keyword.get("id").asLong())) {
                if (message.path("guid").asText().equals(request.pathValue("guid"))) {
                    return InboxApi.withActions(State.without(message, "group_id", "age_seconds"), group);
                }
            }
            throw ApiError.notFound("No such message");
        });
    }
}
