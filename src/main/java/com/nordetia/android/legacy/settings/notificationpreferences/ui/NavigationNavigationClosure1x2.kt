/*
 * Supplies the top app bar actions for the notification preferences screens and picks which action
 * set to draw from the current route. One menu-expanded flag is remembered here and passed to
 * whichever action set is shown. Each click reads the network mode State at tap time and sends an
 * enable-all or disable-all request to the view model's network use case.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.socialnetworks.SocialEnum

/**
 * Holds the route, view model, network mode State and nav controller given at creation. The
 * instance itself is the composable row content; it is invoked with a RowScope that it does not
 * use.
 */
internal class NavigationNavigationClosure1x2(
    private val currentRoute: String?,
    private val viewModel: NotificationPreferencesViewModel,
    private val networkMode: State<SocialEnum>,
    private val navController: NavHostController,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(p1: RowScope) {
        // Survives recomposition, and both action sets below share it, so they see the same open
        // or closed menu.
        var menuExpanded by remember { mutableStateOf(false) }

        // A substring match, unlike the exact check below, so any route containing the network
        // route string shows these actions; a null route shows neither set.
        if (currentRoute?.contains(Screen.NetworkScreen.route) == true) {
            // Network actions
            TopAppBarNetworkActions(
                expanded = menuExpanded,
                onToggleExpanded = { expanded -> menuExpanded = expanded },
                onDisableAllClick = {
                    viewModel.networkUseCase.onClickDisableAll(networkMode.value)
                },
                onEnableAllClick = {
                    viewModel.networkUseCase.onClickEnableAll(networkMode.value)
                },
                onManageAllClick = { navController.navigate(Screen.ManageAllScreen.route) },
            )
        }

        if (currentRoute == Screen.ManageAllScreen.route) {
            // Manage all actions
            val manageAllState by viewModel.manageAllStateFlow.collectAsStateWithLifecycle()

            // manageAllState is collected with lifecycle awareness, and the click lambda reads it
            // when tapped, so the toggle acts on the latest collected state.
            TopAppBarManageAllActions(
                expanded = menuExpanded,
                onToggleExpanded = { expanded -> menuExpanded = expanded },
                manageAllState = manageAllState.stateForAll,
                onManageAllClick = {
                    if (manageAllState.stateForAll == SettingsRepository.State.AllOff) {
                        // Everything is off, so the single button turns every notification on for
                        // the current network mode.
                        viewModel.networkUseCase.onClickEnableAll(networkMode.value)
                    } else {
                        // Any state other than AllOff turns everything off.
                        viewModel.networkUseCase.onClickDisableAll(networkMode.value)
                    }
                },
            )
        }
    }
}
