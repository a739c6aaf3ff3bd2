/*
 * Builds a Twitter DM removal path from the network id and the message guid, with the guid cut
 * after its first colon. The group id is ignored.
 */
package com.nordetia.android.legacy.api.commands.builder;

import com.nordetia.android.legacy.api.commands.Commandable;
import com.nordetia.android.legacy.models.Action;

/**
 * Class to create an API endpoint to trigger an action for deletion actions.
 */
public class DeleteActionBuilder implements ActionFactory.ActionBuilder {

    private String messageGuid;
    private Integer network;

    @Override
    public DeleteActionBuilder add(Commandable message, Integer groupId) {
        this.network = message.getNetworkId();
        // The guid must not be null, because indexOf is called on it. "tw:12345" becomes "12345",
        // "a:b:c" becomes "b:c", and a guid with no colon is kept whole.
        String messageGuid = message.getMessageGuid();
        int indexOf = messageGuid.indexOf(":");
        if (indexOf >= 0) {
            messageGuid = messageGuid.substring(indexOf + 1);
        }
        this.messageGuid = messageGuid;

        return this;
    }

    @Override
    public Action getAction() {
        // Example: guid "12345" and network 3 give "api/messages/twitter/12345/dm/remove/3/".
        StringBuilder actionUrl = new StringBuilder();
        // Twitter
        actionUrl.append("api/messages/twitter/")
                .append(messageGuid)
                .append("/dm/remove/")
                .append(network).append("/");

        Action action = new Action();
        action.setUrl(actionUrl.toString());
        return action;
    }
}
