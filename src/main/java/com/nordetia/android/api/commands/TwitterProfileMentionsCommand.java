/*
 * Loads a page of mentions of a Twitter profile, addressed by network id rather than group id, and
 * returns a FeedResult of InboxMessage objects. Callers set the network and profile ids and, if
 * wanted, since or before, which getUrl and getParameters read when the request is built.
 * convertJsonData binds the messages, has MessageMapHelper attach each message's JSON and mark the
 * messages as HTML, and then binds any actions.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.FeedResult;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.util.MessageMapHelper;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

public class TwitterProfileMentionsCommand extends SproutApiCommand<FeedResult> {

    private Integer networkId;
    private String twitterProfileId;
    private String since;
    private String before;
    private MessageMapHelper mapHelper = new MessageMapHelper();


    public TwitterProfileMentionsCommand(Context applicationContext, Handler responseHandler, AuthRepository authRepository) {
        super(applicationContext, responseHandler, authRepository);
    }

    @Override
    public String getUrl() {
        // Network 9 and profile "abc" give
        // "/api/networks/twitter/9/profile/abc/activity/mentions/".
        return "/api/networks/twitter/" + networkId + "/profile/" + twitterProfileId + "/activity/mentions/";
    }

    public void setNetworkId(Integer networkId) {
        this.networkId = networkId;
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

        // before and since are each added only when non-null, and both may be sent together.
        if (before != null)
            params.put("before", before);

        if (since != null)
            params.put("since", since);

        // The page size is fixed at 30 per request, and no setter changes it.
        params.put("limit", String.valueOf(30));

        return params;
    }
    @Override
    public Object convertJsonData(JsonNode dataNode, JsonNode actionsNode, JsonNode paginationNode) throws Exception {
        FeedResult feedResult = new FeedResult();

        feedResult.messages = objectMapper.readerFor(new TypeReference<List<InboxMessage>>() { }).readValue(dataNode);

        // Runs after binding because it pairs the built messages with the raw data node; the HTML
        // step that follows works on the same list.
        mapHelper.addJsonStringToMessages(feedResult.messages, dataNode);
        mapHelper.setMessagesAsHtml(feedResult.messages, true);

        // Without an actions node, feedResult.actions keeps its default value.
        if (actionsNode != null)
            feedResult.actions = objectMapper.treeToValue(actionsNode, FeedResult.Actions.class);

        return feedResult;
    }
}
