/*
 * Shows one inbox view as a switch row: the header, checked state and divider come from the bound
 * data, and switch changes go to a callback with that inbox view's id.
 */
package com.nordetia.android.settings.notificationpreferences.spikealerts.view

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData
import com.nordetia.android.settings.view.components.SettingsSwitchItem

class InboxSpikeAlertViewHolder(
    view: View,
    private val lifecycle: Lifecycle
) : RecyclerView.ViewHolder(view) {

    /**
     * Looked up on first bind, then reused for every later bind of this holder.
     */
    private val switchView: SettingsSwitchItem by lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById(R.id.switch_item)
    }

    fun bindItem(
        data: InboxViewsData.InboxViewData,
        showDivider: Boolean,
        onToggle: (Int, Boolean) -> Unit
    ) {
        switchView.apply {
            setHeaderText(
                text = data.inboxView.name.orEmpty()
            )
            setChecked(data.isEnabled)
            setShowInsetDivider(showDivider)
            // Replaced on each bind, so a recycled holder reports the id of the row it now shows.
            setCheckChangedListener(lifecycle) { isChecked ->
                onToggle(data.inboxView.id, isChecked)
            }
        }
    }
}
