/*
 * Holds the state behind an approval message list. getApprovalMessages runs the approvals use case
 * and pushes each result into a private state flow. approvalMessages re-derives that flow against
 * the networks registered for the approval section. Inline calendar actions and duplication are
 * handed to PublishingViewModelUtility inside viewModelScope. The remaining LiveData fields pass
 * through streams from the filter repository, the utility's event buses, the publishing manager's
 * dispatcher and global data, so the view observes one object. Until getApprovalMessages has been
 * called, approvalMessages holds only an empty ApprovalResult.
 */
package com.nordetia.android.legacy.publishing.approval.messagelist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.publishing.approval.domain.model.ApprovalResult
import com.nordetia.android.legacy.publishing.approval.domain.usecase.GetApprovalsUseCase
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.ApprovalConfigRepository
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.model.ApprovalConfigDTO
import com.nordetia.android.legacy.publishing.approval.messagelist.ui.ApprovalUIEvent
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.CalendarInlineActionUiEvent
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.ActionType
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.publishing.util.Event
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The two repositories are used only to initialise properties, so they are not stored as fields,
 * while publishingManager stays public.
 */
class ApprovalMessageListViewModel @Inject constructor(
    val publishingManager: PublishingManager,
    filterRepository: ApprovalConfigRepository,
    globalDataRepository: GlobalDataRepository,
    private val publishingViewModelUtility: PublishingViewModelUtility,
    private val getApprovalsUseCase: GetApprovalsUseCase
) : ViewModel() {

    /**
     * Raw, unfiltered results; seeding it with an empty ApprovalResult gives the derived flow a
     * value before any load completes.
     */
    private val _approvalMessages: MutableStateFlow<Event<ApprovalResult>> =
        MutableStateFlow(Event(ApprovalResult()))

    // Keeps only messages with at least one profile among the approval networks,
    // flagging whether all of their profiles are among them.
    val approvalMessages: StateFlow<Event<ApprovalResult>> =
        _approvalMessages.map {
            var localApprovalResult = it.peekContent()
            // The network list is fetched again on every emission, so a change in approval
            // networks only shows up when the next result arrives.
            val cpIds = publishingManager.publishingNetworkFactory.getNetworksFor(
                PublishingManager.Section.APPROVAL
            )
            // A message whose profile ids are [4, 5] against approval networks [1, 2] shares no id
            // and is dropped, while [1, 4] shares 1 and stays.
            val publishingMessage = localApprovalResult.publishingMessage
                .filter { message ->
                    message.customerProfileIds.any { it ->
                        it in cpIds.map { it.cpId }
                    }
                }.map { message ->
                    with(message) {
                        // isEnabled is true only when every profile id is among the approval
                        // networks, so [1, 2] against [1, 2] gives true and [1, 4] gives false.
                        copy(
                            isEnabled = customerProfileIds.all { it ->
                                it in cpIds.map { it.cpId }
                            }
                        )
                    }
                }
            // The copy keeps every other field of the result and replaces only the message list
            // with the filtered one.
            localApprovalResult = with(localApprovalResult) {
                copy(
                    publishingMessage = publishingMessage
                )
            }
            // The filtered copy is wrapped in a fresh Event. The stateIn call shares it eagerly in
            // viewModelScope, so the mapping runs even when no one is collecting.
            Event(localApprovalResult)
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Event(ApprovalResult()))


    /**
     * Arguments pass to the use case unchanged and in the same order. Every emission replaces the
     * whole list. A result where getOrNull gives null is emitted as an empty ApprovalResult, so a
     * failure clears the list instead of keeping the old messages.
     */
    fun getApprovalMessages(
        customerId: Int,
        accessToken: String,
        actionTypes: List<String>,
        authorIds: List<String>,
        aprWorkIds: List<String>,
        aprWorkStates: String,
        msgTypes: List<String>,
        aprWorkScope: Int,
        customerScoped: String,
        offset: Int,
        orderDir: String
    ) {
        viewModelScope.launch {
            getApprovalsUseCase.invoke(
                customerId,
                accessToken,
                actionTypes,
                authorIds,
                aprWorkIds,
                aprWorkStates,
                msgTypes,
                aprWorkScope,
                customerScoped,
                offset,
                orderDir
            ).collect { it ->
                _approvalMessages.emit(
                    Event(
                        it.getOrNull() ?: ApprovalResult()
                    )
                )
            }
        }
    }

    /**
     * Runs in viewModelScope, so the action is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    fun invokeCalendarItemUiEvent(event: CalendarInlineActionUiEvent) {
        viewModelScope.launch {
            publishingViewModelUtility.executeMessageAction(event)
        }
    }

    /**
     * Runs in viewModelScope like the inline action above, so duplication stops when the ViewModel
     * is cleared.
     */
    fun invokeDuplicateMessageEvent(message: PublishingMessage) {
        viewModelScope.launch {
            publishingViewModelUtility.duplicateMessage(message)
        }
    }

    val uiEventLiveData: LiveData<com.nordetia.android.legacy.common.livedata.Event<ApprovalUIEvent>> =
        filterRepository.uiEventLiveData

    /**
     * asLiveData collects the bus flow only while this LiveData has active observers.
     */
    val errorMessageLiveData: LiveData<Int> =
        publishingViewModelUtility.errorEventBus.events.asLiveData()

    val moreActionMenuEvent: LiveData<Pair<PublishingMessage, String>> =
        publishingViewModelUtility.moreActionEventBus.events.asLiveData()

    val inlineApprovalAction: LiveData<Resource<ActionType>> =
        publishingViewModelUtility.messageApprovalEventBus.events.asLiveData()

    val utilityBarUIEventLiveData: LiveData<com.nordetia.android.legacy.common.livedata.Event<UtilityBarUIEvent>> =
        filterRepository.utilityBarUIEventLiveData

    val uiEvent: LiveData<com.nordetia.android.legacy.common.livedata.Event<UIEvent>> =
        publishingManager.eventDispatcher.uiEvent

    /**
     * distinctUntilChanged drops consecutive configs that are equal, so observers react only when
     * the config value actually changes, including a change to or from null.
     */
    val configLiveData: LiveData<ApprovalConfigDTO?> =
        filterRepository.getConfigLiveData().distinctUntilChanged()

    /**
     * Exposed unchanged from the repository, with no filtering or transformation.
     */
    val globalDataLiveData: LiveData<GlobalData> = globalDataRepository.globalDataLiveData
}
