/*
 * Lists the members of one list on one network. Both ids go into the URL path, only the access
 * token is sent as a parameter, and the whole reply is read as a list of User.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectReader;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.User;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

public class TwitterListMembersCommand extends SproutApiCommand<List<User>> {

    private Integer twitterNetworkId;
    private String listId;

    public TwitterListMembersCommand(Context appContext, Handler uiHandler, AuthRepository authRepository) {
        super(appContext, uiHandler, authRepository);
    }

    @Override
    public String getUrl() {
        return "/api/networks/twitter/" + twitterNetworkId + "/list/" + listId + "/members/";
    }

    public void setTwitterNetworkId(Integer twitterNetworkId) {
        this.twitterNetworkId = twitterNetworkId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode actions, JsonNode features) throws Exception {
        ObjectReader reader = objectMapper.readerFor(new TypeReference<List<User>>() {
        });
        return reader.readValue(json);
    }
}
