/*
 * Builds and shows AlertDialogs bound to the injected Activity, which supplies every string lookup
 * and the dialog window. The resource-id showDialog resolves its strings and hands off to the
 * String overload. showCustomerSupportDialog and showInstagramHashtagKeywordDialog also go through
 * that String overload, so the two-button wiring is set in one place. showOkDialog builds its
 * single-button dialog separately. buildDialogForView returns an unshown dialog around a caller's
 * view.
 */
package com.nordetia.android.legacy.common.views

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.nordetia.android.R
import com.nordetia.android.legacy.util.EmailIntentGenerator
import javax.inject.Inject

class DialogFactory @Inject constructor(val activity: Activity) {

    /**
     * Show alert dialog for warning, success or error messages.
     * If title is defined, make sure not to send it as blank string
     * and instead just not send it at all.  Otherwise the title space
     * will be show and leave blank space in the dialog
     */
    fun showOkDialog(message: String, onClickListener: (Any?, Any?) -> Unit, title: String? = null) {
        // create() returns the dialog first, so title, message and button are set on the
        // AlertDialog itself; inside with, context is the dialog's context.
        with(AlertDialog.Builder(activity).create()) {
            if (title != null) {
                setTitle(title)
            }
            setMessage(message)
            // Outside taps never dismiss it, leaving the OK button as the on-screen way out.
            setCanceledOnTouchOutside(false)
            // The listener receives the DialogInterface and the neutral button's which-constant,
            // both typed as Any?.
            setButton(AlertDialog.BUTTON_NEUTRAL, context.getString(R.string.ok)) { dialogInterface, i ->
                onClickListener(dialogInterface, i)
            }
            show()
        }
    }

    /**
     * Show alert dialog with two action options
     */
    fun showDialog(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes positiveButtonTextRes: Int,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        isCancelableOnTouchOutside: Boolean = false,
        @StringRes negativeButtonTextRes: Int = R.string.cancel,
        negativeButtonClickListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> }
    ) {
        // The negative label here defaults to R.string.cancel, so the String overload's own
        // default never applies on this path.
        val title = activity.getString(titleRes)
        val message = activity.getString(messageRes)
        val positiveButtonText = activity.getString(positiveButtonTextRes)
        val negativeButtonText = activity.getString(negativeButtonTextRes)
        showDialog(title, message, positiveButtonText, positiveButtonClickListener, isCancelableOnTouchOutside, negativeButtonText, negativeButtonClickListener)
    }

    /**
     * Show alert dialog with two action options
     */
    fun showDialog(
        title: String,
        message: String,
        positiveButtonText: String,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        isCancelableOnTouchOutside: Boolean = false,
        negativeButtonText: String = activity.getString(R.string.cancel),
        negativeButtonClickListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> }
    ) {
        // also configures the dialog and passes it on, so show() runs only after both buttons are
        // attached.
        AlertDialog.Builder(activity).create().also {
            it.setTitle(title)
            it.setMessage(message)
            // By default outside taps are ignored unless the caller opts in, as the hashtag dialog
            // does.
            it.setCanceledOnTouchOutside(isCancelableOnTouchOutside)
            it.setButton(AlertDialog.BUTTON_POSITIVE, positiveButtonText, positiveButtonClickListener)
            // With the default no-op listener, pressing the negative button still just dismisses
            // the dialog.
            it.setButton(AlertDialog.BUTTON_NEGATIVE, negativeButtonText, negativeButtonClickListener)
        }.show()
    }

    /**
     * Helper function for displaying a consistent alert dialog for server errors
     * which includes an email support button for convenience.
     */
    fun showCustomerSupportDialog(title: String, message: String, finishAction: (() -> Unit)? = null) {
        // OK runs finishAction if given. The negative slot becomes an email support button that
        // opens a mail chooser and then also runs finishAction, so the caller's finish step
        // follows either button.
        showDialog(
            title,
            message,
            activity.getString(R.string.ok),
            positiveButtonClickListener = DialogInterface.OnClickListener { _, _ ->
                finishAction?.let { it() }
            },
            negativeButtonText = activity.getString(R.string.email_support),
            negativeButtonClickListener = { _, _ ->
                val mail = EmailIntentGenerator.generateProfileErrorIntent(
                    activity.getString(R.string.email_error_message),
                    activity.getString(R.string.type_message_here)
                )
                activity.startActivity(Intent.createChooser(mail, activity.getString(R.string.send_mail_using)))
                finishAction?.let {
                    it()
                }
            }
        )
    }

    /**
     * Helper function for displaying dialog for instagram hashtag keyword related errors
     */
    fun showInstagramHashtagKeywordDialog() {
        // Learn more opens a help center page through ACTION_VIEW. OK only dismisses, and outside
        // taps also dismiss this dialog.
        showDialog(
            title = activity.getString(R.string.insta_hashtag_inactive_title),
            message = activity.getString(R.string.insta_hashtag_inactive_msg),
            positiveButtonText = activity.getString(R.string.learn_more),
            positiveButtonClickListener = DialogInterface.OnClickListener { _, _ ->
                val helpCenterIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://support.example/articles/360019915511")
                )
                activity.startActivity(helpCenterIntent)
            },
            isCancelableOnTouchOutside = true,
            negativeButtonText = activity.getString(R.string.ok),
            negativeButtonClickListener = { _, _ -> }
        )
    }

    /**
     * Returns the dialog unshown, leaving show() and dismissal to the caller.
     */
    fun buildDialogForView(view: View, isCancelableOnTouchOutside: Boolean = false): AlertDialog {
        return AlertDialog.Builder(activity).setView(view).create().apply {
            setCanceledOnTouchOutside(isCancelableOnTouchOutside)
        }
    }
}
