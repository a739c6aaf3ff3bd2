/*
 * Fetches a page of feed messages by following a server-supplied Action. The caller sets the
 * action and, optionally, since and limit values. getUrl then builds a full query string from them
 * plus the access token. convertJsonData turns the response into a FeedlyMessagesFetch holding the
 * message list and, when the response has one, the follow-up actions. getParameters contributes
 * nothing because every query value travels in the URL.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.FeedlyMessage;
import com.nordetia.android.legacy.models.FeedlyMessagesFetch;
import com.nordetia.android.legacy.models.FeedlyMessagesFetchActions;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class RssFeedFetchActionCommand extends SproutApiCommand<FeedlyMessagesFetch> {

    /**
     * Must be set before getUrl runs, because getUrl reads its URL and parameter string directly.
     */
    private Action action;
    private Long since;
    private Integer limit;

    public RssFeedFetchActionCommand(Context context, AuthRepository authRepository) {
        super(context, authRepository);
    }

    @Inject
    public RssFeedFetchActionCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    @Override
    public String getUrl() {
        // The action's own parameter string goes after a '?', then the token is joined with '&'.
        // For example, URL /api/x, params a=1, token T, since 5 and limit 20 give
        // /api/x?a=1&access_token=T&since=5&limit=20. A null since or limit is left out entirely.
        StringBuilder builder = new StringBuilder(action.getUrl())
                .append("?")
                .append(action.getParams())
                .append("&access_token=")
                .append(accessToken);

        if (since != null) {
            builder.append("&since=").append(since.toString());
        }

        if (limit != null) {
            builder.append("&limit=").append(limit.toString());
        }

        return builder.toString();
    }

    @Override
    public SproutRequestParams getParameters() {
        return null;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setSince(Long since) {
        this.since = since;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    @Override
    public Object convertJsonData(JsonNode data, JsonNode action, JsonNode responses) throws Exception {
        FeedlyMessagesFetch fetch = new FeedlyMessagesFetch();
        fetch.messages = objectMapper.readerFor(new TypeReference<List<FeedlyMessage>>(){}).readValue(data);
        if (action != null) {
            fetch.actions = objectMapper.treeToValue(action, FeedlyMessagesFetchActions.class);
        }
        return fetch;
    }
}
