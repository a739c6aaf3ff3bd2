/*
 * Asks the server for a preview URL of a media item stored under a customer and returns that URL
 * as a String. An instance can be built by injection and then filled through setters, or built
 * from a Context with the access token, customer id and media key all given at once. getUrl places
 * the customer id in the path, getParameters adds the token and key, and convertJsonData pulls the
 * url field from the response.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

@Deprecated
public class S3MediaPreviewCommand extends SproutApiCommand<String> {

  private int customerId;
  private String mediaKey;

  @SuppressWarnings("unused")
  @Inject
  public S3MediaPreviewCommand(final OkHttpClient client, final ObjectMapper mapper, AuthRepository authRepository) {
    super(client, mapper, authRepository);
  }

  /**
   * Sets the token, customer id and key in one step, so no setter calls are needed before sending.
   */
  public S3MediaPreviewCommand(final Context context, final AuthRepository authRepository, final String accessToken,
                               final int customerId, final String mediakey) {
    super(context, authRepository);
    this.accessToken = accessToken;
    this.customerId = customerId;
    this.mediaKey = mediakey;
  }

  /**
   * Writes the inherited token field that getParameters sends as access_token.
   */
  @SuppressWarnings("unused")
  @Override
  public void setAccessToken(final String accessToken) {
    this.accessToken = accessToken;
  }

  public int getCustomerId() {
    return customerId;
  }

  public String getMediaKey() {
    return mediaKey;
  }

  @SuppressWarnings("unused")
  public void setCustomerId(final int customerId) {
    this.customerId = customerId;
  }

  @SuppressWarnings("unused")
  public void setMediaKey(final String mediaKey) {
    this.mediaKey = mediaKey;
  }

  @Override
  public String getUrl() {
    // The customer id goes into the path; for example, 7 gives
    // "/api/compose/customer/7/media/preview/". If no id was set, the int default 0 is used.
    return "/api/compose/customer/" + this.customerId + "/media/preview/";
  }

  @Override
  public SproutRequestParams getParameters() {
    SproutRequestParams params = new SproutRequestParams();
    params.put("access_token", this.accessToken);
    // media_key and method=GET are added only when a key is set; with a null key, only
    // access_token is sent.
    if (mediaKey != null) {
      params.put("media_key", mediaKey);
      params.put("method", "GET");
    }
    return params;
  }

  @SuppressWarnings("MagicNumber")
  @Override
  public Object convertJsonData(JsonNode dataElement, JsonNode actionElement, JsonNode responseCodesNode) throws Exception {
    // When the data node has no url field, the result is an empty string, not null.
    return dataElement.get("url") == null ? "" : dataElement.get("url").asText();
  }
}
