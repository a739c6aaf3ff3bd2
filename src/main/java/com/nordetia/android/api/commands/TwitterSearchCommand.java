/*
 * Builds a Twitter search request for one network and turns the JSON reply into a list of parsed
 * messages. The caller sets the network id and query through the setters before the request is
 * made, because getUrl and getParameters read these fields when they are called. Each optional
 * setting is sent only when it has been set. After Jackson parses the reply, the message helper
 * receives both the parsed list and the raw JSON.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectReader;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.util.MessageMapHelper;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.io.Serializable;
import java.util.List;

/**
 * Command to send a GET request to api/networks/twitter/(network_id)/search/
 * Results are parsed as {@link InboxMessage}.
 */
public class TwitterSearchCommand extends SproutApiCommand<List<Serializable>> {
    private static final String Q_KEY = "q";
    private static final String RESULT_TYPE_KEY = "result_type";
    private static final String COUNT_KEY = "count";
    private static final String INCLUDE_ENTITIES_KEY = "include_entities";
    private static final String MAX_ID_KEY = "max_id";
    private static final String SINCE_ID_KEY = "since_id";

    /**
     * Placed in the URL path, so it must be set before getUrl runs. If it is still null, string
     * concatenation writes the word "null" into the path.
     */
    private Integer networkId;
    private String q;
    private String resultType;
    private Integer count;
    private Boolean includeEntities;
    /**
     * Both ids stay as strings and go into the request unchanged, with no numeric conversion.
     */
    private String maxId;
    private String sinceId;

    /**
     * Helper used to build Twitter data
     */
    private MessageMapHelper mapHelper = new MessageMapHelper();

    public TwitterSearchCommand(Context context, Handler handler, AuthRepository authRepository) {
        super(context, handler, authRepository);
    }

    public String getUrl() {
        return "/api/networks/twitter/" + networkId + "/search/";
    }

    public void setNetworkId(Integer networkId) {
        this.networkId = networkId;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setIncludeEntities(Boolean includeEntities) {
        this.includeEntities = includeEntities;
    }

    public void setMaxId(String maxId) {
        this.maxId = maxId;
    }

    public void setSinceId(String sinceId) {
        this.sinceId = sinceId;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        // accessToken is the inherited field, so it must already hold the token when this runs.
        params.put("access_token", accessToken);
        // The query is put every time, even when setQ was never called. Each key below is added
        // only when its value is non-null, so an unset option is left out of the request.
        params.put(Q_KEY, q);
        if (resultType != null) {
            params.put(RESULT_TYPE_KEY, resultType);
        }
        if (count != null) {
            // Sent as decimal text, so a count of 20 becomes "20".
            params.put(COUNT_KEY, count.toString());
        }
        if (includeEntities != null) {
            // Boolean.toString gives "true" or "false".
            params.put(INCLUDE_ENTITIES_KEY, includeEntities.toString());
        }
        if (maxId != null) {
            params.put(MAX_ID_KEY, maxId);
        }
        if (sinceId != null) {
            params.put(SINCE_ID_KEY, sinceId);
        }
        return params;
    }

    @Override
    public List<Serializable> convertJsonData(JsonNode json, JsonNode meta, JsonNode headers) throws Exception {
        // The anonymous TypeReference subclass keeps the generic type, so Jackson builds
        // InboxMessage elements rather than plain maps. The meta and headers nodes are not read.
        ObjectReader orMessages = objectMapper.readerFor(new TypeReference<List<InboxMessage>>() {
        });
        List<Serializable> messages = orMessages.readValue(json);
        // The helper gets the same raw json that was just parsed, together with the parsed list.
        // That list is the object returned below.
        mapHelper.addJsonStringToMessages(messages, json);
        mapHelper.setMessagesAsHtml(messages, true);
        return messages;
    }
}
