/*
 * Binds each observed State to the Instagram ad-comment drop-down title. The title gets the
 * state's label text, and its click handler is replaced so that a tap opens a popup from the
 * fragment's factory for InboxType.IG_AD_COMMENT. The popup's contents come from the same state. A
 * chosen item is translated back to AllOff or AllOn for viewManager, and the popup closes.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view

import android.widget.TextView
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.settings.repository.SettingsRepository.State
import timber.log.Timber

internal class AllNetworksConfigurationFragmentSetupInstagramObserversInlinedApplyLambda1(private val fragment: AllNetworksConfigurationFragment) : Observer<State> {
    override fun onChanged(state: State) {
        fragment.let {
            // requireView() fails when no view is attached, so this must run only between the
            // view's creation and destruction.
            it.requireView().findViewById<TextView>(R.id.instagram_ad_comments_drop_down_state_title)
                .apply {
                    text = it.getString(state.stateStringRes)
                }

            // Replaces any earlier click listener, so later taps use the newest state.
            it.requireView().findViewById<TextView>(R.id.instagram_ad_comments_drop_down_state_title)
                .setOnClickListener {view ->
                    val popUpWindowAdapter = it.getPopupWindowAdapter(state)
                    val popupWindow = fragment.popupWindowFactory.get(popUpWindowAdapter, InboxType.IG_AD_COMMENT)
                    popupWindow.apply {
                        setOnItemClickListener { _, _, position, _ ->
                            val itemStringValue =  popUpWindowAdapter.getItem(position) as String
                            // For example, a tap on the item whose text equals
                            // getString(R.string.enable_all) calls
                            // onChangeStateForInstagramAdComments(State.AllOn).
                            when (itemStringValue) {
                                it.getString(R.string.disable_all) -> {
                                    fragment.viewManager
                                        .onChangeStateForInstagramAdComments(State.AllOff)
                                }
                                it.getString(R.string.enable_all) -> {
                                    fragment.viewManager
                                        .onChangeStateForInstagramAdComments(State.AllOn)
                                }
                                else -> {
                                    Timber.e("Invalid state for popup window for instagram ad comment: $itemStringValue")
                                }
                            }
                            // Runs for every selection, after the state change or the error log.
                            popupWindow.dismiss()
                        }
                        anchorView = view
                        show()
                    }
                }
        }
    }
}
