/*
 * Renders the failed-posts destination by setting the shared title, then showing only the failure
 * list from the view model's publishing state. Delete and mark-as-read actions are routed to the
 * view model.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

import com.nordetia.android.R

internal class NotificationCenterNavigationNavigationClosure2x1x1x2(
    private val viewModel: NotificationCenterViewModel,
    private val titleState: MutableState<String>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        titleState.value = stringResource(id = R.string.failed_posts_title)
        // The whole publishing state is collected but only failurePostNotifications is read, so
        // any publishing update recomposes this function even when the failure list itself is
        // unchanged.
        return viewModel.publishingNotificationsStateFlow.collectAsStateWithLifecycle().value.failurePostNotifications.let { state ->
            FailedPostNotificationsScreen(
                listOfFailedNotificationStates = state,
                clearFailedPostNotifications = viewModel::deleteFailedPostNotificationsClicked,
                markFailedPostNotificationsAsRead = viewModel::markFailedPostNotificationsAsReadClicked,
            )
        }
    }
}
