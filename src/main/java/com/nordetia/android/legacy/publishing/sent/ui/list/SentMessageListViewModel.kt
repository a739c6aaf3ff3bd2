/*
 * Holds the screen state for a list of sent messages and loads it in time windows measured in
 * epoch seconds. fetchMessages starts a fresh 90-day window ending at the stored current time and
 * clears the list, refresh asks for anything newer than the first listed message, and
 * fetchOlderMessages pages back 14 days from the last one. All three go through fetch, which first
 * emits a loading state, then calls the list use case and passes its result plus the current list
 * to the state mapper. A generation counter, raised only by fetchMessages, lets a newer full load
 * discard the result of an older one.
 */
package com.nordetia.android.legacy.publishing.sent.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.publishing.sent.domain.SentConfigUseCase
import com.nordetia.android.legacy.publishing.sent.domain.SentListStateMapper
import com.nordetia.android.legacy.publishing.sent.domain.SentMessageListUseCase
import com.nordetia.android.legacy.publishing.sent.filter.repository.model.SentConfigDTO
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SentMessageListViewModel @Inject constructor(
    private val sentMessageListUseCase: SentMessageListUseCase,
    private val uiStateMapper: SentListStateMapper,
    private val sentConfigUseCase: SentConfigUseCase,
) : ViewModel() {

    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = sentConfigUseCase.getConfigUtilityBarUIEventLiveData()

    val configLiveData: LiveData<SentConfigDTO?> = sentConfigUseCase.getSentConfig()

    /**
     * Captured at construction and updated on each refresh, so later fetches use the most recent
     * refresh time as the upper bound.
     */
    private var now: Long = System.currentTimeMillis() / 1000
    /**
     * Counts full reloads; fetch reads it before and after the use case call so that the result of
     * a superseded reload is dropped.
     */
    private var configGeneration = 0
    private var before = now
    private var since = now - SENT_FETCH_MESSAGE_PERIOD

    private val _sentMessageListState: MutableStateFlow<SentListScreenState> = MutableStateFlow(
        SentListScreenState()
    )
    val sentMessageListState: StateFlow<SentListScreenState> = _sentMessageListState

    private fun fetch(
        before: Long,
        after: Long,
        isLoading: Boolean = false,
        isEndOfList: Boolean = false,
        isRefreshing: Boolean = false,
        switchedConfig: Boolean = false,
    ) = viewModelScope.launch {
        if (switchedConfig) configGeneration++
        val generation = configGeneration
        _sentMessageListState.emit(
            SentListScreenState(
                isLoading = isLoading,
                sentMessages = if (switchedConfig) emptyList() else sentMessageListState.value.sentMessages,
                isNextItemPageLoading = isEndOfList,
                isPullToFreshSwipeRefreshing = isRefreshing,
            ),
        )

        val result = sentMessageListUseCase.invoke(before, after)
        // If fetchMessages ran again while this call awaited the use case, the counter has moved
        // on and this older result is not emitted.
        if (generation != configGeneration) return@launch
        // Read after the use case returns, so the result merges into the latest list; on a config
        // switch this list is already empty.
        val list = sentMessageListState.value.sentMessages.toMutableList()
        _sentMessageListState.emit(uiStateMapper.toUiState(result, list))
    }

    fun fetchMessages() {
        before = now
        since = now - SENT_FETCH_MESSAGE_PERIOD
        fetch(now, since, isLoading = true, switchedConfig = true)
    }

    fun refresh() {
        if (sentMessageListState.value.sentMessages.isNotEmpty()) {
            now = System.currentTimeMillis() / 1000
            before = now
            // Runs only when the list is not empty; the lower bound sits one second past the first
            // message's timestamp, so 1,700,000,000 gives 1,700,000,001.
            since = sentMessageListState.value.sentMessages[0].timeStamp + 1
            fetch(before, since, isRefreshing = true)
        }
    }

    fun fetchOlderMessages() {
        if (sentMessageListState.value.sentMessages.isNotEmpty()) {
            before = sentMessageListState.value.sentMessages.last().timeStamp
            // A last timestamp of 1,000,000,000 asks for 998,790,400 up to 1,000,000,000.
            since = before - SENT_FETCH_NEXT_MESSAGE_PERIOD
            fetch(before, since, isEndOfList = true)
        }
    }

    companion object {
        /**
         * Window sizes in seconds, matching the seconds-based timestamps above: 90 days is
         * 7,776,000 and 14 days is 1,209,600.
         */
        private const val SENT_FETCH_MESSAGE_PERIOD = 90 * 24 * 60 * 60L
        private const val SENT_FETCH_NEXT_MESSAGE_PERIOD = 14 * 24 * 60 * 60L
    }
}
