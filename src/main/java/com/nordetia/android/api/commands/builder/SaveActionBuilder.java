/*
 * Builds the URL that saves a message to a group, or removes a saved one. The constructor flag
 * picks the form, and add records the group, the network and the message GUID. The unsave form
 * does not use the network id.
 */
package com.nordetia.android.api.commands.builder;

import com.nordetia.android.api.commands.Commandable;
import com.nordetia.android.models.Action;

public class SaveActionBuilder implements ActionFactory.ActionBuilder {

    private Integer groupId;
    private Integer networkId;
    private String messageGuid;
    /**
     * The no-argument constructor sets this to true, and only the false constructor selects
     * unsave.
     */
    private boolean isSave; //true for save action

    public SaveActionBuilder() {
        isSave = true;
    }

    public SaveActionBuilder(boolean isSave) {
        this.isSave = isSave;
    }

    @Override
    public SaveActionBuilder add(Commandable message, Integer groupId) {
        this.groupId = groupId;
        this.networkId = message.getNetworkId();
        this.messageGuid = message.getMessageGuid();
        return this;
    }

    public Action getAction() {
        return isSave ? saveAction() : unsaveAction();
    }

    private Action saveAction() {
        final String groupId = String.valueOf(this.groupId);
        final String networkId = String.valueOf(this.networkId);
        final String messageGuid = this.messageGuid;

        // For group 7, network 3 and GUID "abc" this gives
        // "api/groups/7/networks/3/messages/abc/save/". Null ids become "null" through
        // String.valueOf.
        final String url = "api/groups/" + groupId + "/networks/" + networkId + "/messages/" + messageGuid + "/save/";

        Action action = new Action();
        action.setUrl(url);
        return action;
    }

    private Action unsaveAction() {
        final String groupId = String.valueOf(this.groupId);
        final String messageGuid = this.messageGuid;

        // The same values give "api/groups/7/messages/saved/abc/delete/", with the network left
        // out.
        final String url = "api/groups/" + groupId + "/messages/saved/" + messageGuid + "/delete/";

        Action action = new Action();
        action.setUrl(url);
        return action;
    }
}
