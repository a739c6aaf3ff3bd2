/*
 * Follows a next-page link for a feed. The caller's link becomes the request URL with the access
 * token appended. The reply is parsed into InboxMessage objects, processed by MessageMapHelper,
 * and wrapped in a FeedResult together with any actions.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectReader;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.FeedResult;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.util.MessageMapHelper;
import com.nordetia.android.util.SproutRequestParams;

import java.util.List;

public class TwitterFeedNextPageActionCommand extends SproutApiCommand<FeedResult> {

    private String next_page;

    private MessageMapHelper mapHelper = new MessageMapHelper<InboxMessage>();

    public TwitterFeedNextPageActionCommand(Context appContext, Handler uiHandler, AuthRepository authRepository) {
        super(appContext, uiHandler, authRepository);
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(this.next_page);
        sb.append("&access_token=");
        sb.append(this.accessToken);

        return sb.toString();
    }

    @Override
    public SproutRequestParams getParameters() {
        return null;
    }

    public void setNextPage(String next_page) {
        this.next_page = next_page;

    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode actions, JsonNode features) throws Exception {
        FeedResult result = new FeedResult();

        ObjectReader reader = objectMapper.readerFor(new TypeReference<List<InboxMessage>>() {
        });
        result.messages = reader.readValue(json);

        // The helper runs only after the list is parsed, since it works on result.messages
        // together with the raw tree.
        mapHelper.addJsonStringToMessages(result.messages, json);
        mapHelper.setMessagesAsHtml(result.messages, true);

        if (actions != null) {
            result.actions = objectMapper.treeToValue(actions, FeedResult.Actions.class);
        }
        return result;
    }
}
