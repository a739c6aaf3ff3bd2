/*
 * Renders a scrolling list with one switch row per inbox view, showing the view's name and its
 * enabled flag. Each change is reported upward as that view's id with the new checked value.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.component.TextSwitchItem

@Composable
fun SpikeAlertScreen(
    states: List<InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData.InboxViewData>,
    onToggle: (Int, Boolean) -> Unit
) {
    LazyColumn {
        // Each row's toggle callback captures that row's inbox view id. The caller gets
        // onToggle(id, newChecked) and decides how to store it.
        items(states) { state ->
            TextSwitchItem(
                title = state.inboxView.name,
                checked = state.isEnabled,
                onSwitchToggle = { onToggle(state.inboxView.id, it) }
            )
            // A divider follows every row, the last one included.
            HorizontalDivider()
        }
    }
}
