/*
 * Applies the result of a request to mark one inbox message incomplete: success leaves it
 * incomplete with status 0, and failure restores status 1 and the complete flag. Which listeners
 * hear about it depends on the constructor used. The bus variant posts a
 * MessageStatusChangedEvent, while the inline variant reports to the data emitter and the inline
 * actions callback.
 */
package com.nordetia.android.legacy.action.actionhandler;

import android.content.Context;

import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.common.adapters.InlineActionsCallback;
import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.otto.events.MessageStatusChangedEvent;
import com.squareup.otto.Bus;

public class MessageMarkIncompleteResultHandler<T> extends MessageActionResultHandler {
    private InboxMessage inboxMessage;
    private InlineActionsCallback actionsCallback = null;
    private InboxMessageDataActionEmitter inboxMessageDataActionEmitter = null;
    private Bus bus;

    /**
     * Bus variant: the callback and emitter stay null, so only a bus event is sent.
     */
    public MessageMarkIncompleteResultHandler(Context context, Bus bus, InboxMessage inboxMessage) {
        super(context, null);
        this.bus = bus;
        this.inboxMessage = inboxMessage;
    }

    /**
     * Inline variant: the bus stays null, so no event is posted and results go to the emitter and
     * callback.
     */
    public MessageMarkIncompleteResultHandler(
            Context context,
            InlineActionsCallback actionsCallback,
            InboxMessage inboxMessage,
            InboxMessageDataActionEmitter inboxMessageDataActionEmitter
    ) {
        super(context, null);
        this.inboxMessage = inboxMessage;
        this.actionsCallback = actionsCallback;
        this.inboxMessageDataActionEmitter = inboxMessageDataActionEmitter;
    }

    @Override
    public void onSuccess(Object o) {
        if (this.inboxMessageDataActionEmitter != null) {
            this.inboxMessageDataActionEmitter.uncompleteEventSuccess(inboxMessage);
        }
        // Status 0 goes with the complete flag cleared in notifyAdapter; onFailure pairs status 1
        // with the flag set.
        this.inboxMessage.status = 0;
        notifyAdapter(false);
    }

    @Override
    public void onFailure(Object o) {
        if (this.inboxMessageDataActionEmitter != null) {
            this.inboxMessageDataActionEmitter.uncompleteEventFailure(inboxMessage);
        }
        this.inboxMessage.status = 1;
        super.onFailure(o);
        notifyAdapter(true);
    }

    /**
     * complete is the state to restore: false after success, true after failure. The bus event
     * always carries UNCOMPLETE, whichever outcome is being reported.
     */
    private void notifyAdapter(boolean complete) {
        inboxMessage.setComplete(complete);
        if (bus != null) {
            bus.post(new MessageStatusChangedEvent(inboxMessage, Action.Type.UNCOMPLETE));
        }
        if (actionsCallback != null) {
            // The reported type is the message's state now, as the complete handler reports it:
            // after a failed uncomplete the message is complete again.
            actionsCallback.actionResult(inboxMessage.getGuid(), complete ? Action.Type.COMPLETE : Action.Type.UNCOMPLETE, null);
        }
    }

}
