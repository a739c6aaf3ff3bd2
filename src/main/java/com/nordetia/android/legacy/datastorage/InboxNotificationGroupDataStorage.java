/*
 * Holds a set of InboxMessage objects for one group. The group id is fixed at construction and
 * appended to the file name, so each group gets its own slot.
 */
package com.nordetia.android.legacy.datastorage;

import android.content.Context;

import com.nordetia.android.legacy.models.InboxMessage;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Set;

public class InboxNotificationGroupDataStorage extends ObjectDataStorage<Set<InboxMessage>> {
    private static final String FILE_NAME_GROUP_DATASTORAGE = "previous_inbox_notifications_group";
    private int groupId;

    public InboxNotificationGroupDataStorage(Context context, int groupid) {
        super(context);
        this.groupId = groupid;
    }

    @Override
    public String getFileName() {
        // Id 7 gives previous_inbox_notifications_group7, with no separator between the prefix and
        // the id.
        return FILE_NAME_GROUP_DATASTORAGE + String.valueOf(groupId);
    }

    @Override
    public Type getObjectType() {
        return LinkedHashSet.class;
    }
}
