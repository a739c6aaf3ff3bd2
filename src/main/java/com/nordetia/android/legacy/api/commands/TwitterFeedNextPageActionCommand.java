/*
 * Loads the next page of a Twitter feed by taking a page URL handed over by an earlier response
 * and adding the access token. The reply is parsed into a FeedResult of InboxMessage objects. The
 * parsed list and the original data node are then passed to
 * MessageMapHelper.addJsonStringToMessages, and setMessagesAsHtml is called with true before the
 * result is returned.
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

public class TwitterFeedNextPageActionCommand extends SproutApiCommand<FeedResult> {

    private String next_page;
    private MessageMapHelper mapHelper = new MessageMapHelper();

    public TwitterFeedNextPageActionCommand(Context context, Handler handler, AuthRepository authRepository) {
        super(context, handler, authRepository);
    }

    @Override
	public String getUrl() {
		// next_page must be set first, since the builder starts from it. It must also already
		// contain a query string, because the token is joined with '&' rather than '?'. For
		// example, /api/feed?before=9 becomes /api/feed?before=9&access_token=T.
		StringBuilder builder = new StringBuilder(next_page);
        builder.append("&access_token=").append(accessToken);
        return builder.toString();
	}

    /**
     * @param next_page the next page url.
     */
	public void setNextPage(String next_page) {
		this.next_page = next_page;
	}

    @Override
    public Object convertJsonData(final JsonNode data, final JsonNode action, JsonNode responses) throws Exception {
        FeedResult result = new FeedResult();
        // Messages are read first so the helper calls below have a list to work on. The same data
        // node is then handed to the helper alongside that list.
        result.messages = objectMapper.readerFor(new TypeReference<List<InboxMessage>>(){}).readValue(data);
        mapHelper.addJsonStringToMessages(result.messages, data);
        mapHelper.setMessagesAsHtml(result.messages, true);
        // The action node is mapped only when present; otherwise result.actions keeps its default.
        if (action != null) {
            result.actions = objectMapper.treeToValue(action, FeedResult.Actions.class);
        }
        return result;
    }

    @Override
    public SproutRequestParams getParameters() {
        // No parameter set is built, since the token is already appended to the URL.
        return null;
    }
}
