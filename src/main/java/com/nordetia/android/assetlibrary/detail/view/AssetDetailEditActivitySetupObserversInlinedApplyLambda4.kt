/*
 * Observer that fills the description field when a value arrives and then sets up its input rules.
 * It writes the value into the text field, resumes the postponed enter transition, caps input at
 * 5000 characters with a matching counter, and shows a required hint. A focus listener then
 * switches between the hint and an error: leaving the field empty shows the required error, and
 * focusing it again clears the error and restores the hint.
 */
package com.nordetia.android.assetlibrary.detail.view

import android.text.InputFilter
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.nordetia.android.R
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.babylon.components.view.text.TextInputLayout

/**
 * Observer for the asset description TextInput field
 */
class AssetDetailEditActivitySetupObserversInlinedApplyLambda4<T>(
    private val activity: AssetDetailEditActivity,
    private val imageLoader: ImageLoader
) : Observer<T> {
    override fun onChanged(t: T?) {
        // A null value is ignored, so the limit, hint and focus listener are not set until a
        // non-null value arrives; a non-String value fails the cast. Each later value runs this
        // setup again and replaces the filters and the listener.
        t?.let {
            (activity.findViewById(R.id.description_edit_text) as TextInputEditText).setText(it as String)
            activity.supportStartPostponedEnterTransition()

            // The filter blocks input beyond 5000 characters; the counter maximum uses the same
            // 5000 so the counter shows the real limit.
            val maxLengthFilter = InputFilter.LengthFilter(5000)
            (activity.findViewById(R.id.description_edit_text) as TextInputEditText).filters = arrayOf(maxLengthFilter)
            (activity.findViewById(R.id.description_text_container) as TextInputLayout).counterMaxLength =
                5000
            (activity.findViewById(R.id.description_text_container) as TextInputLayout).helperText = activity.getString(R.string.required)
            (activity.findViewById(R.id.description_edit_text) as TextInputEditText).setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val text = (activity.findViewById(R.id.description_edit_text) as TextInputEditText).text
                    // Example: leaving the field with "abc" (length 3) clears the error and keeps
                    // the hint; leaving it empty or null removes the hint and shows the required
                    // error.
                    if (null != text && 0 < text.length) {
                        (activity.findViewById(R.id.description_text_container) as TextInputLayout).error = null
                        (activity.findViewById(R.id.description_text_container) as TextInputLayout).isErrorEnabled = false
                        (activity.findViewById(R.id.description_text_container) as TextInputLayout).helperText = activity.getString(R.string.required)
                    } else {
                        (activity.findViewById(R.id.description_text_container) as TextInputLayout).helperText = null
                        (activity.findViewById(R.id.description_text_container) as TextInputLayout).error = activity.getString(R.string.required)
                    }
                } else {
                    (activity.findViewById(R.id.description_text_container) as TextInputLayout).error = null
                    (activity.findViewById(R.id.description_text_container) as TextInputLayout).isErrorEnabled = false
                    (activity.findViewById(R.id.description_text_container) as TextInputLayout).helperText = activity.getString(R.string.required)
                }
            }
        }
    }
}
