/*
 * Part of the stand-in for the app maker's API (see ApiServer): first-use tours, which the main
 * screen reads before it starts (GDPRRepository: ToursCommand, TourUpdateCommand).
 * GET /api/first_use/get_tours/{customer_id}/{group_id}/mobile/{section}/ answers, in a group of
 * the user's with that customer (0 for a personal group), the tours of the "tours" table shown in
 * that section that the user has not completed for the customer ("first_use_tours"); POST
 * /api/first_use/tour_completed/{customer_id}/{tour_id}/ records one as completed by the user for
 * the customer.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class ToursApi {

    private ToursApi() {
    }

    static void register(Router router, State state) {
        router.get("/api/first_use/get_tours/{customer_id}/{group_id}/mobile/{section}/", request -> {
            long userId = request.user().get("id").asLong();
            ObjectNode group = GroupsApi.memberGroup(state, request);
            long customerId = group.path("customer_id").asLong(0);
            if (request.pathId("customer_id") != customerId) {
                throw ApiError.badRequest("The group is not the customer's");
            }
            ObjectNode data = State.JSON.createObjectNode();
            ArrayNode tours = data.putArray("first_use_tours");
            for (ObjectNode tour : state.rows("tours")) {
                if (shownIn(tour, request.pathValue("section")) && !completed(state, userId, customerId, tour.path("id").asText())) {
                    tours.add(State.without(tour, "sections"));
                }
            }
            return data;
        });
        router.post("/api/first_use/tour_completed/{customer_id}/{tour_id}/", request -> {
            long userId = request.user().get("id").asLong();
            long customerId = request.pathId("customer_id");
            if (customerId != 0) {
                GroupsApi.memberCustomer(state, request);
            }
            String tourId = request.pathValue("tour_id");
            if (state.rows("tours").stream().noneMatch(tour -> tour.path("id").asText().equals(tourId))) {
                throw ApiError.notFound("No such tour");
            }
            if (!completed(state, userId, customerId, tourId)) {
                ObjectNode row = State.JSON.createObjectNode();
                row.put("id", state.nextId("completed_tours"));
                row.put("user_id", userId);
                row.put("customer_id", customerId);
                row.put("tour_id", tourId);
                state.insert("completed_tours", row);
            }
            return State.JSON.createObjectNode();
        });
    }

    private static boolean shownIn(ObjectNode tour, String section) {
        for (JsonNode shown : tour.path("sections")) {
            if (shown.asText().equals(section)) {
                return true;
            }
        }
        return false;
    }

    private static boolean completed(State state, long userId, long customerId, String tourId) {
        for (ObjectNode row : state.where("completed_tours", "user_id", userId)) {
            if (row.path("customer_id").asLong() == customerId && row.path("tour_id").asText().equals(tourId)) {
                return true;
            }
        }
        return false;
    }
}
