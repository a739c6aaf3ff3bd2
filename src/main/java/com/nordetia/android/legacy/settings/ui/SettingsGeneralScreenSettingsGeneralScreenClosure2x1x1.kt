/*
 * Builds the general settings list as a LazyColumn of three items, all read from one
 * SettingsGeneralScreenUiState: display settings, publishing settings, and app information. Each
 * item takes its values straight from the state passed in, so the list shows whatever state the
 * caller currently holds.
 */
package com.nordetia.android.legacy.settings.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.legacy.settings.ui.models.SettingsGeneralScreenUiState

internal class SettingsGeneralScreenSettingsGeneralScreenClosure2x1x1(
    private val state: SettingsGeneralScreenUiState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LazyColumn {
            // Display Settings Section
            item {
                DisplaySettingsSection(state.videoAutoplaySwitchUiState)
            }

            // Publish Settings Section
            item {
                // The divider sits inside the publishing item, so it scrolls in and out together
                // with that section.
                HorizontalDivider()

                PublishingSettingsSection(
                    showTrendingContentSwitchUiState = state.showTrendingContentSwitchUiState,
                    isPauseAllLoading = state.isPauseAllLoading,
                    isTrendingContentVisible = state.isTrendingContentVisible,
                    pauseAllMessagesSwitchUiState = state.pauseAllMessagesSwitchUiState
                )
            }

            // App Information Section
            item {
                // With a null appInformationState the item is still added but emits nothing, not
                // even its divider.
                state.appInformationState?.let {
                    HorizontalDivider(
                        modifier = Modifier.padding(bottom = MaterialTheme.dimension.sixteen),
                    )

                    // it is the non-null appInformationState.
                    AppInformationSection(state = it)
                }
            }
        }
    }
}
