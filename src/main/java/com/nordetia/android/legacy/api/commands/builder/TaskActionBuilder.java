/*
 * Builds the Action for turning a message into a task: add copies the group plus the message's
 * network id and guid, and getAction joins them into the request URL.
 */
package com.nordetia.android.legacy.api.commands.builder;

import com.nordetia.android.legacy.api.commands.Commandable;
import com.nordetia.android.legacy.models.Action;

public class TaskActionBuilder implements ActionFactory.ActionBuilder {
    Integer group;
    String messageGuid;
    Integer network;


    public TaskActionBuilder() {

    }

    @Override
    public TaskActionBuilder add(Commandable msg, Integer group) {
        this.group = group;
        this.network = msg.getNetworkId();
        this.messageGuid = msg.getMessageGuid();
        return this;
    }

    @Override
    public Action getAction() {
        StringBuilder sb = new StringBuilder();
        // With group 7, network 3 and guid "g1" this yields
        // api/groups/7/enhanced_tasks/create/from/guid/3/g1/; calling getAction before add puts
        // null in each slot.
        sb.append("api/groups/");
        sb.append(group);
        sb.append("/enhanced_tasks/create/from/guid/");
        sb.append(network);
        sb.append("/");
        sb.append(messageGuid);
        sb.append("/");

        Action action = new Action();
        action.setUrl(sb.toString());

        return action;
    }

}
