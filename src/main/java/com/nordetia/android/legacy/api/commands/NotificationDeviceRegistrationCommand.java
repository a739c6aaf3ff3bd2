/*
 * Registers this device's push-notification token with the server and returns the device id the
 * server sends back as an Integer. A caller sets the token, and optionally an already known device
 * id, before the base command sends the request. getUrl and getParameters supply the endpoint and
 * the form fields, including the inherited access token. convertJsonData turns the response's data
 * node into the result.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class NotificationDeviceRegistrationCommand extends SproutApiCommand<Integer> {

  private static final String ANDROID = "android";
  private static final String DEVICE_ID_KEY = "device_id";
  private static final String DEVICE_TOKEN_KEY = "device_token";
  private static final String DEVICE_TYPE_KEY = "device_type";
  private static final String FIREBASE_KEY = "firebase";
  /**
   * Holds the value the caller passes to setDeviceToken; it is sent as device_token.
   */
  private String deviceToken;
  /**
   * Stays at the int default 0 until setDeviceId is called; 0 means no known id.
   */
  private int deviceId;

  @SuppressWarnings("unused")
  @Inject
  public NotificationDeviceRegistrationCommand(final OkHttpClient client,final ObjectMapper mapper, AuthRepository authRepository) {
    super(client,mapper, authRepository);
  }

  @SuppressWarnings("unused")
  public void setDeviceToken(final String deviceToken) {
    this.deviceToken = deviceToken;
  }

  @SuppressWarnings("unused")
  public void setDeviceId(final int deviceId) {
    this.deviceId = deviceId;
  }

  @Override
  public String getUrl() {
    return "/api/mobile_notifications/update_device_token/";
  }

  @Override
  public SproutRequestParams getParameters() {
    final SproutRequestParams params = new SproutRequestParams();
    params.put("access_token", accessToken);
    params.put(DEVICE_TYPE_KEY, ANDROID);
    params.put(DEVICE_TOKEN_KEY, deviceToken);
    // The firebase flag is always sent, as the string "true".
    params.put(FIREBASE_KEY, "true");
    // Only a positive id is sent, so a first-time registration leaves device_id out. For example,
    // 0 or -3 omits the field, and 42 sends device_id=42.
    if (deviceId > 0) {
      params.put(DEVICE_ID_KEY, deviceId);
    }
    return params;
  }

  @SuppressWarnings("MagicNumber")
  @Override
  public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, JsonNode responsesElement) throws Exception {
    // Reads device_id from the data node and converts it to Integer through the shared mapper.
    return objectMapper.treeToValue(dataElement.get(DEVICE_ID_KEY), Integer.class);
  }
}
