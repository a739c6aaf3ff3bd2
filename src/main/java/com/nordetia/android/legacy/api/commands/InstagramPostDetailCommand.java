/*
 * Fetches the details of one Instagram post under a keyword and returns it as an InboxMessage. The
 * command gets keywordId, guid and token either all at once through the Context constructor or,
 * when built by injection, through the three setters. Those setters must run before getUrl and
 * getParameters. The reply is read as an InboxMessageDetail; its inner msg gets an id derived from
 * its guid and a copy of its raw JSON before it is returned.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.InboxMessageDetail;
import com.nordetia.android.legacy.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class InstagramPostDetailCommand extends SproutApiCommand<InboxMessage> {

    /**
     * keywordId stays 0 until it is set, and an unset guid is appended to the path as "null".
     */
    private int keywordId;
    private String guid;

    public InstagramPostDetailCommand(Context context, AuthRepository authRepository, int keywordId, String guid, String token) {
        super(context, authRepository);
        this.keywordId = keywordId;
        this.guid = guid;
        this.accessToken = token;
    }

    @Inject
    public InstagramPostDetailCommand(OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {
        super(client, mapper, authRepository);
    }

    public void setKeywordId(int keywordId) {
        this.keywordId = keywordId;
    }

    public void setGuId(String guId) {
        this.guid = guId;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String getUrl() {
        // For example, keywordId 5 and guid "abc" give
        // "/api/networks/instagram/keyword/5/post/abc/details/".
        return new StringBuilder().append("/api/networks/instagram/keyword/").append(keywordId).append("/post/").append(guid).append("/details/").toString();
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        params.put("live_query_bm", "false");
        return params;
    }

    @Override
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode responseCodesNode) throws Exception {
        InboxMessageDetail inboxMessageDetail = objectMapper.treeToValue(dataElement, InboxMessageDetail.class);
        // Returns null rather than throwing when the data maps to nothing or has no msg.
        if (inboxMessageDetail != null && inboxMessageDetail.msg != null) {
            // The id is recomputed from the guid, replacing any id the JSON carried.
            inboxMessageDetail.msg.id = InboxMessageDetail.getIdFromGuid(inboxMessageDetail.msg.guid);
            // jsonString holds the "msg" node written back out as text; it is left unchanged when
            // that node is absent.
            if (dataElement.get("msg") != null) {
                inboxMessageDetail.msg.jsonString = dataElement.get("msg").toString();
            }
            return inboxMessageDetail.msg;
        }
        return null;
    }

}
