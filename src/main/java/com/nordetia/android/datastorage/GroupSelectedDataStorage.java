/*
 * Persists one Group in the fixed file group_selected through ObjectDataStorage, declaring
 * Group.class as its type. Every instance shares that same file.
 */
package com.nordetia.android.datastorage;

import android.content.Context;

import com.nordetia.android.models.Group;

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
