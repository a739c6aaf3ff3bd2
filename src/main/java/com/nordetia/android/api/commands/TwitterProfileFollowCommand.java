/*
 * Loads the friends or followers of one Twitter profile on a network and binds the reply to a
 * FollowResult. Callers set the network id, the profile id and a follow type, normally one of the
 * two constants. getUrl appends the follow type as the final path segment, slashes included.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.FollowResult;
import com.nordetia.android.util.SproutRequestParams;

public class TwitterProfileFollowCommand extends SproutApiCommand<FollowResult> {

    /**
     * These values carry their own leading and trailing slashes, so getUrl adds none. For example,
     * network 9, profile "abc" and FOLLOW_TYPE_FRIENDS give
     * "/api/networks/twitter/9/profile/abc/friends/".
     */
    public static final String FOLLOW_TYPE_FRIENDS = "/friends/";
    public static final String FOLLOW_TYPE_FOLLOWERS = "/followers/";

    private Integer networkId;
    private String twitterProfileId;
    private String followType;

    public TwitterProfileFollowCommand(Context context, Handler handler, AuthRepository authRepository) {
        super(context, handler, authRepository);
    }

    @Override
    public String getUrl() {
        return "/api/networks/twitter/" + networkId + "/profile/" + twitterProfileId + followType;
    }

    public void setNetworkId(Integer networkId) {
        this.networkId = networkId;
    }

    public void setTwitterProfileId(String twitterProfileId) {
        this.twitterProfileId = twitterProfileId;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();

        params.put("access_token", accessToken);

        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataNode, JsonNode actionsNode, JsonNode paginationNode) throws Exception {
        // Only the data node is bound; the actions and pagination nodes are not read.
        return objectMapper.treeToValue(dataNode, FollowResult.class);
    }
}
