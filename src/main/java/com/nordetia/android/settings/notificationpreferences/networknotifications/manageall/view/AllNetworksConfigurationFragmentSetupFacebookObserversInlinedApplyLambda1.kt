/*
 * Keeps the Facebook ad comments row in step with an observed SettingsRepository.State. A null
 * state hides the whole group. A non-null state shows the group, sets its title from the state's
 * string resource and installs a click listener. A click opens a popup built from that state and
 * anchored to the title. Its 'disable all' or 'enable all' entry is passed as AllOff or AllOn to
 * onChangeStateFacebookAdComments.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.settings.repository.SettingsRepository
import timber.log.Timber

class AllNetworksConfigurationFragmentSetupFacebookObserversInlinedApplyLambda1<T>(val fragment: AllNetworksConfigurationFragment) :
    Observer<SettingsRepository.State?> {
    override fun onChanged(state: SettingsRepository.State?) {
        if (state != null) {
            // requireView throws if the fragment has no view, so onChanged must only be delivered
            // while the view exists.
            fragment.requireView()
                .findViewById<Group>(R.id.facebook_ad_comments_group).visibility = View.VISIBLE
            fragment.requireView()
                .findViewById<TextView>(R.id.facebook_ad_comments_drop_down_state_title).text =
                fragment.getString(state.stateStringRes)
            // Each change replaces the previous click listener, so the popup is always built from
            // the latest non-null state.
            fragment.requireView()
                .findViewById<TextView>(R.id.facebook_ad_comments_drop_down_state_title)
                .setOnClickListener {
                    val adapter = fragment.getPopupWindowAdapter(state)
                    val popupWindow =
                        fragment.popupWindowFactory.get(adapter, InboxType.FB_AD_COMMENT)
                    popupWindow.setOnItemClickListener { _, _, position, _ ->
                        when (val item = adapter.getItem(position)) {
                            fragment.getString(R.string.disable_all) -> fragment.viewManager.onChangeStateFacebookAdComments(
                                SettingsRepository.State.AllOff
                            )
                            fragment.getString(R.string.enable_all) -> fragment.viewManager.onChangeStateFacebookAdComments(
                                SettingsRepository.State.AllOn
                            )
                            else -> Timber.e("Invalid state for popup window for facebook ad comment: " + item)
                        }
                        popupWindow.dismiss()
                    }
                    popupWindow.anchorView = it
                    popupWindow.show()
                }
        } else {
            // GONE rather than INVISIBLE, so the hidden group takes no layout space.
            fragment.requireView()
                .findViewById<Group>(R.id.facebook_ad_comments_group).visibility = View.GONE
        }
    }
}
