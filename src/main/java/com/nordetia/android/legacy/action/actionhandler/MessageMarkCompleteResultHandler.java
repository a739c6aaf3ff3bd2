/*
 * Applies the result of a mark-complete request to the message and to the listeners its
 * constructor received. The first constructor posts to an Otto bus; the second reports to an
 * inline actions callback and a data emitter. Success sets status to 1 and marks the message
 * complete. Failure sets status to 0 and marks it not complete, rather than restoring its earlier
 * state. Both paths go through notifyAdapter, which sends the emitter's triggered event before its
 * success or failure event.
 */
package com.nordetia.android.legacy.action.actionhandler;

import android.content.Context;

import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.common.adapters.InlineActionsCallback;
import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.otto.events.MessageStatusChangedEvent;
import com.squareup.otto.Bus;

public class MessageMarkCompleteResultHandler<T> extends MessageActionResultHandler {

    private InlineActionsCallback actionsCallback = null;
    private InboxMessage inboxMessage;
    private Bus bus;
    private InboxMessageDataActionEmitter inboxMessageDataActionEmitter;

    public MessageMarkCompleteResultHandler(Context context, Bus bus, InboxMessage inboxMessage) {
        super(context, null);
        this.bus = bus;
        this.inboxMessage = inboxMessage;
        this.inboxMessageDataActionEmitter = null;
    }

    public MessageMarkCompleteResultHandler(Context context, InlineActionsCallback actionsCallback, InboxMessage inboxMessage, InboxMessageDataActionEmitter inboxMessageDataActionEmitter) {
        super(context, null);
        this.inboxMessage = inboxMessage;
        this.actionsCallback = actionsCallback;
        this.bus = null;
        this.inboxMessageDataActionEmitter = inboxMessageDataActionEmitter;
    }

    @Override
    public void onSuccess(Object response) {
        inboxMessage.status = 1;
        notifyAdapter(true);
        if (inboxMessageDataActionEmitter != null) {
            inboxMessageDataActionEmitter.completeEventSuccess(inboxMessage);
        }
    }

    @Override
    public void onFailure(Object error) {
        inboxMessage.status = 0;
        notifyAdapter(false);
        if (inboxMessageDataActionEmitter != null) {
            inboxMessageDataActionEmitter.completeEventFailure(inboxMessage);
        }
        // Parent failure handling runs last, after the message and listeners are updated.
        super.onFailure(error);
    }

    /**
     * The callback receives COMPLETE when completed is true and UNCOMPLETE otherwise; the bus
     * event is built with Action.Type.COMPLETE in both cases.
     */
    private void notifyAdapter(boolean completed) {
        if (inboxMessageDataActionEmitter != null) {
            inboxMessageDataActionEmitter.completeEventTriggered(inboxMessage);
        }
        inboxMessage.setComplete(completed);
        if (bus != null) {
            bus.post(new MessageStatusChangedEvent(inboxMessage, Action.Type.COMPLETE));
        }

        if (actionsCallback != null) {
            actionsCallback.actionResult(inboxMessage.getGuid(), completed ? Action.Type.COMPLETE : Action.Type.UNCOMPLETE, null);
        }
    }
}
