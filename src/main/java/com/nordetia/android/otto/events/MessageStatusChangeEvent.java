/*
 * Base event with public message and action type fields that stay null unless a subclass assigns
 * them.
 */
package com.nordetia.android.otto.events;

import com.nordetia.android.models.Action;
import com.nordetia.android.models.InboxMessage;

/**
 * Parent event for MessageStatusChangedEvent.
 */
public class MessageStatusChangeEvent {
    public InboxMessage message;
    public Action.Type type;
}
