/*
 * Runs a feed action supplied by the server and parses the reply into a FeedlyMessagesFetch of
 * messages plus optional follow-up actions. getUrl puts the whole request into the URL, built from
 * the Action's url and params plus the access token and the optional since and limit values.
 * getParameters returns null. The action must be set before getUrl runs, and since and limit are
 * added only when non-null.
 */
package com.nordetia.android.api.commands;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.Action;
import com.nordetia.android.models.FeedlyMessage;
import com.nordetia.android.models.FeedlyMessagesFetch;
import com.nordetia.android.models.FeedlyMessagesFetchActions;
import com.nordetia.android.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class RssFeedFetchActionCommand extends SproutApiCommand<FeedlyMessagesFetch> {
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
        StringBuilder builder = new StringBuilder();
        // Example: url "/x", params "a=1", token T, since 100 and limit 20 give
        // "/x?a=1&access_token=T&since=100&limit=20". Values are appended as they stand, with no
        // URL encoding.
        builder.append(action.url)
                .append("?")
                .append(action.params)
                .append("&")
                .append("access_token")
                .append("=")
                .append(accessToken);

        if (since != null)
            builder.append("&").append("since").append("=").append(since.toString());

        if (limit != null)
            builder.append("&").append("limit").append("=").append(limit.toString());

        return builder.toString();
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
    public Object convertJsonData(JsonNode meta, JsonNode sprout, JsonNode legacy) throws Exception {
        FeedlyMessagesFetch fetch = new FeedlyMessagesFetch();

        // meta is read as a JSON array of messages into a List<FeedlyMessage> through the typed
        // reader.
        fetch.messages = objectMapper
                .readerFor(new TypeReference<List<FeedlyMessage>>() {
                }).readValue(meta);

        // When sprout is absent, actions keeps whatever value FeedlyMessagesFetch starts with.
        if (sprout != null) {
            fetch.actions =
                    objectMapper.treeToValue(sprout, FeedlyMessagesFetchActions.class);
        }

        return fetch;
    }

    @Override
    public SproutRequestParams getParameters() {
        return null;
    }
}
