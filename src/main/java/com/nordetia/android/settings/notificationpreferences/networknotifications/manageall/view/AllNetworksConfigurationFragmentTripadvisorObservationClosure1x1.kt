/*
 * Handles a row picked in a popup list for one review-rating inbox by turning the chosen text into
 * a State change on the fragment's view manager. The TripadvisorObservation supplies both the
 * fragment, used for localized strings and viewManager, and the inboxType, which selects which
 * per-rating setter receives the new state. The adapter and popup passed in must be the ones the
 * list is showing, since the position is resolved through this adapter and this popup is the one
 * dismissed.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import com.nordetia.android.R
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.settings.repository.SettingsRepository.State
import timber.log.Timber

internal class AllNetworksConfigurationFragmentTripadvisorObservationClosure1x1(
    private val observation: TripadvisorObservation,
    private val adapter: ArrayAdapter<*>,
    private val popupWindow: ListPopupWindow
) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        l: Long
    ) {
        // The chosen row is read from the adapter at the clicked position. A null item matches
        // neither option string and ends up in the logging branch.
        val selectedValue =
            adapter.getItem(position) as String?
        if (selectedValue == observation.fragment.getString(R.string.disable_all)) {
            // The inboxType selects the setter, with TA_1_STAR through TA_5_STAR each mapped to
            // their own call. For example, TA_3_STAR with disable_all calls
            // onChangeStateTaThreeStarReviews(State.AllOff). Any other inboxType hits the empty
            // else, so nothing changes, but the popup still closes.
            when (observation.inboxType) {
                InboxType.TA_1_STAR -> observation.fragment.viewManager.onChangeStateTaOneStarReviews(
                    State.AllOff
                )
                InboxType.TA_2_STAR -> observation.fragment.viewManager.onChangeStateTaTwoStarReviews(
                    State.AllOff
                )
                InboxType.TA_3_STAR -> observation.fragment.viewManager.onChangeStateTaThreeStarReviews(
                    State.AllOff
                )
                InboxType.TA_4_STAR -> observation.fragment.viewManager.onChangeStateTaFourStarReviews(
                    State.AllOff
                )
                InboxType.TA_5_STAR -> observation.fragment.viewManager.onChangeStateTaFiveStarReviews(
                    State.AllOff
                )
                else -> {}
            }
        } else if (selectedValue == observation.fragment.getString(R.string.enable_all)) {
            // This branch uses the same five-way dispatch as the disable branch, sending
            // State.AllOn instead, and it also ignores inbox types other than the five ratings.
            when (observation.inboxType) {
                InboxType.TA_1_STAR -> observation.fragment.viewManager.onChangeStateTaOneStarReviews(
                    State.AllOn
                )
                InboxType.TA_2_STAR -> observation.fragment.viewManager.onChangeStateTaTwoStarReviews(
                    State.AllOn
                )
                InboxType.TA_3_STAR -> observation.fragment.viewManager.onChangeStateTaThreeStarReviews(
                    State.AllOn
                )
                InboxType.TA_4_STAR -> observation.fragment.viewManager.onChangeStateTaFourStarReviews(
                    State.AllOn
                )
                InboxType.TA_5_STAR -> observation.fragment.viewManager.onChangeStateTaFiveStarReviews(
                    State.AllOn
                )
                else -> {}
            }
        } else {
            // Text that matches neither option string is only logged, and no setter is called.
            Timber.e(
                "Invalid state for popup window for Tripadvisor review: $selectedValue"
            )
        }
        // Dismissal runs after every branch, including an ignored inboxType or an unmatched
        // string.
        popupWindow.dismiss()
    }
}
