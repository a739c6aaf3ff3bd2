/*
 * Backs a picker of inbox actions for a report filter. setup seeds two replaying shared flows: the
 * current selection, and the filter whose validTypes become the available actions. combine turns
 * the latest pair into a header plus one row per available action on the default dispatcher,
 * exposed as LiveData. onClick and onBulkClick push a new selection into the same flow, and
 * onClickConfirm writes the result to the repository and asks the view to dismiss. setup must be
 * called first, since every first() call below suspends until a value has been emitted.
 */
package com.nordetia.android.legacy.reports.detail.filters.inboxactions.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.R
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.reports.detail.filters.ReportDetailFilterUIEvent
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.ReportInboxAction
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.view.ReportFilterInboxActionsViewState
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedInboxActions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow

class ReportFilterInboxActionsViewModel @Inject constructor(
    private val filterRepository: ReportFilterRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Replay of one with DROP_OLDEST keeps only the latest filter, so emit never suspends and
     * first() always reads the current value.
     */
    private val filterChannel = MutableSharedFlow<ReportFilter.InboxActions>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val filterFlow = filterChannel.distinctUntilChanged()

    private val availableInboxActionsFlow: Flow<Set<ReportInboxAction>> =
        filterFlow.map { it.validTypes }

    private val selectedInboxActionsChannel = MutableSharedFlow<Set<ReportInboxAction>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val selectedInboxActionsFlow = selectedInboxActionsChannel.distinctUntilChanged()

    private val _uiEventLiveData = MutableLiveData<Event<ReportDetailFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<ReportDetailFilterUIEvent>> = _uiEventLiveData

    /**
     * combine emits nothing until both flows have a value, then re-runs createViewStates whenever
     * either one changes.
     */
    val viewStatesLiveData: LiveData<List<ReportFilterInboxActionsViewState>> =
        combine(
            availableInboxActionsFlow,
            selectedInboxActionsFlow,
            ::createViewStates
        ).flowOn(
            dispatchers.default
        ).asLiveData()

    fun onClickConfirm() {
        viewModelScope.launch {
            // These reads suspend until setup has emitted, so a confirm before setup waits rather
            // than failing.
            val availableActions = availableInboxActionsFlow.first()
            val selectedActions = selectedInboxActionsFlow.first()

            // An empty selection counts as everything selected
            val isAllSelected = selectedActions.isEmpty() || selectedActions.size == availableActions.size
            val selectedInboxActions = SelectedInboxActions(
                selectedActions,
                availableActions,
                isAllSelected
            )

            // This launch has no dispatcher argument, so it runs on viewModelScope's main
            // dispatcher, which lets the next line set the LiveData value directly.
            filterRepository.setSelectedInboxActions(selectedInboxActions, true)
            _uiEventLiveData.value = Event(ReportDetailFilterUIEvent.Dismiss)
        }
    }

    fun onClick(inboxAction: ReportInboxAction) {
        viewModelScope.launch(dispatchers.default) {
            // A copy is toggled so a new, unequal set is emitted and passes distinctUntilChanged.
            // For example, with {A} selected, a click on A emits {}, and a click on B emits {A,
            // B}.
            val selectedInboxActions = selectedInboxActionsFlow.first().toMutableSet()
            if (selectedInboxActions.contains(inboxAction)) {
                selectedInboxActions.remove(inboxAction)
            } else {
                selectedInboxActions.add(inboxAction)
            }

            selectedInboxActionsChannel.emit(selectedInboxActions)
        }
    }

    fun onBulkClick() {
        viewModelScope.launch(dispatchers.default) {
            val availableActions = availableInboxActionsFlow.first()
            val selectedInboxActions = selectedInboxActionsFlow.first()

            // Only an empty selection becomes every available action; any non-empty selection,
            // even a partial one, is cleared. This matches the header text chosen in
            // createViewStates.
            selectedInboxActionsChannel.emit(
                if (selectedInboxActions.isEmpty()) availableActions else emptySet()
            )
        }
    }

    fun setup(filterType: ReportFilter.InboxActions) {
        viewModelScope.launch {
            selectedInboxActionsChannel.emit(filterType.selectedInboxActions)
            filterChannel.emit(filterType)
        }
    }

    private fun createViewStates(
        availableInboxActions: Set<ReportInboxAction>,
        selectedInboxActions: Set<ReportInboxAction>
    ): List<ReportFilterInboxActionsViewState> {
        // An empty selection offers "select all"; any selection, even a single action, offers
        // "deselect all".
        val headerStringRes = if (selectedInboxActions.isEmpty()) {
            R.string.select_all
        } else {
            R.string.deselect_all
        }

        return listOf(
            ReportFilterInboxActionsViewState.InboxActionHeaderViewState(
                title = R.string.inbox_actions_header,
                ctaTitle = headerStringRes
            )
        ) + availableInboxActions.map {
            // Rows follow the iteration order of availableInboxActions, and a row is marked
            // selected only if its action is in the current selection.
            ReportFilterInboxActionsViewState.InboxActionViewState(
                inboxAction = it,
                isSelected = selectedInboxActions.contains(it)
            )
        }
    }
}
