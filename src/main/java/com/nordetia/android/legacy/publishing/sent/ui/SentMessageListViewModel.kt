/*
 * Keeps the sent message list state and loads it in time windows measured in epoch seconds.
 * fetchMessages starts over with the last three months, refresh asks only for items after the
 * first item's timestamp, and fetchOlderMessages asks for the two weeks before the last item. Each
 * of these calls fetch, which emits an interim state, calls the use case and passes the response
 * and the current list to the mapper. A generation counter drops responses that arrive after a
 * config switch. Config data and utility bar events come straight from the config use case.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.publishing.sent.domain.SentConfigUseCase
import com.nordetia.android.legacy.publishing.sent.domain.SentListStateMapper
import com.nordetia.android.legacy.publishing.sent.domain.SentMessageListUseCase
import com.nordetia.android.legacy.publishing.sent.filter.repository.model.SentConfigDTO
import com.nordetia.android.legacy.publishing.sent.ui.list.SentListScreenState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SentMessageListViewModel @Inject constructor(
    private val sentMessageListUseCase: SentMessageListUseCase,
    private val uiStateMapper : SentListStateMapper,
    private val sentConfigUseCase : SentConfigUseCase
) : ViewModel() {
    val utilityBarUIEventLiveData : LiveData<Event<UtilityBarUIEvent>> = sentConfigUseCase.configUtilityBarUIEventLiveData

    val configLiveData : LiveData<SentConfigDTO?> = sentConfigUseCase.sentConfig

    private var now : Long = System.currentTimeMillis() / 1000
    /**
     * Goes up on each fetch with switchedConfig true. A fetch keeps the value it saw at its start
     * and discards its response if the counter has changed since.
     */
    private var configGeneration = 0

    private var before = now
    private var since = now - THREE_MONTHS_OF_SECONDS

    private val _sentMessageListState = MutableStateFlow(SentListScreenState())
    val sentMessageListState: StateFlow<SentListScreenState> get() = _sentMessageListState

    private fun fetch(
        before: Long,
        since: Long,
        isLoading: Boolean? = false,
        isEndOfList: Boolean? = false,
        isRefreshing: Boolean? = false,
        switchedConfig: Boolean? = false): Job = viewModelScope.launch {
        // The increment happens before the request is made, so any older fetch still waiting on
        // the use case sees a newer generation and returns without emitting.
        if (switchedConfig == true) configGeneration++
        val generation = configGeneration

        // On a config switch the interim state carries an empty list, so messages from the
        // previous config are not shown while the new ones load.
        _sentMessageListState.emit(
            SentListScreenState(
                isLoading = isLoading == true,
                sentMessages = if (switchedConfig == true) listOf() else sentMessageListState.value.sentMessages,
                isEndOfList = isEndOfList == true,
                isRefreshing = isRefreshing == true
            )
        )

        sentMessageListUseCase.invoke(before, since).let { response ->
            if (generation != configGeneration) return@launch
            // The list is copied after the request returns, so the response merges into the latest
            // list; after a config switch the mapper gets an empty list.
            val modifiedlist = sentMessageListState.value.sentMessages.toMutableList()
            _sentMessageListState.emit(
                uiStateMapper.toUiState(
                    response,
                    modifiedlist
                )
            )
        }
    }

    fun fetchMessages() {
        before = System.currentTimeMillis() / 1000
        since = before - THREE_MONTHS_OF_SECONDS
        fetch(before, since, true, switchedConfig = true)
    }

    fun refresh() {
        // With an empty list there is no timestamp to start from, so nothing is fetched.
        if (sentMessageListState.value.sentMessages.isNotEmpty()) {
            before = System.currentTimeMillis() / 1000
            // The window starts one second after the first item's timestamp. For example, 1000
            // gives a since of 1001, which leaves that item's own second out of the request.
            since = sentMessageListState.value.sentMessages[0].timeStamp + 1
            fetch(before, since, isRefreshing = true)
        }
    }

    fun fetchOlderMessages() {
        if (sentMessageListState.value.sentMessages.isNotEmpty()) {
            // The window ends at the last item's timestamp. For example, 5,000,000 gives a since
            // of 3,790,400, which is 1,209,600 seconds earlier.
            before = sentMessageListState.value.sentMessages.last().timeStamp
            since = before - TWO_WEEK_OF_SECONDS
            // The interim state emitted while this page loads has isEndOfList set to true.
            fetch(before, since, isEndOfList = true)
        }
    }
    fun enableNavigationElements(enable:Boolean) {
        sentConfigUseCase.enableNavigationElements(enable)
    }

    companion object{
        /**
         * 3 × 30 days gives 7,776,000 seconds, and two weeks gives 1,209,600 seconds. Both values
         * fit in an Int before they are stored as Long.
         */
        private const val THREE_MONTHS_OF_SECONDS: Long =  3 * 30 * 24 * 60 * 60
        private const val TWO_WEEK_OF_SECONDS: Long =  14 * 24 * 60 * 60
    }
}
