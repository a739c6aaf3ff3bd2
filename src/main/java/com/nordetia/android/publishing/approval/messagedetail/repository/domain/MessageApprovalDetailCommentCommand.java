/*
 * Describes one HTTP request that posts a comment on a pending approval message, optionally
 * tagging users, and maps the returned event into a MessageEventApiResponse. The four setters fill
 * the state that getUrl and getParameters read, so callers set all of it before the request is
 * built.
 */
package com.nordetia.android.publishing.approval.messagedetail.repository.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.MessageEventApiResponse;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

@Deprecated
public class MessageApprovalDetailCommentCommand extends SproutApiCommand<MessageEventApiResponse> {


    private int customerId;
    private long pendingMessageId;
    private String comment;
    /**
     * This list must be non-null by the time getParameters runs, since isEmpty is called on it. An
     * empty list leaves tagged_user_ids out of the request.
     */
    private List<Integer> taggedUserIds;

    @Inject
    public MessageApprovalDetailCommentCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setPendingMessageId(long pendingMessageId) {
        this.pendingMessageId = pendingMessageId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setTaggedUserIds(List<Integer> taggedUserIds) {
        this.taggedUserIds = taggedUserIds;
    }

    @Override
    public String getUrl() {
        // For example, customer 42 and pending message 7 give
        // /api/hv/customers/42/pending/7/comments/.
        return "/api/hv/customers/"+customerId+"/pending/"+pendingMessageId+"/comments/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        params.put("comment_text", comment);
        if(!taggedUserIds.isEmpty()) params.putIntegerList("tagged_user_ids", taggedUserIds);
        return params;
    }

    @Override
    public MessageEventApiResponse convertJsonData(JsonNode dataNode, JsonNode metaNode, JsonNode accountNode) throws Exception {
        // Only the data node is mapped; the meta and account nodes are not read.
        return objectMapper.treeToValue(dataNode, MessageEventApiResponse.class);
    }

}
