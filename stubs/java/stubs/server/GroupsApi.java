/*
 * Part of the stand-in for the app maker's API (see ApiServer): the signed-in user's groups with
 * their customers and profiles (networks), and what GroupRepositoryImpl and TeamRepositoryImpl
 * fetch beside them: reader accounts, brand keywords, a group's problems (profiles whose
 * sign-in is no longer valid), the teams of a group or customer, and a group's saved inbox views
 * (SavedViewRepository's SavedViewsCommand).
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class GroupsApi {

    private final State state;

    private GroupsApi(State state) {
        this.state = state;
    }

    static void register(Router router, State state) {
        GroupsApi api = new GroupsApi(state);
        router.get("/api/groups/", api::groups);
        router.get("/api/groups/reader/accounts/", api::readerAccounts);
        router.get("/api/groups/keywords/", api::keywords);
        router.get("/api/groups/{group_id}/problems/", api::problems);
        router.get("/api/groups/{group_id}/team/", api::groupTeam);
        router.get("/api/customers/{customer_id}/team/", api::customerTeam);
        router.get("/api/customers/{customer_id}/team/all/", api::customerTeam);
        router.get("/api/groups/{group_id}/inboxes/saved/", api::savedViews);
    }

    /** The group named in the path, if the user is a member of it. */
    static ObjectNode memberGroup(State state, ApiRequest request) throws ApiError {
        ObjectNode user = request.user();
        ObjectNode group = state.find("groups", request.pathId("group_id"));
        if (group == null) {
            throw ApiError.notFound("No such group");
        }
        if (state.roleIn(group, user.get("id").asLong()) == null) {
            throw ApiError.forbidden("Not a member of this group");
        }
        return group;
    }

    /** The customer named in the path, if the user is in one of its groups. */
    static ObjectNode memberCustomer(State state, ApiRequest request) throws ApiError {
        long userId = request.user().get("id").asLong();
        ObjectNode customer = state.find("customers", request.pathId("customer_id"));
        if (customer == null) {
            throw ApiError.notFound("No such customer");
        }
        for (ObjectNode group : state.where("groups", "customer_id", customer.get("id").asLong())) {
            if (state.roleIn(group, userId) != null) {
                return customer;
            }
        }
        throw ApiError.forbidden("Not a member of this customer");
    }

    private Object groups(ApiRequest request) throws ApiError {
        long userId = request.user().get("id").asLong();
        ArrayNode groups = State.JSON.createArrayNode();
        for (ObjectNode group : state.groupsOf(userId)) {
            groups.add(groupJson(group, userId));
        }
        return groups;
    }

    /** The shape of GroupResponse: customer, role, networks and capabilities filled in. */
    private ObjectNode groupJson(ObjectNode group, long userId) {
        ObjectNode json = State.JSON.createObjectNode();
        json.set("id", group.get("id"));
        ObjectNode customer = group.hasNonNull("customer_id") ? state.find("customers", group.get("customer_id").asLong()) : null;
        json.set("customer", customer == null ? null : State.without(customer, "settings"));
        json.set("name", group.get("name"));
        json.put("role", state.roleIn(group, userId));
        json.set("icon_color", group.get("icon_color"));
        json.put("is_personal", group.path("is_personal").asBoolean(false));
        ArrayNode networks = json.putArray("networks");
        for (ObjectNode profile : profilesOf(group)) {
            networks.add(profileJson(profile));
        }
        ObjectNode features = group.get("features").deepCopy();
        // the customer's publishing pause (CustomerSettingsApi) holds for each of its groups
        if (customer != null) {
            features.put("pub_global_paused", customer.path("settings").path("pub_global_paused").asBoolean(false));
        }
        json.putObject("capabilities").set("features", features);
        return json;
    }

    /** The group's profiles in the order of its profile_ids. */
    private List<ObjectNode> profilesOf(ObjectNode group) {
        List<ObjectNode> profiles = new ArrayList<>();
        for (JsonNode id : group.path("profile_ids")) {
            ObjectNode profile = state.find("profiles", id.asLong());
            if (profile != null) {
                profiles.add(profile);
            }
        }
        return profiles;
    }

    private static ObjectNode profileJson(ObjectNode profile) {
        ObjectNode json = State.without(profile, "customer_id");
        if (!json.has("oauth_is_valid")) {
            json.put("oauth_is_valid", true);
        }
        if (!json.has("is_local_post_api_disabled")) {
            json.put("is_local_post_api_disabled", false);
        }
        return json;
    }

    private Object readerAccounts(ApiRequest request) throws ApiError {
        Set<Long> groupIds = groupIds(request.user());
        ArrayNode accounts = State.JSON.createArrayNode();
        for (ObjectNode account : state.rows("reader_accounts")) {
            if (groupIds.contains(account.path("group_id").asLong())) {
                accounts.add(account);
            }
        }
        return accounts;
    }

    /** Keywords of each of the user's groups, keyed by group id. */
    private Object keywords(ApiRequest request) throws ApiError {
        ObjectNode byGroup = State.JSON.createObjectNode();
        for (long groupId : groupIds(request.user())) {
            ArrayNode keywords = byGroup.putObject(Long.toString(groupId)).putArray("twitter_facebook");
            state.where("keywords", "group_id", groupId).forEach(keywords::add);
        }
        return byGroup;
    }

    private Object problems(ApiRequest request) throws ApiError {
        ObjectNode group = memberGroup(state, request);
        ObjectNode problems = State.JSON.createObjectNode();
        ObjectNode problem = problems.putObject("problems");
        problem.set("groupId", group.get("id"));
        ArrayNode invalid = problem.putArray("invalid_networks");
        for (ObjectNode profile : profilesOf(group)) {
            if (!profile.path("oauth_is_valid").asBoolean(true)) {
                ObjectNode item = invalid.addObject();
                item.set("network", profile.get("id"));
                item.set("type", profile.get("type"));
                item.put("oauth_is_valid", false);
            }
        }
        return problems;
    }

    /** The group's saved inbox views (SavedView), the rows of "saved_views" with its group_id. */
    private Object savedViews(ApiRequest request) throws ApiError {
        long groupId = memberGroup(state, request).get("id").asLong();
        ArrayNode views = State.JSON.createArrayNode();
        state.where("saved_views", "group_id", groupId).forEach(view -> views.add(State.without(view, "group_id")));
        return Router.envelope(views);
    }

    private Object groupTeam(ApiRequest request) throws ApiError {
        ObjectNode group = memberGroup(state, request);
        Set<Long> userIds = new LinkedHashSet<>();
        group.path("members").forEach(member -> userIds.add(member.path("user_id").asLong()));
        return team(userIds);
    }

    /** Everyone in any group of the customer; only such a member may ask. */
    private Object customerTeam(ApiRequest request) throws ApiError {
        long userId = request.user().get("id").asLong();
        long customerId = request.pathId("customer_id");
        Set<Long> userIds = new LinkedHashSet<>();
        for (ObjectNode group : state.where("groups", "customer_id", customerId)) {
            group.path("members").forEach(member -> userIds.add(member.path("user_id").asLong()));
        }
        if (!userIds.contains(userId)) {
            throw ApiError.forbidden("Not a member of this customer");
        }
        return team(userIds);
    }

    /** Users in the shape of SproutUserResponse. */
    private ArrayNode team(Set<Long> userIds) {
        ArrayNode team = State.JSON.createArrayNode();
        for (long id : userIds) {
            ObjectNode user = state.find("users", id);
            if (user == null) {
                continue;
            }
            ObjectNode member = AuthApi.publicUser(user);
            member.remove("group_last_used_id");
            member.put("initials", initial(user.path("first_name").asText()) + initial(user.path("last_name").asText()));
            team.add(member);
        }
        return team;
    }

    private static String initial(String name) {
        return name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
    }

    private Set<Long> groupIds(ObjectNode user) {
        Set<Long> ids = new LinkedHashSet<>();
        state.groupsOf(user.get("id").asLong()).forEach(group -> ids.add(group.get("id").asLong()));
        return ids;
    }
}
