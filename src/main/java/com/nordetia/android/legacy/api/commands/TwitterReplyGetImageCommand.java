/*
 * Holds a full image URL, given at construction, as an untyped SproutApiCommand whose only request
 * parameter is the access token. getRequestUrl starts from getSafeUrl and adds "?" or "&",
 * depending on whether a query string is already present. It then appends the encoded parameters.
 * convertJsonData returns a placeholder Object because this command maps no JSON.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.io.UnsupportedEncodingException;

public class TwitterReplyGetImageCommand extends SproutApiCommand{

    private String imageUrl;

    public TwitterReplyGetImageCommand(Context context, AuthRepository authRepository, String imageUrl) {
        super(context, authRepository);
        this.imageUrl = imageUrl;
    }


    @Override
    public String getUrl() {
        return imageUrl;
    }

    public String getRequestUrl() {
        final String safeUrl = getSafeUrl();
        final SproutRequestParams parameters = getParameters();
        final StringBuilder builder = new StringBuilder(safeUrl);

        if (parameters != null) {
            // A URL with no "?" gets "?access_token=…" appended, and a URL that already has a
            // query such as "?s=1" gets "&access_token=…" instead.
            if (safeUrl.contains("?")) {
                builder.append("&");
            } else {
                builder.append("?");
            }
            try {
                builder.append(parameters.getUrlEncodedParameters());
            } catch (final UnsupportedEncodingException e) {
                // If encoding fails, the caller gets an empty string rather than a URL without the
                // token.
                return "";
            }
        }

        return builder.toString();
    }

    @Override
    public SproutRequestParams getParameters() {
        final SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode data, JsonNode actions, JsonNode codes) throws Exception {
        return new Object();
    }
}
