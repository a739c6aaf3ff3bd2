/*
 * Shows the notification preferences screen as the content of a navigation destination. It
 * collects five view-model flows as lifecycle-aware state, builds remembered callbacks, and passes
 * the current values and the callbacks to NotificationPreferencesScreen. Clicking a nav item asks
 * the view model for a destination and then navigates the controller there. The animation scope
 * and back stack entry are not read.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.nordetia.android.legacy.settings.ui.NavItem

internal class NavigationNavigationClosure2x1x1x1(
    private val viewModel: NotificationPreferencesViewModel,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Collection runs only while the lifecycle is at least STARTED, and reading each value
        // below makes every new emission recompose this content.
        val activityState = viewModel.activityUIStateFlow.collectAsStateWithLifecycle()
        val publishingState = viewModel.publishingUIStateFlow.collectAsStateWithLifecycle()
        val messagesState = viewModel.messagesUIStateFlow.collectAsStateWithLifecycle()
        val newsAndUpdatesEnabled =
            viewModel.newsAndUpdatesStateFlow.collectAsStateWithLifecycle()
        val sproutNewAndUpdatesVisible =
            viewModel.sproutNewAndUpdatesVisibilityFlow.collectAsStateWithLifecycle()

        // Keyed on viewModel, so the screen gets the same handler instance across recompositions,
        // and a new one is built only when a different view model is passed.
        val onActivityToggle = remember(viewModel) {
            NavigationNavigationClosure2x1x1x1x1x1(viewModel)
        }

        val onSetActivityMode = remember(viewModel) {
            NavigationNavigationClosure2x1x1x1x2x1(viewModel)
        }

        val onPublishingToggle = remember(viewModel) {
            NavigationNavigationClosure2x1x1x1x3x1(viewModel)
        }

        val onSetPublishingMode = remember(viewModel) {
            NavigationNavigationClosure2x1x1x1x4x1(viewModel)
        }

        val onMessageToggle = remember(viewModel) {
            NavigationNavigationClosure2x1x1x1x5x1(viewModel)
        }

        val onNewsAndUpdatesToggle = remember(viewModel) {
            NavigationNavigationClosure2x1x1x1x6x1(viewModel)
        }

        val onSproutAndUpdatesToggle = remember(viewModel) {
            NavigationNavigationClosure2x1x1x1x7x1(viewModel)
        }

        val onSproutAndUpdatesAction = remember(viewModel) {
            NavigationNavigationClosure2x1x1x1x8x1(viewModel)
        }

        // Keyed on both objects because the lambda captures both of them; a stale controller or
        // view model would otherwise stay inside the remembered lambda.
        val onNavItemClick = remember(viewModel, navController) {
            { navItem: NavItem ->
                val destination = viewModel.getDestination(navItem)
                // The destination is resolved at click time, so it follows the view model's
                // current mapping for that item.
                navController.navigate(destination)
            }
        }

        // The arguments are positional and mix state values with handlers, so their order must
        // match the screen's parameter list.
        NotificationPreferencesScreen(
            activityState.value,
            onNavItemClick,
            onActivityToggle,
            onSetActivityMode,
            publishingState.value,
            onPublishingToggle,
            onSetPublishingMode,
            messagesState.value,
            newsAndUpdatesEnabled.value,
            onMessageToggle,
            onNewsAndUpdatesToggle,
            onSproutAndUpdatesToggle,
            onSproutAndUpdatesAction,
            sproutNewAndUpdatesVisible.value
        )
    }
}
