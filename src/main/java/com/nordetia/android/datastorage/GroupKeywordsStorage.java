/*
 * Persists GroupKeywords per group through ObjectDataStorage, in a file named from a prefix plus
 * the group id.
 */
package com.nordetia.android.datastorage;

import android.content.Context;

import com.nordetia.android.models.Group;
import com.nordetia.android.models.GroupKeywords;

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
        // With no group set, this returns an empty name instead of throwing. A storage built with
        // the one-argument constructor has no per-group name until setGroup is called. For group
        // id 3 the name is group_keywords_3.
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
