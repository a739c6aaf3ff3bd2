/*
 * Concrete status-change event whose constructor fills both inherited fields, the message and the
 * action type, in one step.
 */
package com.nordetia.android.otto.events;

import com.nordetia.android.models.Action;
import com.nordetia.android.models.InboxMessage;

public class MessageStatusChangedEvent extends MessageStatusChangeEvent{
    public MessageStatusChangedEvent(InboxMessage message, Action.Type type){
        this.message = message;
        this.type = type;
    }
}
