/*
 * Compose navigation for the notification preferences screens. Navigation owns the nav controller
 * and derives the top-bar title from the current route. It maps each route to a screen fed from
 * the view model's state flows. Top-bar overflow actions come from a closure given the route, view
 * model, network mode and controller. The two overflow-menu composables share OverflowMenu, and
 * each item collapses the menu before running its action.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.nordetia.android.R
import com.nordetia.android.designsystem.component.topappbar.TopAppBar
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarAction
import com.nordetia.android.legacy.settings.repository.SettingsRepository

/**
 * Hosts the notification preference screens under one top bar. Back pops the current screen, and
 * on the first screen calls [onExit].
 */
@Composable
fun Navigation(viewModel: NotificationPreferencesViewModel, onExit: () -> Unit) {
    val navController = rememberNavController()
    // Read as state, so each navigation recomposes the title and the top-bar actions.
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Null until the graph has a current destination; titleFor maps null to the main title.
    val currentRoute = backStackEntry?.destination?.route
    // Kept as the State object and passed whole to the actions closure, which reads its value
    // there.
    val networkMode = viewModel.networkModeStateFlow.collectAsStateWithLifecycle()

    // popBackStack returns false when nothing is left to pop, which is the only case that reaches
    // onExit.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = stringResource(id = titleFor(currentRoute)),
                action = TopAppBarAction.BACK,
                actions = { NavigationNavigationClosure1x2(currentRoute, viewModel, networkMode, navController)(this) },
                onActionEvent = {
                    if (!navController.popBackStack()) onExit()
                }
            )
        }
    ) { paddingValues ->
        NavHost(
            navController = navController,
            startDestination = Screen.NotificationPreferencesScreen.route,
            modifier = Modifier.padding(paddingValues)
        ) {
            // Only the start screen's closure is given the nav controller.
            composable(Screen.NotificationPreferencesScreen.route, content = { NavigationNavigationClosure2x1x1x1(viewModel, navController)(this, it) })
            // Screen.NetworkScreen.withArgs(apiKey) appends the network as the last path segment.
            composable(Screen.NetworkScreen.route + "/{networkMode}", content = { NavigationNavigationClosure2x1x1x3(viewModel)(this, it) })
            composable(Screen.ManageAllScreen.route, content = { NavigationNavigationClosure2x1x1x4(viewModel)(this, it) })
            composable(Screen.BrandKeywordScreen.route, content = { NavigationNavigationClosure2x1x1x5(viewModel)(this, it) })
            composable(Screen.SpikeAlertScreen.route, content = { NavigationNavigationClosure2x1x1x6(viewModel)(this, it) })
            // Rule alerts collect their flow inline and pass the use case's handler by reference.
            composable(Screen.RuleAlertScreen.route) {
                val ruleAlerts by viewModel.ruleAlertStateFlow.collectAsStateWithLifecycle()
                RuleAlertScreen(ruleAlerts, viewModel.ruleAlertUseCase::onInboxRuleToggled)
            }
            // The three schedule toggles are bound to the use case read once here.
            composable(Screen.SuccessfulPostScreen.route) {
                val successfulPosts by viewModel.successfulPostStateFlow.collectAsStateWithLifecycle()
                val useCase = viewModel.successfulPostUseCase
                SuccessfulPostScreen(successfulPosts, useCase::onToggleSchedule, useCase::onToggleQueued, useCase::onToggleSendNow)
            }
        }
    }
}

/**
 * Example: a network route is NetworkScreen.route plus "/{networkMode}", so it is matched by
 * prefix and gives the notifications title; the prefix test runs before the exact matches, and any
 * unmatched route falls to the successful posts title.
 */
private fun titleFor(route: String?): Int = when {
    route == null || route == Screen.NotificationPreferencesScreen.route -> R.string.notification_preferences_title
    route.startsWith(Screen.NetworkScreen.route) -> R.string.notifications
    route == Screen.ManageAllScreen.route -> R.string.manage_all_profiles
    route == Screen.BrandKeywordScreen.route -> R.string.brand_keywords
    route == Screen.SpikeAlertScreen.route -> R.string.spike_alerts
    route == Screen.RuleAlertScreen.route -> R.string.rule_alerts
    else -> R.string.successful_posts_title
}

/**
 * Overflow menu of a network's screen: disable all, enable all, or open "manage all".
 */
@Composable
internal fun TopAppBarNetworkActions(
    expanded: Boolean,
    onToggleExpanded: (Boolean) -> Unit,
    onDisableAllClick: () -> Unit,
    onEnableAllClick: () -> Unit,
    onManageAllClick: () -> Unit,
) {
    // Each item collapses the menu first, then calls its handler.
    OverflowMenu(expanded, onToggleExpanded) {
        DropdownMenuItem(text = { Text(stringResource(id = R.string.disable_all)) }, onClick = {
            onToggleExpanded(false)
            onDisableAllClick()
        })
        DropdownMenuItem(text = { Text(stringResource(id = R.string.enable_all)) }, onClick = {
            onToggleExpanded(false)
            onEnableAllClick()
        })
        DropdownMenuItem(text = { Text(stringResource(id = R.string.manage_all_profiles)) }, onClick = {
            onToggleExpanded(false)
            onManageAllClick()
        })
    }
}

/**
 * Overflow menu of the "manage all" screen: one entry that enables all when everything is off,
 * and disables all otherwise.
 */
@Composable
internal fun TopAppBarManageAllActions(
    expanded: Boolean,
    onToggleExpanded: (Boolean) -> Unit,
    manageAllState: SettingsRepository.State,
    onManageAllClick: () -> Unit,
) {
    OverflowMenu(expanded, onToggleExpanded) {
        // Example: AllOff shows enable_all; any other state, partial included, shows disable_all;
        // both run the same onManageAllClick.
        val label = if (manageAllState == SettingsRepository.State.AllOff) R.string.enable_all else R.string.disable_all
        DropdownMenuItem(text = { Text(stringResource(id = label)) }, onClick = {
            onToggleExpanded(false)
            onManageAllClick()
        })
    }
}

@Composable
private fun OverflowMenu(
    expanded: Boolean,
    onToggleExpanded: (Boolean) -> Unit,
    items: @Composable () -> Unit,
) {
    Box {
        // The button flips expansion; a dismiss request only collapses.
        IconButton(onClick = { onToggleExpanded(!expanded) }) {
            Icon(Icons.Default.MoreVert, contentDescription = stringResource(id = R.string.post_action_overflow_content_description))
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { onToggleExpanded(false) }) {
            items()
        }
    }
}
