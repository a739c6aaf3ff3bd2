/*
 * Part of the stand-in for the app maker's API (see ApiServer): the reports a group can open,
 * GET /api/mobile/group/{group_id}/report_list/ (ReportsRepositoryImpl through ReportsService, read
 * by ReportMapperUseCaseImpl): each category id holds its reports by report id, each with its
 * phase and sort_order. A row of the "reports" table is listed when the group has a profile of its
 * network (if it names one) and the group feature it needs is on (if it names one).
 * POST /api/reportcenter/pdf/generate/ (ReportDetailRepositoryImpl: access_token, groupId, reportId,
 * reportData, the report's state as the app's ReportData writes it) computes the report for the
 * profiles it names (subjects.selectedIds, or the post performance report's profiles), within its
 * date range (dateRange, or the post performance report's datePicker days): per profile the messages received (inbox and reviews) of the message types and tags
 * asked for, and the posts sent of the post types asked for (each post type the message types it
 * stands for), each figure with its bar; the post
 * performance report lists the posts. The answer's url serves it as a one-page PDF (GET, no token:
 * the link is the key, as a signed link is).
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ReportsApi {

    private ReportsApi() {
    }

    static void register(Router router, State state, String url) {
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
        router.post("/api/reportcenter/pdf/generate/", request -> {
            ObjectNode user = request.user();
            ObjectNode group = state.find("groups", Long.parseLong(request.require("groupId")));
            if (group == null || state.roleIn(group, user.get("id").asLong()) == null) {
                throw ApiError.forbidden("Not a member of this group");
            }
            JsonNode reportData;
            try {
                reportData = State.JSON.readTree(request.require("reportData"));
            } catch (java.io.IOException e) {
                throw ApiError.badRequest("reportData is not JSON");
            }
            String title = reportData.path("pdf").path("fileNamePrefix").asText(request.require("reportId"));
            ObjectNode pdf = State.JSON.createObjectNode();
            pdf.put("key", state.randomToken());
            pdf.put("pdf", pdf(report(state, group, request.require("reportId"), title, reportData)));
            state.insert("report_pdfs", pdf);
            ObjectNode data = State.JSON.createObjectNode().put("success", true)
                    .put("url", url + "/api/reportcenter/pdf/" + pdf.get("key").asText() + "/report.pdf");
            data.putObject("meta").put("reportTitle", title).put("fileName", title + ".pdf");
            return data;
        });
        router.get("/api/reportcenter/pdf/{key}/report.pdf", request -> {
            for (ObjectNode pdf : state.rows("report_pdfs")) {
                if (pdf.path("key").asText().equals(request.pathValue("key"))) {
                    return new Router.Reply(200, pdf.get("pdf").asText().getBytes(StandardCharsets.ISO_8859_1), "application/pdf");
                }
            }
            throw ApiError.notFound("No such report");
        });
    }

    /** A line of the report: its text, and the length of its bar (-1: none). */
    private record Line(String text, int bar) {
    }

    private static List<Line> report(State state, ObjectNode group, String reportId, String title, JsonNode data) {
        JsonNode st = data.path("state");
        boolean posts = st.has("profiles");
        // the post performance report's days (datePicker, yyyy-MM-dd, UTC); its startTime and endTime are the moment it is asked
        long start = posts ? LocalDate.parse(st.path("datePicker").path("startDate").asText()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
                : st.path("dateRange").path("startDate").asLong();
        long end = posts ? LocalDate.parse(st.path("datePicker").path("endDate").asText()).plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() - 1
                : st.path("dateRange").path("endDate").asLong(Long.MAX_VALUE);
        DateTimeFormatter day = DateTimeFormatter.ofPattern("MMM d, yyyy").withZone(ZoneOffset.UTC);
        List<Line> lines = new ArrayList<>();
        lines.add(new Line(title, -1));
        lines.add(new Line(day.format(Instant.ofEpochMilli(start)) + " - " + day.format(Instant.ofEpochMilli(end)), -1));
        Set<String> chosen = new HashSet<>();
        if (posts) {
            st.path("profiles").fields().forEachRemaining(e -> {
                if (e.getValue().asBoolean()) chosen.add(e.getKey());
            });
        } else {
            st.path("subjects").path("selectedIds").forEach(ids -> ids.forEach(id -> chosen.add(id.asText())));
        }
        JsonNode tags = st.path("tags");
        JsonNode messageTypes = st.path("filters").path("selectedMessageTypes");
        JsonNode postTypes = st.path("postTypes");
        for (JsonNode id : group.path("profile_ids")) {
            ObjectNode profile = state.find("profiles", id.asLong());
            if (profile == null || !chosen.contains(profile.path("cp_id").asText())) {
                continue;
            }
            int received = 0;
            int sent = 0;
            List<String> sentTexts = new ArrayList<>();
            for (String table : new String[] {"inbox_messages", "engagement_messages"}) {
                for (ObjectNode message : state.where(table, "network_id", id.asLong())) {
                    long at = 1000 * message.path(table.equals("inbox_messages") ? "date" : "created_time").asLong();
                    String type = message.path("type").asText();
                    boolean isSent = message.path("sent").asBoolean(false);
                    if (at < start || at > end || !tagged(message, tags)
                            || !(isSent ? postTypeAllowed(postTypes, type) : allowed(messageTypes, type))) {
                        continue;
                    }
                    if (isSent) {
                        sent++;
                        sentTexts.add(message.path("text").asText());
                    } else {
                        received++;
                    }
                }
            }
            lines.add(new Line(profile.path("name").asText() + " (" + profile.path("type").asText() + ")", -1));
            if (posts) {
                sentTexts.forEach(text -> lines.add(new Line("  " + text, -1)));
            }
            lines.add(new Line("  Messages received: " + received, received));
            lines.add(new Line("  Posts sent: " + sent, sent));
        }
        return lines;
    }

    /** Whether a filter map (key: true when chosen) lets this type through; no map, or one that names it not, does. */
    private static boolean allowed(JsonNode filter, String type) {
        return !filter.isObject() || !filter.has(type) || filter.get(type).asBoolean();
    }

    /** The message types that each post type (ReportPostType's apiKey) of the post performance report stands for. */
    private static final Map<String, List<String>> POST_TYPES = Map.of(
            "post", List.of("tweet", "fb_post", "fb_event_post", "fb_group_post", "lic_update", "ig_media", "ig_post", "pinterest_pin", "yt_video", "gmb_post"),
            "quoteTweet", List.of("retweet"),
            "atReply", List.of("mention"),
            "adPost", List.of("fb_ad", "ig_ad"),
            "story", List.of("ig_story"),
            "save", List.of("pinterest_repin"));

    /** Whether a post types filter (the chosen post types, each true) lets this message type through; no filter, or a type that no post type stands for, passes. */
    private static boolean postTypeAllowed(JsonNode filter, String type) {
        if (!filter.isObject() || POST_TYPES.values().stream().noneMatch(types -> types.contains(type))) {
            return true;
        }
        List<String> chosen = new ArrayList<>();
        filter.fields().forEachRemaining(e -> {
            if (e.getValue().asBoolean()) chosen.add(e.getKey());
        });
        return chosen.stream().anyMatch(key -> POST_TYPES.getOrDefault(key, List.of()).contains(type));
    }

    /** Whether a message passes the tags filter (ReportData.Tags): no filter, all tags chosen, or a chosen tag (all of them with matchAllSelected), or none with noTagsApplied. */
    private static boolean tagged(ObjectNode message, JsonNode tags) {
        JsonNode selected = tags.path("selectedTags");
        List<String> chosen = new ArrayList<>();
        selected.fields().forEachRemaining(e -> {
            if (e.getValue().asBoolean()) chosen.add(e.getKey());
        });
        if (!selected.isObject() || chosen.size() == selected.size() && !tags.path("noTagsApplied").asBoolean()) {
            return true;
        }
        List<String> carried = new ArrayList<>();
        message.path("tags").forEach(tag -> carried.add(tag.isObject() ? tag.path("id").asText() : tag.asText()));
        if (carried.isEmpty()) {
            return tags.path("noTagsApplied").asBoolean();
        }
        return tags.path("matchAllSelected").asBoolean() ? carried.containsAll(chosen) : carried.stream().anyMatch(chosen::contains);
    }

    /** A one-page PDF (Helvetica) of the lines, each figure's bar drawn beside it. */
    private static String pdf(List<Line> lines) {
        StringBuilder content = new StringBuilder();
        int y = 800;
        for (Line line : lines) {
            content.append("BT /F1 11 Tf 40 ").append(y).append(" Td (")
                    .append(line.text().replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj ET\n");
            if (line.bar() >= 0) {
                content.append("0.35 0.63 0.31 rg 300 ").append(y - 2).append(' ').append(Math.min(250, 20 * line.bar())).append(" 10 re f\n");
            }
            y -= 18;
        }
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "endstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(offset -> out.append(String.format("%010d 00000 n \n", offset)));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString();
    }
}
