/*
 * Holds the task filter configuration for the current customer and group, and the UI lists built
 * from it. The stored entity follows the global data's current ids through a switchMap. It is
 * copied into a mediator so it can be re-pushed, mapped to a DTO (the original), and copied again
 * into configLiveData, the editable copy. Setters replace only the editable copy.
 * persistConfigIfChanged compares it with the original and writes it to the DAO on the IO
 * scheduler, while reset re-pushes the stored entity over unsaved edits.
 */
package com.nordetia.android.legacy.tasks.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.extensions.toSingle
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.tasks.filter.extensions.toDto
import com.nordetia.android.legacy.tasks.filter.extensions.toEntity
import com.nordetia.android.legacy.tasks.filter.repository.db.TaskConfigDao
import com.nordetia.android.legacy.tasks.filter.repository.db.model.TaskConfigEntity
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskAssignment
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskStatus
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskType
import com.nordetia.android.legacy.tasks.filter.view.assignment.TaskAssignmentUIData
import com.nordetia.android.legacy.tasks.filter.view.status.TaskStatusUIData
import com.nordetia.android.legacy.tasks.filter.view.type.TaskTypeUIData
import com.nordetia.android.legacy.tasks.view.TaskUIEvent
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so every screen edits and observes the same configuration copy.
 */
