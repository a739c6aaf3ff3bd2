/*
 * Drives the Facebook negative-review drop-down from observed State values. Each change writes the
 * state's label into the title and installs a fresh click handler. The handler opens a popup from
 * the fragment's factory for InboxType.FB_NEGATIVE. That popup is filled by an adapter built from
 * the same state. Picking the enable_all or disable_all text forwards AllOn or AllOff to
 * viewManager, and the popup is dismissed afterwards.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view

import android.widget.TextView
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.settings.repository.SettingsRepository.State
import timber.log.Timber

internal class AllNetworksConfigurationFragmentSetupFacebookObserversInlinedApplyLambda6(private val fragment: AllNetworksConfigurationFragment) : Observer<State> {
    override fun onChanged(state: State) {
        fragment.let {
            it.requireView().findViewById<TextView>(R.id.negative_reviews_drop_down_state_title)
                .apply {
                    text = it.getString(state.stateStringRes)
                }

            // also hands the TextView over as textView, which leaves it bound to the fragment for
            // the getString calls inside.
            it.requireView().findViewById<TextView>(R.id.negative_reviews_drop_down_state_title)
                .also {textView ->
                    textView.setOnClickListener { view ->
                        val popUpWindowAdapter = it.getPopupWindowAdapter(state)
                        val popupWindow = fragment.popupWindowFactory.get(popUpWindowAdapter, InboxType.FB_NEGATIVE)
                        popupWindow.apply {
                            setOnItemClickListener { _, _, position, _ ->
                                val itemStringValue =  popUpWindowAdapter.getItem(position) as String
                                // The branch labels come from getString at selection time, so
                                // matching follows the same localized strings the adapter shows;
                                // unmatched text is only logged.
                                when (itemStringValue) {
                                    it.getString(R.string.disable_all) -> {
                                        fragment.viewManager
                                            .onChangeStateFacebookNegativeReviews(State.AllOff)
                                    }
                                    it.getString(R.string.enable_all) -> {
                                        fragment.viewManager
                                            .onChangeStateFacebookNegativeReviews(State.AllOn)
                                    }
                                    else -> {
                                        Timber.e("Invalid state for popup window for facebook negative review: $itemStringValue")
                                    }
                                }
                                popupWindow.dismiss()
                            }
                            // The popup must be anchored before show() so it drops down from the
                            // tapped title.
                            anchorView = view
                            show()
                        }
                    }
                }
        }
    }
}
