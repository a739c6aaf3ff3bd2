/*
 * Loads the recent activity of one X profile within a group and returns it as a FeedResult. The
 * group id and profile id form the path. before and since are optional cursors, and every request
 * carries a limit of 30. Parsing binds the data array to InboxMessage objects, runs the
 * MessageMapHelper steps on them and attaches the actions element when one is present.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectReader;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.FeedResult;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.util.MessageMapHelper;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

public class XProfileActivityCommand extends SproutApiCommand<FeedResult> {

	private MessageMapHelper mapHelper = new MessageMapHelper();

    private Integer groupId;
    private String xProfileId;
    private String since;
    private String before;

    public XProfileActivityCommand(final Context context, final Handler changeHandler, final AuthRepository authRepository) {
        super(context, changeHandler, authRepository);
    }

    @Override
    public String getUrl() {
        final StringBuilder url = new StringBuilder();
		// Example: group 12 and profile "99" give "/api/groups/12/twitter/99/activity/".
		url.append("/api/groups/").append(groupId).append("/twitter/").append(xProfileId).append("/activity/");
        return url.toString();
    }

    public void setGroupId(final Integer groupId) { this.groupId = groupId; }

    public void setXProfileId(final String profileId) {
		xProfileId = profileId;
	}

	public void setSince(String since) {
		this.since = since;
	}

	public void setBefore(String before) {
		this.before = before;
	}

	@Override
    public SproutRequestParams getParameters() {	
        final SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
		// Each cursor is added only when set. With both null, only the token and the limit are
		// sent.
		if (before != null) params.put("before", before);
		if (since != null) params.put("since", since);
		// The page size is fixed here at 30 and sent as the string "30". No setter changes it.
		params.put("limit", String.valueOf(30));
        return params;
    }

    @Override
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode passthroughElement) throws Exception {
		FeedResult result = new FeedResult();
		ObjectReader reader = objectMapper.readerFor(new TypeReference<List<InboxMessage>>(){});
		// The data element must be a JSON array of messages. An empty array gives an empty list.
		result.messages = reader.<List<InboxMessage>>readValue(dataElement);
		// The helper gets both the bound list and its raw array, and then setMessagesAsHtml runs
		// on the same list with true.
		mapHelper.addJsonStringToMessages(result.messages, dataElement);
		mapHelper.setMessagesAsHtml(result.messages, true);
		// When the reply has no action element, actions keeps the FeedResult default.
		if (actionElement != null) result.actions = objectMapper.treeToValue(actionElement, FeedResult.Actions.class);
		return result;
    }
}
