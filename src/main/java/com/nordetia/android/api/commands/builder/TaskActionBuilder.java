/*
 * Builds the URL that creates an enhanced task from a message. It uses the group id, the message's
 * network id and its unmodified GUID as path segments.
 */
package com.nordetia.android.api.commands.builder;

import com.nordetia.android.api.commands.Commandable;
import com.nordetia.android.models.Action;

public class TaskActionBuilder implements ActionFactory.ActionBuilder {

    Integer group;
    Integer network;
    String messageGuid;

    @Override
    public TaskActionBuilder add(Commandable message, Integer group) {
        this.group = group;
        this.network = message.getNetworkId();
        this.messageGuid = message.getMessageGuid();
        return this;
    }

    @Override
    public Action getAction() {
        StringBuilder actionUrl = new StringBuilder();
        // String.valueOf turns null ids into the text "null" instead of throwing.
        final String groupValue = String.valueOf(group);
        final String networkValue = String.valueOf(network);
        final String messageGuidValue = messageGuid;
        // For group 7, network 3 and GUID "abc" this gives
        // "api/groups/7/enhanced_tasks/create/from/guid/3/abc/". The GUID keeps any prefix, unlike
        // in DeleteActionBuilder.
        actionUrl.append("api/groups/").append(groupValue).append("/enhanced_tasks/create/from/guid/").append(networkValue).append("/").append(messageGuidValue).append("/");

        Action action = new Action();
        action.setUrl(actionUrl.toString());
        return action;
    }
}
