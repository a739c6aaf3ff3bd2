/*
 * Stores a refresh status for each group under "refresh_status_v3_" followed by the group id. The
 * group is fixed when the object is built.
 */
package com.nordetia.android.datastorage;

import android.content.Context;

import com.nordetia.android.models.Group;
import com.nordetia.android.models.RefreshStatus;

import java.lang.reflect.Type;

/**
 * Used to store/retrieve {@link RefreshStatus} objects using a group's ID as a unique identifier.
 */
public class RefreshStatusDataStorage extends ObjectDataStorage {

    private static final String FILENAME_REFRESH_STATUS = "refresh_status_v3_";

    private Group group;

    public RefreshStatusDataStorage(Context context, Group group) {
        super(context);
        this.group = group;
    }

    @Override
    public String getFileName() {
        // Dereferences group and its id on every call, so both must be non-null. For example, id 5
        // gives "refresh_status_v3_5".
        return FILENAME_REFRESH_STATUS + group.id.toString();
    }

    @Override
    public Type getObjectType() {
        return RefreshStatus.class;
    }
}
