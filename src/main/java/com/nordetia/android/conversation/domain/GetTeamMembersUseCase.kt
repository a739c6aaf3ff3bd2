package com.nordetia.android.conversation.domain

import com.nordetia.android.conversation.data.Author
import com.nordetia.android.conversation.data.ConversationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Loads the team members of a customer and keeps the latest result; null until the first load
 * finishes.
 */
class GetTeamMembersUseCase @Inject constructor(
    private val conversationRepository: ConversationRepository,
) {
    private val teamMembersResult = MutableStateFlow<Result<List<Author>>?>(null)

    fun getTeamMembersResult(): StateFlow<Result<List<Author>>?> = teamMembersResult.asStateFlow()

    suspend operator fun invoke(customerId: Int) {
        teamMembersResult.value = conversationRepository.getTeamMembers(customerId)
    }
}
