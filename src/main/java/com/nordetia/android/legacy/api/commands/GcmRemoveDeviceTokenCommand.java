/*
 * Sends a device token, along with the access token, to the remove-device-token endpoint; the
 * response data is not turned into any result.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class GcmRemoveDeviceTokenCommand extends SproutApiCommand {

    private String deviceToken;

    @Inject
    public GcmRemoveDeviceTokenCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    @Override
    public String getUrl() {
        return "/api/mobile_notifications/remove_device_token/";
    }

    /**
     * Must be called before getParameters, because the token is read there at call time.
     */
    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        // Added without a null check; the value comes only from setDeviceToken.
        params.put("device_token", deviceToken);

        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataElement, JsonNode actionElement, JsonNode responseCodesNode) throws Exception {
        // Returns null for any response, so callers get no parsed payload from this command.
        return null;
    }
}
