/*
 * Fetches the lists that belong to one Twitter network account and maps the reply to a
 * TwitterNetworkLists object. The caller must pass the network to setTwitterNetwork before the
 * base command builds the request, because getUrl reads its id. getParameters adds only the access
 * token, and convertJsonData unwraps the reply before binding it.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.Network;
import com.nordetia.android.models.TwitterNetworkLists;
import com.nordetia.android.util.SproutRequestParams;

@kotlin.Deprecated(message = "Use the new Kotlin 'TwitterNetworkListsCommand.kt' going forward.")
public class TwitterNetworkListsCommand extends SproutApiCommand<TwitterNetworkLists> {

    /**
     * Must be set before getUrl runs, since the id is read straight from it with no null check.
     */
    private Network twitterNetwork;

    public TwitterNetworkListsCommand(Context ctx, AuthRepository authRepository) {
        super(ctx, authRepository);
    }

    public TwitterNetworkListsCommand(Context ctx, Handler handler, AuthRepository authRepository) {
        super(ctx, handler, authRepository);
    }

    public void setTwitterNetwork(Network twitterNetwork) {
        this.twitterNetwork = twitterNetwork;
    }

    public Network getTwitterNetwork() {
        return twitterNetwork;
    }

    @Override
    public String getUrl() {
        // For a network whose id is 42 this yields "/api/networks/twitter/42/lists/".
        return "/api/networks/twitter/" + this.twitterNetwork.id + "/lists/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);

        return params;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode actions, JsonNode meta) throws Exception {
        // Accepts a reply wrapped in a "data" object as well as a bare one; either way the same
        // node shape is bound to TwitterNetworkLists.
        if(json.has("data")) {
            return objectMapper.treeToValue(json.get("data"), TwitterNetworkLists.class);
        }
        else {
            return objectMapper.treeToValue(json, TwitterNetworkLists.class);
        }
    }
}
