/*
 * Shows SpikeAlertScreen with the collected spike alert state. Toggles go straight to the spike
 * alert use case's onSpikeAlertToggled through a bound function reference.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

internal class NavigationNavigationClosure2x1x1x6(
    private val viewModel: NotificationPreferencesViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val spikeAlerts = viewModel.spikeAlertStateFlow.collectAsStateWithLifecycle()
        val spikeAlertUseCase = viewModel.spikeAlertUseCase
        // Remembering the reference keyed on the use case keeps the callback identity stable
        // across recompositions, so it is rebuilt only when a different use case object is
        // returned.
        val onSpikeAlertToggled = remember(spikeAlertUseCase) {
            spikeAlertUseCase::onSpikeAlertToggled
        }
        SpikeAlertScreen(
            spikeAlerts.value,
            onSpikeAlertToggled,
        )
    }
}
