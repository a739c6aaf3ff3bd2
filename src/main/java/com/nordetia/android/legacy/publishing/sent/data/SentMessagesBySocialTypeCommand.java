/*
 * Fetches sent messages for one group and one social network from the API and turns the response
 * into InboxMessage objects. The constructor fixes the group and network. The setters optionally
 * narrow the time window and the excluded message types, and getUrl and getParameters read these
 * values, so the setters must run before the request is built. convertJsonData then reads the
 * "messages" array.
 */
package com.nordetia.android.legacy.publishing.sent.data;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectReader;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;
import com.nordetia.android.legacy.util.CollectionUtils;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

@Deprecated
public class SentMessagesBySocialTypeCommand extends SproutApiCommand<List<InboxMessage>> {

	private int groupId;
	private SocialEnum socialType;
	private long before;
	private long since;
	private ArrayList<String> disableMsgTypes;

	public SentMessagesBySocialTypeCommand(Context context, Handler handler, AuthRepository authRepository, Integer groupId, SocialEnum socialType) {
		super(context, handler, authRepository);
		this.groupId = groupId;
		this.socialType = socialType;
	}

	public void setBefore(long before) {
		this.before = before;
	}

	public void setSince(long since) {
		this.since = since;
	}

	public void setDisableMsgTypes(HashSet<String> disableTypes) {
		disableMsgTypes = new ArrayList<>(disableTypes);
	}

	@Override public String getUrl() {
		// Returns null when the group id is zero or negative, or when the network is missing or
		// UNSUPPORTED. For example, groupId 42 with an Instagram-type network gives
		// "/api/groups/42/sent/" followed by the Instagram key and a slash.
		if (groupId > 0 && socialType != null && socialType != SocialEnum.UNSUPPORTED) {
			String sendSlug = socialType.getApiKey();
			if (socialType.isInstagramType()) {
				sendSlug = SocialEnum.INSTAGRAM.getApiKey();
			}
			String sendLocation = sendSlug + "/";
			return "/api/groups/" + groupId + "/sent/" + sendLocation;
		} else {
			return null;
		}
	}

	@Override
	public SproutRequestParams getParameters() {
		SproutRequestParams params = new SproutRequestParams();
		params.put("access_token", accessToken);
		params.put("include_stories", "true");
		// Zero or negative means unset, so the window ends at the current time in Unix seconds.
		if (before > 0) {
			params.put("before", before);
		} else {
			params.put("before", String.valueOf(System.currentTimeMillis() / 1000));
		}
		if (since > 0) {
			params.put("since", since);
		} else {
			// Default window: the last seven days
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_YEAR, -7);
			params.put("since", String.valueOf(cal.getTime().getTime() / 1000));
		}
		if (!CollectionUtils.isEmpty(disableMsgTypes)) {
			params.put("disable_msg_type", disableMsgTypes);
		}
		return params;
	}

	@Override
	public Object convertJsonData(JsonNode dataElement, JsonNode message, JsonNode meta) throws Exception {
		// A missing or empty "messages" node yields an empty list rather than null, so callers can
		// iterate the result without a null check.
		if (dataElement.get("messages") == null || dataElement.get("messages").size() == 0) {
			return new ArrayList<InboxMessage>(0);
		}
		ObjectReader objectReader = objectMapper.readerFor(new TypeReference<List<InboxMessage>>() {
		});
		return objectReader.readValue(dataElement.get("messages"));
	}
}
