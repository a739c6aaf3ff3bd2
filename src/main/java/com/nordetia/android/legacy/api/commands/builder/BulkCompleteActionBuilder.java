/*
 * Builds the group-wide bulk completion path from the group id alone and ignores the message
 * passed to add.
 */
package com.nordetia.android.legacy.api.commands.builder;

import com.nordetia.android.legacy.api.commands.Commandable;
import com.nordetia.android.legacy.models.Action;

public class BulkCompleteActionBuilder implements ActionFactory.ActionBuilder {

    /**
     * ActionFactory always uses the no-argument constructor, so paths built there always end with
     * "/complete/".
     */
    boolean isUncomplete;
    Integer group;

    public BulkCompleteActionBuilder() {
        isUncomplete = false;
    }

    public BulkCompleteActionBuilder(boolean isUncomplete) {
        this.isUncomplete = isUncomplete;
    }

    @Override
    public BulkCompleteActionBuilder add(Commandable messages, Integer groupId) {
        this.group = groupId;
        return this;
    }

    @Override
    public Action getAction() {
        StringBuilder actionUrl = new StringBuilder();
        // Example: group 7 gives "api/groups/7/messages/bulk/complete/". If add was never called,
        // StringBuilder appends "null" in place of the group.
        actionUrl.append("api/groups/")
                .append(group)
                .append("/messages/bulk")
                .append(isUncomplete ? "/uncomplete/" : "/complete/");
        Action completeAction = new Action();
        completeAction.setUrl(actionUrl.toString());
        return completeAction;
    }

}
