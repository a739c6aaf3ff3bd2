/*
 * Part of the stand-in for the app maker's API (see ApiServer): a change to a device's notification
 * settings (NotificationDeviceSettingsUpdateCommand, from the notification preferences screen).
 * POST /api/mobile_notifications/group/{group_id}/update_enhanced_device_settings/ takes the whole
 * settings as form fields and keeps them on the device that holds device_token, for that group, in the JSON shape
 * that the settings call (DevicesApi, NotificationSettings) answers: the receive_* flags as they
 * come, receive_post_* under publishing_settings, alert_inbox_view / alert_inbox_rule as
 * inbox_views_alert_enabled / inbox_rules_alert_enabled, each <kind>_profile list under
 * customer_profiles_enabled as <kind>s, and keyword_alert_timeinterval ("keyword id,interval")
 * as keywords_enabled.keyword_alert_timeintervals.
 */
package stubs.server;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Map;

final class NotificationSettingsApi {

    /** Profile kinds whose settings name is not the form name's plural. */
    private static final Map<String, String> PROFILE_NAMES = Map.of(
            "instagram_direct_message", "instagram_dms",
            "twitter_retweet_with_comment", "twitter_retweets_with_comment");

    private NotificationSettingsApi() {
    }

    static void register(Router router, State state) {
        router.post("/api/mobile_notifications/group/{group_id}/update_enhanced_device_settings/", request -> {
            long groupId = GroupsApi.memberGroup(state, request).get("id").asLong();
            long userId = request.user().get("id").asLong();
            String token = request.param("device_token");
            ObjectNode device = null;
            for (ObjectNode row : state.where("devices", "user_id", userId)) {
                if (token != null && row.path("device_token").asText().equals(token)) {
                    device = row;
                }
            }
            if (device == null) {
                throw ApiError.notFound("No device with this token");
            }
            ObjectNode settings = DevicesApi.groupSettings(device, groupId);
            ObjectNode publishing = settings.putObject("publishing_settings");
            ObjectNode profiles = settings.putObject("customer_profiles_enabled");
            for (String name : request.paramNames()) {
                String value = request.param(name);
                if (name.startsWith("receive_post_")) {
                    publishing.put(name, Boolean.parseBoolean(value));
                } else if (name.startsWith("receive_")) {
                    settings.put(name, Boolean.parseBoolean(value));
                } else if (name.endsWith("_profile")) {
                    String kind = name.substring(0, name.length() - "_profile".length());
                    ids(profiles.putArray(PROFILE_NAMES.getOrDefault(kind, kind + "s")), request.params(name));
                }
            }
            ids(settings.putArray("inbox_views_alert_enabled"), request.params("alert_inbox_view"));
            ids(settings.putArray("inbox_rules_alert_enabled"), request.params("alert_inbox_rule"));
            ArrayNode intervals = settings.putObject("keywords_enabled").putArray("keyword_alert_timeintervals");
            for (String pair : request.params("keyword_alert_timeinterval")) {
                String[] parts = pair.split(",");
                intervals.addObject().put("kw_id", Long.parseLong(parts[0].trim())).put("alert_timeinterval", Long.parseLong(parts[1].trim()));
            }
            return State.JSON.createObjectNode();
        });
    }

    private static void ids(ArrayNode into, List<String> values) {
        for (String value : values) {
            into.add(Long.parseLong(value.trim()));
        }
    }
}
