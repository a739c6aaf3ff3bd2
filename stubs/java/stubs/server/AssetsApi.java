/*
 * Part of the stand-in for the app maker's API (see ApiServer): the asset library
 * (AssetApiWrapper: AssetLibraryCommand, AssetUploadCommand, AssetService and the assets' own
 * action URLs), from the "assets" table. A group whose "assets" feature is group_scoped sees the
 * assets made in it; another sees all of its customer's.
 * POST /api/customers/{customer_id}/groups/{group_id}/assets/ answers a page (page, per_page) of
 * {"meta", "items"}: the assets of the types asked for (asset_types, a JSON array), with the tags
 * asked for (tags; all of them with tag_match_all), made by the authors asked for (authors), for one
 * of the contexts asked for (contexts, a JSON array: the text library's "compose" or "reply"), whose
 * name holds search, sorted by sort_by (name, created, created_by, file_size) and sort_dir.
 * POST .../assets/create/ adds one (a picture's or video's key: a file that the upload put in the S3
 * stand-in, whose address its URLs give); GET .../assets/details/?id= answers one in a list; each asset's
 * actions name POST .../assets/{id}/edit/ (name, text, description, contexts, tags) and
 * .../assets/delete/ (asset_ids), which answers {"deleted", "failures"}.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class AssetsApi {

    private final State state;
    private final S3Bucket bucket;

    private AssetsApi(State state, S3Bucket bucket) {
        this.state = state;
        this.bucket = bucket;
    }

    static void register(Router router, State state, S3Bucket bucket) {
        AssetsApi api = new AssetsApi(state, bucket);
        String base = "/api/customers/{customer_id}/groups/{group_id}/assets/";
        router.post(base, api::list);
        router.post(base + "create/", api::create);
        router.get(base + "details/", request -> {
            ArrayNode found = State.JSON.createArrayNode();
            found.add(api.assetJson(api.asset(request, Long.parseLong(request.require("id")))));
            return found;
        });
        router.post(base + "{asset_id}/edit/", api::edit);
        router.post(base + "delete/", api::delete);
    }

    /** The group of the path, with its customer's id as the path gives it. */
    private ObjectNode group(ApiRequest request) throws ApiError {
        ObjectNode group = GroupsApi.memberGroup(state, request);
        if (group.path("customer_id").asLong() != request.pathId("customer_id")) {
            throw ApiError.notFound("No such group of this customer");
        }
        return group;
    }

    private List<ObjectNode> assetsOf(ObjectNode group) {
        boolean groupScoped = group.path("features").path("assets").path("group_scoped").asBoolean(false);
        List<ObjectNode> assets = new ArrayList<>();
        for (ObjectNode asset : state.where("assets", "customer_id", group.path("customer_id").asLong())) {
            if (!groupScoped || asset.path("group_id").asLong() == group.get("id").asLong()) {
                assets.add(asset);
            }
        }
        return assets;
    }

    private ObjectNode asset(ApiRequest request, long id) throws ApiError {
        for (ObjectNode asset : assetsOf(group(request))) {
            if (asset.get("id").asLong() == id) {
                return asset;
            }
        }
        throw ApiError.notFound("No such asset");
    }

    private Object list(ApiRequest request) throws ApiError {
        List<String> types = strings(json(request.param("asset_types")));
        List<String> tags = request.params("tags");
        boolean matchAll = Boolean.parseBoolean(request.param("tag_match_all"));
        List<String> authors = request.params("authors");
        List<String> contexts = strings(json(request.param("contexts")));
        String search = request.param("search") == null ? "" : request.param("search").toLowerCase(Locale.ROOT);
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode asset : assetsOf(group(request))) {
            List<String> assetTags = strings(asset.path("tag_ids"));
            boolean tagged = tags.isEmpty() || (matchAll ? assetTags.containsAll(tags) : tags.stream().anyMatch(assetTags::contains));
            if ((types.isEmpty() || types.contains(asset.path("asset_type").asText())) && tagged
                    && (authors.isEmpty() || authors.contains(asset.path("created_by").asText()))
                    && (contexts.isEmpty() || contexts.stream().anyMatch(strings(asset.path("contexts"))::contains))
                    && asset.path("name").asText().toLowerCase(Locale.ROOT).contains(search)) {
                found.add(asset);
            }
        }
        String sortBy = String.valueOf(request.param("sort_by"));
        Comparator<ObjectNode> order = sortBy.equals("name")
                ? Comparator.comparing(asset -> asset.path("name").asText().toLowerCase(Locale.ROOT))
                : Comparator.comparingLong(asset -> asset.path(sortBy).asLong());
        found.sort("asc".equals(request.param("sort_dir")) ? order : order.reversed());

        int perPage = Integer.parseInt(request.param("per_page") == null ? "21" : request.param("per_page"));
        int page = Integer.parseInt(request.param("page") == null ? "1" : request.param("page"));
        ObjectNode data = State.JSON.createObjectNode();
        ObjectNode meta = data.putObject("meta");
        meta.put("page", page);
        meta.put("items_per_page", perPage);
        meta.put("total_items", found.size());
        meta.put("total_pages", (found.size() + perPage - 1) / perPage);
        ArrayNode items = data.putArray("items");
        found.stream().skip((long) (page - 1) * perPage).limit(perPage).forEach(asset -> items.add(assetJson(asset)));
        return data;
    }

    private Object create(ApiRequest request) throws ApiError {
        ObjectNode group = group(request);
        long userId = request.user().get("id").asLong();
        long now = System.currentTimeMillis() / 1000;
        ObjectNode asset = State.JSON.createObjectNode();
        asset.put("id", state.nextId("assets"));
        asset.set("customer_id", group.get("customer_id"));
        asset.set("group_id", group.get("id"));
        asset.put("asset_type", request.require("asset_type"));
        if (!asset.path("asset_type").asText().equals("text") && !bucket.holds(request.require("key"))) {
            throw ApiError.badRequest("No uploaded file for key " + request.param("key"));
        }
        asset.put("name", request.require("name"));
        for (String field : List.of("text", "description", "extension", "key")) {
            if (request.param(field) != null) {
                asset.put(field, request.param(field));
            }
        }
        asset.put("file_size", asset.path("text").asText().getBytes(StandardCharsets.UTF_8).length);
        asset.set("contexts", json(request.param("contexts")));
        asset.set("tag_ids", ids(request.params("tags")));
        asset.put("created", now);
        asset.put("created_by", userId);
        asset.put("updated", now);
        asset.put("updated_by", userId);
        return assetJson(state.insert("assets", asset));
    }

    private Object edit(ApiRequest request) throws ApiError {
        ObjectNode asset = asset(request, request.pathId("asset_id"));
        for (String field : List.of("name", "text", "description")) {
            if (request.param(field) != null) {
                asset.put(field, request.param(field));
            }
        }
        if (request.param("text") != null) {
            asset.put("file_size", request.param("text").getBytes(StandardCharsets.UTF_8).length);
        }
        if (request.param("contexts") != null) {
            asset.set("contexts", json(request.param("contexts")));
        }
        List<String> tags = request.params("tags");
        if (!tags.isEmpty()) {
            asset.set("tag_ids", ids(tags.equals(List.of("[]")) ? List.of() : tags));
        }
        asset.put("updated", System.currentTimeMillis() / 1000);
        asset.put("updated_by", request.user().get("id").asLong());
        return assetJson(asset);
    }

    private Object delete(ApiRequest request) throws ApiError {
        ObjectNode data = State.JSON.createObjectNode();
        ArrayNode deleted = data.putArray("deleted");
        ArrayNode failures = data.putArray("failures");
        for (JsonNode id : ids(request.params("asset_ids"))) {
            try {
                ObjectNode asset = asset(request, id.asLong());
                ArrayNode table = state.table("assets");
                for (int i = 0; i < table.size(); i++) {
                    if (table.get(i) == asset) {
                        table.remove(i);
                        break;
                    }
                }
                deleted.add(id);
            } catch (ApiError e) {
                failures.add(id);
            }
        }
        return data;
    }

    /** An asset in the shape of AssetResponse: its tags and users whole, its own action URLs. */
    private ObjectNode assetJson(ObjectNode asset) {
        ObjectNode json = State.without(asset, "group_id", "tag_ids", "created_by", "updated_by");
        ArrayNode tags = json.putArray("tags");
        for (JsonNode id : asset.path("tag_ids")) {
            ObjectNode tag = state.find("tags", id.asLong());
            if (tag != null) {
                tags.add(tag);
            }
        }
        for (String field : List.of("created_by", "updated_by")) {
            ObjectNode user = state.find("users", asset.path(field).asLong());
            json.set(field, user == null ? null : State.without(AuthApi.publicUser(user), "group_last_used_id"));
        }
        String path = "/api/customers/" + asset.path("customer_id").asLong() + "/groups/" + asset.path("group_id").asLong() + "/assets/";
        if (asset.has("key")) {
            json.put("expiring_url", bucket.url(asset.path("key").asText()));
            json.put("thumbnail_url", bucket.url(asset.path("key").asText()));
        }
        ObjectNode actions = json.putObject("actions");
        actions.put("edit", path + asset.get("id").asLong() + "/edit/");
        actions.put("delete", path + "delete/");
        return json;
    }

    private static JsonNode json(String text) throws ApiError {
        try {
            return text == null ? State.JSON.createArrayNode() : State.JSON.readTree(text);
        } catch (IOException e) {
            throw ApiError.badRequest("Not JSON: " + text);
        }
    }

    private static List<String> strings(JsonNode array) {
        List<String> values = new ArrayList<>();
        array.forEach(value -> values.add(value.asText()));
        return values;
    }

    private static ArrayNode ids(List<String> values) throws ApiError {
        ArrayNode ids = State.JSON.createArrayNode();
        for (String value : values) {
            try {
                ids.add(Long.parseLong(value));
            } catch (NumberFormatException e) {
                throw ApiError.badRequest("Not an id: " + value);
            }
        }
        return ids;
    }
}
