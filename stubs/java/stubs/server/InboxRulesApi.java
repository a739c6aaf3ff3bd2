/*
 * Part of the stand-in for the app maker's API (see ApiServer): a customer's inbox rules, from the
 * "inbox_rules" table (SettingsRepositoryImpl's InboxRulesCommand, read into InboxRule; the rules
 * with a "mobile_alert" action are the ones notification preferences offers alerts for).
 * GET /api/customers/{customer_id}/auto_actions/ answers the customer's rules for a user in one of
 * its groups, in the whole envelope (the command takes actions and response codes as given).
 */
package stubs.server;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class InboxRulesApi {

    private InboxRulesApi() {
    }

    static void register(Router router, State state) {
        router.get("/api/customers/{customer_id}/auto_actions/", request -> {
            long customerId = GroupsApi.memberCustomer(state, request).get("id").asLong();
            ArrayNode rules = State.JSON.createArrayNode();
            for (ObjectNode rule : state.where("inbox_rules", "customer_id", customerId)) {
                rules.add(State.without(rule, "customer_id"));
            }
            return Router.envelope(rules);
        });
    }
}
