/*
 * Requests the reader feed list from a fixed path, sending the access token as the only parameter.
 * The meta part of the reply is parsed into RssFeedsFetch. No setter exists, so construction
 * through a Context or through injection is all the setup the command takes.
 */
package com.nordetia.android.api.commands;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.RssFeedsFetch;
import com.nordetia.android.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class RssFeedListCommand extends SproutApiCommand<RssFeedsFetch> {

    public RssFeedListCommand(Context context, AuthRepository authRepository) {
        super(context, authRepository);
    }

    @Inject
    public RssFeedListCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode meta, JsonNode sprout, JsonNode legacy) throws Exception {
        // If meta cannot be mapped to RssFeedsFetch, the mapper's exception propagates out of
        // convertJsonData.
        return objectMapper.treeToValue(meta, RssFeedsFetch.class);
    }

    @Override
    public String getUrl() {
        return "/api/reader/feeds/";
    }
}
