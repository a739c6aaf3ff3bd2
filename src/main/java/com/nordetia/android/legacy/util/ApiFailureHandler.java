package com.nordetia.android.legacy.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.nordetia.android.R;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import timber.log.Timber;

public class ApiFailureHandler {
    /**
     * Small error handler for API failures and/or null responses. Shows a permission dialog,
     * logs the user out, or shows a snackbar with the most relevant error message
     *  @param message           error to log and show
     * @param context           context to show the error in
     * @param fallbackErrorMsg  Fallback error message if error cannot be retrieved
     * @param authRepository AuthRepository
     */
    public static void handleApiFailure(Object message, Context context, String fallbackErrorMsg,
                                        AuthRepository authRepository) {
        // A null message becomes an empty string, so every comparison below runs without null
        // checks and an empty message takes the fallback branch.
        String messageString = message != null ? message.toString() : "";
        Timber.e(messageString);
        // This only logs; a null context still fails later in the dialog and snackbar branches
        // that use it.
        if (context == null) {
            Timber.e("ERROR UI CONTEXT WAS NULL");
        }
        if (messageString.equalsIgnoreCase(ApiErrorText.PERMISSION_DENIED)) {
            Timber.d("Call failed due to permissions");
            AlertDialog.Builder permissionAlert = new AlertDialog.Builder(context);
            AlertDialog alert;
            permissionAlert.setTitle(context.getString(R.string.insufficient_permissions_title))
                    .setMessage(context.getString(R.string.insufficient_permissions_body))
                    .setCancelable(false)
                    .setNegativeButton(context.getString(R.string.action_bar_drawer_close), (dialog, i) -> dialog.cancel());
            alert = permissionAlert.create();
            alert.show();
        } else if (messageString.equalsIgnoreCase(ApiErrorText.UNAUTHORIZED) ||
            messageString.equalsIgnoreCase(ApiErrorText.IP_ALLOWLISTING_ERROR_MSG) ||
            messageString.equalsIgnoreCase(ApiErrorText.NOT_ALLOWLISTED)) {
            if (authRepository != null) {
                try {
                    authRepository.logoutAsync();
                } catch (Exception e) {
                    Timber.d("Failed to log out user.");
                }
            }
        } else {
            // A host-resolution failure is replaced by a friendlier data-issues string.
            if (messageString.contains(ApiErrorText.NOT_RESOLVED)) {
                messageString = context.getString(R.string.having_data_issues);
            } else if (TextUtils.isEmpty(messageString)) {
                messageString = TextUtils.isEmpty(fallbackErrorMsg) ? context.getString(R.string.unknown_error) :
                        fallbackErrorMsg;
            }
            SproutSnackbar.showWithFallback(context, messageString);
        }
    }

}
