/*
 * Fetches a following page of a feed from a ready-made next-page URL and parses it into a
 * FeedResult of InboxMessage objects plus optional actions. setNextPage must be called before
 * getUrl, which builds on that URL.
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

public class XFeedNextPageActionCommand extends SproutApiCommand<FeedResult> {

	private MessageMapHelper mapHelper = new MessageMapHelper();

	private String next_page;

	public XFeedNextPageActionCommand(Context context, Handler changeHandler, AuthRepository authRepository) {
		super(context, changeHandler, authRepository);
	}

	@Override
	public String getUrl() {
		// The token is joined with "&", so next_page must already carry a query string. For
		// example, "/feed?page=2" becomes "/feed?page=2&access_token=abc".
		return new StringBuilder(next_page).append("&access_token=").append(accessToken).toString();
	}

	public void setNextPage(String next_page) {
		this.next_page = next_page;
	}

	@Override
	public SproutRequestParams getParameters() {
		// The only value this command sends is the token, and it already travels in the URL, so no
		// parameter set is built.
		return null;
	}

	@Override
	public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode passthroughElement) throws Exception {
        FeedResult result = new FeedResult();
		ObjectReader reader = objectMapper.readerFor(new TypeReference<List<InboxMessage>>(){});
		// The data element must be a JSON array of messages. An empty array yields an empty list.
		result.messages = reader.<List<InboxMessage>>readValue(dataElement);
		// Both helper calls work on the list that was just bound, and the first one also gets the
		// raw array it came from.
		mapHelper.addJsonStringToMessages(result.messages, dataElement);
		mapHelper.setMessagesAsHtml(result.messages, true);
		// When the reply has no action element, actions keeps the FeedResult default.
		if (actionElement != null) result.actions = objectMapper.treeToValue(actionElement, FeedResult.Actions.class);
		return result;
	}

}
