/*
 * Builds the per-message complete or uncomplete path from the group id, network id and message
 * guid that add captures.
 */
package com.nordetia.android.legacy.api.commands.builder;

import com.nordetia.android.legacy.api.commands.Commandable;
import com.nordetia.android.legacy.models.Action;

/**
 * Class to create an API endpoint to trigger an action for completion actions.
 */
public class CompleteActionBuilder implements ActionFactory.ActionBuilder {

    String messageGuid;
    boolean isUncomplete;
    Integer group;
    Integer network;

    public CompleteActionBuilder() {
        isUncomplete = false;
    }

    public CompleteActionBuilder(boolean isUncomplete) {
        this.isUncomplete = isUncomplete;
    }


    @Override
    public CompleteActionBuilder add(Commandable message, Integer groupId) {
        this.group = groupId;
        // add reads from the message, so a null message throws NullPointerException here.
        this.network = message.getNetworkId();
        this.messageGuid = message.getMessageGuid();
        return this;
    }

    @Override
    public Action getAction() {
        StringBuilder actionUrl = new StringBuilder();
        // Example: group 7, network 3 and guid "abc" give
        // "api/groups/7/network/3/message/abc/complete/". The guid is used whole, with any prefix
        // kept, unlike in the delete and reply builders.
        actionUrl.append("api/groups/")
                .append(group)
                .append("/network/")
                .append(network)
                .append("/message/")
                .append(messageGuid)
                .append(isUncomplete ? "/uncomplete/" : "/complete/");
        Action completeAction = new Action();
        completeAction.setUrl(actionUrl.toString());
        return completeAction;
    }
}
