/*
 * Builds the Twitter direct-message URL for a message or a user. add records the network, the user
 * id as the profile and the GUID with any prefix up to the first colon removed. getAction then
 * chooses a reply-to-message URL when a GUID is present and a profile DM URL when it is not. The
 * stored group id does not appear in either URL.
 */
package com.nordetia.android.api.commands.builder;

import android.text.TextUtils;

import com.nordetia.android.api.commands.Commandable;
import com.nordetia.android.models.Action;

public class TwitterDMReplyActionBuilder implements ActionFactory.ActionBuilder {

    Integer groupId;
    Integer networkId;
    String messageGuid;
    String profileId;

    public TwitterDMReplyActionBuilder() {

    }

    @Override
    public TwitterDMReplyActionBuilder add(Commandable message, Integer groupId) {
        this.groupId = groupId;
        this.networkId = message.getNetworkId();
        this.profileId = message.getUserId();
        String messageGuid = message.getMessageGuid();
        // A null or empty GUID skips the stripping, so it reaches getAction as is and selects the
        // profile branch.
        int prefixIndex = !TextUtils.isEmpty(messageGuid) ? messageGuid.indexOf(":") : -1;
        if (prefixIndex >= 0) {
            messageGuid = messageGuid.substring(prefixIndex + 1);
        }
        this.messageGuid = messageGuid;
        return this;
    }

    public Action getAction() {
        final StringBuilder url = new StringBuilder();

        // With GUID "123", profile "u1" and network 5 this gives
        // "api/messages/twitter/123/dm/reply/u1/5/". With no GUID it gives
        // "api/networks/twitter/5/profile/u1/dm/".
        if (!TextUtils.isEmpty(messageGuid)) {
            url.append("api/messages/twitter/").append(messageGuid);
            url.append("/dm/reply/").append(profileId).append("/").append(networkId).append("/");
        } else {
            url.append("api/networks/twitter/").append(networkId);
            url.append("/profile/").append(profileId);
            url.append("/dm/");
        }

        Action action = new Action();
        action.setUrl(url.toString());
        return action;
    }
}
