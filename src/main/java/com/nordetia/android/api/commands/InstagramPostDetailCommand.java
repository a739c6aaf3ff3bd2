/*
 * Fetches the details of one Instagram post found under a keyword and returns it as an
 * InboxMessage. The keyword id and post guid go into the URL and are set either by the first
 * constructor or by the setters after injection. The response is read as an InboxMessageDetail,
 * and its msg receives an id derived from its guid and a copy of the raw msg JSON before it is
 * returned.
 */
package com.nordetia.android.api.commands;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.InboxMessageDetail;
import com.nordetia.android.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class InstagramPostDetailCommand extends SproutApiCommand<InboxMessage> {

    private int keywordId;
    private String guid;

    public InstagramPostDetailCommand(Context context, AuthRepository authRepository, int keywordId, String guid, String accessToken) {
        super(context, authRepository);
        this.keywordId = keywordId;
        this.guid = guid;
        this.accessToken = accessToken;
    }

    /**
     * Leaves keywordId at 0 and guid null, so setKeywordId and setGuId must run before getUrl.
     */
    @Inject
    public InstagramPostDetailCommand(OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {
        super(client, mapper, authRepository);
    }

    public void setKeywordId(int keywordId) {
        this.keywordId = keywordId;
    }

    public void setGuId(String guid) {
        this.guid = guid;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String getUrl() {
        // keywordId 12 with guid "abc" gives
        // "/api/networks/instagram/keyword/12/post/abc/details/".
        return "/api/networks/instagram/keyword/"+keywordId+"/post/"+guid+"/details/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        params.put("live_query_bm", "false");
        params.put("primary_ig_business_enabled", "true");
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode groupIdsMap, JsonNode welcomePopoutAccountMaps) throws Exception {
        InboxMessageDetail detailJsonObj = objectMapper.treeToValue(json, InboxMessageDetail.class);
        if (detailJsonObj != null && detailJsonObj.msg != null) {
            // The id is derived from the message's guid and overwrites whatever mapping put there.
            detailJsonObj.msg.id = InboxMessageDetail.getIdFromGuid(detailJsonObj.msg.guid);
            if (json.get("msg") != null) {
                // Keeps the raw msg JSON as text alongside the parsed fields.
                detailJsonObj.msg.jsonString = json.get("msg").toString();
            }
            return detailJsonObj.msg;
        }
        // A body without a msg object yields null, not an exception.
        return null;
    }
}
