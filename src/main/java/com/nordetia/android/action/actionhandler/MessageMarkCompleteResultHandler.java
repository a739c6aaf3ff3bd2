/*
 * Applies the result of marking an inbox message complete, either for an inline-actions callback
 * with a data-action emitter or for an event bus. The outcome is written onto the shared message
 * object: status 1 and complete on success, status 0 and not complete on failure. notifyAdapter
 * then passes the new state to whichever of emitter, bus and callback the constructor set. After
 * that the emitter also gets a success or failure event.
 */
package com.nordetia.android.action.actionhandler;

import android.content.Context;

import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.common.adapters.InlineActionsCallback;
import com.nordetia.android.models.Action;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.otto.events.MessageStatusChangedEvent;
import com.squareup.otto.Bus;

public class MessageMarkCompleteResultHandler<T> extends MessageActionResultHandler {
  private InlineActionsCallback actionsCallback = null;
  private InboxMessage inboxMessage;
  private Bus bus;

  private InboxMessageDataActionEmitter inboxMessageDataActionEmitter = null;

  public MessageMarkCompleteResultHandler(Context context,
                                          InlineActionsCallback actionsCallback,
                                          InboxMessage message,
                                          InboxMessageDataActionEmitter inboxMessageDataActionEmitter) {
    super(context, null);
    this.inboxMessage = message;
    this.actionsCallback = actionsCallback;
    this.inboxMessageDataActionEmitter = inboxMessageDataActionEmitter;
  }

  public MessageMarkCompleteResultHandler(Context context, Bus bus, InboxMessage originalMessage) {
    super(context, null);
    this.bus = bus;
    this.inboxMessage = originalMessage;
  }

  @Override
  public void onSuccess(Object responseObject) {
    // Status is set before notifyAdapter so every listener handed the message sees the new value.
    inboxMessage.status = 1;
    notifyAdapter(true);
    if (inboxMessageDataActionEmitter != null) {
      inboxMessageDataActionEmitter.completeEventSuccess(inboxMessage);
    }
  }

  @Override
  public void onFailure(Object errorObject) {
    // On failure the message is rolled back to status 0 and not complete, and the base failure
    // handling runs last, after all listeners have been told.
    inboxMessage.status = 0;
    notifyAdapter(false);
    if (inboxMessageDataActionEmitter != null) {
      inboxMessageDataActionEmitter.completeEventFailure(inboxMessage);
    }
    super.onFailure(errorObject);
  }

  private void notifyAdapter(boolean isComplete){
    if (inboxMessageDataActionEmitter != null) {
      // The triggered event fires on both outcomes, always ahead of the matching success or
      // failure event.
      inboxMessageDataActionEmitter.completeEventTriggered(inboxMessage);
    }
    inboxMessage.setComplete(isComplete);
    if (bus != null){
      // The bus event always carries COMPLETE, even when isComplete is false; only the callback
      // tells the two outcomes apart.
      bus.post(new MessageStatusChangedEvent(inboxMessage, Action.Type.COMPLETE));
    }
    if (actionsCallback != null){
      // Example: a failed request passes false, so the callback receives UNCOMPLETE with the
      // message's guid.
      actionsCallback.actionResult(inboxMessage.getGuid(), isComplete ? Action.Type.COMPLETE : Action.Type.UNCOMPLETE, null);
    }
  }
}
