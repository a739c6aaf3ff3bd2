/*
 * Event holding one inbox message that is set once in the constructor and exposed only through a
 * getter.
 */
package com.nordetia.android.otto.events;

import com.nordetia.android.models.InboxMessage;

public class TaskedMessageUpdatedEvent {


    private InboxMessage message;

    public TaskedMessageUpdatedEvent(InboxMessage message) {
        this.message = message;
    }

    public InboxMessage getMessage() {
        return message;
    }
}
