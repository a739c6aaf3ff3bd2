/*
 * Part of the stand-in for the app maker's API (see ApiServer): what compose looks up while a post
 * is written. Mention suggestions (SuggestionRepository's commands, read into PeopleSearchResult,
 * FacebookProfile and LinkedInProfile), a post's location (LocationCommand, read into
 * SuggestedLocationApiResponse) and an Instagram post's notifiers (GetSendersCommand, SproutUser).
 * GET /api/groups/{group_id}/people/?term= answers {"contacts", "other"}: the X accounts of the
 * "network_users" table whose screen name or name holds the term, contacts being those that follow
 * one of the group's profiles.
 * GET /api/networks/facebook/{profile_id}/page_search/?query=&limit= answers the Facebook pages
 * (profiles and network users) whose name holds the query, at most limit of them; profile_id is
 * the searching page's cp_id.
 * GET /api/customers/{customer_id}/linkedin_mentions/search/?q= answers the LinkedIn companies
 * whose name holds q, each with its organization urn as id.
 * GET /api/groups/{group_id}/location_search/?network_type=&query= answers the rows of the
 * "places" table that the network (facebook, instagram) knows and whose name or address holds the query.
 * GET /api/networks/instagram/{network_id}/publishers/?group_id=&customer_id= answers the members
 * of the group, which must hold that profile, as users.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Locale;

final class MentionsApi {

    private MentionsApi() {
    }

    static void register(Router router, State state) {
        router.get("/api/groups/{group_id}/people/", request -> {
            ObjectNode group = GroupsApi.memberGroup(state, request);
            String term = request.require("term");
            ObjectNode data = State.JSON.createObjectNode();
            ArrayNode contacts = data.putArray("contacts");
            ArrayNode other = data.putArray("other");
            for (ObjectNode user : state.rows("network_users")) {
                if (!user.path("network").asText().equals("twitter")
                        || !holds(term, user.path("screen_name").asText(), user.path("name").asText())) {
                    continue;
                }
                ObjectNode account = State.JSON.createObjectNode();
                account.set("id", user.get("id"));
                account.set("screenname", user.get("screen_name"));
                account.set("name", user.get("name"));
                account.set("profile_image_url", user.get("img"));
                account.set("img", user.get("img"));
                account.set("description", user.get("description"));
                account.set("location", user.get("location"));
                account.set("follower_count", user.get("follower_count"));
                account.set("following_count", user.get("following_count"));
                (follows(user, group) ? contacts : other).add(account);
            }
            return data;
        });
        router.get("/api/networks/facebook/{profile_id}/page_search/", request -> {
            request.user();
            ObjectNode page = null;
            for (ObjectNode profile : state.where("profiles", "cp_id", request.pathId("profile_id"))) {
                page = profile;
            }
            if (page == null || !page.path("type").asText().equals("facebook")) {
                throw ApiError.notFound("No such Facebook page");
            }
            String query = request.require("query");
            int limit = request.param("limit") == null ? 10 : Integer.parseInt(request.param("limit"));
            ArrayNode found = State.JSON.createArrayNode();
            for (ObjectNode profile : state.rows("profiles")) {
                if (found.size() < limit && profile.path("type").asText().equals("facebook")
                        && profile.path("fb_type").asText().equals("page") && holds(query, profile.path("name").asText())) {
                    found.add(mentionable(profile.path("n_id").asText(), profile.path("name"), "picture", profile.get("img")));
                }
            }
            for (ObjectNode user : state.rows("network_users")) {
                if (found.size() < limit && user.path("network").asText().equals("facebook") && holds(query, user.path("name").asText())) {
                    found.add(mentionable(user.path("id").asText(), user.path("name"), "picture", user.get("img")));
                }
            }
            return found;
        });
        router.get("/api/customers/{customer_id}/linkedin_mentions/search/", request -> {
            GroupsApi.memberCustomer(state, request);
            String query = request.require("q");
            ArrayNode found = State.JSON.createArrayNode();
            for (ObjectNode profile : state.rows("profiles")) {
                if (profile.path("type").asText().equals("linkedin_company") && holds(query, profile.path("name").asText())) {
                    found.add(mentionable("urn:li:organization:" + profile.path("n_id").asText(), profile.path("name"), "logo", profile.get("img")));
                }
            }
            for (ObjectNode user : state.rows("network_users")) {
                if (user.path("network").asText().equals("linkedin") && holds(query, user.path("name").asText())) {
                    found.add(mentionable("urn:li:organization:" + user.path("id").asText(), user.path("name"), "logo", user.get("img")));
                }
            }
            return found;
        });
        router.get("/api/groups/{group_id}/location_search/", request -> {
            GroupsApi.memberGroup(state, request);
            String networkType = request.require("network_type");
            String query = request.param("query") == null ? "" : request.param("query");
            ArrayNode found = State.JSON.createArrayNode();
            for (ObjectNode place : state.rows("places")) {
                boolean known = false;
                for (JsonNode network : place.path("networks")) {
                    known |= network.asText().equals(networkType);
                }
                if (known && holds(query, place.path("name").asText(), place.path("single_line_address").asText())) {
                    found.add(State.without(place, "networks"));
                }
            }
            return found;
        });
        router.get("/api/networks/instagram/{network_id}/publishers/", request -> {
            ObjectNode group = state.find("groups", Long.parseLong(request.require("group_id")));
            if (group == null || state.roleIn(group, request.user().get("id").asLong()) == null) {
                throw ApiError.forbidden("Not a member of this group");
            }
            boolean held = false;
            for (JsonNode id : group.path("profile_ids")) {
                held |= id.asLong() == request.pathId("network_id");
            }
            if (!held) {
                throw ApiError.notFound("No such network in this group");
            }
            ArrayNode publishers = State.JSON.createArrayNode();
            for (JsonNode member : group.path("members")) {
                ObjectNode user = state.find("users", member.path("user_id").asLong());
                if (user != null) {
                    publishers.add(State.without(AuthApi.publicUser(user), "group_last_used_id"));
                }
            }
            return publishers;
        });
    }

    /** Whether one of the texts holds the term, case aside; an empty term is held by all. */
    private static boolean holds(String term, String... texts) {
        String wanted = term.trim().toLowerCase(Locale.ROOT);
        for (String text : texts) {
            if (text.toLowerCase(Locale.ROOT).contains(wanted)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the network user follows one of the group's profiles. */
    private static boolean follows(ObjectNode user, ObjectNode group) {
        for (JsonNode followed : user.path("follows")) {
            for (JsonNode id : group.path("profile_ids")) {
                if (id.asLong() == followed.asLong()) {
                    return true;
                }
            }
        }
        return false;
    }

    private static ObjectNode mentionable(String id, JsonNode name, String pictureField, JsonNode picture) {
        ObjectNode json = State.JSON.createObjectNode();
        json.put("id", id);
        json.set("name", name);
        json.set(pictureField, picture);
        return json;
    }
}
