/*
 * Part of the stand-in for the app maker's API (see ApiServer): the publishing calls whose
 * services are built. GET /api/networks/pinterest/{network_id}/my_boards/ (PinterestService, read
 * into PinterestBoardApiResponse): the boards stored in the "pinterest_boards" table for that
 * profile. GET /api/sproutlinkpages/?cp_ids= (InstagramOptionService, read into
 * SproutLinkPagesApiResponse): one page a reachable Instagram profile; a profile on the old
 * Instagram API ("instagram") is a legacy profile, a business account ("fb_instagram_account")
 * is active, unless its row stores a "sproutlink_status".
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

final class PublishingApi {

    private final State state;

    private PublishingApi(State state) {
        this.state = state;
    }

    static void register(Router router, State state) {
        PublishingApi api = new PublishingApi(state);
        router.get("/api/networks/pinterest/{network_id}/my_boards/", api::pinterestBoards);
        router.get("/api/sproutlinkpages/", api::sproutLinkPages);
    }

    /** The profiles of the user's groups. */
    private List<ObjectNode> reachableProfiles(ApiRequest request) throws ApiError {
        long userId = request.user().get("id").asLong();
        List<ObjectNode> profiles = new ArrayList<>();
        for (ObjectNode group : state.groupsOf(userId)) {
            for (JsonNode id : group.path("profile_ids")) {
                ObjectNode profile = state.find("profiles", id.asLong());
                if (profile != null && !profiles.contains(profile)) {
                    profiles.add(profile);
                }
            }
        }
        return profiles;
    }

    /** The reachable profile whose id or customer profile id is the given one, or null. */
    private ObjectNode reachableProfile(ApiRequest request, long id) throws ApiError {
        for (ObjectNode profile : reachableProfiles(request)) {
            if (profile.path("id").asLong() == id || profile.path("cp_id").asLong() == id) {
                return profile;
            }
        }
        return null;
    }

    private Object pinterestBoards(ApiRequest request) throws ApiError {
        long networkId = request.pathId("network_id");
        ObjectNode profile = reachableProfile(request, networkId);
        if (profile == null) {
            throw ApiError.notFound("No such profile");
        }
        if (!"pinterest".equals(profile.path("type").asText())) {
            throw ApiError.badRequest("Not a Pinterest profile");
        }
        ArrayNode boards = State.JSON.createArrayNode();
        for (ObjectNode board : state.rows("pinterest_boards")) {
            long owner = board.path("network_id").asLong();
            if (owner == profile.path("id").asLong() || owner == profile.path("cp_id").asLong()) {
                ObjectNode json = boards.addObject();
                json.put("id", board.path("id").asText());
                json.set("name", board.get("name"));
                json.put("privacy", board.path("privacy").asText("public"));
                json.put("is_collaborative", board.path("is_collaborative").asBoolean(false));
            }
        }
        return boards;
    }

    private Object sproutLinkPages(ApiRequest request) throws ApiError {
        String cpIds = request.require("cp_ids");
        ArrayNode pages = State.JSON.createArrayNode();
        for (String part : cpIds.split(",")) {
            if (part.isBlank()) {
                continue;
            }
            long cpId;
            try {
                cpId = Long.parseLong(part.trim());
            } catch (NumberFormatException e) {
                throw ApiError.badRequest("cp_ids holds a value that is no id: " + part);
            }
            ObjectNode profile = reachableProfile(request, cpId);
            if (profile == null) {
                continue;
            }
            String type = profile.path("type").asText();
            if (!type.equals("instagram") && !type.equals("fb_instagram_account")) {
                continue;
            }
            ObjectNode page = pages.addObject();
            page.put("instagram_account_id", profile.path("n_id").asLong());
            page.put("profile_name", profile.path("username").asText(profile.path("name").asText()));
            String status = type.equals("instagram") ? "legacy_profile" : "active";
            page.put("status", profile.path("sproutlink_status").asText(status));
        }
        return pages;
    }
}
