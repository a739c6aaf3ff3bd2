/*
 * Requests /api/me/ with only the access token as a parameter and maps the returned data node
 * straight to a Me object.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.Me;
import com.nordetia.android.legacy.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class MeCommand extends SproutApiCommand<Me> {

    /**
     * Context-based constructor for direct creation; injection uses the client and mapper
     * constructor below.
     */
    public MeCommand(Context context, AuthRepository authRepository) {
        super(context, authRepository);
    }

    @Inject
    public MeCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    @Override
    public String getUrl() {
        return "/api/me/";
    }

    @Override
    public SproutRequestParams getParameters() {
        // A new params object per call holds just the token.
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, JsonNode responsesElement) throws Exception {
        Me me = new Me();
        // The object returned is the one treeToValue builds, so every field comes from the data
        // node.
        me = objectMapper.treeToValue(dataElement, Me.class);

        return me;
    }
}
