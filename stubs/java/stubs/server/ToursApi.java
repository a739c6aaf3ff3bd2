/*
 * Part of the stand-in for the app maker's API (see ApiServer): first-use tours, which the main
 * screen reads before it starts (GDPRRepository: ToursCommand, TourUpdateCommand).
 * GET /api/first_use/get_tours/{customer_id}/{group_id}/mobile/{section}/ answers the tours of the
 * "tours" table that the signed-in user has not completed ("first_use_tours"); POST
 * /api/first_use/tour_completed/{customer_id}/{tour_id}/ records one as completed for the user.
 */
package stubs.server;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class ToursApi {

    private ToursApi() {
    }

    static void register(Router router, State state) {
        router.get("/api/first_use/get_tours/{customer_id}/{group_id}/mobile/{section}/", request -> {
            long userId = request.user().get("id").asLong();
            ObjectNode data = State.JSON.createObjectNode();
            ArrayNode tours = data.putArray("first_use_tours");
            for (ObjectNode tour : state.rows("tours")) {
                if (!completed(state, userId, tour.path("id").asText())) {
                    tours.add(tour);
                }
            }
            return data;
        });
        router.post("/api/first_use/tour_completed/{customer_id}/{tour_id}/", request -> {
            long userId = request.user().get("id").asLong();
            String tourId = request.pathValue("tour_id");
            if (!completed(state, userId, tourId)) {
                ObjectNode row = State.JSON.createObjectNode();
                row.put("id", state.nextId("completed_tours"));
                row.put("user_id", userId);
                row.put("tour_id", tourId);
                state.insert("completed_tours", row);
            }
            return State.JSON.createObjectNode();
        });
    }

    private static boolean completed(State state, long userId, String tourId) {
        for (ObjectNode row : state.where("completed_tours", "user_id", userId)) {
            if (row.path("tour_id").asText().equals(tourId)) {
                return true;
            }
        }
        return false;
    }
}
