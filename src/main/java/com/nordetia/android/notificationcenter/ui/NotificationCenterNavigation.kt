/*
 * Hosts three notification-center screens in a Scaffold whose top bar shows a shared title state
 * and whose back action depends on the current route. The nav controller and title state are
 * remembered across recompositions and shared by the top bar and every destination. On Back, the
 * route being left is marked as not new first. From the main route the app then leaves through
 * onExit; from either post-notification route the back stack is popped. A LaunchedEffect keyed on
 * destinationScreen hands the controller and that route to a separate object whenever the key
 * changes.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.nordetia.android.designsystem.component.topappbar.TopAppBar
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarAction
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarActionEvent

/**
 * destinationScreen defaults to the start route and is the LaunchedEffect key below, so a later
 * call with a different route restarts that effect with the new value.
 */
@Composable
fun Navigation(
    viewModel: NotificationCenterViewModel,
    onReminderNotificationTapped: (Int) -> Unit,
    onEditNotificationSettingsClicked: () -> Unit,
    refreshRemindersData: () -> Unit,
    destinationScreen: String = Screen.NotificationCenterScreen.route,
    onExit: () -> Unit
) {
    val navController = rememberNavController()
    // Starts empty, so the top bar shows a blank title until a destination content writes a value;
    // each destination receives this same holder.
    val currentScreenTitle = remember { mutableStateOf("") }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
            TopAppBar(
                title = currentScreenTitle.value,
                action = TopAppBarAction.BACK,
                onActionEvent = { event ->
                    if (event is TopAppBarActionEvent.Back) {
                        // Routes other than these three, and a null route before the graph has an
                        // entry, fall through and make Back do nothing.
                        when (currentRoute) {
                            Screen.NotificationCenterScreen.route -> {
                                // Uses the page index stored in the view model, the same value
                                // that getLastSelectedPage exposes to the main screen's content.
                                viewModel.markAllAsNotNew(viewModel.getLastSelectedPage())
                                onExit.invoke()
                            }
                            // Pops to the entry below, which is the main screen when this route
                            // was reached from the start destination.
                            Screen.FailedPostNotificationsScreen.route -> {
                                viewModel.markFailedPostNotificationsAsNotNew()
                                navController.popBackStack()
                            }
                            Screen.SuccessPostNotificationsScreen.route -> {
                                viewModel.markSuccessPostNotificationsAsNotNew()
                                navController.popBackStack()
                            }
                        }
                    }
                }
            )
        },
        content = { paddingValues ->
            NavHost(
                navController = navController,
                startDestination = Screen.NotificationCenterScreen.route,
                modifier = Modifier.padding(paddingValues = paddingValues)
            ) {
                // Only the main destination receives navController and the outer callbacks; the
                // other two get just the view model and title state.
                composable(
                    route = Screen.NotificationCenterScreen.route,
                    content = { NotificationCenterNavigationNavigationClosure2x1x1x1(
                        viewModel,
                        onReminderNotificationTapped,
                        navController,
                        onEditNotificationSettingsClicked,
                        refreshRemindersData,
                        currentScreenTitle
                    )(this, it) }
                )
                composable(
                    route = Screen.FailedPostNotificationsScreen.route,
                    content = { NotificationCenterNavigationNavigationClosure2x1x1x2(viewModel, currentScreenTitle)(this, it) }
                )
                composable(
                    route = Screen.SuccessPostNotificationsScreen.route,
                    content = { NotificationCenterNavigationNavigationClosure2x1x1x3(viewModel, currentScreenTitle)(this, it) }
                )
            }
            LaunchedEffect(
                destinationScreen,
                block = NotificationCenterNavigationNavigationClosure2x2x1(navController, destinationScreen)
            )
        }
    )
}
