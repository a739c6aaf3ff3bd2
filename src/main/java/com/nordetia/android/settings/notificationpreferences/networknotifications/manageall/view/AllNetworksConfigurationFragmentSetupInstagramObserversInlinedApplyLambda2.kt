/*
 * Keeps the Instagram direct-message drop-down title in step with each observed State. Each change
 * shows the state's label and re-registers the title's click handler. A tap opens a popup from the
 * fragment's factory, filled with items from that state. A choice matching enable_all or
 * disable_all is sent to viewManager as AllOn or AllOff; any other text is logged, and the popup
 * closes in both cases.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view

import android.widget.TextView
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.settings.repository.SettingsRepository.State
import timber.log.Timber

internal class AllNetworksConfigurationFragmentSetupInstagramObserversInlinedApplyLambda2(private val fragment: AllNetworksConfigurationFragment) : Observer<State> {
    override fun onChanged(state: State) {
        fragment.let {
            // Inside apply, text targets the TextView while it remains the fragment, so the label
            // is resolved from the fragment's resources.
            it.requireView().findViewById<TextView>(R.id.instagram_dms_drop_down_state_title)
                .apply {
                    text = it.getString(state.stateStringRes)
                }

            // Setting the listener on each change replaces the earlier one, keeping the popup
            // built from the latest state.
            it.requireView().findViewById<TextView>(R.id.instagram_dms_drop_down_state_title)
                .setOnClickListener {view ->
                    val popUpWindowAdapter = it.getPopupWindowAdapter(state)
                    val popupWindow = fragment.popupWindowFactory.get(popUpWindowAdapter, InboxType.IG_AD_COMMENT)
                    popupWindow.apply {
                        setOnItemClickListener { _, _, position, _ ->
                            val itemStringValue =  popUpWindowAdapter.getItem(position) as String
                            when (itemStringValue) {
                                it.getString(R.string.disable_all) -> {
                                    fragment.viewManager
                                        .onChangeStateForInstagramDirectMessages(State.AllOff)
                                }
                                it.getString(R.string.enable_all) -> {
                                    fragment.viewManager
                                        .onChangeStateForInstagramDirectMessages(State.AllOn)
                                }
                                else -> {
                                    Timber.e("Invalid state for popup window for instagram ad comment: $itemStringValue")
                                }
                            }
                            popupWindow.dismiss()
                        }
                        // The popup is anchored to the tapped title before show() opens it.
                        anchorView = view
                        show()
                    }
                }
        }
    }
}
