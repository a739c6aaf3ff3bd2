/*
 * Reads the activity timeline of one Twitter profile within a group. It pages with optional since
 * and before cursors and a fixed page size. The reply is parsed into a FeedResult: InboxMessage
 * objects, passed with the raw data node to MessageMapHelper, marked for HTML, and paired with any
 * action node.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.FeedResult;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.util.MessageMapHelper;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

public class TwitterProfileActivityCommand extends SproutApiCommand<FeedResult> {

	private String since;
	private String before;
	private String twitterProfileId;
	private Integer groupId;
    private MessageMapHelper mapHelper = new MessageMapHelper();

	public TwitterProfileActivityCommand(Context context, Handler handler, AuthRepository authRepository) {
		super(context, handler, authRepository);
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}
	
	public void setTwitterProfileId(String twitterProfileId) {
		this.twitterProfileId = twitterProfileId;
	}

	public void setSince(String since) {
		this.since = since;
	}

	public void setBefore(String before) {
		this.before = before;
	}

	@Override
	public String getUrl() {
		// For example, group 5 and profile p1 give /api/groups/5/twitter/p1/activity/. An unset
		// value appears as the text null.
		return "/api/groups/"+groupId+"/twitter/"+twitterProfileId+"/activity/";
	}

	@Override
	public SproutRequestParams getParameters() {
		SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
		// Cursors are sent only when set.
		if(before != null)
			params.put("before", before);
		if(since != null)
			params.put("since", since);
		// The limit is always 30. No setter changes it, so every page is requested with the same
		// size.
		params.put("limit", String.valueOf(30));
		return params;
	}

	@Override
	public Object convertJsonData(final JsonNode data, final JsonNode action, JsonNode responses) throws Exception {
        FeedResult result = new FeedResult();
        // Messages are parsed before the helper runs, because both helper calls take the parsed
        // list. The first call also takes the original data node.
        result.messages = objectMapper.readerFor(new TypeReference<List<InboxMessage>>(){}).readValue(data);
        mapHelper.addJsonStringToMessages(result.messages, data);
        mapHelper.setMessagesAsHtml(result.messages, true);
        // The action node is mapped only when present; otherwise result.actions keeps its default.
        if (action != null) {
            result.actions = objectMapper.treeToValue(action, FeedResult.Actions.class);
        }
        return result;
	}
}
