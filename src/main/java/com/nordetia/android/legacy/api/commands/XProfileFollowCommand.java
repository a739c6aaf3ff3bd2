/*
 * Command that requests either the followers or the friends of one profile on a given network and
 * maps the response data into a FollowResult. The network id, profile id and follow type must be
 * set before getUrl runs; getParameters sends only the inherited access token, and convertJsonData
 * reads just the data node.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.FollowResult;
import com.nordetia.android.legacy.util.SproutRequestParams;

public class XProfileFollowCommand extends SproutApiCommand<FollowResult> {

    /**
     * Both constants carry leading and trailing slashes because getUrl appends the chosen one
     * directly after the profile id.
     */
    public static final String FOLLOW_TYPE_FOLLOWERS = "/followers/";
    public static final String FOLLOW_TYPE_FRIENDS = "/friends/";

    private Integer networkId;
    private String xProfileId;
    private String followType;

    public XProfileFollowCommand(Context context, Handler h, AuthRepository repo) {
        super(context, h, repo);
    }

    @Override
    public String getUrl() {
        // With network 5, profile "abc" and FOLLOW_TYPE_FOLLOWERS the path ends in
        // /5/profile/abc/followers/; any unset field is appended as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("/api/networks/twitter");
        sb.append("/");
        sb.append(networkId);
        sb.append("/profile/");
        sb.append(xProfileId);
        sb.append(followType);
        return sb.toString();
    }

    public void setNetworkId(Integer networkId) {
        this.networkId = networkId;
    }

    public void setxProfileId(String xProfileId) {
        this.xProfileId = xProfileId;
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
    public Object convertJsonData(JsonNode dataElement, JsonNode actionElement, JsonNode responsesElement) throws Exception {
        FollowResult result = objectMapper.treeToValue(dataElement, FollowResult.class);
        return result;
    }
}
