/*
 * Registers three Compose destinations on a navigation graph: the notification center screen, and
 * the lists of failed and successful post notifications. The class is itself a function of
 * NavGraphBuilder, so an instance can be passed wherever a graph-building lambda is expected. The
 * main destination hands its back stack entry to a NavigationNavigationClosure2x1x1 built from the
 * same constructor arguments. Each post destination writes its title into the shared titleState
 * and renders a list taken from the view model's publishing state, with the view model's
 * mark-as-read and delete handlers attached.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.nordetia.android.R

internal class NavigationNavigationClosure2x1(
    private val viewModel: NotificationCenterViewModel,
    private val onReminderNotificationTapped: (reminderId: Int) -> Unit,
    private val onEditNotificationSettingsClicked: () -> Unit,
    private val refreshRemindersData: () -> Unit,
    private val titleState: MutableState<String>,
    private val navController: NavHostController,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {

            // This is built once per invoke and captured by the lambda below, so every composition
            // of that destination reuses this one instance.
            val notificationCenterContent = NavigationNavigationClosure2x1x1(
                viewModel,
                onReminderNotificationTapped,
                onEditNotificationSettingsClicked,
                refreshRemindersData,
                titleState,
                navController
            )
            composable(Screen.NotificationCenterScreen.route) { entry ->
                notificationCenterContent(entry)
            }

            composable(Screen.FailedPostNotificationsScreen.route) {
                // This runs on every composition of the destination, so the shared title always
                // shows the destination that composed last.
                titleState.value = stringResource(id = R.string.failed_posts_title)
                val publishingState by viewModel.publishingNotificationsStateFlow.collectAsStateWithLifecycle()
                FailedPostNotificationsScreen(
                    publishingState.failurePostNotifications,
                    markFailedPostNotificationsAsRead = viewModel::markFailedPostNotificationsAsReadClicked,
                    clearFailedPostNotifications = viewModel::deleteFailedPostNotificationsClicked
                )
            }

            composable(Screen.SuccessPostNotificationsScreen.route) {
                titleState.value = stringResource(id = R.string.successful_posts_title)
                val publishingState by viewModel.publishingNotificationsStateFlow.collectAsStateWithLifecycle()
                SuccessfulPostNotificationsScreen(
                    publishingState.successPostNotifications,
                    markSuccessfulPostNotificationsAsRead = viewModel::markSuccessPostNotificationAsReadClicked,
                    clearSuccessfulPostNotifications = viewModel::deleteSuccessPostNotificationsClicked
                )
            }
        }
    }
}
