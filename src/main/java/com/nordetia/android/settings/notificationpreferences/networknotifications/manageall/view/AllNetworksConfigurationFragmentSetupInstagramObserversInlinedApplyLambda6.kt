/*
 * Shows the current State in the instagram_media_tags drop-down title and turns taps on that title
 * into state changes. Each State change rewrites the title and sets a new click handler. That
 * handler makes a popup for IG_MEDIA_TAG, and choosing the enable-all or disable-all item calls
 * onChangeStateForInstagramMediaTags with AllOn or AllOff.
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

internal class AllNetworksConfigurationFragmentSetupInstagramObserversInlinedApplyLambda6(private val fragment: AllNetworksConfigurationFragment) : Observer<State> {

    override fun onChanged(state: State) {
        fragment.view!!.findViewById<TextView>(R.id.instagram_media_tags_drop_down_state_title).text =
                fragment.getString(state.stateStringRes)

        fragment.view!!.findViewById<TextView>(R.id.instagram_media_tags_drop_down_state_title).setOnClickListener {
            // The adapter is built on each click from the state captured when this listener was
            // set.
            val adapter: ArrayAdapter<String> = fragment.getPopupWindowAdapter(state)
            val listPopupWindow: ListPopupWindow = fragment.popupWindowFactory.get(adapter, InboxType.IG_MEDIA_TAG)
            listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                val selectedState = adapter.getItem(position)
                when (selectedState) {
                    fragment.getString(R.string.disable_all) -> fragment.viewManager.onChangeStateForInstagramMediaTags(State.AllOff)
                    fragment.getString(R.string.enable_all) -> fragment.viewManager.onChangeStateForInstagramMediaTags(State.AllOn)
                    else -> Timber.e("Invalid state for popup window for instagram media tags: $selectedState")
                }
                // The popup is dismissed even after an unrecognised item, which is logged instead
                // of changing anything.
                listPopupWindow.dismiss()
            }
            listPopupWindow.apply {
                anchorView = it
                show()
            }
        }
    }
}
