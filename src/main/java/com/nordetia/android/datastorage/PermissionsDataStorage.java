/*
 * Stores a permissions result for each group, in a file whose name comes from the group's id.
 */
package com.nordetia.android.datastorage;

import android.content.Context;

import com.nordetia.android.models.Group;
import com.nordetia.android.models.PermissionsResult;

import java.lang.reflect.Type;

public class PermissionsDataStorage extends ObjectDataStorage<PermissionsResult> {

    private static final String FILENAME_PERMISSIONS = "permissions_";
    private int groupId;

    public PermissionsDataStorage(Context context) {
        super(context);
    }

    public PermissionsDataStorage(Context context, Group group) {
        super(context);
        if (group != null) {
            groupId = group.id;
        }
    }

    public void setGroup(Group group) {
        // A null group leaves the earlier id in effect.
        if (group != null) {
            groupId = group.id;
        }
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override public String getFileName() {
        // An id of 0 yields an empty name; this is the default when no group, or only a null
        // group, was given. Otherwise, for example, id 7 gives "permissions_7".
        return groupId != 0 ? (FILENAME_PERMISSIONS + groupId) : "";
    }

    @Override public Type getObjectType() {
        return PermissionsResult.class;
    }
}
