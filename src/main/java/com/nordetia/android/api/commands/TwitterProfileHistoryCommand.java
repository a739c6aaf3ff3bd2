/*
 * Loads a page of a Twitter profile's history within a group as a FeedResult of InboxMessage
 * objects. It can be built with or without a response Handler, or through the @Inject constructor
 * that its Dagger factory uses. Callers set the group and profile ids and, if wanted, since or
 * before; getUrl and getParameters read these when the request is built. convertJsonData binds the
 * messages, has MessageMapHelper attach each message's JSON, and binds any actions, but it does
 * not call setMessagesAsHtml.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.FeedResult;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.util.MessageMapHelper;
import com.nordetia.android.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class TwitterProfileHistoryCommand extends SproutApiCommand<FeedResult> {
    private Integer groupId;
    private String twitterProfileId;
    private String since;
    private String before;
    /**
     * Created by the field initializer, so every constructor, injected or not, gets its own
     * helper.
     */
    private MessageMapHelper mapHelper = new MessageMapHelper();

    public TwitterProfileHistoryCommand(Context applicationContext, Handler responseHandler, AuthRepository authRepository) {
        super(applicationContext, responseHandler, authRepository);
    }

    public TwitterProfileHistoryCommand(Context applicationContext, AuthRepository authRepository) {
        super(applicationContext, authRepository);
    }

    @Inject
    public TwitterProfileHistoryCommand(OkHttpClient okHttpClient, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(okHttpClient, objectMapper, authRepository);
    }

    @Override
    public String getUrl() {
        // Group 3 and profile "abc" give "/api/groups/3/profile/abc/history/".
        return "/api/groups/" + groupId + "/profile/" + twitterProfileId + "/history/";
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setTwitterProfileId(String twitterProfileId) {
        this.twitterProfileId = twitterProfileId;
    }

    public void setSince(String since) {
        this.since = since;
    }

    public void setBefore(String before) {
        this.before = before;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();

        params.put("access_token", accessToken);

        // Each bound is sent only when it is non-null. With neither set, the request holds only
        // the token and the limit.
        if (before != null)
            params.put("before", before);

        if (since != null)
            params.put("since", since);

        // The page size is fixed at 30, and no setter changes it.
        params.put("limit", String.valueOf(30));

        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataNode, JsonNode actionsNode, JsonNode paginationNode) throws Exception {
        FeedResult feedResult = new FeedResult();

        feedResult.messages = objectMapper.readerFor(new TypeReference<List<InboxMessage>>() {
        }).readValue(dataNode);

        // Needs both the bound message list and the raw data node, so it must run after binding.
        mapHelper.addJsonStringToMessages(feedResult.messages, dataNode);
        // Actions are optional; without them, feedResult.actions keeps its default value.
        if (actionsNode != null)
            feedResult.actions = objectMapper.treeToValue(actionsNode, FeedResult.Actions.class);

        return feedResult;
    }
}
