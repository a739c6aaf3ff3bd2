/*
 * Routes the result of a reminder action request to a ReminderChangedCallback, identifying the
 * list row by position.
 */
package com.nordetia.android.legacy.action.actionhandler;

import android.content.Context;

import com.nordetia.android.legacy.actionmode.callbacks.ReminderActionModeCallback;
import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.InboxMessageActions;

public class ReminderActionResultHandler extends MessageActionResultHandler {
    private ReminderActionModeCallback.ReminderChangedCallback listener;
    private int position;
    private InboxMessageActions reminderActions;
    private Action action;


    public ReminderActionResultHandler(Context ctx, ReminderActionModeCallback.ReminderChangedCallback listener, int position, InboxMessageActions reminderActions, Action action) {
        super(ctx, null);
        this.listener = listener;
        this.position = position;
        this.reminderActions = reminderActions;
        this.action = action;
    }

    @Override
    public void onSuccess(Object data) {
        // This is an identity comparison: the action counts as a delete only if it is the very
        // instance held in reminderActions.delete. Any other action, including an equal copy, is
        // reported as a change.
        if (action == reminderActions.delete) {
            listener.onReminderDeleted(position);
        } else {
            listener.onReminderChanged(position);
        }
    }

    @Override
    public void onFailure(Object data) {
        // Base failure handling runs first, and only then is the listener told.
        super.onFailure(data);
        listener.onReminderActionRequestFailed();
    }
}
