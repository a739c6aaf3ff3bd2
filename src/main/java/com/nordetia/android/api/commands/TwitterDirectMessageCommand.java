/*
 * Loads direct messages from a URL the caller supplies, pages with optional before and since
 * cursors, and parses the reply as a list of ChatMessage. The access token is given to the
 * constructor, and the setters return the command so calls can be chained.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectReader;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.chat.ChatMessage;
import com.nordetia.android.util.SproutRequestParams;

import java.util.List;

public class TwitterDirectMessageCommand extends SproutApiCommand<ChatMessage> {

    private String before;
    private String since;
    private String url;
    private boolean isChatFormat = true;

    /**
     * Stores the token through setAccessToken at construction, so getParameters can send it
     * without further setup.
     */
    public TwitterDirectMessageCommand(Context appContext, AuthRepository authRepository, String accessToken) {
        super(appContext, authRepository);
        this.setAccessToken(accessToken);
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(url);
        sb.append("?social_message=true");

        return sb.toString();
    }

    public TwitterDirectMessageCommand setSince(String since) {
        this.since = since;
        return this;
    }

    public TwitterDirectMessageCommand setBefore(String before) {
        this.before = before;
        return this;
    }

    public TwitterDirectMessageCommand setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();

        params.put("access_token", accessToken);
        // TextUtils.isEmpty treats null and "" alike, so an empty cursor is left out rather than
        // sent blank.
        if (!TextUtils.isEmpty(before)) params.put("before", this.before);
        if (!TextUtils.isEmpty(since)) params.put("since", this.since);

        return params;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode actions, JsonNode features) throws Exception {
        ObjectReader reader = objectMapper.readerFor(new TypeReference<List<ChatMessage>>() { });
        return reader.readValue(json);
    }
}
