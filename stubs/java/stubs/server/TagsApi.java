/*
 * Part of the stand-in for the app maker's API (see ApiServer): a customer's message tags and tag
 * collections, which the tag sheets read (TaggingService, through TaggingNetworkDataSource, and
 * TagsService). A tag's collection path is built from the collections it names, so a renamed or
 * added collection shows in the next call.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashSet;
import java.util.Set;

final class TagsApi {

    private final State state;

    private TagsApi(State state) {
        this.state = state;
    }

    static void register(Router router, State state) {
        TagsApi api = new TagsApi(state);
        router.get("/api/customers/{customer_id}/tags/list/", api::tags);
        router.get("/api/customers/{customer_id}/tag_collections/", api::collections);
    }

    /** The customer's tags, only those of the asked tag_types (comma-separated) when given. */
    private Object tags(ApiRequest request) throws ApiError {
        long customerId = memberCustomer(request);
        Set<Long> types = null;
        String typesParam = request.param("tag_types");
        if (typesParam != null && !typesParam.isBlank()) {
            types = new HashSet<>();
            for (String type : typesParam.split(",")) {
                try {
                    types.add(Long.parseLong(type.trim()));
                } catch (NumberFormatException e) {
                    throw ApiError.badRequest("Bad tag_types: " + typesParam);
                }
            }
        }
        ArrayNode tags = State.JSON.createArrayNode();
        for (ObjectNode tag : state.where("tags", "customer_id", customerId)) {
            if (types != null && !types.contains(tag.path("tag_type").asLong())) {
                continue;
            }
            ObjectNode json = State.without(tag, "tag_collection_ids");
            ArrayNode path = json.putArray("tag_collection_path");
            for (JsonNode id : tag.path("tag_collection_ids")) {
                ObjectNode collection = state.find("tag_collections", id.asLong());
                if (collection != null) {
                    path.addObject().put("id", collection.get("id").asLong()).put("text", collection.path("text").asText());
                }
            }
            tags.add(json);
        }
        return tags;
    }

    private Object collections(ApiRequest request) throws ApiError {
        long customerId = memberCustomer(request);
        ArrayNode collections = State.JSON.createArrayNode();
        state.where("tag_collections", "customer_id", customerId).forEach(collections::add);
        return collections;
    }

    /** The customer named in the path, if the user is a member of one of its groups. */
    private long memberCustomer(ApiRequest request) throws ApiError {
        long userId = request.user().get("id").asLong();
        long customerId = request.pathId("customer_id");
        for (ObjectNode group : state.groupsOf(userId)) {
            if (group.path("customer_id").asLong(-1) == customerId) {
                return customerId;
            }
        }
        throw ApiError.forbidden("Not a member of this customer");
    }
}
