/*
 * Loads the conversation list through the repository into a StateFlow that callers read with
 * getConversationsResult; calling the use case starts a load, and observers see its outcome.
 */
package com.nordetia.android.conversation.domain

import com.nordetia.android.conversation.data.Conversation
import com.nordetia.android.conversation.data.ConversationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Loads the user's conversations and keeps the latest result; null until the first load finishes.
 */
class GetConversationsUseCase @Inject constructor(
    private val conversationRepository: ConversationRepository,
) {
    private val conversationsResult = MutableStateFlow<Result<List<Conversation>>?>(null)

    fun getConversationsResult(): StateFlow<Result<List<Conversation>>?> = conversationsResult.asStateFlow()

    suspend operator fun invoke() {
        // Each call overwrites the earlier result, so a failure replaces an earlier list;
        // StateFlow skips a value equal to the current one, so observers are not told again.
        conversationsResult.value = conversationRepository.getConversations()
    }
}
