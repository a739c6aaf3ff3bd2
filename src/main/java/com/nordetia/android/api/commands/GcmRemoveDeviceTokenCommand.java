/*
 * Unregisters a device token for mobile notifications. The caller sets the token, the fixed path
 * and the two parameters go out, and convertJsonData always returns null, so a caller gets no
 * parsed data from this command.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class GcmRemoveDeviceTokenCommand extends SproutApiCommand {

    private String deviceToken;

    @Inject
    public GcmRemoveDeviceTokenCommand(OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {
        super(client, mapper, authRepository);
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        // The token is added even when it is null, because there is no check.
        params.put("device_token", deviceToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataJson, JsonNode actionJson, JsonNode metaJson) throws Exception {
        //No json to convert.
        return null;
    }

    @Override
    public String getUrl() {
        return "/api/mobile_notifications/remove_device_token/";
    }
}
