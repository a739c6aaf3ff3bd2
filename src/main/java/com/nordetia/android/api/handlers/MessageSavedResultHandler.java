/*
 * Settles a save or unsave of an inbox message once the server answers. It writes the final saved
 * flag into the message and refreshes the list adapter. On success the flag becomes
 * messageWasSaved and on failure its opposite, so messageWasSaved is the state the request tried
 * to set. notifyAdapter acts only when an adapter was given, which only the first constructor
 * does.
 */
package com.nordetia.android.api.handlers;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.BaseAdapter;

import com.nordetia.android.action.actionhandler.MessageActionResultHandler;
import com.nordetia.android.adapters.InboxItemActionAdapter;
import com.nordetia.android.common.adapters.InlineActionsCallback;
import com.nordetia.android.models.InboxMessage;

import timber.log.Timber;

public class MessageSavedResultHandler<T> extends MessageActionResultHandler {
    private InboxItemActionAdapter messageListAdapter = null;
    private InboxMessage message = null;
    /**
     * Boxed here; onFailure unboxes it, so the first constructor needs a non-null value.
     */
    private Boolean messageWasSaved = null;
    private InlineActionsCallback actionsCallback = null;

    private int position;
    private Integer groupid;


    public MessageSavedResultHandler(final Boolean messageWasSaved, final Context context, InboxItemActionAdapter messageListAdapter, int position, ProgressDialog dialog) {
        super(context, null);
        this.messageWasSaved = messageWasSaved;
        this.messageListAdapter = messageListAdapter;
        this.position = position;
        // The adapter must also be a BaseAdapter; the message at position is captured now, before
        // the list can change.
        message = (InboxMessage)((BaseAdapter) messageListAdapter).getItem(position);
        this.dialog = dialog;
    }

    public MessageSavedResultHandler(final boolean messageWasSaved, Context context, InlineActionsCallback callback, InboxMessage message, int groupId) {
        super(context, null);
        this.messageWasSaved = messageWasSaved;

        actionsCallback = callback;
        this.message = message;
        groupid = groupId;
    }

    /**
     * Dismisses any dialog after a 1000 ms sleep on a new thread; an interrupted sleep is only
     * logged.
     */
    private void displayProgressBar() {
        if (dialog != null) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        Timber.d(this.getName() + " failed to sleep");
                    }
                    dialog.dismiss();
                }
            }.start();
        }
    }

    @Override
    public void onFailure(Object errorObject) {
        super.onFailure(errorObject);
        // Reverts the change: a failed save leaves the message unsaved, and a failed unsave leaves
        // it saved.
        notifyAdapter(!messageWasSaved);
    }

    private void notifyAdapter(boolean markSaved) {
        if (messageListAdapter != null) {
            // Reads the item at position again if no message was captured.
            if (message == null) {
                message = (InboxMessage)((BaseAdapter) messageListAdapter).getItem(position);
            }
            message.saved = markSaved;

            ((BaseAdapter) messageListAdapter).notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(Object responseObject) {
        // The dialog is handled first, and the saved flag is then set to the requested state.
        displayProgressBar();
        notifyAdapter(messageWasSaved);
    }
}
