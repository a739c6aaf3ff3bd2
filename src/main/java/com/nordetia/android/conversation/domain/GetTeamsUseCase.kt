package com.nordetia.android.conversation.domain

import com.nordetia.android.conversation.data.ConversationRepository
import com.nordetia.android.conversation.data.Team
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Loads the teams of a customer and keeps the latest result; null until the first load finishes.
 */
class GetTeamsUseCase @Inject constructor(
    private val conversationRepository: ConversationRepository,
) {
    private val teamsResult = MutableStateFlow<Result<List<Team>>?>(null)

    fun getTeamsResult(): StateFlow<Result<List<Team>>?> = teamsResult.asStateFlow()

    suspend operator fun invoke(customerId: Int) {
        teamsResult.value = conversationRepository.getTeams(customerId)
    }
}
