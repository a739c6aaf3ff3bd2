/*
 * Sends the saving and loading of previous inbox message sets to a per-id storage chosen by scope:
 * CP_ID uses the profile storage and KEYWORD uses the group storage. Each call builds a fresh
 * storage from this object's context, so nothing is cached between calls.
 */
package com.nordetia.android.legacy.datastorage;

import android.content.Context;

import com.nordetia.android.legacy.enums.PushMessageType;
import com.nordetia.android.legacy.models.InboxMessage;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Set;

import timber.log.Timber;

public class PushNotificationStorage extends ObjectDataStorage<Set<InboxMessage>>{
    private static final String FILENAME = "push_notification_previous_inbox_messages";
    private PushMessageType.Scope scope = PushMessageType.Scope.CP_ID;

    public PushNotificationStorage(Context context) {
        super(context);
    }

    public void setScope(PushMessageType.Scope scope) {
        this.scope = scope;
    }

    public void saveMessages(PushMessageType.Scope scope, int id, LinkedHashSet<InboxMessage> messages) {
        ObjectDataStorage<Set<InboxMessage>> storage = getStorage(scope, id);
        // Scopes other than CP_ID and KEYWORD get no storage, so the save is skipped without
        // notice; any exception from save is logged and swallowed.
        if(storage!=null){
            try {
                storage.save(messages);
            } catch (Exception e) {
                Timber.e(e,"save message:exception");
            }
        }
    }

    public LinkedHashSet<InboxMessage> getPreviousMessages(PushMessageType.Scope scope, int id) {
        ObjectDataStorage<Set<InboxMessage>> storage = getStorage(scope, id);
        // Null means the scope has no storage; an empty set means the scope is known but nothing
        // was found.
        if(storage == null) return null;
        LinkedHashSet<InboxMessage> messages = (LinkedHashSet<InboxMessage>) storage.fetch();
        if(messages == null) return new LinkedHashSet<>();
        return messages;
    }

    private ObjectDataStorage<Set<InboxMessage>> getStorage(PushMessageType.Scope scope, int id) {
        ObjectDataStorage<Set<InboxMessage>> storage;
        // Scope CP_ID with id 12 maps to the file previous_inbox_notifications_12; KEYWORD with id
        // 12 maps to previous_inbox_notifications_group12.
        switch (scope) {
            case CP_ID :
                storage = new InboxNotificationProfileDataStorage(getContext(),id); break;
            case KEYWORD :
                storage = new InboxNotificationGroupDataStorage(getContext(),id); break;
            default : storage = null;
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
