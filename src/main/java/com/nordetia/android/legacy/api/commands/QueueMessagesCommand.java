/*
 * Requests a group's queued messages, up to 100 per request, and returns them as a
 * QueueMessagesFetch. Callers set the group id, and optionally a page and a set of network ids to
 * exclude, before the request runs. After the data node is mapped, every queued message in the
 * results gets a non-null FacebookEntity list. That list is parsed from the message's mention JSON
 * when present, and is empty otherwise.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.compose.mention.model.dao.FacebookEntity;
import com.nordetia.android.legacy.models.QueueMessage;
import com.nordetia.android.legacy.models.QueueMessagesFetch;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class QueueMessagesCommand extends SproutApiCommand<QueueMessagesFetch> {
    private static final String LIMIT_VALUE = "100";
    private static final String DISABLE_NWK_KEY = "disable_nwk";
    private static final String LIMIT_KEY = "limit";
    private static final String PAGE_KEY = "page";


    /**
     * Defaults to 0 until set, giving the path "/api/groups/0/sproutqueue/messages/".
     */
    private int groupId;
    private Set<Integer> disableNwk;
    /**
     * A null page leaves the page parameter out of the request.
     */
    private Integer page;


    public QueueMessagesCommand(Context context, Handler handler, AuthRepository authRepository) {
        super(context, handler, authRepository);
    }

    @Override
    public String getUrl() {
        // For example, groupId 12 gives "/api/groups/12/sproutqueue/messages/".
        return new StringBuilder().append("/api/groups/").append(groupId).append("/sproutqueue/messages/").toString();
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
        if (page != null) {
            // The page number is sent as text, so page 3 becomes "3".
            params.put(PAGE_KEY, page.toString());
        }
        if (disableNwk != null) {
            // Network ids are sent as strings; a null set is omitted, while an empty set sends an
            // empty list.
            ArrayList<String> disableNwkList = new ArrayList<>(disableNwk.size());
            for (Integer id : disableNwk) {
                disableNwkList.add(id.toString());
            }
            params.put(DISABLE_NWK_KEY, disableNwkList);
        }
        // The limit is sent on every request, whether or not a page is given.
        params.put(LIMIT_KEY, LIMIT_VALUE);
        return params;
    }
    @Override
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode responseCodesNode) throws Exception {
        QueueMessagesFetch queueMessagesFetch = objectMapper.treeToValue(dataElement, QueueMessagesFetch.class);
        // When results is null the loop is skipped and the mapped object is returned as is. The
        // mapped object itself must be non-null, since results is read from it.
        List<QueueMessage> results = queueMessagesFetch.results;
        if (results != null){
            for (QueueMessage queueMessage : results){
                // Each queued message's message must be non-null. An empty string or the literal
                // "[]" takes the else branch.
                if (!TextUtils.isEmpty(queueMessage.message.getFacebookEntitiesAsJsonLegacy()) && !queueMessage.message.getFacebookEntitiesAsJsonLegacy().equals("[]")) {
                    List<FacebookEntity> mentions = objectMapper.readValue(queueMessage.message.getFacebookEntitiesAsJsonLegacy(), new TypeReference<List<FacebookEntity>>() {});
                    queueMessage.setFbEntites(mentions);
                } else {
                    // An empty list is set instead of leaving the field untouched, so readers of
                    // the entities never get null from this path.
                    queueMessage.setFbEntites(new ArrayList<FacebookEntity>());
                }
            }
        }
        return queueMessagesFetch;
    }
}
