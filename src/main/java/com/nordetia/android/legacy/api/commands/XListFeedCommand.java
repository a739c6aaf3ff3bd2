/*
 * Loads the messages of one list on an X network through the twitter list endpoint and returns
 * them as a FeedResult. Callers set the network id and list id, which form the path. The optional
 * since and before cursors are sent as query parameters only when they are non-null. The data
 * array of the reply is bound to InboxMessage objects and passed through MessageMapHelper, and the
 * optional actions element is attached. The command can be built from a Context or through Dagger
 * injection.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.FeedResult;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.util.MessageMapHelper;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class XListFeedCommand extends SproutApiCommand<FeedResult> {

	/**
	 * Each command instance has one helper, and it is used only in convertJsonData.
	 */
	private MessageMapHelper mapHelper = new MessageMapHelper();

    private Integer xNetworkId;
    private String since;
    private String before;
    private String xListId;

	public XListFeedCommand(Context context, AuthRepository authRepository) {
		super(context, authRepository);
	}

	@Inject
	public XListFeedCommand(OkHttpClient okHttpClient, ObjectMapper objectMapper, AuthRepository authRepository) {
		super(okHttpClient, objectMapper, authRepository);
	}


	@Override
	public String getUrl() {
	    StringBuilder url = new StringBuilder();
	    // Example: network 5 and list "abc" give "/api/networks/twitter/5/list/abc/". An id that
	    // was never set shows up as "null" in the path.
	    url.append("/api/networks/twitter/").append(xNetworkId).append("/list/").append(xListId).append("/");
	    return url.toString();
	}

    public void setXNetworkId(final Integer xNetworkId) { this.xNetworkId = xNetworkId; }
    public void setSince(String since) { this.since = since; }
    public void setBefore(String before) {
        this.before = before;
    }
    public void setXListId(String xListId) { this.xListId = xListId; }

    @Override
	public SproutRequestParams getParameters() {
		final SproutRequestParams params = new SproutRequestParams();
		params.put("access_token", accessToken);
        // before and since are passed through as strings with no conversion. Leaving both unset
        // sends only the token.
        if (before != null) {
            params.put("before", before);
        }
        if (since != null) {
            params.put("since", since);
        }
		return params;
	}

	@Override
	public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode passthroughElement) throws Exception {
		FeedResult result = new FeedResult();
		ObjectReader reader = objectMapper.readerFor(new TypeReference<List<InboxMessage>>(){});
		// The data element must be a JSON array of messages. An empty array gives an empty list,
		// and the helper steps then have nothing to change.
		result.messages = reader.<List<InboxMessage>>readValue(dataElement);
		// The helper gets both the bound list and the raw array it was read from.
		// setMessagesAsHtml is then applied to the same list with true.
		mapHelper.addJsonStringToMessages(result.messages, dataElement);
		mapHelper.setMessagesAsHtml(result.messages, true);
		// When the reply has no action element, actions keeps the FeedResult default.
		if (actionElement != null) result.actions = objectMapper.treeToValue(actionElement, FeedResult.Actions.class);
		return result;
	}
}
