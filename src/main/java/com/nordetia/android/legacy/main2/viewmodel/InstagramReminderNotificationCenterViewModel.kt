/*
 * Marks a reminder notification as read, sets the notification center to reopen on tab 2, and then
 * runs the caller's block inside the same coroutine. Each step can be skipped on its own. A null
 * reminder id skips the repository call, a customerId of -1 skips the tab write, and a null group
 * leaves the selected group as it is.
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

class InstagramReminderNotificationCenterViewModel @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val groupRepository: GroupRepository,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    fun markNotificationAsRead(
        reminderId: String?,
        customerId: Int,
        group: Group?,
        block: () -> Unit
    ): Job =
        viewModelScope.launch {
            reminderId?.let {
                notificationsRepository.markAsReadAndNotNewById(it, NotificationEntity.Type.REMINDER)
            }

            // Only the value -1 skips the write. For example, customerId 42 stores tab 2, while -1
            // leaves the previously stored tab.
            if (customerId != -1) {
                with(sharedPreferences) {
                    edit().putInt("notif_center_last_selected_tab", 2).apply()
                }
            }
            group?.run {
                groupRepository.setSelectedGroup(id)
            }
            // Runs after the preceding steps in order, whether or not any of them were skipped.
            block()
        }
}
