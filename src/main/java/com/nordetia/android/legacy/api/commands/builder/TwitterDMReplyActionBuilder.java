/*
 * Builds a Twitter DM path. When a guid is present it is a reply path under that message, and
 * otherwise it is a new-DM path under the profile. The guid loses any prefix up to its first
 * colon. The group id is stored but neither path uses it.
 */
package com.nordetia.android.legacy.api.commands.builder;

import android.text.TextUtils;

import com.nordetia.android.legacy.api.commands.Commandable;
import com.nordetia.android.legacy.models.Action;

public class TwitterDMReplyActionBuilder implements ActionFactory.ActionBuilder {

    Integer groupId;
    Integer networkId;
    String messageGuid;
    String profileId;

    @Override
    public TwitterDMReplyActionBuilder add(Commandable message, Integer groupId) {
        this.groupId = groupId;
        this.networkId = message.getNetworkId();
        // The message's user id serves as the profile id in both paths.
        this.profileId = message.getUserId();
        String messageGuid = message.getMessageGuid();
        int indexOf = -1;
        // A null or empty guid skips the colon search and stays as it is, which later selects the
        // profile branch.
        if (!TextUtils.isEmpty(messageGuid)) {
            indexOf = messageGuid.indexOf(":");
        }
        if (indexOf >= 0) {
            messageGuid = messageGuid.substring(indexOf + 1);
        }
        this.messageGuid = messageGuid;
        return this;
    }

    @Override
    public Action getAction() {
        StringBuilder actionUrl = new StringBuilder();
        // Example: guid "tw:555", profile 88 and network 3 give
        // "api/messages/twitter/555/dm/reply/88/3/". With no guid, the result is
        // "api/networks/twitter/3/profile/88/dm/".
        if (!TextUtils.isEmpty(messageGuid)) {
            actionUrl.append("api/messages/twitter/")
                    .append(messageGuid)
                    .append("/dm/reply/")
                    .append(profileId).append("/")
                    .append(networkId).append("/");
        } else {
            actionUrl.append("api/networks/twitter/")
                    .append(networkId)
                    .append("/profile/")
                    .append(profileId)
                    .append("/dm/");
        }
        Action action = new Action();
        action.setUrl(actionUrl.toString());
        return action;
    }

}
