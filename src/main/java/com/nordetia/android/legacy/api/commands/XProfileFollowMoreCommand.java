package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.User;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

/**
 * API Call to load the next page of Users from a "more" URL.
 */
public class XProfileFollowMoreCommand extends SproutApiCommand<List<User>> {

    /**
     * The full next-page URL as returned by the server; it must be set before getUrl, otherwise
     * StringBuilder throws on null.
     */
    private String moreUrl;

    /**
     * Instantiates a new follow-more command.
     * @param context the context
     * @param h the handler receiving the result
     * @param repo the auth repository
     */
    public XProfileFollowMoreCommand(Context context, Handler h, AuthRepository repo) {
        super(context, h, repo);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUrl() {
        // The URL is used as is, with no host or path prefix added here.
        StringBuilder sb = new StringBuilder(moreUrl);
        return sb.toString();
    }

    public void setMoreUrl(String moreUrl) {
        this.moreUrl = moreUrl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();

        // Only the token is sent; any paging state has to be carried in moreUrl itself.
        params.put("access_token", accessToken);

        return params;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object convertJsonData(JsonNode dataElement, JsonNode actionElement, JsonNode responsesElement) throws Exception {
        // A TypeReference is needed so the list elements become User objects instead of generic
        // maps.
        List<User> users = objectMapper.readerFor(new TypeReference<List<User>>() {}).readValue(dataElement);
        return users;
    }
}
