/*
 * Applies the result of marking an inbox message incomplete, using the complete handler's values
 * swapped. Success leaves status 0 and not complete, and failure restores status 1 and complete.
 * Unlike that handler, the emitter's success or failure event is sent before the message is
 * changed, and no triggered event is sent. notifyAdapter then reports the state to the bus or the
 * inline callback, whichever the constructor supplied.
 */
package com.nordetia.android.action.actionhandler;

import android.content.Context;

import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.common.adapters.InlineActionsCallback;
import com.nordetia.android.models.Action;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.otto.events.MessageStatusChangedEvent;
import com.squareup.otto.Bus;

public class MessageMarkIncompleteResultHandler<T> extends MessageActionResultHandler {
  private InlineActionsCallback actionsCallback = null;
  private InboxMessage inboxMessage;
  private Bus bus;

  private InboxMessageDataActionEmitter inboxMessageDataActionEmitter = null;

  public MessageMarkIncompleteResultHandler(Context context, InlineActionsCallback actionsCallback, InboxMessage message, InboxMessageDataActionEmitter inboxMessageDataActionEmitter) {
    super(context, null);
    this.inboxMessage = message;
    this.actionsCallback = actionsCallback;
    this.inboxMessageDataActionEmitter = inboxMessageDataActionEmitter;
  }
  public MessageMarkIncompleteResultHandler(Context context, Bus bus, InboxMessage originalMessage) {
    super(context, null);
    this.bus = bus;
    this.inboxMessage = originalMessage;
  }

  @Override
  public void onSuccess(Object responseObject) {
    // The emitter is notified before status and the complete flag are updated, so it receives the
    // message in its prior state.
    if (inboxMessageDataActionEmitter != null) {
      inboxMessageDataActionEmitter.uncompleteEventSuccess(inboxMessage);
    }
    inboxMessage.status = 0;
    notifyAdapter(false);
  }

  @Override
  public void onFailure(Object errorObject) {
    if (inboxMessageDataActionEmitter != null) {
      inboxMessageDataActionEmitter.uncompleteEventFailure(inboxMessage);
    }
    // Failure undoes the change: status goes back to 1, the base failure handling runs, and only
    // then are listeners told the message is complete again.
    inboxMessage.status = 1;
    super.onFailure(errorObject);
    notifyAdapter(true);
  }

  private void notifyAdapter(boolean isComplete){
    inboxMessage.setComplete(isComplete);
    if (bus != null){
      // The posted event type is UNCOMPLETE on both outcomes, so bus subscribers must read the
      // message itself to learn the final state.
      bus.post(new MessageStatusChangedEvent(inboxMessage, Action.Type.UNCOMPLETE));
    }
    if (actionsCallback != null){
      // Success reports UNCOMPLETE and failure COMPLETE to the callback; the mapping follows the
      // flag's name.
      actionsCallback.actionResult(inboxMessage.getGuid(), isComplete ? Action.Type.COMPLETE : Action.Type.UNCOMPLETE, null);
    }
  }
}
