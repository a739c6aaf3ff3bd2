/*
 * Contract for reading task notification flags as LiveData and switching each one on or off;
 * TaskData pairs the three flags with a state that summarises them.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.settings.repository.SettingsRepository

interface TaskNotificationsRepository {

    data class TaskData(
        val taskComments: Boolean,
        val taskNew: Boolean,
        val taskStatusChange: Boolean,
        val state: SettingsRepository.State
    )

    val taskNotifications: LiveData<TaskData>

    val taskNotificationsState: LiveData<SettingsRepository.State>

    fun toggleNewComments(enabled: Boolean)

    fun toggleNewTasks(enabled: Boolean)

    fun toggleStatusChanges(enabled: Boolean)
}
