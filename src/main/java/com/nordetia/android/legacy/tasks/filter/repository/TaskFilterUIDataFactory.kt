/*
 * Turns a LiveData stream of the task filter config into the lists the filter UI renders: utility
 * bar chips, plus option rows for assignment, status and type. Each method maps the source
 * LiveData it is given, so every new config emission rebuilds a fresh list, and a null config
 * yields an empty list. Chip click handlers write into the MutableLiveData passed in by the
 * caller, which observes it to open the matching filter sheet. Labels and formatted counts come
 * from the injected Resources.
 */
package com.nordetia.android.legacy.tasks.filter.repository

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.nordetia.android.R
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskAssignment
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskStatus
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskType
import com.nordetia.android.legacy.tasks.filter.view.assignment.TaskAssignmentUIData
import com.nordetia.android.legacy.tasks.filter.view.status.TaskStatusUIData
import com.nordetia.android.legacy.tasks.filter.view.type.TaskTypeUIData
import com.nordetia.android.legacy.views.chip.utilitybar.UtilityBarChipItem
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData

import javax.inject.Inject

class TaskFilterUIDataFactory @Inject constructor(private val resources: Resources) {

    /**
     * UI data for utility bar
     */
    fun createUtilityBarLiveData(
        configLiveData: LiveData<TaskConfigDTO?>,
        utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
    ): LiveData<List<UtilityBarData>> {
        // The lambda runs for every config emission, so the chips always reflect the latest
        // assignment, status and types.
        return configLiveData.map { configDTO ->
            val data = mutableListOf<UtilityBarData>()

            // A null config produces an empty list, so the bar shows no chips rather than stale
            // ones.
            if (configDTO != null) {
                // Assignment
                val assignmentLabel = if (configDTO.assignment == TaskAssignment.ME) {
                    resources.getString(R.string.assigned_to_me)
                } else {
                    resources.getString(R.string.assigned_to_others)
                }

                // Setting value directly on the MutableLiveData requires the main thread, which is
                // where the click lambda runs.
                data.add(UtilityBarChipItem(assignmentLabel, {
                    utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowTaskAssignToFilterSheet)
                }, R.drawable.ic_user_filled))

                // Status
                val statusLabel = resources.getString(configDTO.status.titleResId)
                data.add(UtilityBarChipItem(statusLabel, {
                    utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowTaskStatusFilterSheet)
                }, R.drawable.ic_pushpin_filled))

                // Types
                val allTypesCount = TaskType.values().size
                val numberOfTypesSelected = configDTO.enabledTypes.size
                val typeCountIsAllTypes = numberOfTypesSelected == allTypesCount
                // An empty selection is labelled the same as a full one. For example, with three
                // TaskType values: 0 or 3 selected gives "all types", 1 gives that type's own
                // title, and 2 gives x_types formatted with 2.
                val typeLabel = if (numberOfTypesSelected == 0 || typeCountIsAllTypes) {
                    resources.getString(R.string.all_types)
                } else {
                    if (numberOfTypesSelected == 1) {
                        resources.getString(configDTO.enabledTypes.first().titleResId)
                    } else {
                        resources.getString(R.string.x_types, numberOfTypesSelected)
                    }
                }

                // Only a single selected type shows its own icon; zero or several fall back to the
                // pushpin drawable.
                val typeIconId = if (configDTO.enabledTypes.size == 1) {
                    configDTO.enabledTypes.first().iconResId
                } else {
                    R.drawable.ic_pushpin_filled
                }

                data.add(UtilityBarChipItem(typeLabel, {
                    utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowTaskTypeFilterSheet)
                }, typeIconId))
            }

            // Return the UI data
            data
        }
    }

    /**
     * UI data for the "Assigned To" options
     */
    fun createTaskAssignmentUIData(configLiveData: LiveData<TaskConfigDTO?>): LiveData<List<TaskAssignmentUIData>> {
        // Builds two rows in fixed order, ME then TEAM. At most one is marked selected, and
        // neither is if the assignment holds another value.
        return configLiveData.map { configDTO ->
            val data = mutableListOf<TaskAssignmentUIData>()

            if (configDTO != null) {
                data.add(TaskAssignmentUIData(TaskAssignment.ME, configDTO.assignment == TaskAssignment.ME))
                data.add(TaskAssignmentUIData(TaskAssignment.TEAM, configDTO.assignment == TaskAssignment.TEAM))
            }

            // Return the UI data
            data
        }
    }

    /**
     * UI data for the "Status" options
     */
    fun createTaskStatusUIData(configLiveData: LiveData<TaskConfigDTO?>): LiveData<List<TaskStatusUIData>> {
        return configLiveData.map { configDTO ->
            val data = mutableListOf<TaskStatusUIData>()

            if (configDTO != null) {
                // Builds three rows in fixed order (ALL, OPEN, CLOSED), each selected only when it
                // equals the config's single status.
                data.add(TaskStatusUIData(TaskStatus.ALL, configDTO.status == TaskStatus.ALL))
                data.add(TaskStatusUIData(TaskStatus.OPEN, configDTO.status == TaskStatus.OPEN))
                data.add(TaskStatusUIData(TaskStatus.CLOSED, configDTO.status == TaskStatus.CLOSED))
            }

            // Return the UI data
            data
        }
    }

    /**
     * UI data for the "Type" options
     */
    fun createTaskTypeUIData(configLiveData: LiveData<TaskConfigDTO?>): LiveData<List<TaskTypeUIData>> {
        return configLiveData.map { configDTO ->
            val data = mutableListOf<TaskTypeUIData>()

            if (configDTO != null) {
                // Type rows are multi-select: each is checked independently by membership in
                // enabledTypes. An empty set therefore leaves all three unchecked, even though the
                // utility bar labels it "all types".
                data.add(TaskTypeUIData(TaskType.GENERAL, configDTO.enabledTypes.contains(TaskType.GENERAL)))
                data.add(TaskTypeUIData(TaskType.LEADS, configDTO.enabledTypes.contains(TaskType.LEADS)))
                data.add(TaskTypeUIData(TaskType.SUPPORT, configDTO.enabledTypes.contains(TaskType.SUPPORT)))
            }

            // Return the UI data
            data
        }
    }
}
