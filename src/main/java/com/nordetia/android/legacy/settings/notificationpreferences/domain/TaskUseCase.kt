/*
 * Exposes task notification flags as a coroutine Flow of TaskState and forwards toggle requests to
 * the repository. The repository's TaskData LiveData is split into three Boolean LiveData, each
 * converted to a Flow and then recombined.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import com.nordetia.android.legacy.settings.notificationpreferences.data.TaskNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.TaskState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class TaskUseCase @Inject constructor(
    private val taskNotificationsRepository: TaskNotificationsRepository,
) {
    private val tasksNewCommentsEnabledLiveData =
        taskNotificationsRepository.taskNotifications.map { it.taskComments }

    private val tasksNewEnabledLiveData =
        taskNotificationsRepository.taskNotifications.map { it.taskNew }

    private val tasksStatusChangesLiveData =
        taskNotificationsRepository.taskNotifications.map { it.taskStatusChange }

    /**
     * Emits only once all three flows have produced a value, then again whenever any one of them
     * changes; arguments are passed to TaskState in comments, new tasks, status order.
     */
    private val _taskNotificationsFlow: Flow<TaskState> = combine(
        tasksNewCommentsEnabledLiveData.asFlow(),
        tasksNewEnabledLiveData.asFlow(),
        tasksStatusChangesLiveData.asFlow()
    ) { newComments, newTasks, statusChanges: Boolean ->
        TaskState(newComments, newTasks, statusChanges)
    }
    val taskNotificationsFlow = _taskNotificationsFlow

    /**
     * Toggles only write to the repository; the new value reaches taskNotificationsFlow through
     * the observed settings, not from here.
     */
    fun onToggleNewComments(enabled: Boolean) {
        taskNotificationsRepository.toggleNewComments(enabled)
    }

    fun onToggleNewTasks(enabled: Boolean) {
        taskNotificationsRepository.toggleNewTasks(enabled)
    }

    fun onToggleStatusChanges(enabled: Boolean) {
        taskNotificationsRepository.toggleStatusChanges(enabled)
    }
}
