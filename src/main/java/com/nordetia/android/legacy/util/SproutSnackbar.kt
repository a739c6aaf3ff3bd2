package com.nordetia.android.legacy.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar
import com.nordetia.android.R

/**
 * Helper object for showing snackbars.
 */
object SproutSnackbar {
    private const val MAX_LINES = 10

    /**
     * Raises the text line limit to MAX_LINES so long messages wrap instead of being cut off. A
     * null view is ignored.
     */
    private fun setSnackbarMaxLines(snackView: View?) {
        snackView?.let {
            (it.findViewById<View>(R.id.snackbar_text) as TextView).maxLines = MAX_LINES
        }
    }

    fun showOnTop(view: View?, @StringRes stringResId: Int) {
        // Only a CoordinatorLayout is used as the anchor here. Any other view, or null, shows
        // nothing at all rather than falling back.
        if (view !is CoordinatorLayout) return
        Snackbar.make(view, stringResId, Snackbar.LENGTH_SHORT).show()
    }

    fun showOnTop(view: View?, message: String) {
        if (view !is CoordinatorLayout) return
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Attempt to show a SnackBar at the top of a view's hierarchy.
     *
     * @param context Any Context
     * @param stringResId String to display in the snackbar
     */
    @JvmStatic
    fun showWithFallback(context: Context, @StringRes stringResId: Int) {
        // Resolves the resource here so that both overloads share the same empty check and
        // fallback.
        showWithFallback(context, context.getString(stringResId))
    }

    /**
     * Attempt to show a SnackBar at the top of a view's hierarchy.
     *
     * @param context Any Context
     * @param message String to display in the snackbar
     */
    @JvmStatic
    fun showWithFallback(context: Context, message: String) {
        // Ensure message is valid input
        if (TextUtils.isEmpty(message)) {
            // An empty message shows neither a snackbar nor a Toast.
            return
        }
        // Attempt to show SnackBar anywhere in the parent activity, probably nested deep in the view hierarchy
        if (context is Activity) {
            // Anchors to the activity's content root, so the snackbar is shown without the caller
            // passing a view. If that root is null, the code falls through to the Toast.
            context.findViewById<View>(android.R.id.content)?.let {
                Snackbar.make(it, message, Snackbar.LENGTH_LONG).apply {
                    setSnackbarMaxLines(view)
                    show()
                }
                // Returning here keeps the Toast fallback from also appearing.
                return
            }
        }
        // Show a Toast if no Activity is attainable
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Attempt to show a SnackBar at the top of a view's hierarchy.
     *
     * @param activity An Activity context
     * @param message String to display in the SnackBar
     * @param actionTitle String to display on the SnackBar's action button
     * @param length Length of time to display the snackbar
     * @param callback Click listener for the snackbar's action button
     * @return The shown Snackbar, or null if none was shown
     */
    fun showWithCallback(activity: Activity?, message: String, actionTitle: String?, length: Int, callback: (() -> Unit)?): Snackbar? {
        // Stays null, and nothing is shown, when the activity is null, the message or title is
        // empty, or there is no content root.
        var snackBar: Snackbar? = null
        // Validate parameters
        if (activity != null && !TextUtils.isEmpty(message) && !TextUtils.isEmpty(actionTitle)) {
            // Find parent view to attach snackbar to
            activity.findViewById<View>(android.R.id.content)?.let {
                snackBar = Snackbar.make(it, message, length).apply {
                    setSnackbarMaxLines(view)
                    // The action is always set, so an action button appears even when callback is
                    // null. A tap then only dismisses the snackbar.
                    setAction(actionTitle) { callback?.invoke() }
                    show()
                }
            }
        }
        return snackBar
    }
}
