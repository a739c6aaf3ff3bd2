/*
 * Holds the task filter configuration for the current customer and group and exposes it as
 * LiveData for the filter screens. Stored rows come from the DAO and become DTOs through a
 * mediator chain, ending in `_configLiveData` (stored value) and `configLiveData` (editable copy).
 * The setters change only the editable copy. `persistConfigIfChanged` writes that copy back when
 * it differs from the stored value, and `reset` reloads the stored value, dropping unsaved edits.
 * `initializeCompletable` inserts a default row when one is needed, and `clearCompletable` deletes
 * every row.
 */
package com.nordetia.android.tasks.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.tasks.filter.extensions.toDto
import com.nordetia.android.tasks.filter.extensions.toEntity
import com.nordetia.android.tasks.filter.repository.db.TaskConfigDao
import com.nordetia.android.tasks.filter.repository.db.model.TaskConfigEntity
import com.nordetia.android.tasks.filter.repository.model.TaskAssignment
import com.nordetia.android.tasks.filter.repository.model.TaskStatus
import com.nordetia.android.tasks.filter.repository.model.TaskType
import com.nordetia.android.tasks.filter.view.assignment.TaskAssignmentUIData
import com.nordetia.android.tasks.filter.view.status.TaskStatusUIData
import com.nordetia.android.tasks.filter.view.type.TaskTypeUIData
import com.nordetia.android.tasks.view.TaskUIEvent
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class TaskConfigRepository @Inject constructor(
    private val configDao: TaskConfigDao,
    private val globalDataRepository: GlobalDataRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    filterUIDataFactory: TaskFilterUIDataFactory
) {

    private val _uiEventLiveData = MutableLiveData<Event<TaskUIEvent>>()
    val uiEventLiveData: LiveData<Event<TaskUIEvent>> = _uiEventLiveData

    /**
     * `switchMap` drops the previous DAO query and subscribes to a new one each time global data
     * emits, so changing customer or group switches to that pair's row.
     */
    private val _configEntityLiveData: LiveData<TaskConfigEntity> = globalDataRepository.globalDataLiveData
        .switchMap { globalData ->
            configDao.getConfigLiveData(
                customerId = globalData.currentCustomerId,
                groupId = globalData.currentGroupId
            )
        }

    /**
     * This mediator sits between the DAO stream and the DTO mapping so that `reset` can detach and
     * reattach the source without recreating the downstream LiveData.
     */
    private val configEntityMediatorLiveData = MediatorLiveData<TaskConfigEntity?>().apply {
        addSource(_configEntityLiveData) { entity ->
            value = entity
        }
    }

    private val _configLiveData: LiveData<TaskConfigDTO?> = configEntityMediatorLiveData
        .map { entity ->
            entity?.toDto()
        }

    /**
     * Edited copy of the config. The setters write here directly, so it can differ from
     * `_configLiveData` until a new upstream emission overwrites it.
     */
    private val configLiveData = MediatorLiveData<TaskConfigDTO?>().apply {
        addSource(_configLiveData) { dto ->
            value = dto
        }
    }

    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData

    /**
     * The utility bar is built from `_configLiveData`, so it shows only saved changes. The
     * assignment, status and type lists below use the edited copy and update on every setter call.
     */
    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> =
        filterUIDataFactory.createUtilityBarLiveData(
            configLiveData = _configLiveData,
            utilityBarUIEventLiveData = _utilityBarUIEventLiveData
        )

    val assignmentUIDataLiveData: LiveData<List<TaskAssignmentUIData>> =
        filterUIDataFactory.createTaskAssignmentUIData(configLiveData = configLiveData)

    val statusUIDataLiveData: LiveData<List<TaskStatusUIData>> =
        filterUIDataFactory.createTaskStatusUIData(configLiveData = configLiveData)

    val typeUIDataLiveData: LiveData<List<TaskTypeUIData>> =
        filterUIDataFactory.createTaskTypeUIData(configLiveData = configLiveData)

    fun clearCompletable(): Completable {
        return configDao.deleteAllCompletable()
    }

    /**
     * Reads global data once. It inserts a default row only when the user has tasks access, the
     * group is not personal and no row exists for the customer and group. `onErrorComplete` turns
     * any error into completion, so callers never see a failure.
     */
    fun initializeCompletable(): Completable {
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable { globalData ->
                val hasTasksAccess = globalData.permissionHelper.hasTasksAccess()
                if (hasTasksAccess && !globalData.currentGroup.is_personal) {
                    val config = configDao.getConfig(
                        customerId = globalData.currentCustomerId,
                        groupId = globalData.currentGroupId
                    )
                    if (config == null) {
                        insertDefaultConfigCompletable()
                    } else {
                        Completable.complete()
                    }
                } else {
                    Completable.complete()
                }
            }
            .onErrorComplete()
    }

    fun getConfigLiveData(): LiveData<TaskConfigDTO?> {
        return _configLiveData
    }

    /**
     * Normally configEntityMediatorLiveData uses _configEntityLiveData as a source and updates its
     * value when _configEntityLiveData's value updates. The source is removed and added back so
     * the mediator picks up the source's current value again.
     */
    fun reset() {
        configEntityMediatorLiveData.run {
            removeSource(_configEntityLiveData)
            // Reattaching sends the source's latest value down through `_configLiveData` into
            // `configLiveData`, replacing any unsaved edits.
            addSource(_configEntityLiveData) { entity ->
                value = entity
            }
        }
    }

    fun persistConfigIfChanged() {
        val newConfig = _configLiveData.value
        val currConfig = configLiveData.value
        // Writes only when an edited copy exists and differs from the stored one. For example, if
        // the stored types are [GENERAL] and `setType(LEADS, true)` was called, the copy holds
        // [GENERAL, LEADS], so it is saved.
        if (newConfig != currConfig && currConfig != null) {
            // The entity is keyed with the customer and group IDs current at save time, not those
            // from when the edits were made. The subscription is not kept, so it cannot be
            // disposed from here.
            globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { globalData ->
                    currConfig.toEntity(
                        customerId = globalData.currentCustomerId,
                        groupId = globalData.currentGroupId
                    ).toSingle()
                }
                .flatMapCompletable { newEntity ->
                    configDao.insertConfigCompletable(newEntity)
                }
                .subscribeOn(ioScheduler)
                .subscribe(
                    {
                        Timber.d("Task Config Repository: Successfully persisted config.")
                    },
                    { error ->
                        Timber.e(error, "Task Config Repository: Failed to persist config.")
                    }
                )
        }
    }

    fun setAssignment(assignment: TaskAssignment) {
        // Does nothing when no config has loaded yet. The same applies to every setter below.
        configLiveData.value?.also { currentValue ->
            val newValue = currentValue.copy(assignment = assignment)
            configLiveData.value = newValue
        }
    }

    fun setStatus(status: TaskStatus) {
        configLiveData.value?.also { currentValue ->
            val newValue = currentValue.copy(status = status)
            configLiveData.value = newValue
        }
    }

    /**
     * Selecting a type that is already present adds a second copy. Deselecting removes only its
     * first occurrence.
     */
    fun setType(type: TaskType, isSelected: Boolean) {
        configLiveData.value?.also { currentValue ->
            val newTypes = if (isSelected) {
                (currentValue.enabledTypes.toMutableList() + type).toList()
            } else {
                (currentValue.enabledTypes.toMutableList() - type).toList()
            }
            val newValue = currentValue.copy(enabledTypes = newTypes)
            configLiveData.value = newValue
        }
    }

    fun bulkSelectType() {
        configLiveData.value?.also { currentValue ->
            val isAnyTypeSelected = currentValue.enabledTypes.isNotEmpty()
            // Acts as a toggle: any selection clears all types, and an empty selection enables the
            // three listed types. For example, [LEADS] becomes [], and [] becomes [GENERAL, LEADS,
            // SUPPORT].
            val newTypes = if (isAnyTypeSelected) {
                emptyList()
            } else {
                listOf(
                    TaskType.GENERAL,
                    TaskType.LEADS,
                    TaskType.SUPPORT
                )
            }
            val newValue = currentValue.copy(enabledTypes = newTypes)
            configLiveData.value = newValue
        }
    }

    fun scrollMessageStreamToTop() {
        // Each call posts a new `Event`, so repeated requests are delivered even though the event
        // type is the same.
        _uiEventLiveData.value = Event(TaskUIEvent.ScrollToTop)
    }

    private fun insertDefaultConfigCompletable(): Completable {
        return getDefaultConfigSingle()
            .flatMapCompletable { entity ->
                configDao.insertConfigCompletable(entity)
            }
    }

    /**
     * Builds an entity from only the current customer and group IDs, so every other field takes
     * the `TaskConfigEntity` constructor defaults.
     */
    private fun getDefaultConfigSingle(): Single<TaskConfigEntity> {
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMap { globalData ->
                TaskConfigEntity(
                    customerId = globalData.currentCustomerId,
                    groupId = globalData.currentGroupId
                ).toSingle()
            }
    }
}
