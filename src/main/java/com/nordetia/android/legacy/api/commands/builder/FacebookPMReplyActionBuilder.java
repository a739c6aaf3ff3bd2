/*
 * Builds the Facebook private-message reply path from the network id, the PSID, the creation time
 * and the message guid. Any prefix up to the first colon is removed from the guid and the PSID. If
 * either value is then null or empty, the URL is the empty string.
 */
package com.nordetia.android.legacy.api.commands.builder;

import android.text.TextUtils;

import com.nordetia.android.legacy.api.commands.Commandable;
import com.nordetia.android.legacy.models.Action;

public class FacebookPMReplyActionBuilder implements ActionFactory.ActionBuilder {

	private Integer networkId;
	private String messageGuid;
	private String psid = "";
	private Long timestamp = 0L;
	
	@Override
	public FacebookPMReplyActionBuilder add(Commandable message, Integer groupId) {
		this.networkId = message.getNetworkId();
		this.messageGuid = stripPrefix(message.getMessageGuid());
		this.psid = stripPrefix(message.getPSID());
		this.timestamp = message.getCreatedTime();
		return this;
	}

	@Override
	public Action getAction() {
		StringBuilder actionUrl = new StringBuilder();
		if (!TextUtils.isEmpty(messageGuid) && !TextUtils.isEmpty(psid)) {
			// Example: PSID "fb:99", time 1700, guid "m:55" and network 4 give
			// "api/messages/facebook/fb_pm/99:1700:55/reply/from_network/4/".
			actionUrl.append("api/messages/facebook/")
					.append("fb_pm/")
					.append(psid).append(":")
					.append(timestamp).append(":")
					.append(messageGuid)
					.append("/reply/from_network/")
					.append(networkId).append("/");
		}

		Action action = new Action();
		action.setUrl(actionUrl.toString());
		return action;
	}

	/**
	 * Null or empty input is returned unchanged. Otherwise the text after the first colon is
	 * returned, so "x:" becomes "" and fails the check in getAction.
	 */
	private String stripPrefix(String string) {
		int indexOf = -1;
		if (!TextUtils.isEmpty(string)) {
			indexOf = string.indexOf(":");
		}
		if (indexOf >= 0) {
			string = string.substring(indexOf + 1);
		}
		return string;
	}
}
