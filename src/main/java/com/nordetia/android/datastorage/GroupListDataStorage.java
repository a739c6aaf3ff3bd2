/*
 * Persists the list of groups in the fixed file group_list through ObjectDataStorage.
 */
package com.nordetia.android.datastorage;

import android.content.Context;

import com.nordetia.android.models.Group;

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
        // The declared type is the raw ArrayList class, so the Group element type is not part of
        // the type handed to the base class.
        return ArrayList.class;
    }

    @Override
    public String getFileName() {
        return FILENAME_GROUP_LIST;
    }
}
