/*
 * Repository that gathers credentials and the selected customer, then calls the conversation
 * network source on the IO dispatcher. Each method first reads the access token and returns a
 * failed Result with no network call if it is missing. The conversation methods also need a
 * selected group customer and read one value from the groups flow. Callers get both missing-input
 * errors and fetch outcomes as Kotlin Result values.
 */
package com.nordetia.android.conversation.data

import com.nordetia.android.conversation.data.source.network.ConversationNetworkDataSource
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

@Singleton
internal class ConversationRepositoryImpl @Inject constructor(
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    private val dispatchers: CoroutineDispatchers,
    internal val dataSource: ConversationNetworkDataSource,
) : ConversationRepository {

    override suspend fun getConversation(id: Int): Result<Conversation> {
        // -1 counts as an absent id and is rejected before any token or customer lookup.
        if (id == -1) {
            return Result.failure(IllegalStateException("Missing conversation id"))
        }

        val accessToken = userRepository.getAccessToken()
            ?: return Result.failure(IllegalStateException("Missing access token"))

        val customerId = groupRepository.getSelectedGroupCustomer()?.id
            ?: return Result.failure(IllegalStateException("Missing customer id"))

        // first() suspends until the groups flow emits and uses only that value, so later
        // emissions do not reach this call.
        val groups = groupRepository.groupsFlow.first()

        return withContext(dispatchers.io) {
            // map converts only a successful DTO, passing the token and groups along; a failed
            // fetch passes through unchanged.
            dataSource.fetchConversation(id, accessToken, customerId)
                .map { conversationDTO -> conversationDTO.toExternal(accessToken, groups) }
        }
    }

    override suspend fun getConversations(): Result<List<Conversation>> {
        val accessToken = userRepository.getAccessToken()
            ?: return Result.failure(IllegalStateException("Missing access token"))

        val customerId = groupRepository.getSelectedGroupCustomer()?.id
            ?: return Result.failure(IllegalStateException("Missing customer id"))

        val groups = groupRepository.groupsFlow.first()

        // The object is passed as the block of withContext, so it runs on the IO dispatcher with
        // the token, customer id and groups taken above, and its result is returned.
        return withContext(
            dispatchers.io,
            ConversationRepositoryImplGetConversationsClosure2(this, accessToken, customerId, groups)
        )
    }

    /**
     * The customer id comes from the caller here, not from the selected group customer.
     */
    override suspend fun getTeams(customerId: Int): Result<List<Team>> {
        val accessToken = userRepository.getAccessToken()
            ?: return Result.failure(IllegalStateException("Missing access token"))

        return withContext(
            dispatchers.io,
            ConversationRepositoryImplGetTeamsClosure2(this, accessToken, customerId)
        )
    }

    override suspend fun getTeamMembers(customerId: Int): Result<List<Author>> {
        val accessToken = userRepository.getAccessToken()
            ?: return Result.failure(IllegalStateException("Missing access token"))

        return withContext(
            dispatchers.io,
            ConversationRepositoryImplGetTeamMembersClosure2(this, accessToken, customerId)
        )
    }

    override suspend fun postComment(
        conversation: Conversation,
        text: String,
        mentions: List<Mention>,
        visibility: String
    ): Result<Comment> {
        val accessToken = userRepository.getAccessToken()
            ?: return Result.failure(IllegalStateException("Missing access token"))

        return withContext(
            dispatchers.io,
            ConversationRepositoryImplPostCommentClosure2(this, conversation, accessToken, text, mentions, visibility)
        )
    }
}
