/*
 * Reads the "networkMode" argument from the back stack entry and maps it to a SocialEnum. It sets
 * that mode on the view model's network use case, then shows NetworkScreen with the collected
 * network card states.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.nordetia.android.legacy.socialnetworks.SocialEnum

internal class NavigationNavigationClosure2x1x1x3(
    private val viewModel: NotificationPreferencesViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntryState: NavBackStackEntry
    ) {
        // The network to show is passed as a navigation argument
        val networkModeString = backStackEntryState.arguments?.getString("networkMode")
        // The string is null when the entry has no arguments or no such key, and that null still
        // goes to SocialEnum.from.
        val networkMode = SocialEnum.from(networkModeString)
        // This call is not wrapped in an effect, so it runs on every recomposition of this
        // content, not only on first entry.
        viewModel.networkUseCase.setNetworkMode(networkMode)
        val networkCardStates = viewModel.networkCardsStateFlow.collectAsStateWithLifecycle()
        NetworkScreen(networkCardStates.value)
    }
}
