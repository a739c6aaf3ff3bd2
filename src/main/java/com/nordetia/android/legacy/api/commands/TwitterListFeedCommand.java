/*
 * Pages through the tweets of one Twitter list. The caller sets the network id and list id, plus
 * optional since or before cursors. getUrl builds the list path, getParameters carries the token
 * and cursors, and convertJsonData parses the reply into a FeedResult. Parsing reads the
 * InboxMessage list, passes it with the raw data node to MessageMapHelper, marks it for HTML and
 * maps any action node.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.FeedResult;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.util.MessageMapHelper;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class TwitterListFeedCommand extends SproutApiCommand<FeedResult> {

	private String since;
	private String before;
	private String twitterListId;
	private Integer twitterNetworkId;
    /**
     * Each command has its own helper, used only by convertJsonData.
     */
    private MessageMapHelper mapHelper = new MessageMapHelper();

    public TwitterListFeedCommand(Context context, AuthRepository authRepository) {
        super(context, authRepository);
    }

    @Inject
    public TwitterListFeedCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    @Override
	public String getUrl() {
		// For example, network 3 and list abc give /api/networks/twitter/3/list/abc/. An unset id
		// appears as the text null.
		return "/api/networks/twitter/" + twitterNetworkId + "/list/" + twitterListId + "/";
	}

    public void setTwitterNetworkId(Integer twitterNetworkId) {
		this.twitterNetworkId = twitterNetworkId;
	}

    public void setSince(String since) {
        this.since = since;
    }

    public void setBefore(String before) {
        this.before = before;
    }

	public void setTwitterListId(String twitterListId) {
		this.twitterListId = twitterListId;
	}

    @Override
    public SproutRequestParams getParameters() {
        // Cursors are optional and only non-null ones are added. Both can be sent together; with
        // neither set, only the token goes out.
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        if (before != null) {
            params.put("before", before);
        }
        if (since != null) {
            params.put("since", since);
        }
        return params;
    }

    @Override
    public Object convertJsonData(final JsonNode data, final JsonNode action, JsonNode responses) throws Exception {
        FeedResult result = new FeedResult();
        result.messages = objectMapper.readerFor(new TypeReference<List<InboxMessage>>(){}).readValue(data);
        // The raw data node is passed together with the already parsed list, so the helper sees
        // both forms of the same messages.
        mapHelper.addJsonStringToMessages(result.messages, data);
        mapHelper.setMessagesAsHtml(result.messages, true);
        // The action node is mapped only when the response has one.
        if (action != null) {
            result.actions = objectMapper.treeToValue(action, FeedResult.Actions.class);
        }
        return result;
    }
}
