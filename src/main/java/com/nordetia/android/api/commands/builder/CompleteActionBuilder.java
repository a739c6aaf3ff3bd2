/*
 * Builds the URL that completes or uncompletes one message in a group. add records the group, the
 * message's network id and its GUID. The constructor flag chooses which final segment getAction
 * appends.
 */
package com.nordetia.android.api.commands.builder;

import com.nordetia.android.api.commands.Commandable;
import com.nordetia.android.models.Action;

public class CompleteActionBuilder implements ActionFactory.ActionBuilder {

    Integer group;
    Integer network;
    String messageGuid;
    boolean isUncomplete;

    public CompleteActionBuilder() {
        isUncomplete = false;
    }

    public CompleteActionBuilder(boolean isUncomplete) {
        this.isUncomplete = isUncomplete;
    }

    @Override
    public CompleteActionBuilder add(Commandable message, Integer group) {
        this.group = group;
        this.network = message.getNetworkId();
        this.messageGuid = message.getMessageGuid();
        return this;
    }

    @Override
    public Action getAction() {
        StringBuilder actionUrl = new StringBuilder();
        actionUrl.append("api/groups/").append(group).append("/network/").append(network).append("/");
        // The GUID is used unchanged, including any prefix. For example, group 7, network 3 and
        // GUID "abc" give "api/groups/7/network/3/message/abc/complete/".
        actionUrl.append("message/").append(messageGuid);
        actionUrl.append(isUncomplete ? "/uncomplete/" : "/complete/");

        Action action = new Action();
        action.setUrl(actionUrl.toString());
        return action;
    }
}
