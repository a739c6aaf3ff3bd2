/*
 * Marks a task notification as read and not new, resets the notification center's saved tab to 0,
 * selects the task's group, and then runs the caller's block. All of this happens in one coroutine
 * on viewModelScope, so clearing the ViewModel cancels any remaining work.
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

/**
 * Limited use View Model for the Task Notification Center which handles marking tasks as 'read' and sets the selected group
 */
class TaskNotificationCenterViewModel @Inject constructor(
    internal val notificationsRepository: NotificationsRepository,
    internal val groupRepository: GroupRepository,
    internal val sharedPreferences: SharedPreferences,
) : ViewModel() {
    fun markAsRead(group: Group?, taskId: String?, block: () -> Unit): Job =
        viewModelScope.launch {
            val groupId = group?.customer?.id ?: 0
            sharedPreferences.edit().putInt("notif_center_last_selected_tab", 0).apply()
            // A null taskId skips only the repository call, while the tab reset, the group
            // selection and the block still run.
            taskId?.let {
                notificationsRepository.markAsReadAndNotNewById(it, NotificationEntity.Type.TASK)
            }
            group?.let { groupRepository.setSelectedGroup(it.id) }
            // Runs only after the preceding calls return, and cancelling the returned Job before
            // then skips it.
            block()
        }

}
