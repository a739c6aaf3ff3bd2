/*
 * Sends a phone-home request that carries app credentials plus device and display details. Callers
 * fill the fields through the setters before the command asks for getUrl and getParameters.
 * getParameters copies all nine fields into one SproutRequestParams under fixed key names. The
 * reply is not turned into a model, because convertJsonData returns null.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.util.SproutRequestParams;

public class PhoneHomeCommand extends SproutApiCommand {
	/**
	 * appKey and appSecret start with built-in values, so they are sent even when their setters
	 * are never called. The seven device and display fields stay null until set.
	 */
	private String appKey = "android";
	private String appSecret = "YOUR_APP_SECRET";
	private String deviceModel;
	private String osVersion;
	private String deviceId;
	private String appVersion;
	private String displayWidth;
	private String displayHeight;
	private String displayDpi;

	private static final String APPKEY_KEY = "appkey";
	private static final String APPSECRET_KEY = "appsecret";
	private static final String DEVICE_MODEL_KEY = "device_model";
	private static final String OS_VERSION_KEY = "os_version";
	private static final String DEVICE_ID_KEY = "device_id";
	private static final String APP_VERSION_KEY = "app_version";
	private static final String DISPLAY_WIDTH_KEY = "display_width";
	private static final String DISPLAY_HEIGHT_KEY = "display_height";
	private static final String DISPLAY_DPI_KEY = "display_dpi";

	public PhoneHomeCommand(Context context, Handler handler, AuthRepository authRepository) {
		super(context, handler, authRepository);
	}

	@Override
	public String getUrl() {
		StringBuilder builder = new StringBuilder();
		// The path is fixed and holds no field, so every value set on this command travels as a
		// parameter instead.
		builder.append("/api/et/phonehome/");
		return builder.toString();
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public void setDisplayWidth(String displayWidth) {
		this.displayWidth = displayWidth;
	}

	public void setDisplayHeight(String displayHeight) {
		this.displayHeight = displayHeight;
	}

	public void setDisplayDpi(String displayDpi) {
		this.displayDpi = displayDpi;
	}

	@Override
	public SproutRequestParams getParameters() {
		// Each key is put once, in a fixed order, so a setter called twice only contributes its
		// last value.
		SproutRequestParams params = new SproutRequestParams();
		params.put(APPKEY_KEY, appKey);
		params.put(APPSECRET_KEY, appSecret);
		params.put(DEVICE_MODEL_KEY, deviceModel);
		params.put(OS_VERSION_KEY, osVersion);
		params.put(DEVICE_ID_KEY, deviceId);
		params.put(APP_VERSION_KEY, appVersion);
		params.put(DISPLAY_WIDTH_KEY, displayWidth);
		params.put(DISPLAY_HEIGHT_KEY, displayHeight);
		params.put(DISPLAY_DPI_KEY, displayDpi);
		return params;
	}

	@Override
	public Object convertJsonData(JsonNode meta, JsonNode sprout, JsonNode legacy) throws Exception {
		// Returns null whatever the server sends, so callers get no parsed result from this
		// command.
		return null;
	}
}
