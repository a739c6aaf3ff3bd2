/*
 * Fetches the messages of one list on one network as a FeedResult. The network and list ids form
 * the URL path, and the optional before and since cursors become parameters. The reply is parsed
 * into InboxMessage objects, processed by MessageMapHelper and joined with any actions block.
 * Either constructor works; the factory calls the injected one.
 */
package com.nordetia.android.api.commands;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.FeedResult;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.util.MessageMapHelper;
import com.nordetia.android.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class TwitterListFeedCommand extends SproutApiCommand<FeedResult> {

    private Integer twitterNetworkId;
    private String since;
    private String before;
    private String twitterListId;

    private MessageMapHelper mapHelper = new MessageMapHelper<InboxMessage>();

    public TwitterListFeedCommand(Context appContext, AuthRepository authRepository) {
        super(appContext, authRepository);
    }

    @Inject
    public TwitterListFeedCommand(OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {
        super(client, mapper, authRepository);
    }

    @Override
    public String getUrl() {
        return "/api/networks/twitter/" + this.twitterNetworkId + "/list/" + this.twitterListId + "/";
    }

    public void setTwitterNetworkId(Integer twitterNetworkId) {
        this.twitterNetworkId = twitterNetworkId;
    }

    public void setSince(String since) {
        this.since = since;
    }

    public void setBefore(String before) {
        this.before = before;
    }

    public void setTwitterListId(String twitterListId) {
        this.twitterListId = twitterListId;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);

        // Cursors are sent only when non-null. Unlike checks based on TextUtils.isEmpty, this
        // still sends an empty string.
        if (before != null) {
            params.put("before", before);
        }
        if (since != null) {
            params.put("since", since);
        }
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode actions, JsonNode features) throws Exception {
        FeedResult result = new FeedResult();

        ObjectReader reader = objectMapper.readerFor(new TypeReference<List<InboxMessage>>() {
        });
        result.messages = reader.readValue(json);

        mapHelper.addJsonStringToMessages(result.messages, json);
        mapHelper.setMessagesAsHtml(result.messages, true);

        // The actions block is optional; when it is absent, result.actions is not assigned here.
        if (actions != null) {
            result.actions = objectMapper.treeToValue(actions, FeedResult.Actions.class);
        }
        return result;
    }
}
