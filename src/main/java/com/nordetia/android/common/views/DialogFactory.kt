/*
 * Builds and shows AlertDialogs tied to the injected Activity, from either resource ids or plain
 * strings. The resource-id showDialog resolves every id with activity.getString and hands off to
 * the string showDialog. That overload sets the title, message, outside-touch cancel and the
 * positive and negative buttons, then shows the dialog. The support and hashtag dialogs are preset
 * calls into that same overload. showOkDialog instead uses a single neutral button, and
 * buildDialogForView returns a dialog that has not been shown.
 */
package com.nordetia.android.common.views

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import com.nordetia.android.R
import com.nordetia.android.util.EmailIntentGenerator
import javax.inject.Inject

class DialogFactory @Inject constructor(val activity: Activity) {
    /**
     * The title is set only when it is non-null, so passing null gives an untitled dialog. This
     * dialog can never be cancelled by touching outside, and its one button is neutral, labelled
     * with the OK string.
     */
    fun showOkDialog(message: String, onClickListener: (DialogInterface, Int) -> Unit, title: String? = null) {
        AlertDialog.Builder(activity).create().run {
            title?.let { setTitle(it) }
            setMessage(message)
            setCanceledOnTouchOutside(false)
            setButton(AlertDialog.BUTTON_NEUTRAL, context.getString(R.string.ok), onClickListener)
            show()
        }
    }

    /**
     * All four ids are resolved against the activity before delegating. The negative label
     * defaults to the cancel string and its listener does nothing. A caller who passes only the
     * required arguments therefore still gets a Cancel button that just closes the dialog.
     */
    fun showDialog(
        titleRes: Int,
        messageRes: Int,
        positiveButtonTextRes: Int,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        isCancelableOnTouchOutside: Boolean = false,
        negativeButtonTextRes: Int = R.string.cancel,
        negativeButtonClickListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> }
    ) = showDialog(
        title = activity.getString(titleRes),
        message = activity.getString(messageRes),
        positiveButtonText = activity.getString(positiveButtonTextRes),
        positiveButtonClickListener = positiveButtonClickListener,
        isCancelableOnTouchOutside = isCancelableOnTouchOutside,
        negativeButtonText = activity.getString(negativeButtonTextRes),
        negativeButtonClickListener = negativeButtonClickListener
    )

    fun showDialog(
        title: String,
        message: String,
        positiveButtonText: String,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        isCancelableOnTouchOutside: Boolean = false,
        negativeButtonText: String = activity.getString(R.string.cancel),
        negativeButtonClickListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> }
    ) {
        AlertDialog.Builder(activity).create().run {
            setTitle(title)
            setMessage(message)
            setCanceledOnTouchOutside(isCancelableOnTouchOutside)
            setButton(AlertDialog.BUTTON_POSITIVE, positiveButtonText, positiveButtonClickListener)
            setButton(AlertDialog.BUTTON_NEGATIVE, negativeButtonText, negativeButtonClickListener)
            show()
        }
    }

    /**
     * finishAction runs after either button: directly on OK, and after the mail chooser is started
     * on email support. When finishAction is null, OK only closes the dialog.
     */
    fun showCustomerSupportDialog(title: String, message: String, finishAction: (() -> Unit)? = null) {
        showDialog(
            title = title,
            message = message,
            positiveButtonText = activity.getString(R.string.ok),
            positiveButtonClickListener = DialogInterface.OnClickListener { dialog, which -> finishAction?.invoke() },
            negativeButtonText = activity.getString(R.string.email_support),
            negativeButtonClickListener = DialogInterface.OnClickListener { dialog, which ->
                val emailIntent = EmailIntentGenerator.generateProfileErrorIntent(
                    activity.getString(R.string.email_error_message),
                    activity.getString(R.string.type_message_here)
                )
                // The chooser lets the user pick which app handles the support email built by
                // EmailIntentGenerator.
                activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.send_mail_using)))
                finishAction?.invoke()
            }
        )
    }

    /**
     * This is the only preset here that can be dismissed by touching outside. The learn-more
     * button opens the article with whichever app handles ACTION_VIEW, and the OK listener does
     * nothing beyond letting the dialog close.
     */
    fun showInstagramHashtagKeywordDialog() {
        showDialog(
            title = activity.getString(R.string.insta_hashtag_inactive_title),
            message = activity.getString(R.string.insta_hashtag_inactive_msg),
            positiveButtonText = activity.getString(R.string.learn_more),
            positiveButtonClickListener = DialogInterface.OnClickListener { dialog, which ->
                val uri: Uri =
                    Uri.parse("https://support.example/hc/en-us/articles/360019915511")
                val launchBrowser = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(launchBrowser)
            },
            isCancelableOnTouchOutside = true,
            negativeButtonText = activity.getString(R.string.ok),
            negativeButtonClickListener = DialogInterface.OnClickListener { dialog, which -> null }
        )
    }

    /**
     * The dialog is created but not shown, so the caller must call show() on it.
     */
    fun buildDialogForView(view: View, isCancelableOnTouchOutside: Boolean = false): AlertDialog {
        return AlertDialog.Builder(activity).setView(view).create().apply {
            setCanceledOnTouchOutside(isCancelableOnTouchOutside)
        }
    }
}
