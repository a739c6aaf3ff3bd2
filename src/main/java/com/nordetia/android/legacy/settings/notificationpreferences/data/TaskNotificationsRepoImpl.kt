/*
 * Derives task notification settings from the shared settings LiveData and writes changes back
 * through the settings repository. Each emitted settings object becomes a TaskData carrying the
 * three flags and a summary state, and taskNotificationsState narrows that to just the state. Each
 * toggle copies the current settings with one flag changed and passes the copy to update, so the
 * other fields keep their current values.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TaskNotificationsRepoImpl @Inject constructor(
    private val settingsRepository: SettingsRepository,
): TaskNotificationsRepository {
    override val taskNotifications: LiveData<TaskNotificationsRepository.TaskData> =
        settingsRepository.settingsDataLiveData.map {
            val newComents = it.receiveTaskComments
            val newTasks = it.receiveTaskNew
            val statusChange = it.receiveTaskStatusChange
            // All three true gives AllOn, all three false gives AllOff, and any mix, such as true,
            // false, true, gives SomeOn.
            val state = if (newComents && newTasks && statusChange) {
                SettingsRepository.State.AllOn
            } else if (!newComents && !newTasks && !statusChange) {
                SettingsRepository.State.AllOff
            } else {
                SettingsRepository.State.SomeOn
            }

            return@map TaskNotificationsRepository.TaskData(
                taskComments = newComents,
                taskNew = newTasks,
                taskStatusChange = statusChange,
                state = state
            )
        }
    override val taskNotificationsState: LiveData<SettingsRepository.State> =
        taskNotifications.map { it.state }

    override fun toggleNewComments(enabled: Boolean) {
        // If no settings value is present yet, the toggle does nothing and the change is not kept.
        settingsRepository.settingsDataLiveData.value?.let {
            val updated = it.copy(receiveTaskComments = enabled)
            settingsRepository.update(updated)
        }
    }

    override fun toggleNewTasks(enabled: Boolean) {
        settingsRepository.settingsDataLiveData.value?.let {
            val updated = it.copy(receiveTaskNew = enabled)
            settingsRepository.update(updated)
        }
    }

    override fun toggleStatusChanges(enabled: Boolean) {
        settingsRepository.settingsDataLiveData.value?.let {
            val updated = it.copy(receiveTaskStatusChange = enabled)
            settingsRepository.update(updated)
        }
    }

}
