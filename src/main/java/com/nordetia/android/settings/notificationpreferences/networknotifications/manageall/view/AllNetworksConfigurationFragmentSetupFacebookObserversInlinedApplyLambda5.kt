/*
 * Mirrors each observed State onto the Facebook positive-review drop-down title. Every change sets
 * the title to the state's label and re-registers its click handler. A tap builds an adapter from
 * that state and gets a popup from the fragment's factory for InboxType.FB_POSITIVE. The selected
 * item is then mapped to AllOn or AllOff and reported to viewManager before the popup closes.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view

import android.widget.TextView
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.settings.repository.SettingsRepository.State
import timber.log.Timber

internal class AllNetworksConfigurationFragmentSetupFacebookObserversInlinedApplyLambda5(private val fragment: AllNetworksConfigurationFragment) : Observer<State> {
    override fun onChanged(state: State) {
        fragment.let {
            // apply's receiver is the TextView, so text sets the title, while it is still the
            // fragment from let and resolves the string resource.
            it.requireView().findViewById<TextView>(R.id.positive_reviews_drop_down_state_title)
                .apply {
                    text = it.getString(state.stateStringRes)
                }

            it.requireView().findViewById<TextView>(R.id.positive_reviews_drop_down_state_title)
                .also {textView ->
                    textView.setOnClickListener { view ->
                        val popUpWindowAdapter = it.getPopupWindowAdapter(state)
                        val popupWindow = fragment.popupWindowFactory.get(popUpWindowAdapter, InboxType.FB_POSITIVE)
                        popupWindow.apply {
                            setOnItemClickListener { _, _, position, _ ->
                                val itemStringValue =  popUpWindowAdapter.getItem(position) as String
                                when (itemStringValue) {
                                    it.getString(R.string.disable_all) -> {
                                        fragment.viewManager
                                            .onChangeStateFacebookPositiveReviews(State.AllOff)
                                    }
                                    it.getString(R.string.enable_all) -> {
                                        fragment.viewManager
                                            .onChangeStateFacebookPositiveReviews(State.AllOn)
                                    }
                                    else -> {
                                        Timber.e("Invalid state for popup window for facebook positive review: $itemStringValue")
                                    }
                                }
                                // Placed after the when, so the popup closes on every selection,
                                // including an unrecognised one that was only logged.
                                popupWindow.dismiss()
                            }
                            // The anchor is set before show() so the popup opens against the title
                            // that was tapped.
                            anchorView = view
                            show()
                        }
                    }

                }
        }
    }
}
