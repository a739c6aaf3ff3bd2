/*
 * Result handler for actions on the message detail screen. Either outcome dismisses the progress
 * dialog. Failure also shows the action-failure dialog when a context is still available.
 */
package com.nordetia.android.legacy.action.actionhandler;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.nordetia.android.legacy.api.handlers.ContextNullException;
import com.nordetia.android.legacy.util.SproutBaseApiHandler;
import com.nordetia.android.util.SproutBasicDialog;

import timber.log.Timber;

public class MessageDetailActionHandler extends SproutBaseApiHandler {

    public MessageDetailActionHandler(Activity activity, ProgressDialog dialog) {
        super(activity);
        this.dialog = dialog;
    }

    @Override
    public void setDialog(ProgressDialog pd) {
        dialog = pd;
    }


    @Override
    public void onSuccess(Object response) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onFailure(Object error) {
        // Parent failure handling runs first, then the dialog is dismissed.
        super.onFailure(error);
        if (dialog != null) {
            dialog.dismiss();

        }
        Context ctx;
        // A missing context ends the method after logging, so no dialog is attempted.
        try {
            ctx = getContext();
        } catch (ContextNullException e) {
            Timber.e(e.getMessage());
            return;
        }
        SproutBasicDialog.showActionFailureDialog(ctx);
    }
}
