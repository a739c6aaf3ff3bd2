/*
 * Looks up several tweets for a group in one request. The group id forms the URL path, the
 * requested ids go as a single list-valued parameter, and the reply's data array is read into
 * TweetDetail objects.
 */
package com.nordetia.android.api.commands;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectReader;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.models.TweetDetail;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

public class TweetDetailCommand extends SproutApiCommand<List<TweetDetail>> {

    private Group group;
    private List<String> tweetIds;

    /**
     * Parameter name under which the whole id list is sent.
     */
    private static final String TWEET_ID = "id";

    public TweetDetailCommand(Context appContext, AuthRepository authRepository) {
        super(appContext, authRepository);
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setTweetIds(List<String> tweetIds) {
        this.tweetIds = tweetIds;
    }

    @Override
    public String getUrl() {
        return "/api/groups/" + group.id + "/tweet_lookup/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        params.put(TWEET_ID, this.tweetIds);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode actions, JsonNode features) throws Exception {
        ObjectReader reader = objectMapper.readerFor(new TypeReference<List<TweetDetail>>() {
        });
        return reader.readValue(json.get("data"));
    }
}
