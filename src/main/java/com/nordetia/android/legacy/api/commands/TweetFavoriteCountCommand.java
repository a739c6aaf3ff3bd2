/*
 * Builds a favorite-count request from a network id and a tweet id set beforehand. It sends the
 * access token as a parameter and maps the response data onto FavoriteCount.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.FavoriteCount;
import com.nordetia.android.legacy.util.SproutRequestParams;

/**
 * Retrieves the favorite count of a tweet.
 */
public class TweetFavoriteCountCommand extends SproutApiCommand<FavoriteCount> {

	private String networkId;
	private String tweetId;

	public TweetFavoriteCountCommand(Context context, Handler handler, AuthRepository authRepository) {
		super(context, handler, authRepository);
	}

	public void setNetworkId(String networkId) {
		this.networkId = networkId;
	}
	
	public void setTweetId(String tweetId) {
		this.tweetId = tweetId;
	}

	@Override
	public String getUrl() {
		// Both ids are inserted unchanged, so an unset id appears as the text null. For example,
		// network 7 and tweet 42 give /api/networks/7/messages/42/favorite_count/.
		return "/api/networks/" + networkId + "/messages/"+tweetId+"/favorite_count/";
	}

	@Override
	public SproutRequestParams getParameters() {
		SproutRequestParams params = new SproutRequestParams();
		params.put("access_token", accessToken);
		return params;
	}

	@Override
	public Object convertJsonData(final JsonNode data, final JsonNode action, JsonNode responses) throws Exception {
		// Only the data node is mapped; the action and responses nodes are ignored.
		return objectMapper.treeToValue(data, FavoriteCount.class);
	}

}
