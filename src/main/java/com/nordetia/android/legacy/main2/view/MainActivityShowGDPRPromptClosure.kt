/*
 * Handles the GDPR modal's action button: confirming dismisses the dialog before it runs
 * onClickConfirm, while declining leaves the dialog open and opens the privacy policy through
 * openWebLink.
 */
package com.nordetia.android.legacy.main2.view

import androidx.appcompat.app.AppCompatDialog

import com.nordetia.android.legacy.extensions.openWebLink
import com.nordetia.android.legacy.usermodal.FeatureModal

class MainActivityShowGDPRPromptClosure(
    private val onClickConfirm: () -> Unit,
    private val activity: MainActivity
) : FeatureModal.ActionClickWithDialogListener {
    override fun onActionClicked(confirmed: Boolean, dialog: AppCompatDialog) {
        if (confirmed) {
            dialog.dismiss()
            onClickConfirm()
        } else {
            activity.openWebLink("https://company.example/privacy-policy/")
        }
    }
}
