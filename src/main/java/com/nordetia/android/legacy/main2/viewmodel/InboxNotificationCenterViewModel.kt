/*
 * Marks one inbox notification as read on the view model's coroutine scope and then runs the
 * caller's block. Before marking, it resets the stored last-selected notification-center tab to 0.
 * After marking, it makes the given group the selected one, so the block runs only after the
 * repository call and the group switch have returned. A null id skips all of this and only runs
 * the block.
 */
package com.nordetia.android.legacy.main2.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import com.nordetia.android.notificationcenter.data.model.NotificationEntity

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InboxNotificationCenterViewModel @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val groupRepository: GroupRepository,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * The returned Job lets the caller wait for or cancel the work, and the block runs inside the
     * coroutine rather than when this method returns.
     */
    fun markAsRead(
        notificationEntityId: String?,
        group: Group?,
        block: () -> Unit
    ): Job =
        viewModelScope.launch {
            if (notificationEntityId == null) {
                block()
                return@launch
            }

            val customerId: Int =
                if (group?.customer?.id != null) group.customer?.id ?: 0 else 0

            with(sharedPreferences) {
                // apply() writes to disk asynchronously, so the new tab value is readable from
                // these preferences at once but may not be on disk yet when block runs.
                edit().putInt("notif_center_last_selected_tab", 0).apply()
            }

            // Passes the id with six inbox notification types, covering messages and the keyword
            // variants, where the reminder view model passes a single type.
            notificationsRepository.markAsReadAndNotNewById(
                notificationEntityId,
                NotificationEntity.Type.INBOX_MESSAGE,
                NotificationEntity.Type.INBOX_KEYWORD,
                NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_LOCATION,
                NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP,
                NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP,
                NotificationEntity.Type.INBOX_KEYWORD_TWITTER_BRAND_ROLLUP
            )

            // With a null group the current selection is left unchanged.
            group?.run {
                groupRepository.setSelectedGroup(id)
            }

            block()
        }
}
