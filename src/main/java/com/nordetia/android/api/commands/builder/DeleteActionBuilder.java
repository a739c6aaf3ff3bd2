/*
 * Builds the URL that removes a Twitter direct message. add keeps the network id and the message
 * GUID with everything up to the first colon removed. The group id is ignored.
 */
package com.nordetia.android.api.commands.builder;

import com.nordetia.android.api.commands.Commandable;
import com.nordetia.android.models.Action;

public class DeleteActionBuilder implements ActionFactory.ActionBuilder {

    private Integer network;
    private String messageGuid;

    @Override
    public DeleteActionBuilder add(Commandable message, Integer groupId) {
        this.network = message.getNetworkId();
        String messageGuid = message.getMessageGuid();
        // The GUID must be non-null, since indexOf is called on it. Only the first colon counts:
        // "tw:123" becomes "123", "a:b:c" becomes "b:c", and a GUID without a colon is kept as is.
        int prefixIndex = messageGuid.indexOf(":");
        if (prefixIndex >= 0) {
            messageGuid = messageGuid.substring(prefixIndex + 1);
        }
        this.messageGuid = messageGuid;
        return this;
    }

    public Action getAction() {
        final String messageGuid = this.messageGuid;
        // String.valueOf turns a null network id into "null" instead of throwing.
        final String network = String.valueOf(this.network);

        // For GUID "123" and network 5 this gives "api/messages/twitter/123/dm/remove/5/".
        final String url = "api/messages/twitter/" + messageGuid + "/dm/remove/" + network + "/";

        Action action = new Action();
        action.setUrl(url);
        return action;
    }
}
