/*
 * Part of the stand-in for the app maker's API (see ApiServer): the X profile of a username as a
 * group sees it, GET /api/groups/{group_id}/profile/{username}/ (EngagementDetailService.getXProfile,
 * which the message detail asks before it offers to switch to a direct message; XProfileDetailCommand
 * and TwitterProfileDetailCommand, which add full=1). The people who write to the groups' profiles
 * are rows of the "network_users" table (network, screen_name, name, description, location,
 * follower_count, following_count, img, and "follows": the ids of the profiles that they follow).
 * The answer is a list (User): the one user whose screen name matches, with a "dm" action naming
 * the group's X profiles that the user follows, which may write to them; an unknown username
 * gives an empty list, which the app reads as no profile.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class ProfilesApi {

    private ProfilesApi() {
    }

    static void register(Router router, State state) {
        router.get("/api/groups/{group_id}/profile/{username}/", request -> {
            ObjectNode group = GroupsApi.memberGroup(state, request);
            String username = request.pathValue("username");
            ArrayNode data = State.JSON.createArrayNode();
            for (ObjectNode user : state.rows("network_users")) {
                if ("twitter".equals(user.path("network").asText())
                        && user.path("screen_name").asText().equalsIgnoreCase(username)) {
                    data.add(profile(state, group, user));
                }
            }
            return data;
        });
    }

    private static ObjectNode profile(State state, ObjectNode group, ObjectNode user) {
        ObjectNode profile = State.without(user, "network", "follows");
        profile.put("screenname", user.path("screen_name").asText());
        ArrayNode networks = State.JSON.createArrayNode();
        for (JsonNode id : group.path("profile_ids")) {
            ObjectNode network = state.find("profiles", id.asLong());
            if (network != null && "twitter".equals(network.path("type").asText())
                    && network.path("oauth_is_valid").asBoolean() && follows(user, id.asLong())) {
                networks.add(id.asLong());
            }
        }
        ObjectNode actions = profile.putObject("actions");
        if (!networks.isEmpty()) {
            ObjectNode dm = actions.putObject("dm");
            dm.put("url", "/api/groups/" + group.get("id").asLong() + "/networks/{{network_id}}/dm/"
                    + user.path("id").asText() + "/");
            dm.set("networks", networks);
        }
        return profile;
    }

    private static boolean follows(ObjectNode user, long profileId) {
        for (JsonNode id : user.path("follows")) {
            if (id.asLong() == profileId) {
                return true;
            }
        }
        return false;
    }
}
