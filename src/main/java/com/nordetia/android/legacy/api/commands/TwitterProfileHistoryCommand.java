/*
 * Loads the message history of a Twitter profile inside a group. Each request asks for 30
 * messages, and before and since bounds are added only when they are set. The command can be built
 * from a Context, with or without a Handler, or through injection from an HTTP client, a mapper
 * and an auth repository. The response data becomes a FeedResult: its messages get their JSON
 * attached through MessageMapHelper, and it also takes the actions block when the response has
 * one.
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

public class TwitterProfileHistoryCommand extends SproutApiCommand<FeedResult> {

    private Integer groupId;
    private String twitterProfileId;
    private String since;
    private String before;
    /**
     * Each command has its own helper, and convertJsonData uses it to attach JSON to the parsed
     * messages.
     */
    private MessageMapHelper mapHelper = new MessageMapHelper();

    public TwitterProfileHistoryCommand(Context context, Handler messageHandler, AuthRepository authRepository) {
        super(context, messageHandler, authRepository);
    }

    public TwitterProfileHistoryCommand(Context context, AuthRepository authRepository) {
        super(context, authRepository);
    }

    /**
     * TwitterProfileHistoryCommand_Factory calls this constructor.
     */
    @Inject
    public TwitterProfileHistoryCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    public String getUrl() {
        return "/api/groups/"+groupId+"/profile/"+twitterProfileId+"/history/";
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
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
        final SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        // before and since are each sent only when non-null, so if both are left unset the request
        // carries no range bounds.
        if (before != null) {
            params.put("before", before);
        }
        if (since != null) {
            params.put("since", since);
        }
        // The page size is fixed and sent as the string "30".
        params.put("limit", String.valueOf(30));
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode data, JsonNode actions, JsonNode codes) throws Exception {
        FeedResult results = new FeedResult();
        results.messages = objectMapper.readerFor(new TypeReference<List<InboxMessage>>() {
        }).readValue(data);
        // This runs after the messages are read, and it gets the same data node that they were
        // read from.
        mapHelper.addJsonStringToMessages(results.messages, data);
        // A response without actions leaves results.actions unset.
        if (actions != null) {
            results.actions = objectMapper.treeToValue(actions, FeedResult.Actions.class);
        }
        return results;
    }
}
