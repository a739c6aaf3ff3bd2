/*
 * Requests the message feed of one network. The setters fill in the network type and id, optional
 * before/since cursors and a page size. getUrl and getParameters read those fields when they are
 * called, so the setters must run before the request is built. convertJsonData maps the returned
 * data array into a FeedResult.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.common.exception.Code;
import com.nordetia.android.legacy.models.FeedResult;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.util.MessageMapHelper;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class FeedCommand extends SproutApiCommand<FeedResult> {

    /**
     * Default page size, sent as limit=30 unless setLimit changes it.
     */
    public static final int LIMIT = 30;
    private String networkType;
    private int networkId;
    private String since;
    private String before;
    private MessageMapHelper mapHelper = new MessageMapHelper();
    /**
     * No range check is applied; whatever int is set is sent as its decimal string.
     */
    private int limit = LIMIT;

    @Inject
    public FeedCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    @Override
    public String getUrl() {
        // With type "abc" and id 42 this gives /api/networks/abc/42/feed/; if no type was set the
        // path contains the text null, and an unset id gives 0.
        return "/api/networks/" + networkType + "/" + networkId + "/feed/";
    }

    @Deprecated
    public void setNetwork(Network network) {
        // Copies both fields from the network, so a null network throws here.
        this.networkType = network.type;
        this.networkId = network.id;
    }

    public void setNetworkId(int networkId) {
        this.networkId = networkId;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setSince(String since) {
        this.since = since;
    }

    public void setBefore(String before) {
        this.before = before;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        // Cursors are sent only when set, so a request without them carries just the token and the
        // limit.
        if (before != null) {
            params.put("before", before);
        }
        if (since != null) {
            params.put("since", since);
        }
        params.put("limit", String.valueOf(limit));
        return params;
    }

    /**
     * Empty override, so an auth failure code gets no extra handling in this command.
     */
    @Override
    protected void processIfAuthFailure(Code errorCode) {
    }

    @Override
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, JsonNode responsesElement) throws Exception {
        FeedResult feedResult = new FeedResult();
        // The anonymous TypeReference keeps the InboxMessage element type, so Jackson builds typed
        // messages rather than generic maps.
        ObjectReader objectReader = objectMapper.readerFor(new TypeReference<List<InboxMessage>>() {
        });
        feedResult.messages = objectReader.readValue(dataElement);
        // The raw data node is handed to the helper together with the parsed list, before the HTML
        // step below.
        mapHelper.addJsonStringToMessages((List) feedResult.messages, dataElement);

        // Actions are optional; when the node is absent the result's actions keep their default.
        if (actionElement != null) {
            feedResult.actions = objectMapper.treeToValue(actionElement, FeedResult.Actions.class);
        }

        mapHelper.setMessagesAsHtml((List) feedResult.messages, true);

        return feedResult;
    }
}
