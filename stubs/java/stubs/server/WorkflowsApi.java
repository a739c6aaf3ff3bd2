/*
 * Part of the stand-in for the app maker's API (see ApiServer): a customer's message-approval
 * workflows, POST /api/customers/{customer_id}/gatekeeper/workflows/selectlist/ (WorkflowRepository's
 * WorkflowListCommand, read into WorkflowApiResponse). The call sends select_list, a JSON text with
 * workflow_type and workflow_scope (a group id); the answer, data.workflows.msg_approval_workflows,
 * holds the customer's rows of the "approval_workflows" table of that type whose scope is that group,
 * each in the shape the app reads, disabled ones too (the app leaves them out itself).
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;

final class WorkflowsApi {

    private WorkflowsApi() {
    }

    static void register(Router router, State state) {
        router.post("/api/customers/{customer_id}/gatekeeper/workflows/selectlist/", request -> {
            long customerId = GroupsApi.memberCustomer(state, request).get("id").asLong();
            JsonNode selectList;
            try {
                selectList = State.JSON.readTree(request.require("select_list"));
            } catch (IOException e) {
                throw ApiError.badRequest("select_list is not JSON");
            }
            String type = selectList.path("workflow_type").asText();
            String scope = selectList.path("workflow_scope").asText();
            ObjectNode data = State.JSON.createObjectNode();
            ArrayNode workflows = data.putObject("workflows").putArray("msg_approval_workflows");
            for (ObjectNode row : state.where("approval_workflows", "customer_id", customerId)) {
                if (row.path("type").asText().equals(type) && row.path("scope").asText().equals(scope)) {
                    workflows.add(workflowJson(row));
                }
            }
            return data;
        });
    }

    private static ObjectNode workflowJson(ObjectNode row) {
        ObjectNode json = State.JSON.createObjectNode();
        json.set("apr_work_id", row.get("id"));
        json.set("workflow_name", row.get("name"));
        json.set("workflow_type", row.get("type"));
        json.set("created_epoch", row.get("created_epoch"));
        json.put("number_of_steps", row.path("steps").size());
        json.put("workflow_scope", row.path("scope").asLong());
        json.putObject("workflow_settings").put("disabled", row.path("disabled").asBoolean(false));
        ArrayNode steps = json.putArray("workflow_steps");
        int number = 1;
        for (JsonNode step : row.path("steps")) {
            ObjectNode s = steps.addObject();
            s.set("step_id", step.get("id"));
            s.set("step_name", step.get("name"));
            s.put("step_num", number++);
            s.put("requires_all_approvers", step.path("requires_all_approvers").asBoolean(false));
            s.set("step_approvers", step.path("approvers"));
        }
        return json;
    }
}
