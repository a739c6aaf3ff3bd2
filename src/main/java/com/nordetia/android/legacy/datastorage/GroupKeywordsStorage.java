/*
 * Stores one GroupKeywords object per group, building the file name from the group's id; the group
 * comes from the constructor or from setGroup.
 */
package com.nordetia.android.legacy.datastorage;

import android.content.Context;

import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.GroupKeywords;

import java.lang.reflect.Type;

public class GroupKeywordsStorage extends ObjectDataStorage<GroupKeywords> {
    private static final String FILENAME_GROUP_KEYWORDS = "group_keywords_";

    private Group group;

    public GroupKeywordsStorage(Context context) {
        super(context);
    }

    public GroupKeywordsStorage(Context context, Group group) {
        super(context);
        this.group = group;
    }

    @Override
    public String getFileName() {
        // The name is empty while no group is set; a group with id 42 gives group_keywords_42.
        return group != null ? FILENAME_GROUP_KEYWORDS + group.id.toString() : "";
    }

    @Override
    public Type getObjectType() {
        return GroupKeywords.class;
    }

    public void setGroup(Group group) {
        this.group = group;
    }
}
