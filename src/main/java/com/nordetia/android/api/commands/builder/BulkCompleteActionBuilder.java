/*
 * Builds the URL for completing, or uncompleting, a group's messages in bulk. Only the group id is
 * taken from add; the message is ignored.
 */
package com.nordetia.android.api.commands.builder;

import com.nordetia.android.api.commands.Commandable;
import com.nordetia.android.models.Action;

public class BulkCompleteActionBuilder implements ActionFactory.ActionBuilder {

    Integer group;
    boolean isUncomplete;

    public BulkCompleteActionBuilder() {
        isUncomplete = false;
    }

    public BulkCompleteActionBuilder(boolean isUncomplete) {
        this.isUncomplete = isUncomplete;
    }

    @Override
    public BulkCompleteActionBuilder add(Commandable message, Integer group) {
        this.group = group;
        return this;
    }

    @Override
    public Action getAction() {
        StringBuilder actionUrl = new StringBuilder();
        actionUrl.append("api/groups/").append(group).append("/messages/bulk");
        // For group 7 this gives "api/groups/7/messages/bulk/complete/", or ".../bulk/uncomplete/"
        // when the flag is true.
        actionUrl.append(isUncomplete ? "/uncomplete/" : "/complete/");

        Action action = new Action();
        action.setUrl(actionUrl.toString());
        return action;
    }
}
