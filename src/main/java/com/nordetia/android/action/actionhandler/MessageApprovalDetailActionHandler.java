/*
 * Reports the outcome of an approval action taken from a message detail view. Success goes only to
 * the listener. Failure runs the base handling, dismisses the progress dialog if one is set and
 * shows the failure dialog for the handler's context.
 */
package com.nordetia.android.action.actionhandler;

import android.app.ProgressDialog;
import android.content.Context;

import com.nordetia.android.api.handlers.ContextNullException;
import com.nordetia.android.interfaces.approval.ApprovalActionDoneListener;
import com.nordetia.android.util.SproutBaseApiHandler;
import com.nordetia.android.util.SproutBasicDialog;

import timber.log.Timber;

public class MessageApprovalDetailActionHandler extends SproutBaseApiHandler {

  ApprovalActionDoneListener listener;

  public MessageApprovalDetailActionHandler(Context context,
                                            ProgressDialog dialog,
                                            ApprovalActionDoneListener listener) {
    super(context);
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public void setDialog(ProgressDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onSuccess(Object responseObject) {
    // Success leaves the progress dialog untouched and only notifies the listener, which must be
    // non-null for this call.
    listener.onActionSucceeded();
  }

  @Override
  public void onFailure(Object errorObject) {
    super.onFailure(errorObject);
    if (dialog != null) {
      dialog.dismiss();
    }

    // If the context is gone, ContextNullException is caught and only logged, so no failure dialog
    // appears.
    try {
      SproutBasicDialog.showActionFailureDialog(getContext());
    } catch (ContextNullException ex) {
      Timber.e(ex.getMessage());
    }
  }
}
