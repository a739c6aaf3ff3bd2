/*
 * Builds and shows a one-field text input dialog from a custom layout in the injected activity.
 * The positive button passes the typed text to the optional callback and then dismisses the
 * dialog; the negative button only dismisses it. Each call inflates and shows a new dialog.
 */
package com.nordetia.android.legacy.util

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.nordetia.android.R
import javax.inject.Inject

class AlertDialogFactory @Inject constructor(private val activity: Activity) {
    fun showInputDialog(
        title: String,
        hint: String? = null,
        callback: AlertDialogFactoryCallback? = null,
    ) {
        val dialogLayout = LayoutInflater.from(
            activity
        ).inflate(R.layout.alert_dialog_input, null)
        // Created before the views are wired so the button listeners below can capture it and
        // dismiss it.
        val dialog = AlertDialog
            .Builder(activity)
            .setView(dialogLayout)
            .create()

        with(dialogLayout) {
            val titleTextView = findViewById<TextView>(R.id.alert_dialog_title)
            titleTextView.text = title
            findViewById<Button>(R.id.alert_dialog_negative_button).setOnClickListener {
                dialog.dismiss()
            }

            val input = findViewById<EditText>(R.id.alert_dialog_input_edit_text)
            val positiveButton = findViewById<Button>(R.id.alert_dialog_positive_button)
            positiveButton.setOnClickListener {
                // The callback gets the text untrimmed, before the dialog is dismissed; with a
                // null callback the click only closes the dialog.
                callback?.onPositiveButtonClicked(input.text.toString())
                dialog.dismiss()
            }

            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Not required
                }

                // Runs only on edits, so the button's state before the first keystroke comes from
                // the layout; text like "  " counts as blank and disables it.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Enable positive button only if the input is not blank
                    positiveButton.isEnabled = s.isNotBlank()
                }

                override fun afterTextChanged(s: Editable) {
                    // Not required
                }
            })

            input.hint = hint
            // Together with the visible soft-input mode set below, this asks for the keyboard to
            // open as soon as the dialog gains focus.
            input.requestFocus()

            val window = dialog.window
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            )
        }

        // A stray tap outside the dialog cannot discard typed text.
        dialog.setCanceledOnTouchOutside(false)

        dialog.show()
    }
}
