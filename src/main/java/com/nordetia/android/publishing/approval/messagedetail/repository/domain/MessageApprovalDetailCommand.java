/*
 * Describes one HTTP request that fetches the activity of a pending approval message, events and
 * comments together, and maps the reply into a PendingMessageResponse. Callers set the customer
 * and pending message ids before the request is built, because getUrl reads both fields. Ids that
 * are never set stay at 0 and end up in the path.
 */
package com.nordetia.android.publishing.approval.messagedetail.repository.domain;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.Arrays;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

@Deprecated
public class MessageApprovalDetailCommand extends SproutApiCommand<PendingMessageResponse> {

    private int customerId;
    private long pendingMessageId;

    final String ACTIVITY_TYPE_COMMENTS = "comments";
    final String ACTIVITY_TYPE_EVENTS = "events";

    /**
     * This constructor stores the given access token itself, and getParameters sends accessToken
     * as a request parameter.
     */
    public MessageApprovalDetailCommand(Context context, AuthRepository authRepository, String accessToken) {
        super(context, authRepository);
        this.accessToken = accessToken;
    }

    @Inject
    public MessageApprovalDetailCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setPendingMessageId(long pendingMessageId) {
        this.pendingMessageId = pendingMessageId;
    }

    @Override
    public String getUrl() {
        // For example, customer 42 and pending message 7 give
        // /api/hv/customers/42/pending/7/activity/.
        return "/api/hv/customers/"+customerId+"/pending/"+pendingMessageId+"/activity/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        // Both activity types go as one list value, so a single reply carries events and comments
        // together.
        params.put("activity_type", Arrays.asList(ACTIVITY_TYPE_EVENTS, ACTIVITY_TYPE_COMMENTS));
        return params;
    }

    @Override
    public PendingMessageResponse convertJsonData(JsonNode dataNode, JsonNode accountNode, JsonNode bannersNode) throws Exception {
        // Only the data node is mapped; the other two nodes are not read.
        return objectMapper.treeToValue(dataNode, PendingMessageResponse.class);
    }

}
