/*
 * Handler for the result of saving or unsaving an inbox message. It is built either with an
 * inline-actions callback or with a list adapter plus a position and a progress dialog. On success
 * it dismisses the dialog after a one-second delay and sets the message's saved flag to the
 * requested state. On failure it sets the flag to the opposite state. The list refresh only
 * happens when an adapter was given.
 */
package com.nordetia.android.legacy.api.handlers;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.BaseAdapter;

import com.nordetia.android.legacy.action.actionhandler.MessageActionResultHandler;
import com.nordetia.android.legacy.adapters.InboxItemActionAdapter;
import com.nordetia.android.legacy.common.adapters.InlineActionsCallback;
import com.nordetia.android.legacy.models.InboxMessage;

import timber.log.Timber;

public class MessageSavedResultHandler<T> extends MessageActionResultHandler {

    private Boolean messageWasSaved;
    private InboxItemActionAdapter messageListAdapter = null;
    private InlineActionsCallback actionsCallback = null;
    private Integer groupid;

    private int position;
    private InboxMessage message;

    /**
     * This form sets no adapter, so notifyAdapter changes nothing; the callback and group id are
     * only stored.
     */
    public MessageSavedResultHandler(boolean saved, Context ctx, InlineActionsCallback callback, InboxMessage message, int groupId){
        super(ctx, null);
        messageWasSaved = saved;
        actionsCallback = callback;
        this.message = message;
        groupid = groupId;
    }



    public MessageSavedResultHandler(Boolean saved, Context ctx,
                                     InboxItemActionAdapter listAdapter, int position, ProgressDialog dialog) {
        super(ctx, null);
        messageWasSaved = saved;
        messageListAdapter = listAdapter;
        this.position = position;
        // The adapter must be a BaseAdapter, because the message is read eagerly through that cast
        // from the given position.
        this.message = (InboxMessage) ((BaseAdapter) messageListAdapter).getItem(position);
        this.dialog = dialog;
    }

    /**
     * Waits one second on a new thread, then dismisses the dialog; when no dialog was set, it does
     * nothing.
     */
    private void displayProgressBar() {
        if (dialog != null) {
            new Thread() {
                public void run() {
                    try {
                        // keep the progress dialog up for at least one second
                        sleep(1000);
                    } catch (Exception e) {
                        Timber.d(this.getName() + " failed to sleep");
                    }
                    // After sleeping, dismiss the dialog box
                    dialog.dismiss();
                }
            }.start();
        }
    }

    @Override
    public void onFailure(Object result) {
        super.onFailure(result);
        // The opposite state is written back, so a failed save (saved=true) leaves message.saved
        // false.
        notifyAdapter(!messageWasSaved);
    }

    /*
     * Sets the message's saved state and calls notifyDataSetChanged() on the list adapter
     */
    private void notifyAdapter(boolean saved) {
        if (messageListAdapter != null) {
            if(message == null) {
                // Re-reads the item at the stored position if no message was captured.
                message = (InboxMessage) ((BaseAdapter) messageListAdapter).getItem(position);
            }
            message.saved = saved;
            ((BaseAdapter) messageListAdapter).notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The dialog delay runs on its own thread, so the saved flag and adapter refresh happen
        // right away, before the dialog closes.
        displayProgressBar();
        notifyAdapter(messageWasSaved);
    }

}
