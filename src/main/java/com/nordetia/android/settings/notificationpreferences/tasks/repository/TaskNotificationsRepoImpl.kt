/*
 * Derives the task notification settings from the shared settings LiveData and writes changes back
 * through the settings repository. The three task flags are mapped into TaskData together with an
 * overall state, and a second mapping exposes only that state. Each toggle copies the current
 * settings with one flag changed and hands the copy to update, so the other settings are kept.
 */
package com.nordetia.android.settings.notificationpreferences.tasks.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.settings.repository.SettingsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TaskNotificationsRepoImpl @Inject constructor(
    private val settingsRepository: SettingsRepository
) : TaskNotificationsRepository {

    override val taskNotifications: LiveData<TaskNotificationsRepository.TaskData> =
        Transformations.map(settingsRepository.settingsDataLiveData) {
            val isTaskCommentOn = it.receiveTaskComments
            val isTaskNewOn = it.receiveTaskNew
            val isTaskStatusChangeOn = it.receiveTaskStatusChange

            // Example: comments on, new tasks off and status changes off gives SomeOn; only all
            // three true gives AllOn, and only all three false gives AllOff.
            val state: SettingsRepository.State = when {
                isTaskCommentOn && isTaskStatusChangeOn && isTaskNewOn -> SettingsRepository.State.AllOn
                !isTaskCommentOn && !isTaskStatusChangeOn && !isTaskNewOn -> SettingsRepository.State.AllOff
                else -> SettingsRepository.State.SomeOn
            }

            TaskNotificationsRepository.TaskData(
                isTaskCommentOn,
                isTaskNewOn,
                isTaskStatusChangeOn,
                state
            )
        }

    /**
     * Chained on taskNotifications, so its state always matches the one in the emitted TaskData.
     */
    override val taskNotificationsState: LiveData<SettingsRepository.State> =
        Transformations.map(taskNotifications) { it.state }

    override fun toggleNewComments(enabled: Boolean) {
        // If settings have not loaded yet, the value is null and the toggle is dropped rather than
        // saved later.
        settingsRepository.settingsDataLiveData.value?.let {
            settingsRepository.update(
                it.copy(receiveTaskComments = enabled)
            )
        }
    }

    override fun toggleNewTasks(enabled: Boolean) {
        settingsRepository.settingsDataLiveData.value?.let {
            settingsRepository.update(
                it.copy(receiveTaskNew = enabled)
            )
        }
    }

    override fun toggleStatusChanges(enabled: Boolean) {
        settingsRepository.settingsDataLiveData.value?.let {
            settingsRepository.update(
                it.copy(receiveTaskStatusChange = enabled)
            )
        }
    }


}
