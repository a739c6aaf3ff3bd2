/*
 * Exposes the tasks screen's streams by passing through LiveData owned by the repositories, with
 * no state or mapping of its own. Utility bar events come straight from TaskConfigRepository. UI
 * events go through TasksRepository, which returns TaskConfigRepository's LiveData, so both paths
 * share one source.
 */
package com.nordetia.android.legacy.tasks.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.tasks.filter.repository.TaskConfigDTO
import com.nordetia.android.legacy.tasks.filter.repository.TaskConfigRepository
import com.nordetia.android.legacy.tasks.repository.TasksRepository
import com.nordetia.android.legacy.tasks.view.TaskUIEvent
import javax.inject.Inject

class TasksViewModel @Inject constructor(
    private val repository: TasksRepository,
    private val configRepository: TaskConfigRepository,
    globalDataRepository: GlobalDataRepository
) : ViewModel() {

    /**
     * See [UtilityBarUIEvent] for a detailed explanation.
     */
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> =
        configRepository.utilityBarUIEventLiveData

    /**
     * Emits [TaskUIEvent]s for the tasks screen.
     */
    val uiEventLiveData: LiveData<Event<TaskUIEvent>> = repository.uiEventLiveData

    /**
     * A null config is forwarded unchanged, so observers must handle null.
     */
    val configLiveData: LiveData<TaskConfigDTO?> = configRepository.configLiveData

    val globalDataLiveData: LiveData<GlobalData> = globalDataRepository.globalDataLiveData
}
