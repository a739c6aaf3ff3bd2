/*
 * Tells ObjectDataStorage to keep a RefreshStatus per group. The file name is a fixed prefix plus
 * the group id. The group is fixed at construction, so each instance always addresses one file;
 * for a group whose id prints as 3, that is refresh_status_v3_3.
 */
package com.nordetia.android.legacy.datastorage;

import android.content.Context;

import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.RefreshStatus;

import java.lang.reflect.Type;

public class RefreshStatusDataStorage extends ObjectDataStorage {
    private static final String FILENAME_REFRESH_STATUS = "refresh_status_v3_";
    private Group group;

    public RefreshStatusDataStorage(Context context, Group group) {
        super(context);
        this.group = group;
    }

    @Override
    public String getFileName() {
        return FILENAME_REFRESH_STATUS + group.id.toString();
    }

    @Override
    public Type getObjectType() {
        return RefreshStatus.class;
    }
}
