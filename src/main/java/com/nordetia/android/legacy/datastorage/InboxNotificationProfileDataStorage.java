/*
 * Holds a set of InboxMessage objects for one profile id. The id is fixed at construction and
 * appended to the file name, so each id maps to its own slot.
 */
package com.nordetia.android.legacy.datastorage;

import android.content.Context;

import com.nordetia.android.legacy.models.InboxMessage;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Set;

public class InboxNotificationProfileDataStorage extends ObjectDataStorage<Set<InboxMessage>>  {
    private static final String FILE_NAME_PROFILE_DATASTORAGE = "previous_inbox_notifications_";
    private int cpId;

    public InboxNotificationProfileDataStorage(Context context, int cpId) {
        super(context);
        this.cpId = cpId;
    }

    @Override
    public String getFileName() {
        // Id 7 gives previous_inbox_notifications_7; unlike the group variant, this prefix ends in
        // an underscore.
        return FILE_NAME_PROFILE_DATASTORAGE + String.valueOf(cpId);
    }

    @Override
    public Type getObjectType() {
        return LinkedHashSet.class;
    }
}
