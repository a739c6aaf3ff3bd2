/*
 * Part of the stand-in for the app maker's API (see ApiServer): the signed-in user's permissions
 * in each customer, GET /api/me/accounts/permissions/ (PermissionsService, read by
 * BulkPermissionsParserImpl): feature flags and per-profile rights, both keyed by customer id.
 */
package stubs.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

final class PermissionsApi {

    private PermissionsApi() {
    }

    static void register(Router router, State state) {
        router.get("/api/me/accounts/permissions/", request -> {
            long userId = request.user().get("id").asLong();
            ObjectNode data = State.JSON.createObjectNode();
            ObjectNode features = data.putObject("permissions");
            ObjectNode profiles = data.putObject("profile_permissions");
            for (ObjectNode row : state.where("permissions", "user_id", userId)) {
                String customerId = row.get("customer_id").asText();
                features.set(customerId, row.get("features"));
                profiles.set(customerId, row.get("profiles"));
            }
            return data;
        });
    }
}
