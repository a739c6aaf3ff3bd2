/*
 * Handles a click on the state control for one GMB star-rating inbox type by opening a popup list
 * built by the fragment from the stored SettingsRepository.State, anchored to the clicked view. A
 * chosen entry is compared with the localized 'disable all' and 'enable all' strings and sent as
 * AllOff or AllOn to the viewManager change method for the rating held in inboxType. The fragment,
 * state and inboxType are fixed at construction.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view

import android.view.View
import android.widget.AdapterView
import com.nordetia.android.R
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.settings.repository.SettingsRepository
import timber.log.Timber

class AllNetworksConfigurationFragmentGmbObservationClosure(
    private val fragment: AllNetworksConfigurationFragment,
    private val state: SettingsRepository.State,
    private val inboxType: InboxType,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Uses the state captured at construction rather than a fresh read, so a listener made
        // before a later state change still builds the popup from the older state.
        val adapter = fragment.getPopupWindowAdapter(state)
        val popupWindow = fragment.popupWindowFactory.get(adapter, inboxType)
        popupWindow.setOnItemClickListener { _: AdapterView<*>, _: View?, position: Int, _: Long ->
            when (val item = adapter.getItem(position)) {
                fragment.getString(R.string.disable_all) -> when (inboxType) {
                    InboxType.GMB_1_STAR -> fragment.viewManager.onChangeStateGmbOneStarReviews(
                        SettingsRepository.State.AllOff
                    )
                    InboxType.GMB_2_STAR -> fragment.viewManager.onChangeStateGmbTwoStarReviews(
                        SettingsRepository.State.AllOff
                    )
                    InboxType.GMB_3_STAR -> fragment.viewManager.onChangeStateGmbThreeStarReviews(
                        SettingsRepository.State.AllOff
                    )
                    InboxType.GMB_4_STAR -> fragment.viewManager.onChangeStateGmbFourStarReviews(
                        SettingsRepository.State.AllOff
                    )
                    InboxType.GMB_5_STAR -> fragment.viewManager.onChangeStateGmbFiveStarReviews(
                        SettingsRepository.State.AllOff
                    )
                    else -> {}
                }
                // For example, with inboxType GMB_3_STAR, an item equal to
                // getString(R.string.enable_all) calls onChangeStateGmbThreeStarReviews(AllOn); an
                // inbox type outside GMB_1_STAR to GMB_5_STAR reaches the empty else, so the
                // choice changes nothing.
                fragment.getString(R.string.enable_all) -> when (inboxType) {
                    InboxType.GMB_1_STAR -> fragment.viewManager.onChangeStateGmbOneStarReviews(
                        SettingsRepository.State.AllOn
                    )
                    InboxType.GMB_2_STAR -> fragment.viewManager.onChangeStateGmbTwoStarReviews(
                        SettingsRepository.State.AllOn
                    )
                    InboxType.GMB_3_STAR -> fragment.viewManager.onChangeStateGmbThreeStarReviews(
                        SettingsRepository.State.AllOn
                    )
                    InboxType.GMB_4_STAR -> fragment.viewManager.onChangeStateGmbFourStarReviews(
                        SettingsRepository.State.AllOn
                    )
                    InboxType.GMB_5_STAR -> fragment.viewManager.onChangeStateGmbFiveStarReviews(
                        SettingsRepository.State.AllOn
                    )
                    else -> {}
                }
                else -> Timber.e("Invalid state for popup window for GMB review: " + item)
            }
            // Runs after every branch, including the logged unknown item, so the popup closes
            // after any pick.
            popupWindow.dismiss()
        }
        popupWindow.anchorView = view
        popupWindow.show()
    }
}
