/*
 * GDPR modal action listener: confirming dismisses the dialog, if one is given, and then runs
 * onClickConfirm; declining leaves the dialog open and opens the privacy policy link through
 * WebUtils.
 */
package com.nordetia.android.main2.view

import androidx.appcompat.app.AppCompatDialog
import com.nordetia.android.usermodal.FeatureModal
import com.nordetia.android.util.WebUtils

class MainActivityShowGDPRPromptClosure(
    private val activity: MainActivity,
    private val onClickConfirm: () -> Unit,
) : FeatureModal.ActionClickWithDialogListener {
    override fun onActionClicked(confirmed: Boolean, dialog: AppCompatDialog?) {
        if (confirmed) {
            dialog?.dismiss()
            onClickConfirm.invoke()
        } else {
            WebUtils.openWebLink(activity, "https://vendor.example/privacy-policy/")
        }
    }
}
