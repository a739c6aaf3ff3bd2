/*
 * Saves and loads the set of inbox messages for one profile or group id. Each call picks a per-id
 * storage from the scope and delegates the blocking read or write to it, on the caller's thread. A
 * new delegate is built on every call, so no delegate state carries over between calls.
 */
package com.nordetia.android.datastorage;

import android.content.Context;

import com.nordetia.android.enums.PushMessageType;
import com.nordetia.android.models.InboxMessage;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Set;

import timber.log.Timber;

public class PushNotificationStorage extends ObjectDataStorage<Set<InboxMessage>> {

    private static final String FILENAME = "push_notification_previous_inbox_messages";

    private PushMessageType.Scope scope = PushMessageType.Scope.CP_ID;

    public PushNotificationStorage(Context context) {
        super(context);
    }

    public void setScope(PushMessageType.Scope scope) {
        this.scope = scope;
    }

    /**
     * A write failure is logged and swallowed. A scope with no mapped storage makes this call do
     * nothing.
     */
    public void saveMessages(PushMessageType.Scope scope, int id, final LinkedHashSet<InboxMessage> messages) {
        ObjectDataStorage<Set<InboxMessage>> storage = getStorage(scope, id);
        if (storage != null) {
            try {
                storage.save(messages);
            } catch (Exception e) {
                Timber.e(e, "save message:exception");
            }
        }
    }

    /**
     * Returns null only when the scope maps to no storage. A missing or unreadable file comes back
     * as an empty set, so callers can add to the result directly.
     */
    public LinkedHashSet<InboxMessage> getPreviousMessages(PushMessageType.Scope scope, int id) {
        ObjectDataStorage<Set<InboxMessage>> storage = getStorage(scope, id);
        if (storage == null) {
            return null;
        }
        LinkedHashSet<InboxMessage> messages = (LinkedHashSet<InboxMessage>) storage.fetchOnThisThread();
        if (messages == null) {
            return new LinkedHashSet<>();
        }
        return messages;
    }

    /**
     * Only CP_ID and KEYWORD map to a storage; any other scope value returns null, and both
     * callers check for that.
     */
    private ObjectDataStorage<Set<InboxMessage>> getStorage(PushMessageType.Scope scope, int id) {
        ObjectDataStorage<Set<InboxMessage>> storage = null;
        switch (scope) {
            case CP_ID:
                storage = new InboxNotificationProfileDataStorage(context, id);
                break;
            case KEYWORD:
                storage = new InboxNotificationGroupDataStorage(context, id);
                break;
        }
        return storage;
    }

    @Override
    public Type getObjectType() {
        return Set.class;
    }

    @Override
    public String getFileName() {
        return FILENAME;
    }
}
