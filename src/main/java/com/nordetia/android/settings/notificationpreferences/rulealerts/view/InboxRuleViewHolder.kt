/*
 * Binds one inbox rule row to a SettingsSwitchItem, setting its title, checked state, enabled
 * state and divider, and routes each toggle back as the rule id plus the new checked value.
 */
package com.nordetia.android.settings.notificationpreferences.rulealerts.view

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository
import com.nordetia.android.settings.view.components.SettingsSwitchItem

class InboxRuleViewHolder(
    view: View,
    val lifecycle: Lifecycle
) : RecyclerView.ViewHolder(view) {

    /**
     * The view is looked up on first use and cached; NONE skips the lock, so the view must be
     * accessed from a single thread.
     */
    val switchView: SettingsSwitchItem by lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById(R.id.switch_item)
    }

    fun bindItem(
        data: InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData,
        showDivider: Boolean,
        onToggle: (id: Int, enabled: Boolean) -> Unit
    ) {
        switchView.apply {
            setHeaderText(data.inboxRule.name)
            setChecked(data.isAlertEnabled())
            // The checked state follows the alert flag, while enablement follows the rule's own
            // enabled flag, which is a separate value.
            enableView(data.isRuleEnabled())
            setShowInsetDivider(showDivider)
            // The listener captures the data from this bind, so a toggle reports the id of the
            // rule bound most recently.
            setCheckChangedListener(lifecycle) {
                onToggle(data.inboxRule.id, it)
            }
        }
    }
}
