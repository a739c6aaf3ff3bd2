/*
 * Backs the approval filter screen. The per-section LiveData lists come straight from the
 * repository, and user actions become repository calls or UI events. Navigation and dismissal are
 * posted as Event-wrapped values on one LiveData. Choosing a status and confirming both update the
 * repository and then emit DismissFilter. Per-item toggles only change repository state. When the
 * ViewModel is cleared, the repository first persists any changes and is then reset.
 */
package com.nordetia.android.publishing.approval.filternectar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.publishing.approval.filternectar.repository.ApprovalConfigRepository
import com.nordetia.android.publishing.approval.filternectar.repository.model.ApprovalMessageActivity
import com.nordetia.android.publishing.approval.filternectar.view.ApprovalFilterUIEvent
import com.nordetia.android.publishing.approval.filternectar.view.general.ApprovalFilterNavItem
import com.nordetia.android.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorUIData
import com.nordetia.android.publishing.approval.filternectar.view.general.digest.ApprovalFilterDigestUIData
import com.nordetia.android.publishing.approval.filternectar.view.general.messageactivities.ApprovalFilterMessageActivityUIData
import com.nordetia.android.publishing.approval.filternectar.view.general.messagetypes.ApprovalFilterMessageTypeUIData
import com.nordetia.android.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowUIData
import com.nordetia.android.publishing.approval.filternectar.view.status.ApprovalFilterStatusUIData
import com.nordetia.android.publishing.approval.workflow.repository.domain.Workflow
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.babylon.components.view.chip.ChipData

import javax.inject.Inject

class ApprovalFilterViewModel @Inject constructor(
    private val repository: ApprovalConfigRepository,
) : ViewModel() {

    /**
     * Private and mutable so that only this class can emit events. Setting value must happen on
     * the main thread, and each new event replaces the previous one.
     */
    private val _uiEventLiveData = MutableLiveData<Event<ApprovalFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<ApprovalFilterUIEvent>> = _uiEventLiveData
    /**
     * These fields hold the repository's own LiveData references. What the screen sees therefore
     * changes only through the repository methods called below.
     */
    val authorsUIDataLiveData: LiveData<List<ApprovalFilterAuthorUIData>> = repository.authorsUIDataLiveData
    val selectedAuthorChips: LiveData<List<ChipData>> = repository.selectedAuthorsChipsLiveData
    val statusUIDataLiveData: LiveData<List<ApprovalFilterStatusUIData>> = repository.statusUIDataLiveData
    val digestUIDataLiveData: LiveData<List<ApprovalFilterDigestUIData>> = repository.digestUIDataLiveData
    val messageActivitiesUIDataLiveData: LiveData<List<ApprovalFilterMessageActivityUIData>> =
        repository.messageActivitiesUIDataLiveData
    val messageTypesUIDataLiveData: LiveData<List<ApprovalFilterMessageTypeUIData>> =
        repository.messageTypesUIDataLiveData
    val workflowsUIDataLiveData: LiveData<List<ApprovalFilterWorkflowUIData>> = repository.workflowsUIDataLiveData

    override fun onCleared() {
        // Persisting runs before reset, so it sees the state the user left.
        repository.persistConfigIfChanged()
        repository.reset()
        super.onCleared()
    }

    fun onClickConfirm() {
        // The repository handles confirm before the dismiss event is emitted.
        repository.onClickConfirm()
        emitDismissEvent()
    }

    fun onClickBack() {
        // This emits NavigateBackOnce instead of DismissFilter.
        _uiEventLiveData.value =
            Event(ApprovalFilterUIEvent.NavigateBackOnce)
    }

    fun onClickNeedsApproval() {
        // Picking a status is a single choice that also closes the filter, with no separate
        // confirm step.
        repository.setStatus(isRejected = false)
        emitDismissEvent()
    }

    fun onClickRejected() {
        repository.setStatus(isRejected = true)
        emitDismissEvent()
    }

    fun onClickMessagesFromAllGroups() {
        // The filter stays open here, because no event is emitted.
        repository.toggleMessageFromAllGroups()
    }

    /**
     * Message Activities: Start
     */
    fun onClickMessageActivities() {
        _uiEventLiveData.value =
            Event(ApprovalFilterUIEvent.NavigateToPage(ApprovalFilterNavItem.MessageActivities))
    }

    fun onClickMessageActivity(
        messageActivity: ApprovalMessageActivity,
        isSelected: Boolean
    ) {
        // The caller supplies the new selection, and the repository is handed that value as is.
        repository.setMessageActivityEnabled(messageActivity, isSelected)
    }

    fun onLongClickMessageActivity() {
        // A long press passes no item and asks the repository for its bulk selection of
        // activities.
        repository.bulkSelectMessageActivities()
    }
    /**
     * End
     */

    /**
     * Message Types: Start
     */
    fun onClickMessageTypes() {
        _uiEventLiveData.value =
            Event(ApprovalFilterUIEvent.NavigateToPage(ApprovalFilterNavItem.MessageTypes))
    }

    fun onClickMessageType(messageTypeUIData: ApprovalFilterMessageTypeUIData, isSelected: Boolean) {
        // Because this when is used as an expression without an else branch, it must cover every
        // ApprovalFilterMessageTypeUIData subtype. For example, unchecking Queued calls
        // setMessageTypeEnabled with PublishingMessageType.Queued and false.
        val type = when(messageTypeUIData) {
            is ApprovalFilterMessageTypeUIData.Drafted -> PublishingMessageType.Drafted
            is ApprovalFilterMessageTypeUIData.Queued -> PublishingMessageType.Queued
            is ApprovalFilterMessageTypeUIData.Scheduled -> PublishingMessageType.Scheduled
        }
        repository.setMessageTypeEnabled(type, isSelected)
    }

    fun onLongClickMessageType() {
        repository.bulkSelectMessageTypes()
    }
    /**
     * End
     */

    /**
     * Workflows: Start
     */
    fun onClickWorkflows() {
        _uiEventLiveData.value =
            Event(ApprovalFilterUIEvent.NavigateToPage(ApprovalFilterNavItem.Workflows))
    }

    fun onClickWorkflow(workflow: Workflow, isSelected: Boolean) {
        // The workflow object and its selected flag go to the repository unchanged.
        repository.setWorkflowEnabled(workflow, isSelected)
    }

    fun onLongClickWorkflow() {
        repository.bulkSelectWorkflow()
    }
    /**
     * End
     */

    /**
     * Authors: Start
     */
    fun onClickAuthors() {
        _uiEventLiveData.value =
            Event(ApprovalFilterUIEvent.NavigateToPage(ApprovalFilterNavItem.Authors))
    }

    fun onClickAuthor(author: SproutUserDTO, isSelected: Boolean) {
        repository.setAuthorEnabled(author, isSelected)
    }

    fun onLongClickAuthor() {
        // The long-press form passes no argument. onClickBulkSelectAuthors below passes an
        // explicit selectAll choice instead.
        repository.bulkSelectAuthors()
    }

    fun onClickBulkSelectAuthors(selectAll: Boolean) {
        repository.bulkSelectAuthors(selectAll)
    }

    fun filterAuthors(query: String) {
        // The query string is passed through unchanged, and filtering happens in the repository.
        repository.filterAuthors(query)
    }
    /**
     * End
     */

    private fun emitDismissEvent() {
        // Used by confirm and by both status handlers, so each of them ends by closing the filter.
        _uiEventLiveData.value = Event(ApprovalFilterUIEvent.DismissFilter)
    }
}
