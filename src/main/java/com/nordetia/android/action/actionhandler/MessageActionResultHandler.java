/*
 * Handles the result of a message action request. On failure it runs the base handling, then
 * closes the progress dialog if it is still showing. On success it keeps the dialog up for a fixed
 * delay on a new thread before dismissing it.
 */
package com.nordetia.android.action.actionhandler;

import android.app.ProgressDialog;
import android.content.Context;

import com.nordetia.android.util.SproutBaseApiHandler;

import timber.log.Timber;

public class MessageActionResultHandler extends SproutBaseApiHandler {
  /**
   * Multiplied by 1000 before Thread.sleep, so the value 1 holds the dialog for 1000 ms.
   */
  public final static int DIALOG_DISPLAY_TIME_IN_SECONDS = 1;

  public MessageActionResultHandler(Context context) {
    super(context);
  }


  /**
   * Sets the inherited dialog field after the context constructor runs; the subclasses shown pass
   * null here.
   */
  public MessageActionResultHandler(Context context, ProgressDialog dialog) {
    this(context);
    this.dialog = dialog;
  }

  @Override
  public void onFailure(Object errorObject) {
    super.onFailure(errorObject);
    if (dialog != null && dialog.isShowing()){
      dialog.dismiss();
    }
  }

  @Override
  public void onSuccess(Object responseObject) {
    if (dialog != null) {
      // Keep the dialog visible briefly before dismissing it
      new Thread() {
        public void run() {
          try {
            Thread.sleep(DIALOG_DISPLAY_TIME_IN_SECONDS * 1000);
          } catch (Exception e) {
            Timber.d(this.getName() + "failed to sleep");
          }
          dialog.dismiss();
        }
      }.start();
    }
  }
}
