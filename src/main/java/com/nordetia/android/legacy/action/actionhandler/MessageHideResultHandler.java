/*
 * Applies the result of hiding a message to the listeners its constructor received. The first
 * constructor serves inline actions: it keeps the message, callback and data emitter, and sets
 * position to -1. The second serves a list: it keeps a progress dialog, the adapter and the row
 * position, leaving message, callback and emitter null. Success removes the item from the adapter
 * and reports HIDE. Failure tells the emitter and refreshes the adapter without removing anything.
 */
package com.nordetia.android.legacy.action.actionhandler;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.BaseAdapter;

import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.adapters.InboxItemActionAdapter;
import com.nordetia.android.legacy.common.adapters.InlineActionsCallback;
import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.InboxMessage;

public class MessageHideResultHandler<T> extends MessageActionResultHandler {

    private InlineActionsCallback actionsCallback;
    private InboxMessage message;
    private ProgressDialog progressDialog;
    private InboxItemActionAdapter messageListAdapter = null;
    private int position;

    private InboxMessageDataActionEmitter emitter;

    public MessageHideResultHandler(Context context, InlineActionsCallback actionsCallback, InboxMessage message, InboxMessageDataActionEmitter emitter) {
        super(context, null);
        this.actionsCallback = actionsCallback;
        this.message = message;
        // -1 marks that no row position is known.
        this.position = -1;
        this.emitter = emitter;
    }

    public MessageHideResultHandler(Context context, ProgressDialog progressDialog, InboxItemActionAdapter messageListAdapter, int position) {
        // The dialog also goes to the parent, so parent failure handling dismisses it too when it
        // is showing.
        super(context, progressDialog);
        this.progressDialog = progressDialog;
        this.messageListAdapter = messageListAdapter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object response) {
        // The emitter is told about the delete before any dialog or adapter work.
        if (emitter != null) {
            emitter.deleteEventSuccess(message);
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (messageListAdapter != null) {
            // A non-negative position removes by index, e.g. position 3 removes the fourth row;
            // otherwise removal goes by the message.
            if (position >= 0) {
                messageListAdapter.removeItem(position, null);
            } else {
                messageListAdapter.removeItem(message);
            }

            ((BaseAdapter) messageListAdapter).notifyDataSetChanged();
        }

        if (actionsCallback != null) {
            actionsCallback.actionResult(message.getGuid(), Action.Type.HIDE, null);
        }
    }

    @Override
    public void onFailure(Object error) {
        // Parent failure handling runs before the emitter is told the delete failed.
        super.onFailure(error);
        if (emitter != null) {
            emitter.deleteEventFailure(message);
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Nothing is removed on failure; the refresh only redraws the current data.
        if (messageListAdapter != null) {
            ((BaseAdapter) messageListAdapter).notifyDataSetChanged();
        }
    }
}
