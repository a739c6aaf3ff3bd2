/*
 * Event wrapping one inbox message in a public, reassignable field set by the constructor.
 */
package com.nordetia.android.otto.events;

import com.nordetia.android.models.InboxMessage;

public class MessageDeletedEvent {
    public InboxMessage message;

    public MessageDeletedEvent(InboxMessage message){
        this.message = message;
    }
}
