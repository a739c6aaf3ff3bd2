/*
 * Builds the request for a customer's media preview endpoint and turns the JSON reply into the
 * string in its "url" field. An instance comes either from the injectable constructor, after which
 * the access token, customer id and media key are supplied through the setters, or from the full
 * constructor, which sets all three at once. getUrl and getParameters read those fields when
 * called, so the setters have to run before the request is built.
 */
package com.nordetia.android.api.commands;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class S3MediaPreviewCommand extends SproutApiCommand<String>{

    private String mediaKey;
    /**
     * Stays 0 when never set, which gives a URL path segment of "/customer/0/".
     */
    private int customerId;

    @Inject
    public S3MediaPreviewCommand(OkHttpClient c, ObjectMapper m, AuthRepository authRepository) {
        super(c, m, authRepository);
    }

    public S3MediaPreviewCommand(Context context, AuthRepository authRepository, String accessToken,
                                             int customerId, String mediaKey) {
        super(context, authRepository);

        this.accessToken = accessToken;
        this.customerId = customerId;
        this.mediaKey = mediaKey;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCustomerId(int cid) {
        this.customerId= cid;
    }

    public void setMediaKey(String mediaKey) {
        this.mediaKey = mediaKey;
    }

    @Override
    public String getUrl() {
        return "/api/compose/customer/" + customerId + "/media/preview/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams sp = new SproutRequestParams();
        sp.put("access_token", accessToken);
        // Without a media key only access_token is sent, and media_key and method are added only
        // as a pair.
        if(mediaKey != null) {
            sp.put("media_key", mediaKey);
            sp.put("method", "GET");
        }
        return sp;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode headers, JsonNode response) throws Exception {
        // A missing "url" field yields an empty string rather than null, so {"url":"x"} gives "x"
        // and {} gives "".
        return json.get("url") == null ? "" : json.get("url").asText();
    }

}
