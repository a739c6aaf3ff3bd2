/*
 * Subclass whose constructor fills the inherited message and type fields, so callers get a
 * populated instance instead of the base class's null defaults.
 */
package com.nordetia.android.legacy.otto.events;

import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.InboxMessage;

public class MessageStatusChangedEvent extends MessageStatusChangeEvent {
    public MessageStatusChangedEvent(final InboxMessage message, Action.Type type) {
        this.message = message;
        this.type = type;
    }
}
