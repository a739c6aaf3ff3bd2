/*
 * Backs the approval filter screen. Every list the screen renders is read straight from the
 * injected ApprovalConfigRepository's LiveData, and each user action is either passed to that
 * repository or turned into a UI event. Navigation and dismissal are posted on uiEventLiveData as
 * Event-wrapped ApprovalFilterUIEvent values. Picking a status or confirming dismisses the filter,
 * while item toggles, long-click bulk selection and author search only call the repository. When
 * the ViewModel is cleared, changed config is persisted and the repository is reset.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.ApprovalConfigRepository
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.model.ApprovalMessageActivity
import com.nordetia.android.legacy.publishing.approval.filternectar.view.ApprovalFilterUIEvent
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.ApprovalFilterNavItem
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorUIData
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest.ApprovalFilterDigestUIData
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities.ApprovalFilterMessageActivityUIData
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes.ApprovalFilterMessageTypeUIData
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowUIData
import com.nordetia.android.legacy.publishing.approval.filternectar.view.status.ApprovalFilterStatusUIData
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.Workflow
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.legacy.views.chip.ChipData

import javax.inject.Inject

class ApprovalFilterViewModel @Inject constructor(
    private val repository: ApprovalConfigRepository
) : ViewModel() {

    /**
     * This is written only through setValue, which LiveData allows only on the main thread, so
     * every method that emits an event must be called there.
     */
    private val _uiEventLiveData: MutableLiveData<Event<ApprovalFilterUIEvent>> = MutableLiveData()

    val uiEventLiveData: LiveData<Event<ApprovalFilterUIEvent>> = _uiEventLiveData

    /**
     * These fields hold references to the repository's own LiveData objects, so the view observes
     * repository state directly through them.
     */
    val authorsUIDataLiveData: LiveData<List<ApprovalFilterAuthorUIData>> =
        repository.authorsUIDataLiveData

    val selectedAuthorChips: LiveData<List<ChipData>> =
        repository.selectedAuthorsChipsLiveData

    val statusUIDataLiveData: LiveData<List<ApprovalFilterStatusUIData>> =
        repository.statusUIDataLiveData

    val digestUIDataLiveData:  LiveData<List<ApprovalFilterDigestUIData>> =
        repository.digestUIDataLiveData

    val messageActivitiesUIDataLiveData: LiveData<List<ApprovalFilterMessageActivityUIData>> =
        repository.messageActivitiesUIDataLiveData

    val messageTypesUIDataLiveData: LiveData<List<ApprovalFilterMessageTypeUIData>> =
        repository.messageTypesUIDataLiveData

    val workflowsUIDataLiveData: LiveData<List<ApprovalFilterWorkflowUIData>> =
        repository.workflowsUIDataLiveData

    /**
     * Persisting runs before reset so that changes are checked against the repository's current
     * state; super.onCleared runs last.
     */
    override fun onCleared() {
        repository.persistConfigIfChanged()
        repository.reset()
        super.onCleared()
    }

    /**
     * Lets the repository apply the pending selection, then closes the filter.
     */
    fun onClickConfirm() {
        repository.onClickConfirm()
        emitDismissEvent()
    }

    fun onClickBack() {
        _uiEventLiveData.value = Event(ApprovalFilterUIEvent.NavigateBackOnce)
    }

    /**
     * A status choice applies at once and dismisses the filter without waiting for confirm;
     * isRejected false selects needs approval.
     */
    fun onClickNeedsApproval() {
        repository.setStatus(isRejected = false)
        emitDismissEvent()
    }

    fun onClickRejected() {
        repository.setStatus(isRejected = true)
        emitDismissEvent()
    }

    fun onClickMessagesFromAllGroups() {
        repository.toggleMessageFromAllGroups()
    }

    fun onClickMessageActivities() {
        _uiEventLiveData.value = Event(ApprovalFilterUIEvent.NavigateToPage(ApprovalFilterNavItem.MessageActivities))
    }

    /**
     * Unlike status clicks, item toggles leave the filter open and only pass the new selection
     * state to the repository.
     */
    fun onClickMessageActivity(messageActivity: ApprovalMessageActivity, isSelected: Boolean) {
        repository.setMessageActivityEnabled(messageActivity, isSelected)
    }

    /**
     * A long click on a list row hands off to the repository's bulk selection for that whole list.
     */
    fun onLongClickMessageActivity() {
        repository.bulkSelectMessageActivities()
    }

    fun onClickMessageTypes() {
        _uiEventLiveData.value = Event(ApprovalFilterUIEvent.NavigateToPage(ApprovalFilterNavItem.MessageTypes))
    }

    fun onClickMessageType(
        messageTypeUIData: ApprovalFilterMessageTypeUIData,
        isSelected: Boolean
    ) {
        // This when is an expression, so it must cover every ApprovalFilterMessageTypeUIData
        // subtype; adding a new subtype fails to compile until it is mapped here.
        val type: PublishingMessageType = when (messageTypeUIData) {
            is ApprovalFilterMessageTypeUIData.Drafted -> PublishingMessageType.Drafted
            is ApprovalFilterMessageTypeUIData.Queued -> PublishingMessageType.Queued
            is ApprovalFilterMessageTypeUIData.Scheduled -> PublishingMessageType.Scheduled
        }
        repository.setMessageTypeEnabled(type, isSelected)
    }

    fun onLongClickMessageType() {
        repository.bulkSelectMessageTypes()
    }

    fun onClickWorkflows() {
        _uiEventLiveData.value = Event(ApprovalFilterUIEvent.NavigateToPage(ApprovalFilterNavItem.Workflows))
    }

    fun onClickWorkflow(workflow: Workflow, isSelected: Boolean) {
        repository.setWorkflowEnabled(workflow, isSelected)
    }

    fun onLongClickWorkflow() {
        repository.bulkSelectWorkflow()
    }

    fun onClickAuthors() {
        _uiEventLiveData.value = Event(ApprovalFilterUIEvent.NavigateToPage(ApprovalFilterNavItem.Authors))
    }

    fun onClickAuthor(author: SproutUserDTO, isSelected: Boolean) {
        repository.setAuthorEnabled(author, isSelected)
    }

    /**
     * Calls bulkSelectAuthors with no argument, unlike onClickBulkSelectAuthors, which passes an
     * explicit selectAll flag.
     */
    fun onLongClickAuthor() {
        repository.bulkSelectAuthors()
    }

    fun onClickBulkSelectAuthors(selectAll: Boolean) {
        repository.bulkSelectAuthors(selectAll)
    }

    /**
     * The raw query is passed on unchanged, and any matching is left to the repository.
     */
    fun filterAuthors(query: String) {
        repository.filterAuthors(query)
    }

    /**
     * DismissFilter is emitted from confirm and from both status clicks.
     */
    private fun emitDismissEvent() {
        _uiEventLiveData.value = Event(ApprovalFilterUIEvent.DismissFilter)
    }

}
