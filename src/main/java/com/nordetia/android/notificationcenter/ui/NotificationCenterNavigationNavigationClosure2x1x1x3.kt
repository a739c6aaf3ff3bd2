/*
 * Renders the successful-posts destination in the same way as the failed-posts one. It sets the
 * shared title and shows only the success list from the view model's publishing state, with delete
 * and mark-as-read actions routed to the view model.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

import com.nordetia.android.R

internal class NotificationCenterNavigationNavigationClosure2x1x1x3(
    private val viewModel: NotificationCenterViewModel,
    private val titleState: MutableState<String>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        titleState.value = stringResource(id = R.string.successful_posts_title)
        // Collected while the lifecycle is at least STARTED. Only successPostNotifications is
        // read, and let just names that list for the screen call.
        return viewModel.publishingNotificationsStateFlow.collectAsStateWithLifecycle().value.successPostNotifications.let { state ->
            SuccessfulPostNotificationsScreen(
                listOfSuccessPostNotificationStates = state,
                clearSuccessfulPostNotifications = viewModel::deleteSuccessPostNotificationsClicked,
                markSuccessfulPostNotificationsAsRead = viewModel::markSuccessPostNotificationAsReadClicked,
            )
        }
    }
}
