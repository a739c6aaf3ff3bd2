/*
 * Part of the stand-in for the app maker's API (see ApiServer): compose's media and video
 * settings (MediaService, S3MediaPreviewCommand, YouTubeCategoryCommand, YouTubePlaylistCommand).
 * GET /api/compose/customer/{customer_id}/media/upload_url/?media_type= answers a new key in the
 * customer's folder and the S3 stand-in's address to put its file at (S3UploadPresignedUrlResponse).
 * POST /api/compose/customer/{customer_id}/media/preview/ with media_key answers the address of that
 * key's file, once the bucket holds it.
 * GET /api/networks/youtube/{network_id}/video_categories/ answers the "youtube_categories" table, and
 * .../playlists/mine/ the "youtube_playlists" rows of that YouTube profile, for a user who reaches it.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.UUID;

final class MediaApi {

    private MediaApi() {
    }

    static void register(Router router, State state, S3Bucket bucket) {
        router.get("/api/compose/customer/{customer_id}/media/upload_url/", request -> {
            ObjectNode customer = GroupsApi.memberCustomer(state, request);
            String type = request.require("media_type");
            if (!type.equals("image") && !type.equals("video")) {
                throw ApiError.badRequest("Unknown media_type: " + type);
            }
            String key = "compose/" + customer.get("id").asLong() + "/" + type + "/" + UUID.randomUUID();
            ObjectNode data = State.JSON.createObjectNode();
            data.put("key", key);
            data.put("presigned_upload_url", bucket.url(key));
            return data;
        });
        router.post("/api/compose/customer/{customer_id}/media/preview/", request -> {
            ObjectNode customer = GroupsApi.memberCustomer(state, request);
            String key = request.require("media_key");
            if (!key.startsWith("compose/" + customer.get("id").asLong() + "/") || !bucket.holds(key)) {
                throw ApiError.notFound("No such media: " + key);
            }
            ObjectNode data = State.JSON.createObjectNode();
            data.put("url", bucket.url(key));
            return data;
        });
        router.get("/api/networks/youtube/{network_id}/video_categories/", request -> {
            youTubeProfile(state, request);
            return state.table("youtube_categories");
        });
        router.get("/api/networks/youtube/{network_id}/playlists/mine/", request -> {
            ObjectNode profile = youTubeProfile(state, request);
            ArrayNode playlists = State.JSON.createArrayNode();
            for (ObjectNode playlist : state.where("youtube_playlists", "network_id", profile.get("id").asLong())) {
                playlists.add(State.without(playlist, "network_id"));
            }
            return playlists;
        });
    }

    /** The YouTube profile of the path, if one of the user's groups holds it. */
    private static ObjectNode youTubeProfile(State state, ApiRequest request) throws ApiError {
        long userId = request.user().get("id").asLong();
        ObjectNode profile = state.find("profiles", request.pathId("network_id"));
        if (profile == null || !profile.path("type").asText().equals("youtube")) {
            throw ApiError.notFound("No such YouTube profile");
        }
        for (ObjectNode group : state.groupsOf(userId)) {
            for (JsonNode id : group.path("profile_ids")) {
                if (id.asLong() == profile.get("id").asLong()) {
                    return profile;
                }
            }
        }
        throw ApiError.forbidden("Not a profile of your groups");
    }
}
