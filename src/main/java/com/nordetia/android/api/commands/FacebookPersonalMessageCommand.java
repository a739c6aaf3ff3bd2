/*
 * Loads private message threads for one URL. The access token comes in through the constructor,
 * and the chainable setters take the URL, the paging bounds and the Facebook and Instagram flags.
 * getParameters adds the paging values only when they are non-empty, then runs configureFb and
 * configureIg according to the flags. It always marks the request with social_message. The data
 * array is parsed as a list of ChatMessage.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.chat.ChatMessage;
import com.nordetia.android.util.SproutRequestParams;

import java.util.ArrayList;
import java.util.List;

public class FacebookPersonalMessageCommand extends SproutApiCommand<ChatMessage> {

    /**
     * getUrl returns this as it stands, so it is null until setUrl is called.
     */
    private String url;

    private String since;
    private String before;
    boolean isFB=false, isIG = false;

    public FacebookPersonalMessageCommand(Context context, AuthRepository authRepository, String accessToken) {
        super(context, authRepository);
        setAccessToken(accessToken);
    }

    public FacebookPersonalMessageCommand setFB(boolean isFB) {
        this.isFB = isFB;
        return this;
    }

    public FacebookPersonalMessageCommand setIG(boolean isIG) {
        this.isIG = isIG;
        return this;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public FacebookPersonalMessageCommand setSince(String since) {
        this.since = since;
        return this;
    }

    public FacebookPersonalMessageCommand setBefore(String before) {
        this.before = before;
        return this;
    }

    public FacebookPersonalMessageCommand setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        // Both null and "" leave the key out, unlike FeedCommand, which sends an empty string.
        if (!TextUtils.isEmpty(before)) {
            params.put("before", before);
        }
        if (!TextUtils.isEmpty(since)) {
            params.put("since", since);
        }
        // If both flags are true, configureFb runs first, so configureIg puts its prof_type and
        // msg_type last for the same keys.
        if (isFB) {
            configureFb(params);
        }

        if (isIG) {
            configureIg(params);
        }

        params.put("social_message", "true");
        return params;
    }

    public void configureIg(SproutRequestParams params) {
        params.put("prof_type", "ibpr");
        ArrayList<String> types = new ArrayList<>();
        types.add("ig_dm");
        // also request IG Story Mentions
        types.add("ig_story_mention");
        // Sent as a list of two message types, where configureFb sends a single string.
        params.put("msg_type", types);
        params.put("primary_ig_business_enabled", "true");
    }

    public void configureFb(SproutRequestParams params) {
        params.put("prof_type", "fbpr");
        params.put("msg_type", "fb_pm");
    }
    @Override
    public Object convertJsonData(JsonNode dataJson, JsonNode actionsJson, JsonNode metaJson) throws Exception {
        // The whole data node is read as a list.
        return  objectMapper.readerFor(new TypeReference<List<ChatMessage>>(){}).readValue(dataJson);
    }
}
