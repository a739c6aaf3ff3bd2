package com.nordetia.android.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.nordetia.android.R;
import com.nordetia.android.legacy.util.EmailIntentGenerator;

/* Creates our standardized dialog to give a user information to support about profile fetch errors */
public class ProfileSupportDialog
{

    /*
    * Shows an alert dialog, titled with the given error message if there is one.
    */

    public static void showDialog(String errorMessage, final Context context) {
        // Create the string we want to use as our message and set up the dialog
        String dialogMessage = context.getString(R.string.support_account_issue);
        // The dialog is built empty and then filled through its own setters, so the buttons use
        // the AlertDialog button API.
        AlertDialog dialog = new AlertDialog.Builder(context).create();

        // Set up the message and other options for this dialog
        if (errorMessage != null) dialog.setTitle(errorMessage);

        dialog.setMessage(dialogMessage);
        dialog.setCanceledOnTouchOutside(true);

        // Set a fake listener for the positive button...we want it to just dismiss on click.
        dialog.setButton(context.getString(R.string.ok),
                new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {}
                });

        // Set up an email listener to generate an intent filled with the appropriate information
        dialog.setButton2(context.getString(R.string.email_support),
                new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        String subject = context.getString(R.string.email_error_message);
                        String message = context.getString(R.string.type_message_here);
                        Intent intent = EmailIntentGenerator.generateProfileErrorIntent(subject, message);
                        // Uses a chooser so the user picks the mail app. If the context is not an
                        // Activity, starting it may need FLAG_ACTIVITY_NEW_TASK.
                        context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_mail_using)));
                    }
                });

        dialog.show();
    }
}
