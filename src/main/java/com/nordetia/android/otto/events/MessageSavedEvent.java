/*
 * Event carrying a single inbox message through a public field set at construction.
 */
package com.nordetia.android.otto.events;

import com.nordetia.android.models.InboxMessage;

public class MessageSavedEvent {
    public InboxMessage message;

    public MessageSavedEvent(InboxMessage message){
        this.message = message;
    }
}
