/*
 * Part of the stand-in for the app maker's API (see ApiServer): the notification choice made at
 * onboarding (BulkNotificationSettingsCommand, first sign-in's notifications page).
 * POST /api/mobile_notifications/batch_update_user_settings/ sends only the enabled flags
 * (receive_inbox_private, receive_inbox_public, receive_task, receive_pending_approval as "true");
 * each of the four is set on every device of the user in each of the user's groups, to true when
 * sent and false when left out, in the settings that the device settings call (DevicesApi) answers. The device_token may be
 * empty (no push token yet), so the choice is the user's, not one device's.
 */
package stubs.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

final class OnboardingNotificationsApi {

    private static final List<String> FLAGS = List.of(
            "receive_inbox_private", "receive_inbox_public", "receive_task", "receive_pending_approval");

    private OnboardingNotificationsApi() {
    }

    static void register(Router router, State state) {
        router.post("/api/mobile_notifications/batch_update_user_settings/", request -> {
            long userId = request.user().get("id").asLong();
            for (ObjectNode device : state.where("devices", "user_id", userId)) {
                for (ObjectNode group : state.groupsOf(userId)) {
                    ObjectNode settings = DevicesApi.groupSettings(device, group.get("id").asLong());
                    for (String flag : FLAGS) {
                        settings.put(flag, Boolean.parseBoolean(request.param(flag)));
                    }
                }
            }
            return Router.envelope(State.JSON.createObjectNode());
        });
    }
}
