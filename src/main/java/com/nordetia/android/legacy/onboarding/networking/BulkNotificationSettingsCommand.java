/*
 * Sends a user's mobile notification preferences to the batch update endpoint in one request.
 * Callers inject the command and fill the device token and flags through setters; the base command
 * then reads getUrl() and getParameters() to build the call. The reply body is discarded by
 * convertJsonData. Flags default to false and are sent only when true.
 */
package com.nordetia.android.legacy.onboarding.networking;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class BulkNotificationSettingsCommand extends SproutApiCommand {

    /**
     * Optional; while it is null, no device_token parameter is sent.
     */
    private String deviceToken;
    private boolean receivePublicMessages;
    private boolean receivePrivateMessages;
    private boolean receiveTasks;
    private boolean receivePendingApproval;

    @Inject
    public BulkNotificationSettingsCommand(OkHttpClient client,
                                           ObjectMapper mapper,
                                           AuthRepository authRepository) {
        super(client, mapper, authRepository);
    }

    /**
     * Returns void, unlike the flag setters, so it cannot be chained.
     */
    public void setDeviceToken(String token) {
        deviceToken = token;
    }

    public BulkNotificationSettingsCommand setReceivePrivateMessages(boolean isEnabled) {
        receivePrivateMessages = isEnabled;
        return this;
    }

    public BulkNotificationSettingsCommand setReceivePublicMessages(boolean isEnabled) {
        receivePublicMessages = isEnabled;
        return this;
    }

    /**
     * Sets the pending-approval flag, which is sent as receive_pending_approval.
     */
    public BulkNotificationSettingsCommand setReceiveMessageApproval(boolean isEnabled) {
        receivePendingApproval = isEnabled;
        return this;
    }

    @Override
    public String getUrl() {
        return "api/mobile_notifications/batch_update_user_settings/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();

        // accessToken is inherited from SproutApiCommand and is always added.
        params.put("access_token", accessToken);
        if (deviceToken != null) {
            params.put("device_token", deviceToken);
        }

        // Only enabled flags are sent. With private messages on and the rest off, the request
        // carries access_token, device_token if set, and receive_inbox_private=true, and nothing
        // for the other three flags.
        if (receivePrivateMessages) {
            params.put("receive_inbox_private", String.valueOf(true));
        }
        if (receivePublicMessages) {
            params.put("receive_inbox_public", String.valueOf(true));
        }
        if (receiveTasks) {
            params.put("receive_task", String.valueOf(true));
        }
        if (receivePendingApproval) {
            params.put("receive_pending_approval", String.valueOf(true));
        }

        return params;
    }

    @Override
    public Object convertJsonData(JsonNode data, JsonNode fullResponse, JsonNode meta)
            throws Exception {
        // All three JSON nodes are ignored; a successful call yields a fresh empty Object.
        return new Object();
    }
}
