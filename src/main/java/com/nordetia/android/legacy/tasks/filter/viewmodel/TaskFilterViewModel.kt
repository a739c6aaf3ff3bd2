/*
 * Connects the task filter screen to TaskConfigRepository. It passes on the repository's LiveData
 * lists and forwards each selection to a repository setter. Choosing an assignment or a status
 * emits a dismiss event straight away. Type toggles and the long-press bulk selection keep the
 * filter open, so several can be changed. Changed settings are saved only when the ViewModel is
 * cleared.
 */
package com.nordetia.android.legacy.tasks.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.tasks.filter.repository.TaskConfigRepository
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskAssignment
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskStatus
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskType
import com.nordetia.android.legacy.tasks.filter.view.assignment.TaskAssignmentUIData
import com.nordetia.android.legacy.tasks.filter.view.status.TaskStatusUIData
import com.nordetia.android.legacy.tasks.filter.view.type.TaskTypeUIData
import com.nordetia.android.legacy.tasks.filter.view.uievent.TaskFilterUIEvent
import javax.inject.Inject

class TaskFilterViewModel @Inject constructor(private val repository: TaskConfigRepository) : ViewModel() {

    private val _uiEventLiveData = MutableLiveData<Event<TaskFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<TaskFilterUIEvent>>
        get() = _uiEventLiveData
    /**
     * These are the repository's own LiveData instances, so the setter calls below reach observers
     * through them.
     */
    val assignmentUIDataLiveData: LiveData<List<TaskAssignmentUIData>> = repository.assignmentUIDataLiveData
    val statusUIDataLiveData: LiveData<List<TaskStatusUIData>> = repository.statusUIDataLiveData
    val typeUIDataLiveData: LiveData<List<TaskTypeUIData>> = repository.typeUIDataLiveData

    /**
     * Persisting here saves all edits once, when the screen's ViewModel is destroyed, rather than
     * on every click.
     */
    override fun onCleared() {
        repository.persistConfigIfChanged()

        super.onCleared()
    }

    /**
     * Confirm only dismisses, because each selection has already been applied through the
     * repository setters.
     */
    fun onClickConfirm() {
        emitDismissFilterEvent()
    }

    fun onClickAssignToMe() {
        repository.setAssignment(TaskAssignment.ME)

        emitDismissFilterEvent()
    }

    fun onClickAssignToTeam() {
        repository.setAssignment(TaskAssignment.TEAM)

        emitDismissFilterEvent()
    }

    fun onClickAllStatus() {
        repository.setStatus(TaskStatus.ALL)

        emitDismissFilterEvent()
    }

    fun onClickOpenStatus() {
        repository.setStatus(TaskStatus.OPEN)

        emitDismissFilterEvent()
    }

    fun onClickClosedStatus() {
        repository.setStatus(TaskStatus.CLOSED)

        emitDismissFilterEvent()
    }

    /**
     * isSelected is the desired new state; for example, the adapter passes false when tapping a
     * selected GENERAL row.
     */
    fun onClickTypeGeneral(isSelected: Boolean) {
        repository.setType(TaskType.GENERAL, isSelected)
    }

    fun onClickTypeLeads(isSelected: Boolean) {
        repository.setType(TaskType.LEADS, isSelected)
    }

    fun onClickTypeSupport(isSelected: Boolean) {
        repository.setType(TaskType.SUPPORT, isSelected)
    }

    fun onLongClickType() {
        repository.bulkSelectType()
    }

    private fun emitDismissFilterEvent() {
        // setValue must run on the main thread. Wrapping the event in Event gives each emission a
        // new object.
        _uiEventLiveData.value = Event(TaskFilterUIEvent.DismissFilter)
    }

}
