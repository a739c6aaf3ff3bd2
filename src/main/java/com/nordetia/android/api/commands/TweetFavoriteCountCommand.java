/*
 * Requests the favourite count of one message on one network and maps the response tree to a
 * FavoriteCount. Both ids are carried in the URL path, and only the access token is sent as a
 * parameter.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.FavoriteCount;
import com.nordetia.android.util.SproutRequestParams;

public class TweetFavoriteCountCommand extends SproutApiCommand<FavoriteCount> {

    private String networkId;
    private String tweetId;

    public TweetFavoriteCountCommand(Context appContext, Handler uiHandler, AuthRepository authRepository) {
        super(appContext, uiHandler, authRepository);
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public void setTweetId(String tweetId) {
        this.tweetId = tweetId;
    }

    @Override
    public String getUrl() {
        return "/api/networks/" + this.networkId + "/messages/" + this.tweetId + "/favorite_count/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode actions, JsonNode features) throws Exception {
        return objectMapper.treeToValue(json, FavoriteCount.class);
    }
}
