/*
 * Handles the result of an approval action on a message detail. On success it notifies the
 * ApprovalActionDoneListener. On failure it dismisses the progress dialog and shows the shared
 * action-failure dialog. The dialog can be replaced after construction through setDialog.
 */
package com.nordetia.android.legacy.action.actionhandler;

import android.app.ProgressDialog;
import android.content.Context;

import com.nordetia.android.legacy.api.handlers.ContextNullException;
import com.nordetia.android.legacy.interfaces.approval.ApprovalActionDoneListener;
import com.nordetia.android.legacy.util.SproutBaseApiHandler;
import com.nordetia.android.util.SproutBasicDialog;

import timber.log.Timber;

public class MessageApprovalDetailActionHandler extends SproutBaseApiHandler {

    ApprovalActionDoneListener listener;

    public MessageApprovalDetailActionHandler(Context context, ProgressDialog progressDialog, ApprovalActionDoneListener listener) {
        super(context);
        this.dialog = progressDialog;
        this.listener = listener;
    }

    @Override
    public void setDialog(ProgressDialog pd) {
        dialog = pd;
    }


    @Override
    public void onSuccess(Object response) {

        // The listener is used without a null check, so it must be supplied; the progress dialog
        // is not dismissed on this path.
        listener.onActionSucceeded();
    }

    @Override
    public void onFailure(Object error) {
        super.onFailure(error);
        if (dialog != null) {
            dialog.dismiss();

        }
        Context ctx;
        // Without a context no failure dialog can be shown, so the error is logged and the method
        // returns early.
        try {
            ctx = getContext();
        } catch (ContextNullException e) {
            Timber.e(e.getMessage());
            return;
        }

        SproutBasicDialog.showActionFailureDialog(ctx);
    }
}
