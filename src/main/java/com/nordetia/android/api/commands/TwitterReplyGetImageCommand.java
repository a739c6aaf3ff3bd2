/*
 * Describes a request for a reply image whose full URL is supplied at construction. getUrl returns
 * that URL unchanged, while getRequestUrl joins the result of getSafeUrl with the URL-encoded
 * access-token parameters. The response body is not parsed.
 */
package com.nordetia.android.api.commands;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.util.SproutRequestParams;

import java.io.UnsupportedEncodingException;

public class TwitterReplyGetImageCommand extends SproutApiCommand {

    private String imageUrl;

    public TwitterReplyGetImageCommand(Context applicationContext, AuthRepository authRepository, String imageUrl) {
        super(applicationContext, authRepository);
        this.imageUrl = imageUrl;
    }

    @Override
    public String getUrl() {
        return imageUrl;
    }

    public String getRequestUrl() {
        String url = getSafeUrl();
        SproutRequestParams params = getParameters();
        StringBuilder sb = new StringBuilder(url);

        // In this class getParameters always returns a non-null set, so the separator and the
        // token are always appended.
        if (params != null) {
            // A URL that already holds a query such as "?a=1" gets "&" before the encoded token;
            // one without a "?" gets "?" first.
            if (url.contains("?")) {
                sb.append("&");
            } else {
                sb.append("?");
            }

            try {
                sb.append(params.getUrlEncodedParameters());
            } catch (UnsupportedEncodingException e) {
                // An encoding failure returns an empty string instead of a partial URL, so callers
                // have to treat "" as meaning no URL.
                return "";
            }
        }

        return sb.toString();
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();

        // The token is the only parameter; getRequestUrl encodes it and appends it to the image
        // URL.
        params.put("access_token", accessToken);

        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataNode, JsonNode actionsNode, JsonNode paginationNode) throws Exception {
        //The response data is not used here
        return new Object();
    }
}
