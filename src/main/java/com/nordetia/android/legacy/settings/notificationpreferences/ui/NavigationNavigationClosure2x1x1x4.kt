/*
 * Shows ManageAllScreen with the view model's manage-all state. The scope and entry parameters are
 * ignored.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

internal class NavigationNavigationClosure2x1x1x4(
    private val viewModel: NotificationPreferencesViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Lifecycle-aware collection pauses below STARTED, and each new value recomposes the
        // screen.
        val manageAllStates = viewModel.manageAllStateFlow.collectAsStateWithLifecycle()
        ManageAllScreen(manageAllStates.value)
    }
}
