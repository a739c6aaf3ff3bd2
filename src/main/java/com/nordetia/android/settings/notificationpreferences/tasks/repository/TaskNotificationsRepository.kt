/*
 * Contract for reading the three task notification flags as LiveData and switching each one
 * separately.
 */
package com.nordetia.android.settings.notificationpreferences.tasks.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.settings.repository.SettingsRepository

interface TaskNotificationsRepository {

    fun toggleNewComments(enabled: Boolean)
    fun toggleNewTasks(enabled: Boolean)
    fun toggleStatusChanges(enabled: Boolean)

    val taskNotifications: LiveData<TaskData>
    val taskNotificationsState: LiveData<SettingsRepository.State>

    /**
     * state summarises the three flags as AllOn, AllOff or SomeOn.
     */
    data class TaskData(
        val taskComments: Boolean,
        val taskNew: Boolean,
        val taskStatusChange: Boolean,
        val state: SettingsRepository.State
    )
}
