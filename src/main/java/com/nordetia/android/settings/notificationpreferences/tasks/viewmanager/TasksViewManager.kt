/*
 * Maps the repository's combined task notification data into three Boolean streams and passes
 * switch changes back to the repository. All three streams derive from the same
 * repository.taskNotifications source.
 */
package com.nordetia.android.settings.notificationpreferences.tasks.viewmanager

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.R
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.settings.notificationpreferences.tasks.repository.TaskNotificationsRepository
import com.nordetia.android.settings.view.SettingsUIEvents

class TasksViewManager(
        private val repository: TaskNotificationsRepository,
        private val _uiEventsLiveData: SingleLiveEvent<SettingsUIEvents>
) {
    /**
     * Transformations.map computes only while the result is observed, and a null TaskData maps to
     * null, not false.
     */
    val tasksNewEnabledLiveData: LiveData<Boolean> = Transformations.map(repository.taskNotifications, Function { data: TaskNotificationsRepository.TaskData? ->
        data?.taskNew
    })

    val tasksStatusChangesLiveData: LiveData<Boolean> = Transformations.map(repository.taskNotifications, Function { data: TaskNotificationsRepository.TaskData? ->
        data?.taskStatusChange
    })

    val tasksNewCommentsEnabledLiveData: LiveData<Boolean> = Transformations.map(repository.taskNotifications, Function { data: TaskNotificationsRepository.TaskData? ->
        data?.taskComments
    })

    /**
     * Setting value directly requires the main thread. Whoever observes the caller-supplied event
     * channel applies the title.
     */
    fun setupToolbar() {
        _uiEventsLiveData.value = SettingsUIEvents.SetToolbarTitle(R.string.task_notifications)
    }

    /**
     * The toggles keep no local state. The streams above change only when
     * repository.taskNotifications emits again.
     */
    fun onToggleNewComments(enabled: Boolean) {
        repository.toggleNewComments(enabled)
    }

    fun onToggleNewTasks(enabled: Boolean) {
        repository.toggleNewTasks(enabled)
    }

    fun onToggleStatusChanges(enabled: Boolean) {
        repository.toggleStatusChanges(enabled)
    }
}