@Singleton
class TaskConfigRepository @Inject constructor(
    private val configDao: TaskConfigDao,
    private val globalDataRepository: GlobalDataRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    filterUIDataFactory: TaskFilterUIDataFactory
) {

    // Events originating out of the task config repository
    private val _uiEventLiveData = MutableLiveData<Event<TaskUIEvent>>()
    /**
     * One-shot events such as ScrollToTop, wrapped in Event so each is handled once.
     */
    val uiEventLiveData: LiveData<Event<TaskUIEvent>> = _uiEventLiveData

    /**
     * Stored entity for the current customer and group; it is re-queried whenever global data
     * changes.
     */
    private val _configEntityLiveData: LiveData<TaskConfigEntity>
    /**
     * Relay for the stored entity; reset re-attaches its source to push the stored value again.
     */
    private val configEntityMediatorLiveData: MediatorLiveData<TaskConfigEntity>
    /**
     * DTO mapped straight from the stored entity; setters never write here, so it serves as the
     * unedited original.
     */
    private val _configLiveData: LiveData<TaskConfigDTO?>
    /**
     * Editable copy; setters replace its value, and any new original overwrites unsaved edits
     * here.
     */
    val configLiveData: MediatorLiveData<TaskConfigDTO?>

    // Events originating out of UI
    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> =
        _utilityBarUIEventLiveData

    //Filter UI Data
    val utilityBarDataLiveData: LiveData<List<UtilityBarData>>
    val assignmentUIDataLiveData: LiveData<List<TaskAssignmentUIData>>
    val statusUIDataLiveData: LiveData<List<TaskStatusUIData>>
    val typeUIDataLiveData: LiveData<List<TaskTypeUIData>>

    init {
        // switchMap drops the previous DAO LiveData, so only the current customer/group config is
        // observed.
        _configEntityLiveData = globalDataRepository.globalDataLiveData.switchMap {
            configDao.getConfigLiveData(it.currentCustomerId, it.currentGroupId)
        }

        // Mapped config entity from data source with the ability to update value during temporary
        // UI edits.
        configEntityMediatorLiveData = MediatorLiveData<TaskConfigEntity>()
            .apply {
                // Each DAO emission flows on through the map into configLiveData, replacing edits
                // made before it.
                addSource(_configEntityLiveData) { configEntity ->
                    value = configEntity
                }
            }

        // DTO representation of Config Entity. This is the object for all UI editing and eventually
        // persisting to data base if changes are made.
        _configLiveData = configEntityMediatorLiveData.map {
            // A null entity, meaning no stored config, maps to a null DTO.
            it?.toDto()
        }
        configLiveData = MediatorLiveData<TaskConfigDTO?>().apply {
            addSource(_configLiveData) { config ->
                value = config
            }
        }

        // The utility bar is built from the original, so it reflects saved settings rather than
        // unsaved edits.
        utilityBarDataLiveData = filterUIDataFactory.createUtilityBarLiveData(
            _configLiveData, _utilityBarUIEventLiveData
        )

        // Assignment, status and type lists read the editable copy, so they show edits
        // immediately.
        assignmentUIDataLiveData = filterUIDataFactory.createTaskAssignmentUIData(
            configLiveData
        )

        statusUIDataLiveData = filterUIDataFactory.createTaskStatusUIData(
            configLiveData
        )

        typeUIDataLiveData = filterUIDataFactory.createTaskTypeUIData(
            configLiveData
        )
    }

    suspend fun clear() {
        configDao.deleteAll()
    }

    suspend fun initialize() {
        val globalData = globalDataRepository.getGlobalData()
        // A default config is inserted only with task access, in a non-personal group, and when
        // none is stored for these ids; the DAO query runs last and only if the first two checks
        // pass.
        if (globalData.permissionHelper.hasTasksAccess() &&
            !globalData.currentGroup.is_personal &&
            configDao.getConfig(
                globalData.currentCustomerId,
                globalData.currentGroupId
            ) == null
        ) insertDefaultConfig()
    }

    /**
     * Returns the original, not the editable copy.
     */
    fun getConfigLiveData(): LiveData<TaskConfigDTO?> = _configLiveData

    fun reset() {
        // Removing and re-adding the source makes an observed mediator take the source's latest
        // entity again, which discards edits in configLiveData.
        configEntityMediatorLiveData.removeSource(_configEntityLiveData)
        configEntityMediatorLiveData.addSource(_configEntityLiveData) { configEntity ->
            configEntityMediatorLiveData.value = configEntity
        }
    }

    /**
     * Saves only when the edited DTO is non-null and not equal to the original; setters produce
     * new copies, so equality reflects field changes.
     */
    fun persistConfigIfChanged() {
        val originalSettings = _configLiveData.value
        val updatedSettings = configLiveData.value

        if (originalSettings != updatedSettings && updatedSettings != null) {
            // firstOrError takes the current customer and group ids once to build the entity
            // before the DAO insert.
            globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { updatedSettings.toEntity(it.currentCustomerId, it.currentGroupId).toSingle() }
                .flatMapCompletable { configDao.insertConfigCompletable(it) }
                .subscribeOn(ioScheduler)
                .subscribe({
                    Timber.d("Task Config Repository: Successfully persisted config.")
                }, {
                    Timber.e(it, "Task Config Repository: Failed to persist config.")
                })
        }
    }

    /**
     * Does nothing while no config is loaded.
     */
    fun setAssignment(assignment: TaskAssignment) {
        configLiveData.value?.let { config ->
            configLiveData.value = config.copy(assignment = assignment)
        }
    }

    fun setStatus(status: TaskStatus) {
        configLiveData.value?.let { config ->
            configLiveData.value = config.copy(status = status)
        }
    }

    /**
     * For example, enabledTypes [GENERAL, LEADS] with SUPPORT selected becomes [GENERAL, LEADS,
     * SUPPORT]; deselecting LEADS then gives [GENERAL, SUPPORT]; returns early if no config is
     * loaded.
     */
    fun setType(type: TaskType, isSelected: Boolean) {
        val enabledTypeList = configLiveData.value?.let { config ->
            if (isSelected) config.enabledTypes.toMutableList().apply { add(type) }
                .toList()
            else config.enabledTypes.toMutableList().apply { remove(type) }
                .toList()
        } ?: return

        configLiveData.value = configLiveData.value?.copy(enabledTypes = enabledTypeList)
    }

    /**
     * Toggles all types: an empty list becomes GENERAL, LEADS and SUPPORT, while any non-empty
     * list, such as [LEADS], becomes empty.
     */
    fun bulkSelectType() {
        val enabledTypeList = configLiveData.value?.let { config ->
            val defaultEnabledList = listOf(TaskType.GENERAL, TaskType.LEADS, TaskType.SUPPORT)
            if (config.enabledTypes.isEmpty()) defaultEnabledList else emptyList<TaskType>()
        } ?: return

        configLiveData.value = configLiveData.value?.copy(enabledTypes = enabledTypeList)
    }

    fun scrollMessageStreamToTop() {
        _uiEventLiveData.value = Event(TaskUIEvent.ScrollToTop)
    }

    private suspend fun insertDefaultConfig() {
        configDao.insertConfig(getDefaultConfig())
    }

    /**
     * Only the ids are set; every other field takes the entity's defaults.
     */
    private suspend fun getDefaultConfig(): TaskConfigEntity {
        val globalData = globalDataRepository.getGlobalData()

        return TaskConfigEntity(
            customerId = globalData.currentCustomerId,
            groupId = globalData.currentGroupId
        )
    }
}
