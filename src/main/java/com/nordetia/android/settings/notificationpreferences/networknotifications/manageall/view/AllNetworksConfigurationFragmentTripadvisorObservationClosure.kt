/*
 * Opens a popup list for the clicked view, built from captured settings state and inbox type.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view

import android.view.View
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.settings.repository.SettingsRepository

internal class AllNetworksConfigurationFragmentTripadvisorObservationClosure(
    val fragment: AllNetworksConfigurationFragment,
    val state: SettingsRepository.State,
    val inboxType: InboxType
) : View.OnClickListener {

    override fun onClick(view: View) {
        val popupWindowAdapter = fragment.getPopupWindowAdapter(state)
        // Each click builds a fresh adapter and popup.
        val popupWindow = fragment.popupWindowFactory.get(popupWindowAdapter, inboxType)

        // The item listener receives this closure, adapter and popup together.
        popupWindow.setOnItemClickListener(
            AllNetworksConfigurationFragmentTripadvisorObservationClosure1x1(
                this,
                popupWindowAdapter,
                popupWindow
            )
        )
        // Anchor is set before show, so the popup appears at the clicked view.
        popupWindow.anchorView = view
        popupWindow.show()
    }
}
