/*
 * Stores a PermissionsResult per group, naming the file after the group id. The id comes from a
 * Group at construction, from setGroup or from setGroupId.
 */
package com.nordetia.android.legacy.datastorage;

import android.content.Context;

import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.PermissionsResult;

import java.lang.reflect.Type;

public class PermissionsDataStorage extends ObjectDataStorage<PermissionsResult> {
    private static final String FILENAME_PERMISSIONS = "permissions_";

    /**
     * Zero means no group is chosen; it stays zero until a non-null group or an id is supplied.
     */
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

    /**
     * A null group leaves the previous id in place rather than clearing it.
     */
    public void setGroup(Group group) {
        if (group != null) {
            groupId = group.id;
        }
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public String getFileName() {
        // Id 0 yields an empty name; id 15 yields permissions_15.
        return groupId != 0 ? FILENAME_PERMISSIONS + groupId : "";
    }

    @Override
    public Type getObjectType() {
        return PermissionsResult.class;
    }
}
