/*
 * Turns a stream of task filter settings into display lists for a task filter screen: a row of
 * three utility-bar chips, plus the option lists for the assignment, status and type filter
 * sheets. Each method wraps the given LiveData with map, so a new list is rebuilt every time the
 * config emits. A null config gives an empty list. Chip click listeners post one-shot Event values
 * into the caller's MutableLiveData, and the caller observes it to open the matching sheet.
 * Resources is used only to resolve strings.
 */
package com.nordetia.android.tasks.filter.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.nordetia.android.R
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.tasks.filter.repository.model.TaskAssignment
import com.nordetia.android.tasks.filter.repository.model.TaskStatus
import com.nordetia.android.tasks.filter.repository.model.TaskType
import com.nordetia.android.tasks.filter.view.assignment.TaskAssignmentUIData
import com.nordetia.android.tasks.filter.view.status.TaskStatusUIData
import com.nordetia.android.tasks.filter.view.type.TaskTypeUIData
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import javax.inject.Inject

class TaskFilterUIDataFactory @Inject constructor(
    private val resources: Resources
) {

    fun createUtilityBarLiveData(
        configLiveData: LiveData<TaskConfigDTO?>,
        utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
    ): LiveData<List<UtilityBarData>> {
        // Chips are added in a fixed order: assignment, status, type. A null dto leaves the list
        // empty, so the bar shows no chips.
        return configLiveData.map { dto ->
            mutableListOf<UtilityBarData>().also { list ->
                dto?.let {
                    // Any assignment other than ME gets the "assigned to others" label.
                    val assignedTo = if (dto.assignment == TaskAssignment.ME) resources.getString(R.string.assigned_to_me)
                    else resources.getString(R.string.assigned_to_others);

                    // The listener only writes an Event and does not open the sheet itself.
                    // Wrapping it in Event lets the observer handle each click once, even after it
                    // re-subscribes.
                    list.add(
                        UtilityBarChipItem(
                            assignedTo,
                            clickListener = {
                                utilityBarUIEventLiveData.value =
                                    Event(UtilityBarUIEvent.ShowTaskAssignToFilterSheet)
                            },
                            leftIconId = R.drawable.fa_5_mobile_24_px_user
                        )
                    )

                    // The status chip shows the selected status's own title resource. It has no
                    // special case for ALL.
                    val statusTitle = resources.getString(dto.status.titleResId)

                    list.add(
                        UtilityBarChipItem(
                            statusTitle,
                            clickListener = {
                                utilityBarUIEventLiveData.value =
                                    Event(UtilityBarUIEvent.ShowTaskStatusFilterSheet)
                            },
                            leftIconId = R.drawable.fa_5_mobile_24_px_tasks_filled
                        )
                    )

                    // All types count as selected when the number of enabled types equals the
                    // number of values in com.nordetia.android.enums.TaskType, not the imported
                    // filter-model TaskType. The check compares counts only, not which types are
                    // enabled.
                    val allTypesFilterEnabled =
                        dto.enabledTypes.size == com.nordetia.android.enums.TaskType.values().size
                    // Example: with no types enabled, or all of them, the label is "all types".
                    // With one type, say LEADS, it is that type's title. With two of several it is
                    // x_types formatted with 2.
                    val numTypesFilterEnabled =
                        if (dto.enabledTypes.isNotEmpty() && !allTypesFilterEnabled) {
                            if (dto.enabledTypes.size == 1) resources.getString(dto.enabledTypes.first().titleResId)
                            else resources.getString(R.string.x_types, dto.enabledTypes.size)
                        } else {
                            resources.getString(R.string.all_types)
                        }

                    // The type's own icon is used only when exactly one type is enabled. Zero,
                    // several or all types fall back to the tasks icon.
                    val iconResId = if (dto.enabledTypes.size == 1) dto.enabledTypes.first().iconResId
                    else R.drawable.fa_5_mobile_24_px_tasks_filled

                    list.add(
                        UtilityBarChipItem(
                            numTypesFilterEnabled,
                            clickListener = {
                                utilityBarUIEventLiveData.value =
                                    Event(UtilityBarUIEvent.ShowTaskTypeFilterSheet)
                            },
                            leftIconId = iconResId
                        )
                    )
                }
            }
        }
    }

    fun createTaskAssignmentUIData(
        configLiveData: LiveData<TaskConfigDTO>
    ): LiveData<List<TaskAssignmentUIData>> {
        // Builds the two sheet options, ME then TEAM, and flags the one that equals
        // dto.assignment. At most one option is flagged.
        return configLiveData.map { dto ->
            mutableListOf<TaskAssignmentUIData>().also { list ->
                dto?.let {
                    list.add(TaskAssignmentUIData(TaskAssignment.ME, dto.assignment == TaskAssignment.ME))
                    list.add(TaskAssignmentUIData(TaskAssignment.TEAM, dto.assignment == TaskAssignment.TEAM))
                }

            }
        }
    }

    fun createTaskStatusUIData(
        configLiveData: LiveData<TaskConfigDTO>
    ): LiveData<List<TaskStatusUIData>> {
        // Three options in a fixed order, ALL, OPEN, CLOSED. At most one is flagged, because each
        // is compared against the single dto.status.
        return configLiveData.map { dto ->
            mutableListOf<TaskStatusUIData>().also { list ->
                dto?.let {
                    list.add(TaskStatusUIData(TaskStatus.ALL, dto.status == TaskStatus.ALL))
                    list.add(TaskStatusUIData(TaskStatus.OPEN, dto.status == TaskStatus.OPEN))
                    list.add(TaskStatusUIData(TaskStatus.CLOSED, dto.status == TaskStatus.CLOSED))
                }
            }
        }
    }

    fun createTaskTypeUIData(
        configLiveData: LiveData<TaskConfigDTO>
    ): LiveData<List<TaskTypeUIData>> {
        // Each type is flagged on its own by membership in enabledTypes, so anywhere from zero to
        // all three may show as selected. This matches the multi-select count used in the type
        // chip label.
        return configLiveData.map { dto ->
            mutableListOf<TaskTypeUIData>().also { list ->
                dto?.let {
                    list.add(
                        TaskTypeUIData(
                            TaskType.GENERAL,
                            dto.enabledTypes.contains(TaskType.GENERAL)
                        )
                    )
                    list.add(
                        TaskTypeUIData(
                            TaskType.LEADS,
                            dto.enabledTypes.contains(TaskType.LEADS)
                        )
                    )
                    list.add(
                        TaskTypeUIData(
                            TaskType.SUPPORT,
                            dto.enabledTypes.contains(TaskType.SUPPORT)
                        )
                    )
                }
            }
        }
    }
}
