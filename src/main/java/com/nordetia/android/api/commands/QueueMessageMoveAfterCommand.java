/*
 * Asks the server to move one queued message so that it sits after another; both are named by id
 * in the URL path. Both ids must be set before getUrl runs. The parameters carry only the access
 * token and a fixed flag, and no result is parsed.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.util.SproutRequestParams;

@Deprecated
public class QueueMessageMoveAfterCommand extends SproutApiCommand {
	private Integer messageId;
	private Integer afterMessageId;

	public QueueMessageMoveAfterCommand(Context context, Handler handler, AuthRepository authRepository) {
		super(context, handler, authRepository);
	}

	@Override
	public String getUrl() {
		StringBuilder builder = new StringBuilder();
		// Example: messageId 12 and afterMessageId 7 give "/api/sproutqueue/move/12/after/7/". An
		// id that was never set is appended as the text "null".
		builder.append("/api/sproutqueue/move/")
				.append(messageId)
				.append("/after/")
				.append(afterMessageId)
				.append("/");
		return builder.toString();
	}

	public void setMessageId(Integer messageId) {
		this.messageId = messageId;
	}

	public void setAfterMessageId(Integer afterMessageId) {
		this.afterMessageId = afterMessageId;
	}

	@Override
	public SproutRequestParams getParameters() {
		SproutRequestParams params = new SproutRequestParams();
		params.put("access_token", accessToken);
		// The flag is always sent as the string "true".
		params.put("primary_ig_business_enabled", "true");
		return params;
	}

	@Override
	public Object convertJsonData(JsonNode meta, JsonNode sprout, JsonNode legacy) throws Exception {
		return null;
	}
}
