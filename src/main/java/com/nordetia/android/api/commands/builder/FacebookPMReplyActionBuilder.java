/*
 * Builds the reply URL for a Facebook private message. add takes the message's network id, GUID,
 * page-scoped id and creation time, and strips the prefix up to the first colon from the GUID and
 * the page-scoped id. getAction puts the page-scoped id, time and GUID into one colon-joined path
 * segment, or returns an Action with an empty URL when the GUID or the page-scoped id is missing.
 */
package com.nordetia.android.api.commands.builder;

import android.text.TextUtils;

import com.nordetia.android.api.commands.Commandable;
import com.nordetia.android.models.Action;

public class FacebookPMReplyActionBuilder implements ActionFactory.ActionBuilder {

    private Integer networkId;
    private String messageGuid;
    private String psid; //Page-scoped ID of the sender/recipient
    private Long timestamp;

    /**
     * These defaults only matter if getAction runs before add, because add overwrites both.
     */
    public FacebookPMReplyActionBuilder() {
        psid = "";
        timestamp = 0L;
    }

    @Override
    public FacebookPMReplyActionBuilder add(Commandable message, Integer groupId) {
        this.networkId = message.getNetworkId();
        this.messageGuid = stripPrefix(message.getMessageGuid());
        this.psid = stripPrefix(message.getPSID());
        this.timestamp = message.getCreatedTime();
        return this;
    }

    public Action getAction() {
        final StringBuilder url = new StringBuilder();

        // Both values must be non-empty; otherwise the URL stays "". For example, page id "p:111",
        // time 1000, GUID "m:abc" and network 9 give
        // "api/messages/facebook/fb_pm/111:1000:abc/reply/from_network/9/".
        if (!TextUtils.isEmpty(this.messageGuid) && !TextUtils.isEmpty(this.psid)) {
            url.append("api/messages/facebook/fb_pm/").append(this.psid).append(":").append(this.timestamp).append(":").append(this.messageGuid);
            url.append("/reply/from_network/").append(networkId).append("/");
        }

        Action action = new Action();
        action.setUrl(url.toString());
        return action;
    }

    private String stripPrefix(String messageGuid) {
        // Null or empty input is returned unchanged instead of throwing. Only the text before the
        // first colon, and the colon itself, is removed.
        int prefixIndex = !TextUtils.isEmpty(messageGuid) ? messageGuid.indexOf(":") : -1;
        if (prefixIndex >= 0) {
            messageGuid = messageGuid.substring(prefixIndex + 1);
        }
        return messageGuid;
    }
}
