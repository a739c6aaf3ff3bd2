/*
 * Sends a change to one member of one list on one network. Every part of the request is built into
 * the URL path, only the access token is sent as a parameter, and the reply is not parsed.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.util.SproutRequestParams;

public class TwitterListModifyCommand extends SproutApiCommand {

    private Integer twitterNetworkId;
    private String twitterListId;
    private String twitterListMemberId;
    /**
     * Placed verbatim as the final path segment, after the member id.
     */
    private String twitterListModType;

    public TwitterListModifyCommand(Context appContext, Handler uiHandler, AuthRepository authRepository) {
        super(appContext, uiHandler, authRepository);
    }

    @Override
    public String getUrl() {
        return "/api/networks/twitter/" + twitterNetworkId + "/list/" + twitterListId + "/members/" + twitterListMemberId + "/" + twitterListModType + "/";
    }

    public void setTwitterNetworkId(Integer twitterNetworkId) {
        this.twitterNetworkId = twitterNetworkId;
    }

    public void setTwitterListId(String twitterListId) {
        this.twitterListId = twitterListId;
    }

    public void setTwitterListMemberId(String twitterListMemberId) {
        this.twitterListMemberId = twitterListMemberId;
    }

    public void setTwitterListModType(String twitterListModType) {
        this.twitterListModType = twitterListModType;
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
