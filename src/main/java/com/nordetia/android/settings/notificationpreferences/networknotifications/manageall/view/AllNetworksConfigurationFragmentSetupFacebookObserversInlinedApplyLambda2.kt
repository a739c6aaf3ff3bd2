/*
 * Updates the Facebook comments and replies title whenever the observed SettingsRepository.State
 * changes, and rebinds its click listener so the popup reflects that state. Unlike the ad comments
 * observer, the state is non-null and no group visibility is toggled. Picking the 'disable all' or
 * 'enable all' entry calls onChangeStateFacebookComments with AllOff or AllOn. Any other item is
 * logged, and the popup closes in every case.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view

import android.widget.TextView
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.settings.repository.SettingsRepository
import timber.log.Timber

class AllNetworksConfigurationFragmentSetupFacebookObserversInlinedApplyLambda2<T>(private val fragment: AllNetworksConfigurationFragment) :
    Observer<SettingsRepository.State> {
    override fun onChanged(state: SettingsRepository.State) {
        fragment.requireView()
            .findViewById<TextView>(R.id.comments_and_replies_drop_down_state_title).text =
            fragment.getString(state.stateStringRes)
        fragment.requireView()
            .findViewById<TextView>(R.id.comments_and_replies_drop_down_state_title)
            .setOnClickListener {
                val adapter = fragment.getPopupWindowAdapter(state)
                val popupWindow = fragment.popupWindowFactory.get(adapter, InboxType.FB_COMMENT)
                popupWindow.setOnItemClickListener { _, _, position, _ ->
                    when (val item = adapter.getItem(position)) {
                        fragment.getString(R.string.disable_all) -> fragment.viewManager.onChangeStateFacebookComments(
                            SettingsRepository.State.AllOff
                        )
                        fragment.getString(R.string.enable_all) -> fragment.viewManager.onChangeStateFacebookComments(
                            SettingsRepository.State.AllOn
                        )
                        else -> Timber.e("Invalid state for popup window for facebook comments & replies: " + item)
                    }
                    popupWindow.dismiss()
                }
                popupWindow.anchorView = it
                popupWindow.show()
            }
    }
}
