/*
 * Keeps the description field's helper and error text in step with its focus state. Leaving the
 * field empty marks it with a required error. Focusing the field, or leaving it with text in it,
 * clears that error and shows the required note as helper text instead. It reads and writes the
 * activity's binding directly, so the binding must exist before focus changes arrive.
 */
package com.nordetia.android.legacy.assetlibrary.detail.view

import android.view.View

import com.nordetia.android.R

/**
 * Listener for focus events on description input
 *
 * Adds/Clears error and helper text as needed
 *
 */
internal class AssetDetailEditActivitySetupObserversClosure1x4x1(private val activity: AssetDetailEditActivity) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Validation runs only when focus leaves the field; gaining focus always resets the field
        // to the helper state below.
        if (!hasFocus) {
            val text = activity.binding.assetLibraryDetailEditView.descriptionEditText.text
            // Null and zero-length text both count as missing; the helper text is cleared first,
            // so the required string appears once, as the error.
            if (text == null || text.isEmpty()) {
                activity.binding.assetLibraryDetailEditView.descriptionTextContainer.helperText =
                    null
                activity.binding.assetLibraryDetailEditView.descriptionTextContainer.error =
                    activity.getString(R.string.required)
            } else {
                activity.binding.assetLibraryDetailEditView.descriptionTextContainer.error = null
                activity.binding.assetLibraryDetailEditView.descriptionTextContainer.isErrorEnabled =
                    false
                activity.binding.assetLibraryDetailEditView.descriptionTextContainer.helperText =
                    activity.getString(R.string.required)
            }
        } else {
            activity.binding.assetLibraryDetailEditView.descriptionTextContainer.error = null
            activity.binding.assetLibraryDetailEditView.descriptionTextContainer.isErrorEnabled = false
            activity.binding.assetLibraryDetailEditView.descriptionTextContainer.helperText =
                activity.getString(R.string.required)
        }
    }
}
