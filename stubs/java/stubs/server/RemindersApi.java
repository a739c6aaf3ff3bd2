/*
 * Part of the stand-in for the app maker's API (see ApiServer): publishing reminders (posts that
 * a person shares by hand from the phone), from the "reminders" table (ReminderService).
 * POST /api/customers/{customer_id}/publishing/reminders/filter/ takes ReminderConfigDTO as JSON
 * (under a form content type): the customer's reminders of the profiles (cp_ids), post types,
 * recipients and statuses asked for, without completed ones when exclude_completed, sorted by
 * created_at (sort), limit at a time after cursor (the created_at of the last one given); paging
 * gives the next cursor. GET .../reminders/{reminder_id}/ answers one; its update action (PUT,
 * status completed, uncompleted or shared_to_network) changes it, its delete action removes it.
 * A picture of a reminder's content has its address in the S3 bucket stand-in (expiring_url) from its key.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class RemindersApi {

    private RemindersApi() {
    }

    static void register(Router router, State state, S3Bucket bucket) {
        // a seed reminder's pictures are kept in the bucket under their keys
        for (ObjectNode reminder : state.rows("reminders")) {
            for (JsonNode image : reminder.path("content").path("media_attachments").path("images")) {
                ((ObjectNode) image).put("expiring_url", bucket.url(image.path("key").asText()));
            }
        }
        router.post("/api/customers/{customer_id}/publishing/reminders/filter/", request -> {
            long customerId = GroupsApi.memberCustomer(state, request).get("id").asLong();
            JsonNode config = request.json() == null ? State.JSON.createObjectNode() : request.json();
            boolean ascending = "asc".equals(config.path("sort").asText());
            long cursor = config.path("cursor").asLong(ascending ? Long.MIN_VALUE : Long.MAX_VALUE);
            List<ObjectNode> found = new ArrayList<>();
            for (ObjectNode reminder : state.where("reminders", "customer_id", customerId)) {
                long created = reminder.path("created_at").asLong();
                if (matches(config.path("cp_ids"), reminder.path("cp_id"))
                        && matches(config.path("post_types"), reminder.path("reminder_post_type"))
                        && matches(config.path("recipient_ids"), reminder.path("recipient_id"))
                        && matches(config.path("statuses"), reminder.path("reminder_status"))
                        && !(config.path("exclude_completed").asBoolean(false) && reminder.hasNonNull("completed_at"))
                        && (ascending ? created > cursor : created < cursor)) {
                    found.add(reminder);
                }
            }
            Comparator<ObjectNode> byCreated = Comparator.comparingLong(reminder -> reminder.path("created_at").asLong());
            found.sort(ascending ? byCreated : byCreated.reversed());
            List<ObjectNode> page = found.subList(0, Math.min(found.size(), config.path("limit").asInt(20)));
            ObjectNode data = State.JSON.createObjectNode();
            var reminders = data.putArray("reminders");
            page.forEach(reminder -> reminders.add(reminderJson(state, reminder)));
            ObjectNode paging = data.putObject("paging");
            paging.put("results", page.size());
            if (page.isEmpty()) {
                paging.set("cursor", config.get("cursor"));
            } else {
                paging.set("cursor", page.get(page.size() - 1).get("created_at"));
            }
            return data;
        });
        String one = "/api/customers/{customer_id}/publishing/reminders/{reminder_id}/";
        router.get(one, request -> reminderJson(state, reminder(state, request)));
        router.put(one, request -> {
            ObjectNode reminder = reminder(state, request);
            String status = request.param("status");
            if ("completed".equals(status)) {
                reminder.put("completed_at", System.currentTimeMillis() / 1000);
            } else if ("uncompleted".equals(status)) {
                reminder.putNull("completed_at");
            } else if (status != null) {
                reminder.put("reminder_status", status);
            }
            return reminderJson(state, reminder);
        });
        router.delete(one, request -> {
            ObjectNode reminder = reminder(state, request);
            var table = state.table("reminders");
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == reminder) {
                    table.remove(i);
                    break;
                }
            }
            ObjectNode data = State.JSON.createObjectNode();
            data.put("status", "deleted");
            return data;
        });
    }

    /** An empty or missing filter list lets every value through. */
    private static boolean matches(JsonNode wanted, JsonNode value) {
        if (!wanted.isArray() || wanted.isEmpty()) {
            return true;
        }
        for (JsonNode item : wanted) {
            if (item.asText().equals(value.asText())) {
                return true;
            }
        }
        return false;
    }

    private static ObjectNode reminder(State state, ApiRequest request) throws ApiError {
        long customerId = GroupsApi.memberCustomer(state, request).get("id").asLong();
        ObjectNode reminder = state.find("reminders", request.pathId("reminder_id"));
        if (reminder == null || reminder.path("customer_id").asLong() != customerId) {
            throw ApiError.notFound("No such reminder");
        }
        return reminder;
    }

    /** A reminder in the shape of ReminderApiResponse: its recipient whole, its own actions. */
    private static ObjectNode reminderJson(State state, ObjectNode reminder) {
        ObjectNode json = State.without(reminder, "recipient_id");
        ObjectNode recipient = state.find("users", reminder.path("recipient_id").asLong());
        json.set("recipient", recipient == null ? null : State.without(AuthApi.publicUser(recipient), "group_last_used_id"));
        String url = "/api/customers/" + reminder.path("customer_id").asLong() + "/publishing/reminders/"
                + reminder.get("id").asLong() + "/";
        ObjectNode actions = json.putObject("actions");
        actions.putObject("update").put("method", "PUT").put("url", url);
        actions.putObject("delete").put("method", "DELETE").put("url", url);
        return json;
    }
}
