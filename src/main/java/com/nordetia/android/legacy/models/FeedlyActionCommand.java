/*
 * API command that performs a Feedly action. The caller must call setAction before the URL is
 * built. The request URL is the action's URL followed by "?" and its parameter string, the request
 * parameters carry only the access token, and the response is not converted into any object.
 */
package com.nordetia.android.legacy.models;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.util.SproutRequestParams;

public class FeedlyActionCommand extends SproutApiCommand {

	private Action action;

	public FeedlyActionCommand(Context context, Handler handler, AuthRepository authRepository) {
		super(context, handler, authRepository);
	}

	@Override
	public String getUrl() {
		StringBuilder sb = new StringBuilder(action.getUrl());
		// For example, URL "/feeds" and params "a=1" give "/feeds?a=1". A null action here throws.
		sb.append("?").append(action.getParams());
		return sb.toString();
	}

	public void setAction(Action action) {
		this.action = action;
	}

	@Override
	public SproutRequestParams getParameters() {
		SproutRequestParams params = new SproutRequestParams();
		params.put("access_token", accessToken);
		return params;
	}

	@Override
	public Object convertJsonData(JsonNode dataElement, JsonNode actionElement, JsonNode responseCodesNode) throws Exception {
		// Always returns null, so callers get no parsed result from the response.
		return null;
	}

}
