/*
 * Keeps a single Group, the selected one, under the fixed file name group_selected, so all
 * instances read and write the same slot.
 */
package com.nordetia.android.legacy.datastorage;

import android.content.Context;

import com.nordetia.android.legacy.models.Group;

import java.lang.reflect.Type;

public class GroupSelectedDataStorage extends ObjectDataStorage<Group> {
    private static final String FILENAME_GROUP_SELECTED = "group_selected";

    public GroupSelectedDataStorage(Context context) {
        super(context);
    }

    @Override
    public Type getObjectType() {
        return Group.class;
    }

    @Override
    public String getFileName() {
        return FILENAME_GROUP_SELECTED;
    }
}
