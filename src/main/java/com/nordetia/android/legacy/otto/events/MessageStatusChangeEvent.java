/*
 * Base holder pairing an InboxMessage with an Action.Type; both public fields start as null here.
 */
package com.nordetia.android.legacy.otto.events;

import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.InboxMessage;

public class MessageStatusChangeEvent {
    public InboxMessage message;
    public Action.Type type;
}
