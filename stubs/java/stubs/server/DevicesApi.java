/*
 * Part of the stand-in for the app maker's API (see ApiServer): the devices that receive push
 * notifications. The app registers its push token (NotificationDeviceRegistrationCommand) and gets
 * a device id back, reads the notification settings of that device in a group, which it keeps
 * for each group (NotificationDeviceSettingsCommand, through DeviceRepositoryImpl) and removes the token on
 * sign-out (GcmRemoveDeviceTokenCommand).
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class DevicesApi {

    private final State state;

    private DevicesApi(State state) {
        this.state = state;
    }

    static void register(Router router, State state) {
        DevicesApi api = new DevicesApi(state);
        router.post("/api/mobile_notifications/update_device_token/", api::updateToken);
        router.post("/api/mobile_notifications/remove_device_token/", api::removeToken);
        router.get("/api/mobile_notifications/group/{group_id}/enhanced_device_settings/", api::settings);
    }

    /** Registers the token, or moves a known device id of this user to it; answers the device id. */
    private Object updateToken(ApiRequest request) throws ApiError {
        long userId = request.user().get("id").asLong();
        String token = request.require("device_token");
        String deviceId = request.param("device_id");
        ObjectNode device = deviceId == null ? null : state.find("devices", parseId(deviceId));
        if (device == null || device.path("user_id").asLong() != userId) {
            device = byToken(userId, token);
        }
        if (device == null) {
            device = state.insert("devices", State.JSON.createObjectNode().put("user_id", userId));
        }
        device.put("device_token", token);
        device.put("device_type", request.param("device_type"));
        ObjectNode data = State.JSON.createObjectNode();
        data.set("device_id", device.get("id"));
        return data;
    }

    private Object removeToken(ApiRequest request) throws ApiError {
        long userId = request.user().get("id").asLong();
        String token = request.param("device_token");
        ArrayNode devices = state.table("devices");
        for (int i = devices.size() - 1; i >= 0; i--) {
            JsonNode device = devices.get(i);
            if (device.path("user_id").asLong() == userId && device.path("device_token").asText().equals(token)) {
                devices.remove(i);
            }
        }
        return State.JSON.createObjectNode();
    }

    /**
     * The settings of the device that holds this token, in a group the user belongs to; a token
     * that no device of the user holds is not found, so the app registers it.
     */
    private Object settings(ApiRequest request) throws ApiError {
        long groupId = GroupsApi.memberGroup(state, request).get("id").asLong();
        long userId = request.user().get("id").asLong();
        ObjectNode device = byToken(userId, request.param("device_token"));
        if (device == null) {
            throw ApiError.notFound("No device with this token");
        }
        ObjectNode settings = groupSettings(device, groupId).deepCopy();
        settings.set("device_id", device.get("id"));
        return settings;
    }

    /** The device's notification settings in a group: a device keeps one set for each group. */
    static ObjectNode groupSettings(ObjectNode device, long groupId) {
        ObjectNode byGroup = device.path("settings").isObject() ? (ObjectNode) device.get("settings") : device.putObject("settings");
        String key = Long.toString(groupId);
        return byGroup.path(key).isObject() ? (ObjectNode) byGroup.get(key) : byGroup.putObject(key);
    }

    private ObjectNode byToken(long userId, String token) {
        for (ObjectNode device : state.where("devices", "user_id", userId)) {
            if (token != null && device.path("device_token").asText().equals(token)) {
                return device;
            }
        }
        return null;
    }

    private static long parseId(String id) throws ApiError {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Bad device_id: " + id);
        }
    }
}
