/*
 * Fetches the lists belonging to a Twitter network. The Network object set by the caller supplies
 * the id in the path, and the access token goes as a parameter. The response is mapped onto
 * TwitterNetworkLists whether or not it is wrapped in a data field.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.models.TwitterNetworkLists;
import com.nordetia.android.legacy.util.SproutRequestParams;

@kotlin.Deprecated(message = "Use the new Kotlin 'TwitterNetworkListsCommand.kt' going forward.")
public class TwitterNetworkListsCommand extends SproutApiCommand<TwitterNetworkLists> {

    /**
     * Kept as the whole Network so getTwitterNetwork can hand the same object back. Only its id is
     * used in the request.
     */
    private Network twitterNetwork;

    public TwitterNetworkListsCommand(Context context, AuthRepository authRepository) {
        super(context, authRepository);
    }

    public TwitterNetworkListsCommand(Context context, Handler handler, AuthRepository authRepository) {
        super(context, handler, authRepository);
    }

    public void setTwitterNetwork(Network the_network) {
		this.twitterNetwork = the_network;
	}

	public Network getTwitterNetwork() {
		return this.twitterNetwork;
	}

	@Override
	public String getUrl() {
		// twitterNetwork must be set first because its id field is read here. For example, id 3
		// gives /api/networks/twitter/3/lists/.
		return "/api/networks/twitter/" + twitterNetwork.id +  "/lists/";
	}

	@Override
	public SproutRequestParams getParameters() {
		SproutRequestParams params = new SproutRequestParams();
		params.put("access_token", accessToken);
        return params;
	}

    @Override
    public Object convertJsonData(final JsonNode data, final JsonNode action, JsonNode responses) throws Exception {
        // Accepts two response shapes. If the node has a data field, that child is mapped;
        // otherwise the node itself is. Both a wrapped and a bare payload therefore parse to the
        // same type.
        return data.has("data")
                ? objectMapper.treeToValue(data.get("data"), TwitterNetworkLists.class)
                : objectMapper.treeToValue(data, TwitterNetworkLists.class);
    }

}
