/*
 * Fetches one page of queued messages for a group and parses the meta part of the reply into a
 * QueueMessagesFetch. getUrl puts the group id in the path. getParameters adds the access token,
 * an optional page, an optional list of excluded network ids and a fixed limit. After parsing,
 * convertJsonData expands each message's Facebook entity JSON string into a list, so every
 * returned QueueMessage carries a non-null entity list.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.compose.mention.model.dao.FacebookEntity;
import com.nordetia.android.models.QueueMessage;
import com.nordetia.android.models.QueueMessagesFetch;
import com.nordetia.android.util.SproutRequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class QueueMessagesCommand extends SproutApiCommand<QueueMessagesFetch> {
    /**
     * Page size of 100, sent as a string on every request.
     */
    private static final String LIMIT_VALUE = "100";

    private static final String DISABLE_NWK_KEY = "disable_nwk";
    private static final String PAGE_KEY = "page";
    private static final String LIMIT_KEY = "limit";

    /**
     * groupId is a primitive, so an unset group puts 0 in the path.
     */
    private int groupId;
    private Set<Integer> disableNwk;
    private Integer page;

    public QueueMessagesCommand(Context context, Handler handler, AuthRepository authRepository) {
        super(context, handler, authRepository);
    }

    @Override
    public String getUrl() {
        return "/api/groups/" + groupId + "/sproutqueue/messages/";
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setDisableNwk(Set<Integer> disableNwk) {
        this.disableNwk = disableNwk;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);

        // The page is optional, and leaving it null omits the page key entirely.
        if (page != null)
            params.put(PAGE_KEY, page.toString());
        if (disableNwk != null) {
            // Each id becomes its decimal string, so {3, 7} becomes ["3", "7"] in the set's
            // iteration order, and the whole list goes under one key. An empty set still sends an
            // empty list.
            List<String> disabledNetworkIds = new ArrayList<>(disableNwk.size());
            for (int network : disableNwk)
                disabledNetworkIds.add(Integer.toString(network));
            params.put(DISABLE_NWK_KEY, disabledNetworkIds);
        }
        params.put(LIMIT_KEY, LIMIT_VALUE);

        return params;
    }

    @Override
    public Object convertJsonData(JsonNode meta, JsonNode sprout, JsonNode legacy) throws Exception {
        QueueMessagesFetch queueMessagesFetch = objectMapper.treeToValue(meta, QueueMessagesFetch.class);
        List<QueueMessage> queueMessages = queueMessagesFetch.results;
        // results may be null, and then the fetch is returned without any entity lists being
        // filled.
        if (queueMessages != null) {
            for (QueueMessage queueMessage : queueMessages) {
                // A null, empty or literal "[]" string skips parsing and gets a fresh empty list,
                // so later code can loop over entities without a null check. Any other string is
                // parsed as a JSON array of FacebookEntity, and malformed JSON throws out of
                // convertJsonData.
                if (!TextUtils.isEmpty(queueMessage.message.getFacebookEntitiesAsJson()) && !queueMessage.message.getFacebookEntitiesAsJson().equals("[]")) {
                    List<FacebookEntity> entitesList = objectMapper.readValue(queueMessage.message.getFacebookEntitiesAsJson(), new TypeReference<List<FacebookEntity>>() {
                    });
                    queueMessage.setFbEntites(entitesList);
                } else {
                    queueMessage.setFbEntites(new ArrayList<>());
                }
            }
        }
        return queueMessagesFetch;
    }
}
