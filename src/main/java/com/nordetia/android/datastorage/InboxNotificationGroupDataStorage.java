/*
 * Persists a set of InboxMessage objects per group id through ObjectDataStorage, so each group id
 * gets its own file.
 */
package com.nordetia.android.datastorage;

import android.content.Context;

import com.nordetia.android.models.InboxMessage;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Set;

public class InboxNotificationGroupDataStorage extends ObjectDataStorage<Set<InboxMessage>> {
    private static final String FILE_NAME_GROUP_DATASTORAGE = "previous_inbox_notifications_group";

    private int groupId;

    public InboxNotificationGroupDataStorage(Context context, int groupId){
        super(context);
        this.groupId = groupId;
    }

    @Override
    public String getFileName() {
        // The id is appended with no separator, so group 42 gives
        // previous_inbox_notifications_group42.
        return FILE_NAME_GROUP_DATASTORAGE + String.valueOf(groupId);
    }

    @Override
    public Type getObjectType() {
        // Declared as LinkedHashSet, a set that keeps insertion order.
        return LinkedHashSet.class;
    }
}
