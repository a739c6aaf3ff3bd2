/*
 * Provides the content for the notification center destination. It writes the shared title,
 * collects the view model's list states, paged reminders and new counts, and passes them with
 * callbacks into NotificationCenterScreen. Taps on the failed and successful groups navigate to
 * their routes through the shared nav controller. Mark-read, delete-all, tab saving and not-new
 * marking are forwarded straight to the view model. The class implements the composable function
 * type so it can be passed wherever a composable taking a back stack entry is expected, and it
 * never reads that entry.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems

import com.nordetia.android.R

/**
 * Navigation destination composable
 */
internal class NavigationNavigationClosure2x1x1(
    private val viewModel: NotificationCenterViewModel,
    private val onReminderNotificationTapped: (postId: Int) -> Unit,
    private val onEditNotificationSettingsClicked: () -> Unit,
    private val refreshRemindersData: () -> Unit,
    private val titleState: MutableState<String>,
    private val navController: NavHostController,
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(it: NavBackStackEntry) {
        // The title is written during every composition from a resource string resolved for the
        // current configuration, and the top bar in Navigation reads this same state.
        titleState.value = stringResource(id = R.string.my_notifications)

        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and
        // yields the latest value, so each emission recomposes this destination.
        val activityNotificationsViewState by viewModel.activityNotificationsViewStateFlow.collectAsStateWithLifecycle()
        val messagesNotificationsViewState by viewModel.messagesNotificationsViewStateFlow.collectAsStateWithLifecycle()
        val publishingState by viewModel.publishingNotificationsStateFlow.collectAsStateWithLifecycle()
        // Reminders arrive as LazyPagingItems rather than a state value, so the screen loads pages
        // on demand as the list scrolls, despite the variable's name.
        val reminderNotificationsStateFlow =
            viewModel.reminderNotificationsStateFlow.collectAsLazyPagingItems()

        // The three unread counts are collected next to the lists they badge.
        val newActivityCount by viewModel.newActivityNotificationsFlow.collectAsStateWithLifecycle()
        val newMessagesCount by viewModel.newMessagesNotificationsFlow.collectAsStateWithLifecycle()
        // Each count flow is collected separately, so a change to one badge does not depend on the
        // list flows above emitting.
        val newPublishingCount by viewModel.newPublishingNotificationsFlow.collectAsStateWithLifecycle()

        // Notification Center Screen
        NotificationCenterScreen(
            activityNotificationStates = activityNotificationsViewState,
            activityCount = newActivityCount,
            messagesNotificationStates = messagesNotificationsViewState,
            messagesCount = newMessagesCount,
            reminderNotificationStates = reminderNotificationsStateFlow,
            publishingNotificationState = publishingState,
            publishingCount = newPublishingCount,
            onMarkAllAsReadClicked = { types -> viewModel.onMarkAllAsReadClicked(*types) },
            onDeleteAllClicked = { types -> viewModel.onDeleteAllClicked(*types) },
            onReminderNotificationTapped = onReminderNotificationTapped,
            markAllAsNotNew = viewModel::markAllAsNotNew,
            onFailedNotificationsTapped = {
                navController.navigate(Screen.FailedPostNotificationsScreen.route)
            },
            onSuccessfulNotificationsTapped = {
                navController.navigate(Screen.SuccessPostNotificationsScreen.route)
            },
            onEditNotificationSettingsClicked = onEditNotificationSettingsClicked,
            refreshRemindersData = refreshRemindersData,
            saveSelectedTab = viewModel::saveSelectedTab,
            getLastSelectedPage = viewModel::getLastSelectedPage
        )
    }
}
