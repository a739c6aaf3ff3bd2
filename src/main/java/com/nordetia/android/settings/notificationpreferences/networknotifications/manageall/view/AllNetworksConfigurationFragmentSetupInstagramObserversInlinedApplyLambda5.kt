/*
 * Binds an observed State to the instagram_story_mentions drop-down title. The title shows the
 * state's string, and tapping it opens a list popup whose "enable all" or "disable all" item sends
 * AllOn or AllOff to viewManager.onChangeStateForInstagramStoryMentions. The popup is rebuilt on
 * each tap from the state captured at the last change.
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

internal class AllNetworksConfigurationFragmentSetupInstagramObserversInlinedApplyLambda5(private val fragment: AllNetworksConfigurationFragment) : Observer<State> {

    override fun onChanged(state: State) {
        fragment.view!!.findViewById<TextView>(R.id.instagram_story_mentions_drop_down_state_title).text =
                fragment.getString(state.stateStringRes)

        fragment.view!!.findViewById<TextView>(R.id.instagram_story_mentions_drop_down_state_title).setOnClickListener {
            val adapter: ArrayAdapter<String> = fragment.getPopupWindowAdapter(state)
            val listPopupWindow: ListPopupWindow = fragment.popupWindowFactory.get(adapter, InboxType.IG_COMMENT_MENTION)
            listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                val selectedState = adapter.getItem(position)
                // If the adapter's labels stop matching the disable_all and enable_all strings,
                // every pick falls to the logging branch.
                when (selectedState) {
                    fragment.getString(R.string.disable_all) -> fragment.viewManager.onChangeStateForInstagramStoryMentions(State.AllOff)
                    fragment.getString(R.string.enable_all) -> fragment.viewManager.onChangeStateForInstagramStoryMentions(State.AllOn)
                    else -> Timber.e("Invalid state for popup window for instagram mentions: $selectedState")
                }
                // The popup closes after every pick, including ones that were only logged.
                listPopupWindow.dismiss()
            }
            listPopupWindow.apply {
                anchorView = it
                show()
            }
        }
    }
}
