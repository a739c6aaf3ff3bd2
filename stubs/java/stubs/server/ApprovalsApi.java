/*
 * Part of the stand-in for the app maker's API (see ApiServer): message approval. A post that waits
 * in a workflow has msg_type "approval", its workflow (approval_workflow_id, a row of
 * "approval_workflows"), apr_work_state (workflow while it waits, rejected or approved once decided),
 * apr_step_num (its current step, from 1) and apr_step_approved_ids (who approved that step); its
 * delivery.type (scheduled or queued) and is_draft tell what it becomes once approved.
 * The list (ApprovalService, read by ApprovalApiResponseDeserializer):
 * POST /api/customers/{customer_id}/approvalworkflows/messages/ gives the customer's posts in the
 * states apr_work_states, in the group apr_work_scope (the whole customer when customer_scoped), of
 * the workflows (apr_work_ids), authors (author_ids) and types once approved (msg_types: queued,
 * draft, scheduled) asked for, and, when action_types (or the flags can_approve, commented_on,
 * mentioned_in) are sent, those the user can approve now, commented on or is mentioned in (all of them
 * with intersection); by last update in order_dir, limit from offset, with "actions.next" (params as
 * JSON text) while more remain. Each post carries its workflow under "approval" and, for a user who
 * approves its current step, its approve and reject links.
 * POST /api/approvalworkflows/messages/{key}/approve/ or reject/ (ActionCommand from the approval
 * details and the push's quick actions; reject_reason) is refused (401, code 20300) to a user who is
 * no approver of the post's current step. An approval completes the step once one approver (or, when
 * the step requires all, every approver) approved it; the last step's completion makes the post what
 * it was sent as (scheduled, queued or a draft). A rejection ends the workflow: the post stays with
 * its author, in the rejected state. Each adds its event (approved, approved_step, approved_fully,
 * rejected with the reason) to the post's activity, which the post's details show.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ApprovalsApi {

    private static final List<String> ACTION_TYPES = List.of("can_approve", "commented_on", "mentioned_in");

    private final State state;

    private ApprovalsApi(State state) {
        this.state = state;
    }

    static void register(Router router, State state) {
        ApprovalsApi api = new ApprovalsApi(state);
        router.post("/api/customers/{customer_id}/approvalworkflows/messages/", api::list);
        router.post("/api/approvalworkflows/messages/{key}/approve/", request -> api.decide(request, true));
        router.post("/api/approvalworkflows/messages/{key}/reject/", request -> api.decide(request, false));
    }

    /** A post sent to a workflow starts waiting at the workflow's first step. */
    static void submit(ObjectNode post) {
        post.put("apr_work_state", "workflow");
        post.put("apr_step_num", 1);
        post.putArray("apr_step_approved_ids");
    }

    /** The type a waiting post takes once approved. */
    private static String typeOnceApproved(ObjectNode post) {
        if (post.path("is_draft").asBoolean(false)) {
            return "draft";
        }
        return "queued".equals(post.path("delivery").path("type").asText()) ? "queued" : "scheduled";
    }

    private Object list(ApiRequest request) throws ApiError {
        long customerId = GroupsApi.memberCustomer(state, request).get("id").asLong();
        long userId = request.user().get("id").asLong();
        boolean customerScoped = Boolean.parseBoolean(request.param("customer_scoped"));
        long scope = parseLong(request.param("apr_work_scope"), -1);
        List<String> states = values(request.params("apr_work_states"));
        List<Long> workflows = ids(request.params("apr_work_ids"));
        List<Long> authors = ids(request.params("author_ids"));
        List<String> types = values(request.params("msg_types"));
        List<String> activities = values(request.params("action_types"));
        for (String flag : ACTION_TYPES) {
            if (Boolean.parseBoolean(request.param(flag)) && !activities.contains(flag)) {
                activities.add(flag);
            }
        }
        boolean allActivities = Boolean.parseBoolean(request.param("intersection"));
        List<ObjectNode> posts = new ArrayList<>();
        for (ObjectNode post : state.where("pub_posts", "customer_id", customerId)) {
            if (isDeleted(post) || !"approval".equals(post.path("msg_type").asText())
                    || !(states.isEmpty() ? List.of("workflow") : states).contains(post.path("apr_work_state").asText("workflow"))
                    || (!customerScoped && post.path("group_id").asLong() != scope)
                    || (!workflows.isEmpty() && !workflows.contains(post.path("approval_workflow_id").asLong()))
                    || (!authors.isEmpty() && !authors.contains(post.path("creator_id").asLong()))
                    || (!types.isEmpty() && !types.contains(typeOnceApproved(post)))) {
                continue;
            }
            int matched = 0;
            for (String activity : activities) {
                if (activity.equals("can_approve") ? canApprove(state, post, userId)
                        : activity.equals("commented_on") ? names(post, "commenter_user_ids", userId)
                        : activity.equals("mentioned_in") && names(post, "mentioned_user_ids", userId)) {
                    matched++;
                }
            }
            if (!activities.isEmpty() && (allActivities ? matched < activities.size() : matched == 0)) {
                continue;
            }
            posts.add(post);
        }
        Comparator<ObjectNode> order = Comparator.comparingLong(post -> post.path("last_updated_epoch").asLong());
        posts.sort("asc".equals(request.param("order_dir")) ? order : order.reversed());
        int offset = (int) Math.max(0, parseLong(request.param("offset"), 0));
        int limit = (int) Math.max(1, parseLong(request.param("limit"), 30));
        ObjectNode body = State.JSON.createObjectNode();
        ArrayNode page = body.putArray("data");
        for (ObjectNode post : posts.subList(Math.min(offset, posts.size()), Math.min(posts.size(), offset + limit))) {
            ObjectNode shown = page.addObject().setAll(post);
            ObjectNode actions = post.get("actions") instanceof ObjectNode own ? own.deepCopy() : State.JSON.createObjectNode();
            describe(state, post, shown, actions, userId);
            if (actions.size() > 0) {
                shown.set("actions", actions);
            } else {
                shown.remove("actions");
            }
        }
        if (offset + limit < posts.size()) {
            ObjectNode params = State.JSON.createObjectNode();
            for (String name : List.of("access_token", "order_dir", "apr_work_scope", "intersection", "limit",
                    "apr_work_states", "order_by", "customer_scoped", "msg_format")) {
                params.put(name, String.valueOf(request.param(name)));
            }
            params.put("offset", String.valueOf(offset + limit));
            for (String name : List.of("apr_work_ids", "action_types", "msg_types", "author_ids")) {
                ArrayNode values = params.putArray(name);
                request.params(name).forEach(values::add);
            }
            ObjectNode next = body.putObject("actions").putObject("next");
            next.put("url", "/api/customers/" + customerId + "/approvalworkflows/messages/");
            next.put("params", params.toString());
        }
        return Router.Reply.json(200, body);
    }

    /**
     * Puts a post's workflow into the answer that shows it: under "approval" for the list, at the
     * root for the post's details (details), and its approve and reject links into actions while the
     * user approves its current step.
     */
    static void describe(State state, ObjectNode post, ObjectNode shown, ObjectNode actions, long userId) {
        ObjectNode workflow = state.find("approval_workflows", post.path("approval_workflow_id").asLong(-1));
        if (!"approval".equals(post.path("msg_type").asText()) && !post.has("apr_work_state") || workflow == null) {
            return;
        }
        JsonNode steps = workflow.path("steps");
        int number = Math.max(1, Math.min(steps.size(), post.path("apr_step_num").asInt(1)));
        JsonNode step = steps.path(number - 1);
        ObjectNode object = State.JSON.createObjectNode();
        object.set("apr_work_id", workflow.get("id"));
        object.set("workflow_name", workflow.get("name"));
        object.put("workflow_scope", workflow.path("scope").asLong());
        object.put("steps_in_workflow", steps.size());
        boolean all = step.path("requires_all_approvers").asBoolean(false);
        object.put("num_required_approvers", all ? step.path("approvers").size() : 1);
        object.put("object_id", post.path("pub_msg_key").asLong());
        object.put("subject_id", post.path("pub_msg_key").asLong());
        ArrayNode approvedIds = object.putArray("approver_ids");
        post.path("apr_step_approved_ids").forEach(approvedIds::add);
        object.put("skip_enabled", false);
        object.put("step_name", step.path("name").asText());
        object.put("step_num", number);
        ObjectNode current = object.putObject("current_step");
        current.put("step_name", step.path("name").asText());
        current.put("step_num", number);
        current.put("requires_all_approvers", all);
        ArrayNode stepApprovers = current.putArray("step_approvers");
        step.path("approvers").forEach(stepApprovers::add);
        ArrayNode approvers = object.putArray("current_step_approvers");
        for (JsonNode id : post.path("apr_step_approved_ids")) {
            ObjectNode approver = state.find("users", id.asLong());
            if (approver != null) {
                approvers.add(sproutUser(approver));
            }
        }
        String workState = post.path("apr_work_state").asText("workflow");
        shown.put("apr_work_state", workState);
        shown.set("approval_object", object);
        ObjectNode approval = shown.putObject("approval");
        approval.set("approval_object", object);
        approval.set("apr_work_id", workflow.get("id"));
        approval.set("apr_work_name", workflow.get("name"));
        approval.put("apr_work_state", workState);
        if (canApprove(state, post, userId)) {
            String link = "/api/approvalworkflows/messages/" + post.path("pub_msg_key").asLong() + "/";
            actions.putObject("approve").put("url", link + "approve/").put("method", "POST");
            actions.putObject("reject").put("url", link + "reject/").put("method", "POST");
        }
    }

    /** Whether the user approves the waiting post's current step and hasn't yet. */
    private static boolean canApprove(State state, ObjectNode post, long userId) {
        JsonNode step = currentStep(state, post);
        return "approval".equals(post.path("msg_type").asText())
                && "workflow".equals(post.path("apr_work_state").asText("workflow"))
                && step != null && names(step, "approvers", userId) && !names(post, "apr_step_approved_ids", userId);
    }

    private static JsonNode currentStep(State state, ObjectNode post) {
        ObjectNode workflow = state.find("approval_workflows", post.path("approval_workflow_id").asLong(-1));
        if (workflow == null) {
            return null;
        }
        JsonNode step = workflow.path("steps").path(post.path("apr_step_num").asInt(1) - 1);
        return step.isMissingNode() ? null : step;
    }

    private Object decide(ApiRequest request, boolean approve) throws ApiError {
        ObjectNode user = request.user();
        long userId = user.get("id").asLong();
        long key = request.pathId("key");
        for (ObjectNode post : state.where("pub_posts", "pub_msg_key", key)) {
            if (isDeleted(post) || !"approval".equals(post.path("msg_type").asText())
                    || !"workflow".equals(post.path("apr_work_state").asText("workflow"))) {
                continue;
            }
            boolean member = false;
            for (ObjectNode group : state.where("groups", "customer_id", post.path("customer_id").asLong())) {
                member |= state.roleIn(group, userId) != null;
            }
            if (!member) {
                throw ApiError.forbidden("Not a member of this customer");
            }
            JsonNode step = currentStep(state, post);
            if (!canApprove(state, post, userId)) {
                throw new ApiError(401, "unauthorized", "You can't approve or reject this message").with("code", 20300);
            }
            ObjectNode event = State.JSON.createObjectNode();
            event.put("step_name", step.path("name").asText());
            event.put("epoch", System.currentTimeMillis() / 1000);
            event.set("user", sproutUser(user));
            if (approve) {
                ArrayNode approved = post.get("apr_step_approved_ids") instanceof ArrayNode list
                        ? list : post.putArray("apr_step_approved_ids");
                approved.add(userId);
                boolean done = !step.path("requires_all_approvers").asBoolean(false)
                        || approved.size() >= step.path("approvers").size();
                ObjectNode workflow = state.find("approval_workflows", post.path("approval_workflow_id").asLong());
                boolean last = post.path("apr_step_num").asInt(1) >= workflow.path("steps").size();
                event.put("activity_type", !done ? "approved" : last ? "approved_fully" : "approved_step");
                if (done && last) {
                    post.put("msg_type", typeOnceApproved(post));
                    post.put("apr_work_state", "approved");
                } else if (done) {
                    post.put("apr_step_num", post.path("apr_step_num").asInt(1) + 1);
                    post.putArray("apr_step_approved_ids");
                }
            } else {
                post.put("apr_work_state", "rejected");
                event.put("activity_type", "rejected");
                event.put("text", request.param("reject_reason"));
            }
            event.put("visibility", "INTERNAL");
            ArrayNode activity = post.get("activity") instanceof ArrayNode list ? list : post.putArray("activity");
            activity.insert(0, event);
            post.put("last_updated_epoch", System.currentTimeMillis() / 1000);
            return post;
        }
        throw ApiError.notFound("No message awaiting approval with this key");
    }

    /** A team member as SproutUser reads one. */
    private static ObjectNode sproutUser(ObjectNode user) {
        ObjectNode json = State.JSON.createObjectNode();
        json.put("id", user.get("id").asLong());
        for (String field : List.of("first_name", "last_name", "email", "image", "online")) {
            json.set(field, user.get(field));
        }
        json.put("user_type", user.path("user_type").asText("INTERNAL"));
        return json;
    }

    private static boolean isDeleted(ObjectNode post) {
        return post.path("deletion_status").path("is_deleted").asBoolean(false);
    }

    private static boolean names(JsonNode row, String field, long id) {
        for (JsonNode value : row.path(field)) {
            if (value.asLong() == id) {
                return true;
            }
        }
        return false;
    }

    /** The values of a repeated or comma-separated parameter. */
    private static List<String> values(List<String> params) {
        List<String> values = new ArrayList<>();
        for (String param : params) {
            for (String part : param.split(",")) {
                if (!part.isBlank()) {
                    values.add(part.trim());
                }
            }
        }
        return values;
    }

    private static List<Long> ids(List<String> params) throws ApiError {
        List<Long> ids = new ArrayList<>();
        for (String value : values(params)) {
            try {
                ids.add(Long.parseLong(value));
            } catch (NumberFormatException e) {
                throw ApiError.badRequest("Not an id: " + value);
            }
        }
        return ids;
    }

    static long parseLong(String value, long fallback) {
        try {
            return value == null || value.isBlank() ? fallback : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
