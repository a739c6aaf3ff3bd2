/*
 * Keeps the linkedin drop-down title showing the label of the latest observed State and lets a tap
 * change it. The click handler set on each change opens a list popup for LI_COMMENT. An item equal
 * to the disable_all or enable_all string sends AllOff or AllOn to
 * onChangeStateForLinkedInComments, and any other item is logged.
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

internal class AllNetworksConfigurationFragmentSetupLinkedInObserversInlinedApplyLambda1(private val fragment: AllNetworksConfigurationFragment) : Observer<State> {

    override fun onChanged(state: State) {
        fragment.view!!.findViewById<TextView>(R.id.linkedin_drop_down_state_title).text =
                fragment.getString(state.stateStringRes)

        // Setting a listener again replaces the previous one, so the title keeps a single handler
        // tied to the newest state.
        fragment.view!!.findViewById<TextView>(R.id.linkedin_drop_down_state_title).setOnClickListener {
            val adapter: ArrayAdapter<String> = fragment.getPopupWindowAdapter(state)
            val listPopupWindow: ListPopupWindow = fragment.popupWindowFactory.get(adapter, InboxType.LI_COMMENT)
            listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                val selectedState = adapter.getItem(position)
                when (selectedState) {
                    fragment.getString(R.string.disable_all) -> fragment.viewManager.onChangeStateForLinkedInComments(State.AllOff)
                    fragment.getString(R.string.enable_all) -> fragment.viewManager.onChangeStateForLinkedInComments(State.AllOn)
                    else -> Timber.e("Invalid state for popup window for linkedin comment: $selectedState")
                }
                listPopupWindow.dismiss()
            }
            listPopupWindow.apply {
                // The popup is anchored to the tapped title before it is shown.
                anchorView = it
                show()
            }
        }
    }
}
