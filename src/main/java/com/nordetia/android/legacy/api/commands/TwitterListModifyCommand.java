/*
 * Changes membership of a Twitter list, with the operation named by a mod type string placed as
 * the final path segment. The network id, list id, member id and mod type must all be set before
 * getUrl. Only the access token is sent as a parameter, and the response body is never turned into
 * a model.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.util.SproutRequestParams;

public class TwitterListModifyCommand extends SproutApiCommand {

    private String twitterListId;
    private String twitterListMemberId;
    private String twitterListModType;
    private Integer twitterNetworkId;

    public TwitterListModifyCommand(Context context, Handler handler, AuthRepository authRepository) {
        super(context, handler, authRepository);
    }

    @Override
	public String getUrl() {
		// The values are joined in the order network, list, member, mod type. For example, 3, abc,
		// 99 and t give /api/networks/twitter/3/list/abc/members/99/t/. Any unset value appears as
		// the text null.
		return "/api/networks/twitter/" + twitterNetworkId +  "/list/" +  twitterListId + "/members/" + twitterListMemberId + "/" + twitterListModType + "/";
	}

    public void setTwitterNetworkId(Integer twitterNetworkId) {
		this.twitterNetworkId = twitterNetworkId;
	}

	 public void setTwitterListId(String twitterListId) {
		this.twitterListId = twitterListId;
	}

    public void setTwitterListMemberId (final String twitterListMemberId) {
        this.twitterListMemberId = twitterListMemberId;
    }

    public void setTwitterListModType (final String modType) {
        this.twitterListModType = modType;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(final JsonNode data, final JsonNode action, JsonNode responses) throws Exception {
        // Always returns null whatever the response holds, so callers get no parsed result from
        // this command.
        return null;
    }

}
