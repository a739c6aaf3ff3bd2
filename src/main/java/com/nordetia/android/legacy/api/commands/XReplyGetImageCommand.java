/*
 * Treats a caller-supplied image URL as the whole endpoint. getRequestUrl appends the access token
 * as a query parameter, using "&" when the URL already has a query and "?" when it does not.
 * convertJsonData returns a placeholder object, so the response body is never mapped.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.io.UnsupportedEncodingException;

/**
 * A command to get an image from the X Reply service.
 */
public class XReplyGetImageCommand extends SproutApiCommand {

    private String imageUrl;

    public XReplyGetImageCommand(Context context, AuthRepository authRepository, String imageUrl) {
        super(context, authRepository);
        this.imageUrl = imageUrl;
    }

    @Override
    public String getUrl() {
        // No path is composed here, so the stored URL may already carry its own query string,
        // which is why getRequestUrl checks for "?".
        return imageUrl;
    }

    public String getRequestUrl() {
        String absoluteUrl = getSafeUrl();
        SproutRequestParams parameters = getParameters();
        StringBuilder builder = new StringBuilder(absoluteUrl);
        if (parameters != null) {
            // Example: "img.png?w=2" becomes "img.png?w=2&access_token=…", while "img.png" becomes
            // "img.png?access_token=…".
            if (absoluteUrl.contains("?")) {
                builder.append("&");
            } else {
                builder.append("?");
            }

            try {
                builder.append(parameters.getUrlEncodedParameters());
            } catch (final UnsupportedEncodingException e) {
                // If encoding fails, the whole URL is dropped and an empty string is returned, so
                // callers must handle "".
                return "";
            }
        }
        return builder.toString();
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode responsesElement) throws Exception {
        // The response data itself is not mapped here.
        return new Object();
    }
}
