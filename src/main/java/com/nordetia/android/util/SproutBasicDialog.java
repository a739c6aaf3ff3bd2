/*
 * Builds and at once shows AlertDialogs from string resources: a two-item list for queue position,
 * an OK-only message, and a Cancel/Retry prompt. Each method creates its own builder, so no dialog
 * state is kept between calls. The given context both resolves the strings and hosts the dialog.
 */
package com.nordetia.android.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.nordetia.android.R;

/**
 * Provides common dialogs that show operation result messages to the user
 */
public class SproutBasicDialog {


    /**
     * Shows a dialog for the user to choose between a "queue next" or "queue last" option.
     */
    public static void showQueueFirstOrLastDialog(Context context, DialogInterface.OnClickListener dialogInterfaceOnClickListener) {
        // Item order matters: the listener's which argument is 0 for queue next and 1 for queue
        // last.
        CharSequence[] items = new CharSequence[] {
                context.getString(R.string.queue_next),
                context.getString(R.string.queue_last)
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(items, dialogInterfaceOnClickListener);
        AlertDialog actionFailureDialog = builder.create();
        actionFailureDialog.show();
    }

    /**
     * Shows a dialog when an action execution fails
     */
    public static void showActionFailureDialog(final Context context) {
        // The action_failed string becomes the title and failed the message; the OK button only
        // dismisses the dialog.
        showOkDialog(context,
                context.getString(R.string.action_failed),
                context.getString(R.string.failed),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

    }

    /**
     * Shows a dialog to the user when an action fails asking them to retry
     */
    public static void showActionRetryDialog(Context context, String title, String message, DialogInterface.OnClickListener negativeOnClickListener, DialogInterface.OnClickListener positiveOnClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so back presses and outside taps do not close it; the user must pick
        // Cancel or Retry, and each listener decides what follows.
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(context.getText(R.string.cancel), negativeOnClickListener);
        builder.setPositiveButton(context.getString(R.string.retry), positiveOnClickListener);
        AlertDialog actionFailureDialog = builder.create();
        actionFailureDialog.show();
    }

    /**
     * Also not cancelable, so OK is the only way out; a null listener still lets OK close the
     * dialog.
     */
    public static void showOkDialog(Context context, String title, String message, DialogInterface.OnClickListener positiveOnClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.ok), positiveOnClickListener);
        AlertDialog actionFailureDialog = builder.create();
        actionFailureDialog.show();
    }
}
