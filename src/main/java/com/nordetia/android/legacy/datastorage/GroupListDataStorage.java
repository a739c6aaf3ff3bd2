/*
 * Stores the list of groups under the fixed file name group_list, so every instance shares the
 * same slot.
 */
package com.nordetia.android.legacy.datastorage;

import android.content.Context;

import com.nordetia.android.legacy.models.Group;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GroupListDataStorage extends ObjectDataStorage<List<Group>> {
    private static final String FILENAME_GROUP_LIST = "group_list";

    public GroupListDataStorage(Context context) {
        super(context);
    }

    @Override
    public Type getObjectType() {
        // The object type is only the raw ArrayList class, with no Group element type.
        return ArrayList.class;
    }

    @Override
    public String getFileName() {
        return FILENAME_GROUP_LIST;
    }
}
