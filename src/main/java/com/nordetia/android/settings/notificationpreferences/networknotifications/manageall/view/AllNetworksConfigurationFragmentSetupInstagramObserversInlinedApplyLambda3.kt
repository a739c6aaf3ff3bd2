/*
 * Keeps the instagram_comments drop-down title in step with an observed State: each change shows
 * the state's label and sets a click handler that opens a list popup of choices. Choosing "enable
 * all" or "disable all" passes AllOn or AllOff to the fragment's viewManager, then the popup
 * closes.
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

internal class AllNetworksConfigurationFragmentSetupInstagramObserversInlinedApplyLambda3(private val fragment: AllNetworksConfigurationFragment) : Observer<State> {

    override fun onChanged(state: State) {
        fragment.view!!.findViewById<TextView>(R.id.instagram_comments_drop_down_state_title).text =
                fragment.getString(state.stateStringRes)

        // This listener is set again on every change, so each click builds its adapter from the
        // latest state.
        fragment.view!!.findViewById<TextView>(R.id.instagram_comments_drop_down_state_title).setOnClickListener {
            val adapter: ArrayAdapter<String> = fragment.getPopupWindowAdapter(state)
            val listPopupWindow: ListPopupWindow = fragment.popupWindowFactory.get(adapter, InboxType.IG_COMMENT)
            listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                val selectedState = adapter.getItem(position)
                // Items are matched by their displayed text against the two resource strings; any
                // other item is only logged and leaves the state alone.
                when (selectedState) {
                    fragment.getString(R.string.disable_all) -> fragment.viewManager.onChangeStateForInstagramComments(State.AllOff)
                    fragment.getString(R.string.enable_all) -> fragment.viewManager.onChangeStateForInstagramComments(State.AllOn)
                    else -> Timber.e("Invalid state for popup window for instagram comment: $selectedState")
                }
                listPopupWindow.dismiss()
            }
            listPopupWindow.apply {
                anchorView = it
                show()
            }
        }
    }
}
