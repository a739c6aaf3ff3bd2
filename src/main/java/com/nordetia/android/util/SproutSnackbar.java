/*
 * Shows Snackbar messages in a few forms. The first posts a short message only when the given view
 * is a CoordinatorLayout. The second attaches a long message to the activity's content root and
 * falls back to a Toast. The third shows a message with an action button that calls back. The long
 * and action variants raise the text view to ten lines.
 */
package com.nordetia.android.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.nordetia.android.R;

/*
Common snackbar functions
 */
public class SproutSnackbar {
    private static final int MAX_LINES = 10;

    /**
     * Looks up the Material library's snackbar_text view inside the snackbar, which otherwise
     * limits message length.
     */
    private static void setSnackbarMaxLines(View view){
        if (view != null) {
            TextView text = view.findViewById(R.id.snackbar_text);
            if (text != null){
                text.setMaxLines(MAX_LINES);
            }
        }
    }

    /**
     * Does nothing for any other parent type, so callers get no message and no error.
     */
    public static void showOnTop(View parent, int string_id) {
        if (!(parent instanceof CoordinatorLayout)) {
            // just to be safe
            return;
        }

        Snackbar snackbar = Snackbar.make(parent, string_id, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    public static void showOnTop(View parent, String message) {
        if (!(parent instanceof CoordinatorLayout)) {
            return;
        }

        Snackbar snackbar = Snackbar.make(parent, message, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    /**
     * Resolves the string before the null checks in the overload it calls.
     */
    public static void showWithFallback(Context context, int string_id) {
        showWithFallback(context, context.getString(string_id));
    }

    public static void showWithFallback(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            // Only an Activity has a content root to search; any other Context goes straight to
            // the Toast.
            if (context instanceof Activity) {
                View contentRoot = ((Activity) context).findViewById(android.R.id.content);

                if (contentRoot != null) {
                    Snackbar snackbar = Snackbar.make(contentRoot, message, Snackbar.LENGTH_LONG);
                    setSnackbarMaxLines(snackbar.getView());
                    snackbar.show();
                    return;
                }
            }

            // no content view to attach a snackbar to, fall back to a toast
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * With this overload the snackbar stays until it is dismissed or its button is pressed.
     */
    public static Snackbar showWithCallback(Activity context, String message, String buttonText, final ActionCallback callback) {
        return showWithCallback(context, message, buttonText, Snackbar.LENGTH_INDEFINITE, callback);
    }

    /**
     * Returns null when the activity, message or button text is missing or when there is no
     * content root. Callers must check the result before dismissing it.
     */
    public static Snackbar showWithCallback(Activity context, String message, String buttonText, int length, final ActionCallback callback) {
        Snackbar snackbar = null;

        if (context != null && !TextUtils.isEmpty(message) && !TextUtils.isEmpty(buttonText)) {
            View contentRoot = context.findViewById(android.R.id.content);

            if (contentRoot != null) {
                snackbar = Snackbar.make(contentRoot, message, length);
                setSnackbarMaxLines(snackbar.getView());
                // A null callback still shows the button; pressing it then only dismisses the
                // snackbar.
                snackbar.setAction(buttonText, view -> {
                    if (callback != null) {
                        callback.onActionClicked();
                    }
                });

                snackbar.show();
            }
        }
        return snackbar;
    }

    public interface ActionCallback{
        void onActionClicked();
    }
}
