/*
 * Part of the stand-in for the app maker's API (see ApiServer): a customer's settings, one at a
 * time, GET and POST /api/customers/{customer_id}/customer_setting/?setting=<name>. The app reads and
 * changes the global publishing pause this way (GlobalPauseService, GlobalPauseCommand): the read
 * answers the value as text under the setting's name, the change takes "value" and answers status
 * "success". Settings are kept in the customer row's "settings"; one never set reads "false". The
 * groups call (GroupsApi) answers the pause as each of the customer's groups' pub_global_paused.
 */
package stubs.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

final class CustomerSettingsApi {

    private final State state;

    private CustomerSettingsApi(State state) {
        this.state = state;
    }

    static void register(Router router, State state) {
        CustomerSettingsApi api = new CustomerSettingsApi(state);
        router.get("/api/customers/{customer_id}/customer_setting/", api::read);
        router.post("/api/customers/{customer_id}/customer_setting/", api::write);
    }

    private Object read(ApiRequest request) throws ApiError {
        String name = request.require("setting");
        ObjectNode data = State.JSON.createObjectNode();
        data.put(name, settings(request).path(name).asText("false"));
        return data;
    }

    private Object write(ApiRequest request) throws ApiError {
        String name = request.require("setting");
        settings(request).put(name, request.require("value"));
        ObjectNode data = State.JSON.createObjectNode();
        data.put("status", "success");
        return data;
    }

    /** The settings of the customer in the path, if the user is in one of its groups. */
    private ObjectNode settings(ApiRequest request) throws ApiError {
        long userId = request.user().get("id").asLong();
        ObjectNode customer = state.find("customers", request.pathId("customer_id"));
        if (customer == null) {
            throw ApiError.notFound("No such customer");
        }
        boolean member = false;
        for (ObjectNode group : state.where("groups", "customer_id", customer.get("id").asLong())) {
            member |= state.roleIn(group, userId) != null;
        }
        if (!member) {
            throw ApiError.forbidden("Not a member of this customer");
        }
        return customer.has("settings") ? (ObjectNode) customer.get("settings") : customer.putObject("settings");
    }
}
