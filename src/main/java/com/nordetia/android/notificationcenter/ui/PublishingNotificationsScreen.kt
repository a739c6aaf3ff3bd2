/*
 * Renders the publishing notifications tab as a pull-to-refresh lazy list built from two sources:
 * a PublishingNotificationState holding failed and successful post notifications, and a paged list
 * of reminders. Rows appear in a fixed order: an empty state when all three sources are empty,
 * then a failed-posts summary row, a successful-posts summary row, a reminders header and one cell
 * per loaded reminder. Each summary row shows how many of its notifications report isNew(). Taps
 * and refresh requests go back to the caller through the callbacks, and the screen keeps no state
 * of its own.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.notificationcenter.ui.component.EmptyState
import com.nordetia.android.notificationcenter.ui.component.FailedPostsItem
import com.nordetia.android.notificationcenter.ui.component.ReminderCell
import com.nordetia.android.notificationcenter.ui.component.ReminderHeaderCell
import com.nordetia.android.notificationcenter.ui.component.SuccessfulPostsItem
import com.nordetia.android.notificationcenter.ui.models.PublishingNotificationState
import com.nordetia.android.notificationcenter.ui.models.ReminderNotificationState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PublishingNotificationsScreen(
    listOfReminders: LazyPagingItems<ReminderNotificationState>,
    publishingNotificationState: PublishingNotificationState,
    onReminderTapped: (Int) -> Unit,
    onFailedNotificationsTapped: () -> Unit,
    onSuccessfulNotificationsTapped: () -> Unit,
    onEditNotificationSettingsClicked: () -> Unit,
    refreshRemindersData: () -> Unit,
) {
    // The spinner follows only the reminders' paging refresh state, so it shows while reminders
    // reload, not while post notifications change.
    PullToRefreshBox(
        isRefreshing = listOfReminders.loadState.refresh == LoadState.Loading,
        onRefresh = refreshRemindersData,
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // A single non-empty source is enough to suppress the empty state.
            if (publishingNotificationState.failurePostNotifications.isEmpty()
                && publishingNotificationState.successPostNotifications.isEmpty()
                && listOfReminders.itemCount == 0
            ) {
                item { EmptyState(onEditNotificationSettingsClicked) }
            }

            if (publishingNotificationState.failurePostNotifications.isNotEmpty()) {
                // Only new notifications are counted: three failures with one marked new passes 1
                // to the row.
                val newFailedPostNotifications =
                    publishingNotificationState.failurePostNotifications.count { it.notification.isNew() }
                item {
                    Spacer(modifier = Modifier.height(MaterialTheme.dimension.sixteen))
                    FailedPostsItem(
                        onFailedNotificationsTapped,
                        newFailedPostNotifications
                    )
                }
            }

            if (publishingNotificationState.successPostNotifications.isNotEmpty()) {
                val newSuccessPostNotifications =
                    publishingNotificationState.successPostNotifications.count { it.notification.isNew() }
                item {
                    // When the failed row sits above, a smaller 8 gap separates the two summary
                    // rows; otherwise this row is first and takes the same 16 top gap the failed
                    // row uses.
                    if (publishingNotificationState.failurePostNotifications.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(MaterialTheme.dimension.eight))
                    } else {
                        Spacer(modifier = Modifier.height(MaterialTheme.dimension.sixteen))
                    }
                    SuccessfulPostsItem(
                        onSuccessfulNotificationsTapped,
                        newSuccessPostNotifications
                    )
                }
            }

            // The reminders header appears only when at least one reminder is loaded, so it never
            // shows above the empty state.
            if (listOfReminders.itemCount > 0) {
                item { ReminderHeaderCell() }
            }

            // Indexing the paging items lets the pager load further pages as the user scrolls. A
            // slot whose item is still null (not loaded) renders nothing.
            items(listOfReminders.itemCount) { index ->
                listOfReminders[index]?.let { model ->
                    when (model) {
                        is ReminderNotificationState.ReminderItem -> {
                            ReminderCell(
                                model.guid,
                                model.profileAvatarUrl,
                                model.avatarBadgeIcon,
                                model.profileDisplayName,
                                model.timestamp,
                                model.text,
                                model.media,
                                model.mediaOrientation,
                                model.footerNotificationIcon,
                                model.footerString,
                                onReminderTapped = onReminderTapped
                            )
                            // A divider follows every reminder cell, including the last one.
                            HorizontalDivider()
                        }

                        else -> {
                            // Not applicable in this screen
                        }
                    }
                }
            }
        }
    }
}
