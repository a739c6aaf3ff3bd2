/*
 * Wires the Tripadvisor reply modal's two buttons once its dialog is shown, writing the checkbox
 * state under the flag that showTripadvisorModal reads, so a checked box makes later requests open
 * the link directly.
 */
package com.nordetia.android.engagementdetail.view

import android.content.DialogInterface

import com.nordetia.android.reviews.views.nativereply.TripadvisorReplyModalView

internal class EngagementDetailFragmentShowTripadvisorModalClosure(
    private val fragment: EngagementDetailFragment,
    private val modalView: TripadvisorReplyModalView,
    private val permalink: String
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // Both buttons persist the "don't show again" checkbox before dismissing
        modalView.setOnClickCloseListener {
            fragment.prefs.edit()
                .putBoolean("tripadvisor_modal_flag", modalView.checkboxValue).apply()
            dialogInterface.dismiss()
        }
        modalView.setOnClickCTAListener {
            fragment.prefs.edit()
                .putBoolean("tripadvisor_modal_flag", modalView.checkboxValue).apply()
            dialogInterface.dismiss()
            // Only the call-to-action button opens the permalink; closing just dismisses.
            fragment.launchTripadvisor(permalink)
        }
    }
}
