/*
 * Turns the conversations use case's result flow into list UI state and starts one load when the
 * view model is created.
 */
package com.nordetia.android.conversation.ui.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.conversation.domain.GetConversationsUseCase
import com.nordetia.android.legacy.util.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The conversation list's state: loading until the first load of the conversations ends, then their list, or the
 * failure's message.
 */
@HiltViewModel
class ConversationListViewModel @Inject constructor(
    getConversationsUseCase: GetConversationsUseCase,
    @Suppress("UNUSED_PARAMETER") savedState: SavedStateHandle
) : ViewModel() {

    /**
     * WhileSubscribed keeps the mapping active only while the UI collects; since the use case's
     * StateFlow holds the last result, a returning collector gets it again at once.
     */
    val conversationsUiState: StateFlow<ConversationListUIState> =
        getConversationsUseCase.getConversationsResult()
            .map { result ->
                when {
                    result == null -> ConversationListUIState(isLoading = true)
                    // A failure whose exception has no message shows an empty literal label.
                    result.isFailure -> ConversationListUIState(
                        errorMessage = Label.Literal(result.exceptionOrNull()?.message.orEmpty())
                    )
                    else -> ConversationListUIState(conversations = result.getOrThrow())
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ConversationListUIState(isLoading = true))

    init {
        // The load runs once per view model in viewModelScope and is cancelled with it when the
        // view model is cleared.
        viewModelScope.launch { getConversationsUseCase() }
    }
}
