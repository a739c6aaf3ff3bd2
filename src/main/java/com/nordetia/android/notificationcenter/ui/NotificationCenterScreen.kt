/*
 * Builds the three-tab notification center. Each tab pairs a title with a composable lambda that
 * draws that tab's screen from the lists and callbacks passed in. The tabs sit in one list that
 * both the tab row and the horizontal pager index by position, so a tab's place in that list is
 * its page number. A single pager state, first set from getLastSelectedPage, drives both the
 * highlighted tab and the visible page. That state is handed to NotificationCenterTabs along with
 * the callbacks for saving the selected tab and marking items as not new.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems

import com.nordetia.android.R
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.models.ActivityNotificationState
import com.nordetia.android.notificationcenter.ui.models.MessagesNotificationState
import com.nordetia.android.notificationcenter.ui.models.PublishingNotificationState
import com.nordetia.android.notificationcenter.ui.models.ReminderNotificationState
import com.nordetia.android.notificationcenter.ui.models.TabItem

/**
 * Keeps no state of its own except the remembered pager state; every piece of data and every
 * action comes from the caller.
 */
@Composable
fun NotificationCenterScreen(
    activityNotificationStates: List<ActivityNotificationState>,
    activityCount: Int,
    messagesNotificationStates: List<MessagesNotificationState>,
    messagesCount: Int,
    reminderNotificationStates: LazyPagingItems<ReminderNotificationState>,
    publishingNotificationState: PublishingNotificationState,
    publishingCount: Int,
    onMarkAllAsReadClicked: (
        (Array<NotificationEntity.Type>) -> Unit
    ),
    onDeleteAllClicked: (
        (Array<NotificationEntity.Type>) -> Unit
    ),
    onReminderNotificationTapped: (messageId: Int) -> Unit,
    markAllAsNotNew: (Int) -> Unit,
    onFailedNotificationsTapped: () -> Unit,
    onSuccessfulNotificationsTapped: () -> Unit,
    onEditNotificationSettingsClicked: () -> Unit,
    refreshRemindersData: () -> Unit,
    saveSelectedTab: (Int) -> Unit,
    getLastSelectedPage: () -> (Int)
) {

    // Mark-all-as-read is shown only if at least one activity notification is unread, while the
    // clear icon is shown whenever the list has any entry.
    val activityTab = TabItem(
        if (activityCount > 0) {
            // A positive count, say 3, is passed as the format argument of the counted title; a
            // count of zero or below falls back to the plain title.
            stringResource(id = R.string.activity_num, activityCount)
        } else {
            stringResource(id = R.string.activity_title)
        },
        screen = {
            val hasFreshNewNotifications =
                activityNotificationStates.firstOrNull { state: ActivityNotificationState ->
                    !state.notification.isRead
                } != null || false
            ActivityNotificationsScreen(
                notifications = activityNotificationStates,
                onMarkAllAsReadPressed = onMarkAllAsReadClicked,
                onDeleteAllPressed = onDeleteAllClicked,
                onEditNotificationSettingsClicked = onEditNotificationSettingsClicked,
                showXOutIcon = activityNotificationStates.isNotEmpty(),
                showMarkAllAsRead = hasFreshNewNotifications,
            )

        }
    )

    // hasUnread is true only when some message notification is unread, while hasRead depends only
    // on the list being non-empty, so it is true even when every message is unread.
    val messageTab = TabItem(
        if (messagesCount > 0) {
            // The count is formatted into the title only when it is positive, the same rule the
            // activity tab uses.
            stringResource(id = R.string.messages_num, messagesCount)
        } else {
            stringResource(id = R.string.messages)
        }, screen = {
            val hasFreshNewNotifications =
                messagesNotificationStates.firstOrNull { state: MessagesNotificationState ->
                    !state.notification.isRead
                } != null || false
            MessageNotificationsScreen(
                listOfMessagesStates = messagesNotificationStates,
                onMarkAllAsReadClicked = onMarkAllAsReadClicked,
                onClearAllClicked = onDeleteAllClicked,
                onEditNotificationSettingsClicked = onEditNotificationSettingsClicked,
                hasUnread = hasFreshNewNotifications,
                hasRead = messagesNotificationStates.isNotEmpty()
            )
        }
    )

    // The publishing tab gets the paged reminders as they are, with no unread check here;
    // refreshing them is left to the passed-in callback.
    val publishingTab = TabItem(
        if (publishingCount > 0) {
            stringResource(id = R.string.publishing_num, publishingCount)
        } else {
            stringResource(id = R.string.publishing_title)
        },
        screen = {
            PublishingNotificationsScreen(
                listOfReminders = reminderNotificationStates,
                publishingNotificationState = publishingNotificationState,
                onReminderTapped = onReminderNotificationTapped,
                onFailedNotificationsTapped = onFailedNotificationsTapped,
                onSuccessfulNotificationsTapped = onSuccessfulNotificationsTapped,
                onEditNotificationSettingsClicked = onEditNotificationSettingsClicked,
                refreshRemindersData = refreshRemindersData
            )
        }
    )

    // This order fixes the page indices: activity is 0, messages is 1 and publishing is 2. The
    // values exchanged through saveSelectedTab and getLastSelectedPage refer to these positions,
    // so reordering the list changes which tab a saved index restores.
    val listOfTabs = listOf(
        activityTab,
        messageTab,
        publishingTab,
    )

    // The pager starts on the last selected page
    val notificationCenterPagerState =
        rememberPagerState(initialPage = getLastSelectedPage.invoke(), pageCount = {
            listOfTabs.count()
        })

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // The highlighted tab follows the pager's currentPage, so swiping between pages also moves
        // the tab indicator.
        PrimaryTabRow(
            selectedTabIndex = notificationCenterPagerState.currentPage
        ) {
            // This receives the same pager state the pager uses, so any page change it makes on
            // that state also moves the pager below.
            NotificationCenterTabs(
                tabItems = listOfTabs,
                pagerState = notificationCenterPagerState,
                markAllAsNotNew = markAllAsNotNew,
                getLastSelectedPage = getLastSelectedPage,
                saveSelectedTab = saveSelectedTab
            )
        }
        // Each page calls the screen lambda of the tab at its index. The page count is the size of
        // the tab list, so every page index has a matching tab.
        HorizontalPager(
            state = notificationCenterPagerState,
            modifier = Modifier
                .fillMaxSize(),
        ) { page: Int ->
            listOfTabs[page].screen()
        }
    }
}
