/*
 * Part of the stand-in for the app maker's API (see ApiServer): the reports a group can open,
 * GET /api/mobile/group/{group_id}/report_list/ (ReportsRepositoryImpl through ReportsService, read
 * by ReportMapperUseCaseImpl): each category id holds its reports by report id, each with its
 * phase and sort_order. A row of the "reports" table is listed when the group has a profile of its
 * network (if it names one) and the group feature it needs is on (if it names one).
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashSet;
import java.util.Set;

final class ReportsApi {

    private ReportsApi() {
    }

    static void register(Router router, State state) {
        router.get("/api/mobile/group/{group_id}/report_list/", request -> {
            ObjectNode group = GroupsApi.memberGroup(state, request);
            Set<String> networks = new HashSet<>();
            for (JsonNode id : group.path("profile_ids")) {
                ObjectNode profile = state.find("profiles", id.asLong());
                if (profile != null) {
                    networks.add(profile.path("type").asText());
                }
            }
            ObjectNode data = State.JSON.createObjectNode();
            for (ObjectNode report : state.rows("reports")) {
                String network = report.path("network").asText(null);
                String feature = report.path("feature").asText(null);
                if ((network == null || networks.contains(network))
                        && (feature == null || group.path("features").path(feature).asBoolean(false))) {
                    String category = report.path("category").asText();
                    ObjectNode reports = data.has(category) ? (ObjectNode) data.get(category) : data.putObject(category);
                    ObjectNode entry = reports.putObject(report.path("report_id").asText());
                    entry.set("phase", report.get("phase"));
                    entry.set("sort_order", report.get("sort_order"));
                }
            }
            return data;
        });
    }
}
