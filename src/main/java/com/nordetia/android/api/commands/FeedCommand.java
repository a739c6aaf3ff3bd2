/*
 * Loads one page of a network's feed as a FeedResult. The caller sets the network type and id,
 * either directly or from a deprecated Network, and may set since/before bounds and a page size.
 * convertJsonData parses the message list first, then hands it with the raw data to
 * MessageMapHelper, reads the actions node, and finally calls setMessagesAsHtml on the messages.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.FeedResult;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.Network;
import com.nordetia.android.util.MessageMapHelper;
import com.nordetia.android.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class FeedCommand extends SproutApiCommand<FeedResult> {
    /**
     * The default page size, sent as "limit" unless setLimit changes it.
     */
    public static final int LIMIT = 30;

    /**
     * A raw-typed helper created once for each command. It is used only in convertJsonData.
     */
    private MessageMapHelper mapHelper  = new MessageMapHelper<InboxMessage>();
    private int networkId;
    private String networkType;
    private String since;
    private String before;
    private int limit = LIMIT;

    @Inject
    public FeedCommand(OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {
        super(client, mapper, authRepository);
    }

    @Override
    public String getUrl() {
        // For example, type "abc" with id 12 gives "/api/networks/abc/12/feed/". If the type is
        // unset, the path contains "null".
        return "/api/networks/" + networkType + "/" + networkId + "/feed/";
    }

    @SuppressWarnings("deprecation")
    @kotlin.Deprecated(message = "Network is deprecated. Use NetworkDTO.")
    public void setNetwork(Network network) {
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
        // Only null is checked, so an empty string is still sent as a parameter.
        if (this.before != null) {
            params.put("before", this.before);
        }
        if (this.since != null) {
            params.put("since", this.since);
        }
        // The limit is always sent. setLimit does no range check, so 0 or a negative value goes
        // out as it is.
        params.put("limit", String.valueOf(limit));
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataJson, JsonNode actionsJson, JsonNode metaJson) throws Exception {
        FeedResult result = new FeedResult();
        result.messages = objectMapper.readerFor(new TypeReference<List<InboxMessage>>(){}).readValue(dataJson);
        // This must run after the list is parsed, because it works on those message objects
        // together with the same data node.
        mapHelper.addJsonStringToMessages(result.messages, dataJson);
        if (actionsJson != null) {
            // The whole actions node is mapped here, not just one child as in the drafts commands.
            result.actions = objectMapper.treeToValue(actionsJson, FeedResult.Actions.class);
        }
        mapHelper.setMessagesAsHtml(result.messages, true);
        return result;
    }
}
