/*
 * Registers a push token with /api/mobile_notifications/update_device_token/. Callers set the
 * token and optionally a device id, and getParameters sends them with the access token, device
 * type android and firebase set to true. convertJsonData returns the device_id the server sends
 * back. Passing that id to setDeviceId on a later request adds it as device_id.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class NotificationDeviceRegistrationCommand extends SproutApiCommand<Integer> {
    private static final String DEVICE_TYPE_KEY = "device_type";
    private static final String DEVICE_TOKEN_KEY = "device_token";
    private static final String DEVICE_ID_KEY = "device_id";
    private static final String ANDROID = "android";
    private static final String FIREBASE_KEY = "firebase";

    private String deviceToken;
    /**
     * Stays 0 unless setDeviceId is called, and 0 means no id is sent.
     */
    private int deviceId;

    @Inject
    public NotificationDeviceRegistrationCommand(OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {
        super(client, mapper, authRepository);
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public SproutRequestParams getParameters() {
        final SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        params.put(DEVICE_TYPE_KEY, ANDROID);
        // Unlike device_id, the token is added unconditionally, so call setDeviceToken before the
        // parameters are built.
        params.put(DEVICE_TOKEN_KEY, deviceToken);
        params.put(FIREBASE_KEY, "true");
        // Only positive ids are sent; the default 0, or any negative value, leaves device_id out
        // of the request.
        if(deviceId > 0) {
            params.put(DEVICE_ID_KEY,deviceId);
        }
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode response, JsonNode data, JsonNode errorNode) throws Exception {
        // Reads only the top-level device_id field and converts it to an Integer through the
        // mapper; the data and error nodes are not used.
        return objectMapper.treeToValue(response.get(DEVICE_ID_KEY),Integer.class);
    }

    @Override
    public String getUrl() {
        return "/api/mobile_notifications/update_device_token/";
    }
}
