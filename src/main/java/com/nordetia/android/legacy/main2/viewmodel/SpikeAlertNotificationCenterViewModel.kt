/*
 * Handles a spike alert opened from the notification center as one coroutine in the view model's
 * scope. It configures the saved views command, fetches the group's saved views and stores the
 * matching view as the group's inbox view. It then marks the notification read and selects the
 * Inbox for that customer and group. The steps run strictly in order, and the first exception
 * skips the rest and is logged. The caller's block runs afterwards either way.
 */
package com.nordetia.android.legacy.main2.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.api.commands.SavedViewsCommand
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Limited use View Model for a spike alert: selects the alert's saved inbox view, marks the notification read
 * and selects the Inbox of the alert's group.
 */
class SpikeAlertNotificationCenterViewModel @Inject constructor(
    private val navigationRepository: NavigationRepository,
    private val notificationsRepository: NotificationsRepository,
    private val inboxConfigRepository: InboxConfigRepository,
    private val savedViewsCommand: SavedViewsCommand,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    /** A view id the group doesn't list ends the steps early; block runs in every case. */
    fun process(accessToken: String, group: Group, notificationEntityId: String, inboxViewId: Int, block: () -> Unit): Job =
        viewModelScope.launch {
            try {
                savedViewsCommand.setAccessToken(accessToken)
                savedViewsCommand.groupId = group.id
                // The request is an Rx Single, awaited on the IO dispatcher so the network call
                // stays off the main thread. It needs the token and group id set on the command by
                // the two lines above.
                val savedViews = withContext(Dispatchers.IO) { savedViewsCommand.getApiRequestSingle(0).await() }
                // first throws NoSuchElementException when no saved view has inboxViewId, and the
                // catch below receives it.
                val inboxView = savedViews.first { it.id == inboxViewId }
                inboxConfigRepository.persistInboxView(group.customer.id, group.id, inboxView.id)
                sharedPreferences.edit().putString("Source", "Notification").apply()
                notificationsRepository.markAsReadAndNotNewById(notificationEntityId, NotificationEntity.Type.INBOX_SPIKE)
                // Navigation is keyed by the alert's own customer and group ids rather than the
                // currently selected ones.
                navigationRepository.selectNavigationItem(group.customer.id, group.id, MainNavigationItemDTO.Type.Inbox())
            } catch (e: Exception) {
                Timber.e(e, "SpikeAlertNotificationCenterActivity Error: ")
            }
            // Placed after the try/catch, so the caller is notified whether the steps finished or
            // stopped at a logged error.
            block()
        }
}
