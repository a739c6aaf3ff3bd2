/*
 * Requests a page of chat messages, choosing profile and message types for Facebook, Instagram or
 * both. The caller builds it with an access token, then chains setUrl, the since and before
 * bounds, and the network flags. getParameters turns that state into the query, and
 * convertJsonData reads the reply as a list of ChatMessage.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.chat.ChatMessage;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.ArrayList;
import java.util.List;

public class FacebookPersonalMessageCommand extends SproutApiCommand<ChatMessage>
{
    private String since;
    private String before;
    /**
     * Returned unchanged by getUrl, so setUrl must be called before the request is built.
     */
    private String url;
    boolean isFB = false;
    boolean isIG = false;

    public FacebookPersonalMessageCommand(Context context, AuthRepository authRepository, String accessToken)
    {
        super(context, authRepository);
        // The token passed in goes to setAccessToken, and getParameters sends the accessToken
        // field as access_token.
        setAccessToken(accessToken);
    }

    /**
     * Setters return this so a request reads as a chain, for example new
     * FacebookPersonalMessageCommand(ctx, repo, token).setUrl(u).setFB(true).setBefore(b).
     */
    public FacebookPersonalMessageCommand setFB(boolean fb){
        isFB = fb;
        return this;
    }

    public FacebookPersonalMessageCommand setIG(boolean ig){
        isIG = ig;
        return this;
    }

    @Override
    public String getUrl()
    {
        return url;
    }

    public FacebookPersonalMessageCommand setSince(String since)
    {
        this.since = since;
        return this;
    }

    public FacebookPersonalMessageCommand setBefore(String before)
    {
        this.before = before;
        return this;
    }

    public FacebookPersonalMessageCommand setUrl(String url)
    {
        this.url = url;
        return this;
    }

    @Override
    public SproutRequestParams getParameters()
    {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);

        // Null or empty bounds are left out of the query.
        if(!TextUtils.isEmpty(before)){
            params.put("before", before);
        }
        if(!TextUtils.isEmpty(since)){
            params.put("since", since);
        }
        // Both flags can be set at once: the FB values are written first and the IG values after
        // them, into the same prof_type and msg_type keys.
        if(isFB){
            configureFb(params);
        }
        if(isIG){
            configureIg(params);
        }
        params.put("social_message","true");

        return params;
    }

    public void configureIg(SproutRequestParams params){
        params.put("prof_type", "ibpr");
        ArrayList<String> msgTypes = new ArrayList<>();
        msgTypes.add("ig_dm");
        msgTypes.add("ig_story_mention");
        // msg_type carries a list of two values here, while the FB case sets a single string.
        params.put("msg_type", msgTypes);
    }

    public void configureFb(SproutRequestParams params){
        params.put("prof_type","fbpr");
        params.put("msg_type","fb_pm");
    }
    @Override
    public Object convertJsonData(JsonNode dataElement,  JsonNode actionElement, JsonNode responsesElement) throws Exception
    {
        // Each element of the data array becomes one ChatMessage.
        return objectMapper.readerFor(new TypeReference<List<ChatMessage>>() {}).readValue(dataElement);
    }
}
