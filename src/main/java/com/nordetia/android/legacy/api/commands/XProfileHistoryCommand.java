/*
 * Command that loads one page of a profile's message history within a group and turns it into a
 * FeedResult. getUrl builds the path from the group and profile ids, getParameters adds the access
 * token, optional before and since cursors and a fixed page size, and convertJsonData reads the
 * data node as a list of InboxMessage plus optional actions. Setters must run before the request
 * is built, since the URL and parameters read the fields at that moment.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.FeedResult;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.util.MessageMapHelper;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * API Call to load the message history of a profile.
 */
public class XProfileHistoryCommand extends SproutApiCommand<FeedResult> {

    private Integer groupId;
    private String xProfileId;
    private String before;
    private String since;

    /**
     * One helper per command instance; convertJsonData hands it each parsed message list together
     * with the raw data node.
     */
    private MessageMapHelper mapHelper = new MessageMapHelper();

    /**
     * Instantiates a new profile history command.
     *
     * @param context the context
     * @param h       the handler receiving the result
     */
    public XProfileHistoryCommand(Context context, Handler h, AuthRepository repo) {
        super(context, h, repo);
    }

    public XProfileHistoryCommand(Context context, AuthRepository repo) {
        super(context, repo);
    }

    /**
     * Constructor used by XProfileHistoryCommand_Factory, taking the client, mapper and auth
     * repository instead of a context.
     */
    @Inject
    public XProfileHistoryCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }


    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append("/api/groups/");
        sb.append(groupId);
        sb.append("/profile/");
        sb.append(xProfileId);
        sb.append("/history/");
        return sb.toString();
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setXProfileId(String xProfileId) {
        this.xProfileId = xProfileId;
    }

    public void setSince(String since) {
        this.since = since;
    }

    public void setBefore(String since) {
        this.before = since;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();

        params.put("access_token", accessToken);

        // Cursors are sent only when set, so with before "m9" and since null the request carries
        // access_token, before and limit=30.
        if (before != null) {
            params.put("before", before);
        }
        if (since != null) {
            params.put("since", since);
        }

        params.put("limit", String.valueOf(30));

        return params;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object convertJsonData(JsonNode dataElement, JsonNode actionElement, JsonNode responsesElement) throws Exception {
        FeedResult result = new FeedResult();

        result.messages = objectMapper.readerFor(new TypeReference<List<InboxMessage>>() {}).readValue(dataElement);

        mapHelper.addJsonStringToMessages(result.messages, dataElement);

        // With no action node the result's actions stay at their default rather than being mapped.
        if (actionElement != null) {
            result.actions = objectMapper.treeToValue(actionElement, FeedResult.Actions.class);
        }

        return result;
    }
}
