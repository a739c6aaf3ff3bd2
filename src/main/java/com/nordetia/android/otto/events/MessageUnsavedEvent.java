/*
 * Event carrying one inbox message in a public field that the constructor fills.
 */
package com.nordetia.android.otto.events;

import com.nordetia.android.models.InboxMessage;

public class MessageUnsavedEvent {
    public InboxMessage message;

    public MessageUnsavedEvent(InboxMessage message){
        this.message = message;
    }
}
