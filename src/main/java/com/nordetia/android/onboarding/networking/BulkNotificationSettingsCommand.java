/*
 * Builds a request that sends a user's mobile notification choices in one batch to a fixed
 * relative endpoint. Callers set a device token and four flags, and the flag setters can be
 * chained. getParameters then turns that state into request parameters, and the response body is
 * ignored. Until they are set, the flags stay false and the token stays null.
 */
package com.nordetia.android.onboarding.networking;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.api.commands.SproutApiCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class BulkNotificationSettingsCommand extends SproutApiCommand {

    private String deviceToken;
    private boolean receivePrivateMessages;
    private boolean receivePublicMessages;
    private boolean receiveTasks;
    private boolean receivePendingApproval;

    @Inject
    public BulkNotificationSettingsCommand(OkHttpClient okHttpClient, ObjectMapper objectMapper, AuthRepository repository) {
        super(okHttpClient, objectMapper, repository);
    }

    @Override
    public String getUrl() {
        return "api/mobile_notifications/batch_update_user_settings/";
    }

    /**
     * Unlike the flag setters this returns nothing, so it cannot be chained and must be called on
     * its own.
     */
    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public BulkNotificationSettingsCommand setReceivePrivateMessages(boolean receivePrivateMessages) {
        this.receivePrivateMessages = receivePrivateMessages;
        return this;
    }

    public BulkNotificationSettingsCommand setReceivePublicMessages(boolean receivePublicMessages) {
        this.receivePublicMessages = receivePublicMessages;
        return this;
    }

    public BulkNotificationSettingsCommand setReceiveTasks(boolean receiveTasks) {
        this.receiveTasks = receiveTasks;
        return this;
    }

    /**
     * Stores into receivePendingApproval, which getParameters sends under the
     * receive_pending_approval key.
     */
    public BulkNotificationSettingsCommand setReceiveMessageApproval(boolean receiveMessageApproval) {
        this.receivePendingApproval = receiveMessageApproval;
        return this;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        // accessToken is a superclass field and is added unconditionally, ahead of the optional
        // entries.
        params.put("access_token", accessToken);
        // A null token is left out rather than sent.
        if (deviceToken != null) {
            params.put("device_token", deviceToken);
        }
        // Each flag adds its key with the string "true" only when set, and a false flag omits the
        // key entirely. For example, with only tasks on, the params hold access_token,
        // device_token if one was given, and receive_task=true.
        if (receivePrivateMessages) {
            String receiveInboxPrivate = String.valueOf(true);
            params.put("receive_inbox_private", receiveInboxPrivate);
        }
        if (receivePublicMessages) {
            String receiveInboxPublic = String.valueOf(true);
            params.put("receive_inbox_public", receiveInboxPublic);
        }
        if (receiveTasks) {
            String receiveTask = String.valueOf(true);
            params.put("receive_task", receiveTask);
        }
        if (receivePendingApproval) {
            String receiveApproval = String.valueOf(true);
            params.put("receive_pending_approval", receiveApproval);
        }

        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataJsonNode, JsonNode userMessageJsonNode, JsonNode topLevelJsonNode) throws Exception {
        //response doesn't need parsing
        return new Object();
    }
}
