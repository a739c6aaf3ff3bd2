/*
 * Shows three switches for scheduled, queued and send-now post notifications, followed by a line
 * of explanatory text. The screen holds no state of its own. It reads the three flags from
 * SuccessfulPostState and hands each switch change to its own callback. The caller must then
 * update the state so the screen recomposes with the new values.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.legacy.settings.notificationpreferences.ui.component.TextSwitchItem
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.SuccessfulPostState

/**
 * Each callback receives the switch's new checked value. The switch shown stays at the old value
 * until the caller passes a new SuccessfulPostState.
 */
@Composable
fun SuccessfulPostScreen(
    state: SuccessfulPostState,
    onToggleSchedule: (Boolean) -> Unit,
    onToggleQueued: (Boolean) -> Unit,
    onToggleSendNow: (Boolean) -> Unit
) {
    // Stacks the rows from the top and aligns them to the start edge, filling the whole available
    // space.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextSwitchItem(
            title = stringResource(R.string.schedule_posts),
            checked = state.isScheduledEnabled,
            onSwitchToggle = onToggleSchedule
        )
        HorizontalDivider()
        TextSwitchItem(
            title = stringResource(R.string.queued_posts),
            checked = state.isQueuedEnabled,
            onSwitchToggle = onToggleQueued
        )
        HorizontalDivider()
        TextSwitchItem(
            title = stringResource(R.string.send_now_posts),
            checked = state.isSendNowEnabled,
            onSwitchToggle = onToggleSendNow
        )
        // The divider after the last switch also separates the switches from the description
        // below.
        HorizontalDivider()
        // Centred and padded on all sides by the design system's sixteen dimension.
        Text(
            text = stringResource(R.string.successful_posts_description),
            modifier = Modifier.padding(MaterialTheme.dimension.sixteen),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Preview with only the scheduled switch on and no-op callbacks, wrapped in SproutTheme so it
 * renders with the app theme.
 */
@Composable
private fun SuccessfulPostScreenPreview() {
    SproutTheme {
        SuccessfulPostScreen(
            state = SuccessfulPostState(
                isScheduledEnabled = true,
                isQueuedEnabled = false,
                isSendNowEnabled = false
            ),
            onToggleSchedule = {},
            onToggleQueued = {},
            onToggleSendNow = {}
        )
    }
}
