package com.nordetia.android.legacy.tasks.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.tasks.filter.repository.TaskConfigRepository
import com.nordetia.android.legacy.tasks.view.TaskUIEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This Repository is for the comm center tasks-specific functionality that has a different
 * usecase than the shared functionality of the [TaskConfigRepository].
 */
@Singleton
class TasksRepository @Inject constructor(
    private val configRepository: TaskConfigRepository
) {

    /**
     * See [UtilityBarUIEvent] for a detailed explanation.
     */
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = configRepository.utilityBarUIEventLiveData

    /**
     * Use this for transiting new [TaskUIEvent]s.
     */
    val uiEventLiveData: LiveData<Event<TaskUIEvent>> = configRepository.uiEventLiveData
}
