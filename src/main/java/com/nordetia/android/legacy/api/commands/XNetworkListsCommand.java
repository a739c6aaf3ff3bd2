/*
 * Fetches the lists that belong to one X network and binds them into a TwitterNetworkLists.
 * setXNetwork must be called before getUrl, which reads the network's id directly. getXNetwork
 * returns that same network, so a caller can match the result to it.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.models.TwitterNetworkLists;
import com.nordetia.android.legacy.util.SproutRequestParams;

@kotlin.Deprecated(message = "Use the new Kotlin \'XNetworkListsCommand.kt\' going forward.")
public class XNetworkListsCommand extends SproutApiCommand<TwitterNetworkLists> {

	private Network xNetwork;

	public XNetworkListsCommand(Context context, AuthRepository authRepository) {
		super(context, authRepository);
	}

	public XNetworkListsCommand(Context context, Handler changeHandler, AuthRepository authRepository) {
		super(context, changeHandler, authRepository);
	}

	public void setXNetwork(final Network xNetwork) {
		this.xNetwork = xNetwork;
	}

	public Network getXNetwork() {
		return xNetwork;
	}

	@Override
	public String getUrl() {
		// Example: a network with id 5 gives "/api/networks/twitter/5/lists/".
		return "/api/networks/twitter/" + xNetwork.id + "/lists/";
	}

	@Override
	public SproutRequestParams getParameters() {
		final SproutRequestParams params = new SproutRequestParams();
		params.put("access_token", accessToken);
		return params;
	}

	@Override
	public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode passthroughElement) throws Exception {
		// Two reply shapes are accepted. If the data element holds its own nested "data" field,
		// that inner node is bound; otherwise the data element is bound as it is.
		return dataElement.has("data")?
				objectMapper.treeToValue(dataElement.get("data"), TwitterNetworkLists.class) :
				objectMapper.treeToValue(dataElement, TwitterNetworkLists.class)
		;
	}
}
