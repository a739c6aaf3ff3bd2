/*
 * Part of the stand-in for the app maker's API (see ApiServer): compose's link and timing tools.
 * - GET /api/compose/customer/{customer_id}/link_metadata/?url= (LinkMetaPreviewCommand, the link
 *   preview that compose shows for a typed link): {"twitter"|"facebook"|"linkedin": preview}. The
 *   stand-in fetches no web page: a short link of "short_links" stands for its long link; a link that
 *   the "articles" table holds gives that article's title, description and image; any other link
 *   gives its host as title and site, and no description or image.
 * - POST /api/groups/{group_id}/shorten/ (LinkShortenCommand, compose's shorten button): a short
 *   link row of "short_links" for the url, reused for the same url, networks and tags; with
 *   replace_params the link it points to carries the group's tracking parameters. Answers
 *   {"long_url": the url sent, "url": the short link}.
 * - POST /api/groups/{group_id}/url_tracking/add_tracking/ (LinkTrackingDataCommand): the url with
 *   the group's parameters of "url_tracking" put in (replacing ones of the same name), kept in
 *   "tracked_urls"; answers tracked_url_id, original_url, updated_url, tracked_url.
 * - GET /api/compose/mobile_publishers/?network= (MobilePublishersService, compose's notifier
 *   picker): the members of the user's groups that hold every named profile, who have a device
 *   registered for push (DevicesApi's "devices"), as users (id, names, email, image, online).
 * - POST /api/compose/ideal_send_times/ (TimeListCommand, the schedule's suggested times): the
 *   hours of the day of "date" (seconds; now when absent) in override_tz, best first, ranked by
 *   the audience activity per hour of the cp_ids' profiles ("send_time_scores"; all the user's
 *   profiles when no cp_ids); hours already past and hours without activity are left out.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.net.URI;
import java.net.URISyntaxException;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ComposeToolsApi {

    /** The short links' host: LinkUtil.isBitlyLink takes links on it as shortened. */
    static final String SHORT_HOST = "https://bit.ly/";

    private ComposeToolsApi() {
    }

    static void register(Router router, State state) {
        router.get("/api/compose/customer/{customer_id}/link_metadata/", request -> {
            GroupsApi.memberCustomer(state, request);
            ObjectNode preview = preview(state, webLink(request.require("url")));
            ObjectNode data = State.JSON.createObjectNode();
            for (String network : List.of("twitter", "facebook", "linkedin")) {
                data.set(network, preview);
            }
            return data;
        });
        router.post("/api/groups/{group_id}/shorten/", request -> shorten(state, request));
        router.post("/api/groups/{group_id}/url_tracking/add_tracking/", request -> {
            long groupId = GroupsApi.memberGroup(state, request).get("id").asLong();
            String url = webLink(request.require("url")).toString();
            ObjectNode row = State.JSON.createObjectNode();
            row.put("group_id", groupId);
            row.put("original_url", url);
            row.put("updated_url", tracked(state, groupId, url));
            state.insert("tracked_urls", row);
            ObjectNode data = State.without(row, "id", "group_id");
            data.put("tracked_url_id", row.get("id").asText());
            data.put("tracked_url", row.get("updated_url").asText());
            data.putNull("shortened_url");
            return data;
        });
        router.get("/api/compose/mobile_publishers/", request -> mobilePublishers(state, request));
        router.post("/api/compose/ideal_send_times/", request -> idealSendTimes(state, request));
    }

    /** The link as a URI, if it is a web link with a host. */
    private static URI webLink(String url) throws ApiError {
        try {
            URI uri = new URI(url.trim());
            if (uri.getHost() != null && ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))) {
                return uri;
            }
        } catch (URISyntaxException e) {
            // refused below
        }
        throw ApiError.badRequest("Not a web link: " + url);
    }

    /** A preview in the shape of LinkMetaNetworkPreview. */
    private static ObjectNode preview(State state, URI link) throws ApiError {
        String url = link.toString();
        for (ObjectNode shortLink : state.rows("short_links")) {
            if (shortLink.path("url").asText().equals(url)) {
                link = webLink(shortLink.path("long_url").asText());
            }
        }
        String host = link.getHost().startsWith("www.") ? link.getHost().substring(4) : link.getHost();
        ObjectNode preview = State.JSON.createObjectNode();
        preview.put("title", host);
        preview.put("description", "");
        preview.putNull("image");
        preview.putArray("all_images");
        for (ObjectNode article : state.rows("articles")) {
            if (sameLink(article.path("url").asText(), link.toString())) {
                preview.put("title", article.path("title").asText());
                preview.put("description", article.path("description").asText());
                preview.set("all_images", article.path("images").deepCopy());
                preview.set("image", article.path("images").path(0).isMissingNode() ? null : article.path("images").get(0));
            }
        }
        preview.putNull("og_video");
        preview.put("base_url", host);
        preview.put("original_url", url);
        preview.put("encoding", "utf-8");
        return preview;
    }

    /** Links that differ only in a trailing slash or in the case of their scheme and host are one. */
    private static boolean sameLink(String a, String b) {
        return strip(a).equals(strip(b));
    }

    private static String strip(String link) {
        try {
            URI uri = new URI(link.endsWith("/") ? link.substring(0, link.length() - 1) : link);
            return (uri.getScheme() + "://" + uri.getHost()).toLowerCase() + uri.getRawPath()
                    + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        } catch (URISyntaxException e) {
            return link;
        }
    }

    private static Object shorten(State state, ApiRequest request) throws ApiError {
        long groupId = GroupsApi.memberGroup(state, request).get("id").asLong();
        String url = webLink(request.require("url")).toString();
        String target = "true".equals(request.param("replace_params")) ? tracked(state, groupId, url) : url;
        String networks = request.param("network_ids") == null ? "" : request.param("network_ids").replace(" ", "");
        String tags = request.param("tag_ids") == null ? "" : request.param("tag_ids").replace(" ", "");
        ObjectNode found = null;
        for (ObjectNode row : state.where("short_links", "group_id", groupId)) {
            if (row.path("url").asText().equals(url)) {
                // a link that is short already stays as it is
                found = row;
            } else if (row.path("long_url").asText().equals(url) && row.path("target_url").asText().equals(target)
                    && row.path("network_ids").asText().equals(networks) && row.path("tag_ids").asText().equals(tags)) {
                found = row;
            }
        }
        if (found == null) {
            found = State.JSON.createObjectNode();
            long id = state.nextId("short_links");
            found.put("id", id);
            found.put("group_id", groupId);
            found.put("long_url", url);
            found.put("target_url", target);
            found.put("url", SHORT_HOST + Long.toString(46656 + id, 36));
            found.put("network_ids", networks);
            found.put("tag_ids", tags);
            found.put("created_by", request.user().get("id").asLong());
            state.insert("short_links", found);
        }
        ObjectNode data = State.JSON.createObjectNode();
        data.put("long_url", url);
        data.put("url", found.path("url").asText());
        return data;
    }

    /** The url with the group's tracking parameters put in, replacing ones of the same name. */
    private static String tracked(State state, long groupId, String url) throws ApiError {
        List<ObjectNode> settings = state.where("url_tracking", "group_id", groupId);
        if (settings.isEmpty() || settings.get(0).path("params").isEmpty()) {
            return url;
        }
        URI uri = webLink(url);
        Map<String, String> params = new LinkedHashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                params.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? null : pair.substring(eq + 1));
            }
        }
        settings.get(0).path("params").fields().forEachRemaining(e -> params.put(e.getKey(), e.getValue().asText()));
        StringBuilder query = new StringBuilder();
        params.forEach((k, v) -> query.append(query.length() == 0 ? "" : "&").append(k).append(v == null ? "" : "=" + v));
        String base = url.contains("?") ? url.substring(0, url.indexOf('?')) : url.contains("#") ? url.substring(0, url.indexOf('#')) : url;
        return base + "?" + query + (uri.getRawFragment() == null ? "" : "#" + uri.getRawFragment());
    }

    private static Object mobilePublishers(State state, ApiRequest request) throws ApiError {
        long userId = request.user().get("id").asLong();
        Set<Long> networks = new HashSet<>();
        for (String id : request.params("network")) {
            networks.add(Long.parseLong(id.trim()));
        }
        Set<Long> seen = new HashSet<>();
        ArrayNode publishers = State.JSON.createArrayNode();
        for (ObjectNode group : state.groupsOf(userId)) {
            Set<Long> held = new HashSet<>();
            group.path("profile_ids").forEach(id -> held.add(id.asLong()));
            if (!held.containsAll(networks)) {
                continue;
            }
            for (JsonNode member : group.path("members")) {
                ObjectNode user = state.find("users", member.path("user_id").asLong());
                if (user != null && !state.where("devices", "user_id", user.get("id").asLong()).isEmpty()
                        && seen.add(user.get("id").asLong())) {
                    publishers.add(State.without(AuthApi.publicUser(user), "group_last_used_id"));
                }
            }
        }
        return publishers;
    }

    private static Object idealSendTimes(State state, ApiRequest request) throws ApiError {
        long userId = request.user().get("id").asLong();
        Set<Long> allowed = new HashSet<>();
        for (ObjectNode group : state.groupsOf(userId)) {
            for (JsonNode profileId : group.path("profile_ids")) {
                ObjectNode profile = state.find("profiles", profileId.asLong());
                if (profile != null) {
                    allowed.add(profile.path("cp_id").asLong());
                }
            }
        }
        Set<Long> cpIds = new HashSet<>();
        for (String id : request.params("cp_ids")) {
            cpIds.add(Long.parseLong(id.trim()));
        }
        if (cpIds.isEmpty()) {
            cpIds = allowed;
        }
        long[] scores = new long[24];
        for (ObjectNode row : state.rows("send_time_scores")) {
            long cpId = row.path("cp_id").asLong();
            if (cpIds.contains(cpId) && allowed.contains(cpId)) {
                for (int hour = 0; hour < 24; hour++) {
                    scores[hour] += row.path("hours").path(hour).asLong();
                }
            }
        }
        ZoneId zone;
        try {
            zone = request.param("override_tz") == null ? ZoneId.of("UTC") : ZoneId.of(request.param("override_tz"));
        } catch (DateTimeException e) {
            throw ApiError.badRequest("Unknown time zone: " + request.param("override_tz"));
        }
        long now = System.currentTimeMillis() / 1000;
        String date = request.param("date");
        LocalDate day = LocalDate.ofInstant(Instant.ofEpochSecond(date == null ? now : Long.parseLong(date)), zone);
        List<Integer> hours = new ArrayList<>();
        for (int hour = 0; hour < 24; hour++) {
            if (scores[hour] > 0 && day.atTime(hour, 0).atZone(zone).toEpochSecond() > now) {
                hours.add(hour);
            }
        }
        hours.sort((a, b) -> scores[a] != scores[b] ? Long.compare(scores[b], scores[a]) : Integer.compare(a, b));
        ObjectNode data = State.JSON.createObjectNode();
        ArrayNode times = data.putArray("times");
        for (int hour : hours) {
            times.add(day.atTime(hour, 0).atZone(zone).toEpochSecond());
        }
        return data;
    }
}
