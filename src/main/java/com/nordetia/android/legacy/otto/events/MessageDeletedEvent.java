/*
 * Holds the deleted InboxMessage in a public field assigned by the constructor; null is accepted
 * unchecked.
 */
package com.nordetia.android.legacy.otto.events;

import com.nordetia.android.legacy.models.InboxMessage;

public class MessageDeletedEvent {

    public InboxMessage message;
    public MessageDeletedEvent(InboxMessage message) {
        this.message = message;
    }

}
