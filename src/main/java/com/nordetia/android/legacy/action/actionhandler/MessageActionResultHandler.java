/*
 * Base result handler for message actions, adding progress dialog handling to
 * SproutBaseApiHandler. On failure it dismisses the dialog at once if it is showing. On success it
 * leaves the dialog up for DIALOG_DISPLAY_TIME_IN_SECONDS before dismissing it. Subclasses pass
 * their dialog through the two-argument constructor.
 */
package com.nordetia.android.legacy.action.actionhandler;

import android.app.ProgressDialog;
import android.content.Context;

import com.nordetia.android.legacy.util.SproutBaseApiHandler;

import timber.log.Timber;

public class MessageActionResultHandler extends SproutBaseApiHandler {

    /**
     * One second, multiplied by 1000 to give the 1000 ms sleep in onSuccess.
     */
    public static final int DIALOG_DISPLAY_TIME_IN_SECONDS = 1;

    public MessageActionResultHandler(Context context) {
        super(context);
    }

    public MessageActionResultHandler(Context context, ProgressDialog progressDialog) {
        super(context);
        this.dialog = progressDialog;
    }

    @Override
    public void onFailure(Object error) {
        super.onFailure(error);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSuccess(Object response) {
        if (dialog != null) {
            // The wait runs on a new thread, so the caller is not blocked for that second.
            Thread messageRepliedDialog = new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(DIALOG_DISPLAY_TIME_IN_SECONDS * 1000);
                    } catch (Exception e) {
                        Timber.d(getName() + "failed to sleep");
                    }
                    MessageActionResultHandler.this.dialog.dismiss();
                }
            };
            messageRepliedDialog.start();
        }
    }
}
