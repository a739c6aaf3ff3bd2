/*
 * Hosts a one-screen navigation graph for the profile picker, passing the view model's collected
 * UI state into the screen and routing every screen callback to a view model method, except back
 * navigation, which goes to the caller's onExit.
 */
package com.nordetia.android.profilepicker.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
internal fun ProfilePickerNavGraph(
    viewModel: ProfilePickerViewModel,
    controller: NavHostController = rememberNavController(),
    onExit: () -> Unit,
) {
    NavHost(
        navController = controller,
        startDestination = Screen.ProfilePickerScreen.route,
    ) {
        composable(Screen.ProfilePickerScreen.route) {
            // Collection runs only while the lifecycle is at least STARTED, and each new state
            // recomposes the screen below.
            val state by viewModel.screenUIState.collectAsStateWithLifecycle()
            ProfilePickerScreen(
                profilePickerUIState = state,
                onSaveSelectedProfiles = viewModel::saveSelectedNetworks,
                onGroupHeaderClicked = viewModel::socialExpandToggled,
                onProfileSelected = viewModel::profileSelected,
                onQueryChanged = viewModel::onQueryChanged,
                onClearAllClicked = viewModel::clearSelectedNetworks,
                onBackNav = onExit,
            )
        }
    }
}
