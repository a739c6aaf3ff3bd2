/*
 * Event object carrying an updated InboxMessage, which is set once at construction and read
 * through getMessage.
 */
package com.nordetia.android.legacy.otto.events;

import com.nordetia.android.legacy.models.InboxMessage;

public class TaskedMessageUpdatedEvent {
    private InboxMessage message;

    public TaskedMessageUpdatedEvent(InboxMessage message) {
        this.message = message;
    }

    public InboxMessage getMessage() {
        return message;
    }
}
