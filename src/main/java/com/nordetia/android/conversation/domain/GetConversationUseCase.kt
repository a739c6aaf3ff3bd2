package com.nordetia.android.conversation.domain

import com.nordetia.android.conversation.data.Conversation
import com.nordetia.android.conversation.data.ConversationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Loads one conversation and keeps the latest result. The result is null until the first load
 * finishes; each load replaces it, a failure included.
 */
class GetConversationUseCase @Inject constructor(
    private val conversationRepository: ConversationRepository,
) {
    private val conversationResult = MutableStateFlow<Result<Conversation>?>(null)

    fun getConversationResult(): StateFlow<Result<Conversation>?> = conversationResult.asStateFlow()

    suspend operator fun invoke(id: Int) {
        conversationResult.value = conversationRepository.getConversation(id)
    }
}
