/*
 * Persists a set of InboxMessage objects per cpId through ObjectDataStorage, declared as
 * LinkedHashSet.
 */
package com.nordetia.android.datastorage;

import android.content.Context;

import com.nordetia.android.models.InboxMessage;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Set;

public class InboxNotificationProfileDataStorage extends ObjectDataStorage<Set<InboxMessage>> {
    private static final String FILE_NAME_PROFILE_DATASTORAGE = "previous_inbox_notifications_";

    private int cpId;

    public InboxNotificationProfileDataStorage(Context context, int cpId){
        super(context);
        this.cpId = cpId;
    }

    @Override
    public String getFileName() {
        // For cpId 5 the file is previous_inbox_notifications_5. The group variant adds "group"
        // before its id, so the names of the two kinds do not collide.
        return FILE_NAME_PROFILE_DATASTORAGE + String.valueOf(cpId);
    }

    @Override
    public Type getObjectType() {
        return LinkedHashSet.class;
    }
}
