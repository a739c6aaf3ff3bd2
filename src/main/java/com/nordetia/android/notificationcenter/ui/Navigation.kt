/*
 * Hosts the notification center screens inside a Scaffold. The top bar always shows a back button,
 * and its title comes from a string state that is shared with the navigation graph builder, so
 * destinations can set the title themselves. The NavHost starts at the notification center route
 * and receives the view model, callbacks, title state and nav controller, which lets destinations
 * navigate among themselves. A back press is handled according to the current route: it first
 * marks that screen's notifications as not new, then either leaves the whole center or pops back
 * to it.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.nordetia.android.ui.component.topappbar.NavigationEvent
import com.nordetia.android.ui.component.topappbar.TopAppBar
import com.nordetia.android.ui.component.topappbar.TopAppBarNavigation

/**
 * Notification Center Navigation
 */
@Composable
fun Navigation(
    viewModel: NotificationCenterViewModel,
    onReminderNotificationTapped: (postId: Int) -> Unit,
    onEditNotificationSettingsClicked: () -> Unit,
    refreshRemindersData: () -> Unit,
    onExit: () -> Unit
) {
    // Navigation component
    val navController = rememberNavController()

    // State exposed so that decoupled screens can change the title
    val titleState = remember { mutableStateOf("") }

    // The back stack entry is read as state inside the top bar, so currentRoute is refreshed
    // whenever the destination changes and the click handler compares against the screen currently
    // shown.
    Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
        val backStackEntry by navController.currentBackStackEntryAsState()
        val currentRoute = backStackEntry?.destination?.route
        TopAppBar(
            onNavigationClicked = { navigationEvent ->
                if (navigationEvent is NavigationEvent.Back) {

                    // Only Back events reach this point, and any route not listed here, including
                    // a null route, falls through with no action.
                    when (currentRoute) {
                        Screen.NotificationCenterScreen.route -> {
                            // The notification center is the start destination, so it is left
                            // through onExit instead of being popped, after the page that was last
                            // selected is marked as not new.
                            viewModel.markAllAsNotNew(viewModel.getLastSelectedPage())
                            onExit()
                        }

                        Screen.FailedPostNotificationsScreen.route -> {
                            // Each sub-screen marks its own notifications as not new before
                            // popping back to the notification center, which stays below it on the
                            // back stack.
                            viewModel.markFailedPostNotificationsAsNotNew()
                            navController.popBackStack()
                        }

                        Screen.SuccessPostNotificationsScreen.route -> {
                            viewModel.markSuccessPostNotificationsAsNotNew()
                            navController.popBackStack()
                        }
                    }
                }
            },
            title = titleState.value,
            navigation = TopAppBarNavigation.BACK,
        )
    }) { innerPadding ->
        // Declare navigation graph
        NavHost(
            navController = navController,
            startDestination = Screen.NotificationCenterScreen.route,
            modifier = Modifier.padding(innerPadding),
            builder = NavigationNavigationClosure2x1(
                viewModel,
                onReminderNotificationTapped,
                onEditNotificationSettingsClicked,
                refreshRemindersData,
                titleState,
                navController,
            )
        )
    }
}
