/*
 * Binds the Facebook posts title to each observed SettingsRepository.State. It sets the text from
 * state.stateStringRes and replaces the click listener with one that opens a popup built from that
 * state. Selecting 'disable all' or 'enable all' calls onChangeStateFacebookPosts with AllOff or
 * AllOn. An unmatched item is logged, and the popup is dismissed afterwards.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view

import android.widget.TextView
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.settings.repository.SettingsRepository
import timber.log.Timber

class AllNetworksConfigurationFragmentSetupFacebookObserversInlinedApplyLambda3<T>(val fragment: AllNetworksConfigurationFragment) :
    Observer<SettingsRepository.State> {
    override fun onChanged(state: SettingsRepository.State) {
        fragment.requireView()
            .findViewById<TextView>(R.id.posts_drop_down_state_title).text =
            fragment.getString(state.stateStringRes)
        fragment.requireView().findViewById<TextView>(R.id.posts_drop_down_state_title)
            .setOnClickListener {
                val adapter = fragment.getPopupWindowAdapter(state)
                val popupWindow = fragment.popupWindowFactory.get(adapter, InboxType.FB_POST)
                popupWindow.setOnItemClickListener { _, _, position, _ ->
                    when (val item = adapter.getItem(position)) {
                        fragment.getString(R.string.disable_all) -> fragment.viewManager.onChangeStateFacebookPosts(
                            SettingsRepository.State.AllOff
                        )
                        fragment.getString(R.string.enable_all) -> fragment.viewManager.onChangeStateFacebookPosts(
                            SettingsRepository.State.AllOn
                        )
                        else -> Timber.e("Invalid state for popup window for facebook post: " + item)
                    }
                    // Dismissal follows the when, so it also runs after the error log for an
                    // unexpected item.
                    popupWindow.dismiss()
                }
                // The popup is anchored to the clicked title before show, so it opens against that
                // title.
                popupWindow.anchorView = it
                popupWindow.show()
            }
    }
}
