/*
 * Sends a create request for a list under one network. The network id is in the URL path, and only
 * the access token is sent as a parameter.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.util.SproutRequestParams;

public class TwitterListCreateCommand extends SproutApiCommand {

    private Integer twitterNetworkId;

    public TwitterListCreateCommand(Context appContext, Handler uiHandler, AuthRepository authRepository) {
        super(appContext, uiHandler, authRepository);
    }

    @Override
    public String getUrl() {
        return "/api/networks/twitter/" + twitterNetworkId + "/lists/create/";
    }

    public void setTwitterNetworkId(Integer twitterNetworkId) {
        this.twitterNetworkId = twitterNetworkId;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode actions, JsonNode features) throws Exception {
        return null;
    }
}
