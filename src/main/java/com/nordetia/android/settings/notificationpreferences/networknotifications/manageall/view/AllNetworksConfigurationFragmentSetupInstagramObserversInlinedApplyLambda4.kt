/*
 * Mirrors an observed State into the instagram_mentions drop-down title and lets the user change
 * it through a list popup. Each change sets the title text and replaces the click handler. A click
 * builds a fresh adapter and popup for IG_COMMENT_MENTION, and a recognised pick goes to
 * viewManager as AllOn or AllOff.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view

import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.settings.repository.SettingsRepository.State
import timber.log.Timber

internal class AllNetworksConfigurationFragmentSetupInstagramObserversInlinedApplyLambda4(private val fragment: AllNetworksConfigurationFragment) : Observer<State> {

    override fun onChanged(state: State) {
        fragment.view!!.findViewById<TextView>(R.id.instagram_mentions_drop_down_state_title).text =
                fragment.getString(state.stateStringRes)

        fragment.view!!.findViewById<TextView>(R.id.instagram_mentions_drop_down_state_title).setOnClickListener {
            val adapter: ArrayAdapter<String> = fragment.getPopupWindowAdapter(state)
            val listPopupWindow: ListPopupWindow = fragment.popupWindowFactory.get(adapter, InboxType.IG_COMMENT_MENTION)
            listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                val selectedState = adapter.getItem(position)
                when (selectedState) {
                    fragment.getString(R.string.disable_all) -> fragment.viewManager.onChangeStateForInstagramMentions(State.AllOff)
                    fragment.getString(R.string.enable_all) -> fragment.viewManager.onChangeStateForInstagramMentions(State.AllOn)
                    else -> Timber.e("Invalid state for popup window for instagram mentions: $selectedState")
                }
                // This runs after every pick, recognised or not, so an unknown item closes the
                // popup without changing the state.
                listPopupWindow.dismiss()
            }
            listPopupWindow.apply {
                // The clicked title anchors the popup and is set before show() so the popup has a
                // place to appear.
                anchorView = it
                show()
            }
        }
    }
}
