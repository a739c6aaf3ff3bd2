/*
 * Requests the list of reader feeds from a fixed endpoint. It sends the access token as a request
 * parameter and maps the whole response body directly onto RssFeedsFetch.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.RssFeedsFetch;
import com.nordetia.android.legacy.util.SproutRequestParams;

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
    public String getUrl() {
        // The path is constant, so this command needs no setters before it runs.
        return "/api/reader/feeds/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token",  accessToken);
        return  params;
    }

    @Override
    public Object convertJsonData(JsonNode data, JsonNode action, JsonNode responses) throws Exception {
        // The data node is mapped in one step. The action and responses nodes are ignored, so no
        // follow-up actions are kept.
        return objectMapper.treeToValue(data, RssFeedsFetch.class);
    }
}
