/*
 * Asks the server to move one queued message to the top, with the message id placed in the path.
 * Set messageId before getUrl runs. The parameters are the access token plus a fixed "true" flag,
 * and convertJsonData returns null, so no model is built.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.util.SproutRequestParams;

@Deprecated
public class QueueMessageMoveToTopCommand extends SproutApiCommand {
    private Integer messageId;

    public QueueMessageMoveToTopCommand(Context context, Handler handler, AuthRepository authRepository) {
        super(context, handler, authRepository);
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        // Example: messageId 31 yields "/api/sproutqueue/move/31/to_top/". If messageId was never
        // set, StringBuilder appends "null".
        builder.append("/api/sproutqueue/move/")
                .append(messageId)
                .append("/to_top/");
        return builder.toString();
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        params.put("primary_ig_business_enabled", "true");
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode meta, JsonNode sprout, JsonNode legacy) throws Exception {
        return null;
    }
}
