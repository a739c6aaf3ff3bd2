/*
 * Builds either the save path or the unsave path, chosen by the constructor flag. The save path
 * uses the group, network and guid, and the unsave path uses the group and guid under the saved
 * messages. add captures all three values whichever path will be built.
 */
package com.nordetia.android.legacy.api.commands.builder;

import com.nordetia.android.legacy.api.commands.Commandable;
import com.nordetia.android.legacy.models.Action;

/**
 * Class to create an API endpoint to trigger an action for save actions.
 */
public class SaveActionBuilder implements ActionFactory.ActionBuilder {

    private Integer groupId;
    private Integer networkId;
    private String messageGuid;
    private boolean isSave;

    /**
     * The no-argument constructor means save, and ActionFactory uses it for SAVE_MESSAGE.
     */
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

    @Override
    public Action getAction() {
        // The choice is fixed when the builder is constructed, and add does not change it.
        if (isSave)
            return saveAction();
        else
            return unsaveAction();
    }

    private Action saveAction() {
        StringBuilder actionUrl = new StringBuilder();
        // Example: group 7, network 3 and guid "abc" give
        // "api/groups/7/networks/3/messages/abc/save/". Here "networks" and "messages" are plural,
        // while CompleteActionBuilder uses the singular forms.
        actionUrl.append("api/groups/")
                .append(groupId)
                .append("/networks/")
                .append(networkId)
                .append("/messages/")
                .append(messageGuid)
                .append("/save/");
        Action completeAction = new Action();
        completeAction.setUrl(actionUrl.toString());
        return completeAction;
    }

    private Action unsaveAction() {
        StringBuilder actionUrl = new StringBuilder();
        // The network id is not used, so the same example gives
        // "api/groups/7/messages/saved/abc/delete/".
        actionUrl.append("api/groups/")
                .append(groupId)
                .append("/messages/saved/")
                .append(messageGuid)
                .append("/delete/");
        Action action = new Action();
        action.setUrl(actionUrl.toString());
        return action;
    }
}
