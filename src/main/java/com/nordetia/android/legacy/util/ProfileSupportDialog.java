/*
 * Shows an account-issue dialog that can be cancelled by tapping outside it. An OK button only
 * closes the dialog, and an email-support button opens a chooser of mail apps.
 */
package com.nordetia.android.legacy.util;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.nordetia.android.R;

public class ProfileSupportDialog {

    public static void showDialog(String title, final Context context) {
        String message = context.getString(R.string.support_account_issue);
        AlertDialog alert = new AlertDialog.Builder(context).create();
        // Without a title the dialog shows only the message.
        if (title != null) {
            alert.setTitle(title);
        }
        alert.setMessage(message);
        alert.setCanceledOnTouchOutside(true);
        alert.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok),
                (dialog, which) -> {
                    // do nothing
                });
        // EmailIntentGenerator builds the mail intent from two string resources, and
        // Intent.createChooser wraps it so the user picks the mail app.
        alert.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.email_support),
                (dialog, which) -> {
                    String emailInstructions = context.getString(R.string.email_error_message);
                    String typeMessage = context.getString(R.string.type_message_here);
                    Intent emailIntent = EmailIntentGenerator.generateProfileErrorIntent(emailInstructions, typeMessage);
                    context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.send_mail_using)));
                });
        alert.show();
    }
}
