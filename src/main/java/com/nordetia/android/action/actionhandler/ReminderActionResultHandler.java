/*
 * Forwards the result of a reminder action request to a reminder callback by list position.
 * Success counts as a deletion when the action is the delete action of the given reminder actions,
 * and as a change otherwise. Failure runs the base handling and then notifies the callback.
 */
package com.nordetia.android.action.actionhandler;

import android.content.Context;

import com.nordetia.android.actionmode.callbacks.ReminderActionModeCallback;
import com.nordetia.android.models.Action;
import com.nordetia.android.models.InboxMessageActions;

public class ReminderActionResultHandler extends MessageActionResultHandler {
  private ReminderActionModeCallback.ReminderChangedCallback listener;
  private int position;
  private InboxMessageActions reminderActions;
  private Action action;

  public ReminderActionResultHandler(Context context, ReminderActionModeCallback.ReminderChangedCallback listener, int position, InboxMessageActions reminderActions, Action action) {
    super(context, null);
    this.listener = listener;
    this.position = position;
    this.reminderActions = reminderActions;
    this.action = action;

  }

  @Override
  public void onSuccess(Object responseObject) {
    // Compares by reference, so only the very Action object held in reminderActions.delete counts
    // as a deletion; an equal copy is reported as a change.
    if(action == reminderActions.delete){
      listener.onReminderDeleted(position);
    }else{
      listener.onReminderChanged(position);
    }
  }

  @Override
  public void onFailure(Object errorObject) {
    super.onFailure(errorObject);
    listener.onReminderActionRequestFailed();
  }
}
