/*
 * Keeps the Facebook private-message drop-down title in step with each observed State. The title
 * shows the state's label, and a tap opens a popup built from that same state. The item chosen
 * there is turned back into AllOff or AllOn and passed to the fragment's viewManager.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view

import android.widget.TextView
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.settings.repository.SettingsRepository.State
import timber.log.Timber

internal class AllNetworksConfigurationFragmentSetupFacebookObserversInlinedApplyLambda4(private val fragment: AllNetworksConfigurationFragment) : Observer<State> {
    override fun onChanged(state: State) {
        fragment.let {
            // requireView() throws IllegalStateException when the fragment has no view, so states
            // must only reach this observer while the view exists; inside apply, it still refers
            // to the fragment.
            it.requireView().findViewById<TextView>(R.id.pms_drop_down_state_title)
                .apply {
                    text = it.getString(state.stateStringRes)
                }

            // Each change sets the listener again, which replaces the previous one, so the popup
            // always reflects the latest state.
            it.requireView().findViewById<TextView>(R.id.pms_drop_down_state_title)
                .setOnClickListener {view ->
                    val popUpWindowAdapter = it.getPopupWindowAdapter(state)
                    val popupWindow = fragment.popupWindowFactory.get(popUpWindowAdapter, InboxType.FB_PM)
                    popupWindow.apply {
                        setOnItemClickListener { _, _, position, _ ->
                            val itemStringValue =  popUpWindowAdapter.getItem(position) as String
                            // Items are matched by their localized text: a tap on the row reading
                            // the disable_all string sends State.AllOff, the enable_all row sends
                            // State.AllOn, and any other text changes nothing.
                            when (itemStringValue) {
                                it.getString(R.string.disable_all) -> {
                                    fragment.viewManager
                                        .onChangeStateFacebookPms(State.AllOff)
                                }
                                it.getString(R.string.enable_all) -> {
                                    fragment.viewManager
                                        .onChangeStateFacebookPms(State.AllOn)
                                }
                                else -> {
                                    Timber.e("Invalid state for popup window for facebook pm: $itemStringValue")
                                }
                            }
                            popupWindow.dismiss()
                        }
                        anchorView = view
                        show()
                    }
                }
        }
    }
}
