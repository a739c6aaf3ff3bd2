/*
 * Ends a message detail action by closing its progress dialog on either outcome. On failure it
 * also runs the base handling and shows the action failure dialog, only logging when no context is
 * available.
 */
package com.nordetia.android.action.actionhandler;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.nordetia.android.api.handlers.ContextNullException;
import com.nordetia.android.util.SproutBaseApiHandler;
import com.nordetia.android.util.SproutBasicDialog;

import timber.log.Timber;

public class MessageDetailActionHandler extends SproutBaseApiHandler {

  /**
   * The Activity becomes the base handler's context, which onFailure later uses to show the
   * failure dialog.
   */
  public MessageDetailActionHandler(Activity activity, ProgressDialog dialog) {
    super(activity);
    this.dialog = dialog;
  }

  @Override
  public void setDialog(ProgressDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onSuccess(Object responseObject) {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  @Override
  public void onFailure(Object errorObject) {
    super.onFailure(errorObject);
    if (dialog != null) {
      dialog.dismiss();
    }

    try {
      SproutBasicDialog.showActionFailureDialog(getContext());
    } catch (ContextNullException ex) {
      Timber.e(ex.getMessage());
    }
  }
}
