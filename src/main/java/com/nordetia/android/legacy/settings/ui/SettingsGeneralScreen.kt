/*
 * Renders a general settings screen with Jetpack Compose: a full-size scaffold with a back-action
 * top bar, and a surface whose content is built from the screen's UI state. It also defines
 * section composables for display, publishing and app information settings. Data flows one way:
 * each composable reads only the values it is passed and draws list items, while user actions
 * leave through onBack and the onCheckedChange callbacks carried in each SwitchUiState. Two
 * previews render the screen, one with the pause-all switch ready and one with it loading.
 */
package com.nordetia.android.legacy.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.designsystem.common.hostingRegionStringResource
import com.nordetia.android.designsystem.common.models.SwitchUiState
import com.nordetia.android.designsystem.component.progressindicator.ProgressSpinner
import com.nordetia.android.designsystem.component.topappbar.TopAppBar
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarAction
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.legacy.settings.ui.components.SettingsListItem
import com.nordetia.android.legacy.settings.ui.components.SettingsListSection
import com.nordetia.android.legacy.settings.ui.models.AppInformationState
import com.nordetia.android.legacy.settings.ui.models.SettingsGeneralScreenUiState

/**
 * Holds no state of its own, so the caller owns both the UI state and what back navigation does.
 */
@Composable
fun SettingsGeneralScreen(state: SettingsGeneralScreenUiState, onBack: () -> Unit) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                modifier = Modifier.padding(end = MaterialTheme.dimension.thirtyTwo),
                title = stringResource(id = R.string.settings_text),
                action = TopAppBarAction.BACK
            ) {
                // The trailing lambda given to TopAppBar just forwards to onBack and adds no
                // behavior of its own.
                onBack()
            }
        }
    ) { paddingValues ->
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            content = { SettingsGeneralScreenSettingsGeneralScreenClosure2x1x1(state)() }
        )
    }
}

/**
 * Shows a single autoplay row, and the given switch state fills that row's trailing slot.
 */
@Composable
internal fun DisplaySettingsSection(videoAutoplaySwitchUiState: SwitchUiState) {
    SettingsListSection(heading = stringResource(id = R.string.display)) {
        SettingsListItem(
            title = stringResource(id = R.string.video_autoplay_title),
            trailing = { SettingsGeneralScreenDisplaySettingsSectionClosure1x1(videoAutoplaySwitchUiState)() }
        )
    }
}

/**
 * What gets drawn depends on the flags. With trending visible and pauseAll null, only the trending
 * row appears. With pauseAll non-null and loading true, a spinner takes the place of the pause-all
 * row. With trending hidden and pauseAll null, the heading appears with no rows under it.
 */
@Composable
internal fun PublishingSettingsSection(
    showTrendingContentSwitchUiState: SwitchUiState,
    isPauseAllLoading: Boolean,
    isTrendingContentVisible: Boolean,
    pauseAllMessagesSwitchUiState: SwitchUiState?,
) {
    SettingsListSection(heading = stringResource(id = R.string.publishing_title)) {
        // The trending switch state is still required when this flag is false, but it is then
        // never read.
        if (isTrendingContentVisible) {
            SettingsListItem(
                title = stringResource(id = R.string.preference_trending_content_calendar_title),
                trailing = { SettingsGeneralScreenPublishingSettingsSectionClosure1x1(showTrendingContentSwitchUiState)() }
            )
        }
        // A null switch state hides everything about pause-all, so isPauseAllLoading has no effect
        // in that case.
        if (pauseAllMessagesSwitchUiState != null) {
            if (isPauseAllLoading) {
                // The spinner row fills the full width and centers the spinner on both axes, so it
                // sits where the list item would be.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ProgressSpinner(
                        visible = true
                    )
                }
            } else {
                SettingsListItem(
                    title = stringResource(id = R.string.preference_global_pause_title),
                    description = stringResource(id = R.string.global_pause_description),
                    trailing = { SettingsGeneralScreenPublishingSettingsSectionClosure1x2x2(pauseAllMessagesSwitchUiState)() }
                )
            }
        }
    }
}

/**
 * Always draws four rows from the state's strings, in a fixed order, and adds a fifth row only
 * when a hosting region is present.
 */
@Composable
internal fun AppInformationSection(state: AppInformationState) {
    SettingsListSection(heading = stringResource(id = R.string.app_information)) {
        SettingsListItem(
            title = stringResource(id = R.string.version),
            description = state.appVersion
        )
        SettingsListItem(
            title = stringResource(id = R.string.app_intercom_id),
            description = state.intercomId
        )
        SettingsListItem(
            title = stringResource(id = R.string.app_device_id),
            description = state.deviceId
        )
        SettingsListItem(
            title = stringResource(id = R.string.app_device_token),
            description = state.deviceToken
        )
        // When hostingRegion is null the row is left out entirely rather than drawn empty. Both
        // previews pass null, so neither of them shows this row.
        state.hostingRegion?.let {
            SettingsListItem(
                title = stringResource(id = R.string.hosting_region),
                description = hostingRegionStringResource(it)
            )
        }
    }
}

/**
 * Sample state with every section shown and the pause-all switch available.
 */
@Preview
@Composable
private fun SettingsGeneralScreenPreview() {
    // Wrapped in SproutTheme so the preview draws with the design system's theme instead of
    // default styling.
    SproutTheme {
        SettingsGeneralScreen(
            state = SettingsGeneralScreenUiState(
                videoAutoplaySwitchUiState = SwitchUiState(checked = true, onCheckedChange = {}),
                showTrendingContentSwitchUiState = SwitchUiState(checked = true, onCheckedChange = {}),
                isPauseAllLoading = false,
                isTrendingContentVisible = true,
                appInformationState = AppInformationState(
                    appVersion = "2024.11.123",
                    intercomId = "123",
                    deviceId = "456",
                    deviceToken = "789",
                    hostingRegion = null
                ),
                pauseAllMessagesSwitchUiState = SwitchUiState(checked = false, enabled = true, onCheckedChange = {}),
            ),
            onBack = {}
        )
    }
}
/**
 * This preview covers the loading branch: isPauseAllLoading is true and the switch is
 * unavailable.
 */
@Preview
@Composable
private fun SettingsGeneralScreenPreviewPauseAllLoading() {
    // The pause-all switch is marked enabled = false here. Because isPauseAllLoading is true, the
    // spinner is drawn instead of the switch row, so that flag has no visible effect in this
    // preview.
    SproutTheme {
        SettingsGeneralScreen(
            state = SettingsGeneralScreenUiState(
                videoAutoplaySwitchUiState = SwitchUiState(checked = true, onCheckedChange = {}),
                showTrendingContentSwitchUiState = SwitchUiState(checked = true, onCheckedChange = {}),
                isPauseAllLoading = true,
                isTrendingContentVisible = true,
                appInformationState = AppInformationState(
                    appVersion = "2024.11.123",
                    intercomId = "123",
                    deviceId = "456",
                    deviceToken = "789",
                    hostingRegion = null
                ),
                pauseAllMessagesSwitchUiState = SwitchUiState(checked = false, enabled = false, onCheckedChange = {}),
            ),
            onBack = {}
        )
    }
}
