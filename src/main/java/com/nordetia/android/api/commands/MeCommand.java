/*
 * Requests the fixed path /api/me/ with the access token as its only parameter, and maps the whole
 * response tree onto a Me object through the inherited objectMapper.
 */
package com.nordetia.android.api.commands;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.Me;
import com.nordetia.android.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class MeCommand extends SproutApiCommand<Me> {
    public MeCommand(Context context, AuthRepository authRepository) {
        super(context, authRepository);
    }

    @Inject
    public MeCommand(OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {super(client, mapper, authRepository);}

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append("/api/me/");
        return sb.toString();
    }

    @Override
    public SproutRequestParams getParameters() {
        final SproutRequestParams params = new SproutRequestParams();
        // accessToken is an inherited field and is the only value this request sends.
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode response, JsonNode data, JsonNode errorNode) throws Exception {
        Me me = new Me();
        // Binds from the top-level response rather than the data node, so the fields of Me must
        // line up with the top-level JSON keys.
        return me=objectMapper.treeToValue(response,Me.class);
    }
}
