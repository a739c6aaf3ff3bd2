/*
 * Turns an API failure into user feedback by matching its toString() text against ApiErrorText: a
 * permission failure opens a dialog, unauthorized or not-whitelisted failures trigger an
 * asynchronous logout, and anything else is shown as a snackbar.
 */
package com.nordetia.android.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.nordetia.android.R;
import com.nordetia.android.auth.repository.AuthRepository;

import timber.log.Timber;

public class ApiFailureHandler {
    public static void handleApiFailure(Object failure, Context context, String defaultErrorMessage, AuthRepository authRepository) {
        // A null failure becomes the empty string, which later selects the default message.
        String error = failure != null ? failure.toString() : "";
        Timber.e(error);

        if (context == null) {
            Timber.e("ERROR UI CONTEXT WAS NULL");
        }

        if (error.equalsIgnoreCase(ApiErrorText.PERMISSION_DENIED)) {
            Timber.d("Call failed due to permissions");
            // setCancelable(false) blocks back-press and outside taps, so the dialog can only be
            // dismissed through its close button.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setTitle(context.getString(R.string.insufficient_permissions_title))
                    .setMessage(context.getString(R.string.insufficient_permissions_body))
                    .setCancelable(false)
                    .setNegativeButton(context.getString(R.string.action_bar_drawer_close),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } else if (error.equalsIgnoreCase(ApiErrorText.UNAUTHORIZED) ||
                error.equalsIgnoreCase(ApiErrorText.IP_WHITELISTING_ERROR_MSG) ||
                error.equalsIgnoreCase(ApiErrorText.NOT_WHITELISTED)) {
            // Authentication or access errors log the user out
            if (authRepository != null) {
                // Logout is only attempted when a repository is given, and any exception from it
                // is dropped after a debug log, so this path shows the user nothing.
                try {
                    authRepository.logoutAsync();
                } catch (Exception e) {
                    Timber.d("Failed to log out user.");
                }
            }
        } else {
            // A host-resolution failure is replaced by a friendly message; an empty error falls
            // back to defaultErrorMessage and, if that is empty too, to the unknown-error string;
            // any other text is shown as is.
            if (error.contains(ApiErrorText.NOT_RESOLVED)) {
                error = context.getString(R.string.having_data_issues);
            } else if (TextUtils.isEmpty(error)) {
                error = TextUtils.isEmpty(defaultErrorMessage) ? context.getString(R.string.unknown_error) : defaultErrorMessage;
            }
            SproutSnackbar.showWithFallback(context, error);
        }
    }
}
