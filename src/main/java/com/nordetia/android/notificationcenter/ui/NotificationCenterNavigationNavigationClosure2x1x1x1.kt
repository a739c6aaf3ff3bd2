/*
 * Renders the main notification center destination by collecting the view model's activity,
 * messages, publishing, reminder and new-count flows, then passing their current values and a set
 * of callbacks to NotificationCenterScreen. User actions go back to the view model, to the
 * injected lambdas, or to navController as route navigation. The class's (AnimatedContentScope,
 * NavBackStackEntry) signature matches the content lambda of a Compose navigation destination. It
 * also sets the shared title state.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems

import com.nordetia.android.R
import com.nordetia.android.notificationcenter.ui.models.ActivityNotificationState
import com.nordetia.android.notificationcenter.ui.models.MessagesNotificationState
import com.nordetia.android.notificationcenter.ui.models.PublishingNotificationState

/**
 * Helper class that will lay out the UI of our notification center.
 */
internal class NotificationCenterNavigationNavigationClosure2x1x1x1(
    private val viewModel: NotificationCenterViewModel,
    private val onReminderNotificationTapped: (Int) -> Unit,
    private val navController: NavHostController,
    private val onEditNotificationSettingsClicked: () -> Unit,
    private val refreshRemindersData: () -> Unit,
    private val titleState: MutableState<String>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Writes the shared title on every composition, so whatever reads titleState shows this
        // heading. The failed and successful destinations overwrite the same state with their own
        // titles.
        titleState.value = stringResource(id = R.string.my_notifications)
        // Each flow is collected only while the lifecycle is at least STARTED. The returned State
        // triggers recomposition of this function when a new value arrives, and these calls must
        // stay unconditional and in this order across recompositions.
        val activityNotificationsState = viewModel.activityNotificationsViewStateFlow.collectAsStateWithLifecycle()
        val messagesNotificationsState = viewModel.messagesNotificationsViewStateFlow.collectAsStateWithLifecycle()
        val publishingNotificationsState = viewModel.publishingNotificationsStateFlow.collectAsStateWithLifecycle()
        // Reminders are paged, so they stay as LazyPagingItems and are passed through without
        // unwrapping. The screen loads pages on demand as it reads items.
        val reminderNotifications = viewModel.reminderNotificationsStateFlow.collectAsLazyPagingItems()
        val newActivityCountState = viewModel.newActivityNotificationsFlow.collectAsStateWithLifecycle()
        val newMessagesCountState = viewModel.newMessagesNotificationsFlow.collectAsStateWithLifecycle()
        val newPublishingCountState = viewModel.newPublishingNotificationsFlow.collectAsStateWithLifecycle()
        // Mark-all and delete-all receive an array of notification types and spread it into the
        // view model's vararg methods. The failed and successful publishing taps push fixed routes
        // onto navController's back stack.
        return NotificationCenterScreen(
            activityNotificationStates = unwrapActivityNotifications(activityNotificationsState),
            activityCount = unwrapCount(newActivityCountState),
            messagesNotificationStates = unwrapMessagesNotifications(messagesNotificationsState),
            messagesCount = unwrapCount(newMessagesCountState),
            reminderNotificationStates = reminderNotifications,
            publishingNotificationState = unwrapPublishingState(publishingNotificationsState),
            publishingCount = unwrapCount(newPublishingCountState),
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
            getLastSelectedPage = viewModel::getLastSelectedPage,
        )
    }

    /**
     * Reading value here, during composition, is what subscribes this destination to the state.
     * For example, a new activity list from the view model recomposes invoke and passes the new
     * list down.
     */
    private fun unwrapActivityNotifications(
        state: androidx.compose.runtime.State<List<ActivityNotificationState>>
    ): List<ActivityNotificationState> = state.value

    private fun unwrapMessagesNotifications(
        state: androidx.compose.runtime.State<List<MessagesNotificationState>>
    ): List<MessagesNotificationState> = state.value

    private fun unwrapPublishingState(
        state: androidx.compose.runtime.State<PublishingNotificationState>
    ): PublishingNotificationState = state.value

    /**
     * Shared by all three new-notification counters; a count of 0 is passed through unchanged.
     */
    private fun unwrapCount(
        state: androidx.compose.runtime.State<Int>
    ): Int = state.value
}
