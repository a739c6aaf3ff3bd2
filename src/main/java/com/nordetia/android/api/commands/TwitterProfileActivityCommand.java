/*
 * Loads one page of a Twitter profile's activity within a group and converts it into a FeedResult
 * of InboxMessage objects. Callers set the group and profile ids, plus since or before if they
 * want a bound, before the base command reads them in getUrl and getParameters. convertJsonData
 * binds the messages, has MessageMapHelper attach each message's JSON and mark the messages as
 * HTML, and finally binds any actions.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.FeedResult;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.util.MessageMapHelper;
import com.nordetia.android.util.SproutRequestParams;

import java.util.List;

public class TwitterProfileActivityCommand extends SproutApiCommand<FeedResult> {
    private Integer groupId;
    private String twitterProfileId;
    private String since;
    private String before;
    /**
     * Each command instance gets its own helper, which is used only during conversion.
     */
    private MessageMapHelper mapHelper = new MessageMapHelper();


    public TwitterProfileActivityCommand(Context applicationContext, Handler responseHandler, AuthRepository authRepository) {
        super(applicationContext, responseHandler, authRepository);
    }

    @Override
    public String getUrl() {
        // Group 3 and profile "abc" give "/api/groups/3/twitter/abc/activity/".
        return "/api/groups/" + groupId + "/twitter/" + twitterProfileId + "/activity/";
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

        // Each bound is sent only when it is set. With neither set, the request carries just the
        // token and the limit.
        if (before != null)
            params.put("before", before);

        if (since != null)
            params.put("since", since);

        // The page size is fixed at 30 messages per request, and no setter changes it.
        params.put("limit", String.valueOf(30));

        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataNode, JsonNode actionsNode, JsonNode paginationNode) throws Exception {
        FeedResult feedResult = new FeedResult();

        feedResult.messages = objectMapper.readerFor(new TypeReference<List<InboxMessage>>() { }).readValue(dataNode);

        // Runs after binding because it takes the finished message list together with the raw data
        // node.
        mapHelper.addJsonStringToMessages(feedResult.messages, dataNode);
        mapHelper.setMessagesAsHtml(feedResult.messages, true);

        if (actionsNode != null)
            feedResult.actions = objectMapper.treeToValue(actionsNode, FeedResult.Actions.class);

        return feedResult;
    }
}
