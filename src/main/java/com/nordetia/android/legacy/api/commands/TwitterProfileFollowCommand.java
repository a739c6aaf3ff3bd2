/*
 * Requests the followers or followed accounts of one Twitter profile on a network and maps the
 * response data into a FollowResult. The caller must set the network id, the profile id and the
 * follow type before the URL is read. getUrl joins these fields as they stand, so an unset field
 * appears as the text "null" in the path.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.FollowResult;
import com.nordetia.android.legacy.util.SproutRequestParams;

public class TwitterProfileFollowCommand extends SproutApiCommand<FollowResult> {

    /**
     * One of these constants is used as followType and goes at the end of getUrl. Each starts and
     * ends with a slash, so network 7 with profile "abc" gives
     * /api/networks/twitter/7/profile/abc/followers/.
     */
    public static final String FOLLOW_TYPE_FOLLOWERS = "/followers/";
    public static final String FOLLOW_TYPE_FRIENDS = "/friends/";

    private Integer networkId;
    private String twitterProfileId;
    private String followType;

    public TwitterProfileFollowCommand(Context context, Handler messageHandler, AuthRepository authRepository) {
        super(context, messageHandler, authRepository);
    }

    public String getUrl() {
        return "/api/networks/twitter/"+networkId+"/profile/"+twitterProfileId+followType;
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
        final SproutRequestParams params = new SproutRequestParams();
        // accessToken is inherited from SproutApiCommand and is the only parameter this request
        // sends.
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode data, JsonNode actions, JsonNode codes) throws Exception {
        // The whole data node is mapped to a single FollowResult, and actions and codes are
        // ignored.
        return objectMapper.treeToValue(data, FollowResult.class);
    }
}
