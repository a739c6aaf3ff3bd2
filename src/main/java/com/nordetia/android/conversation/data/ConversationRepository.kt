package com.nordetia.android.conversation.data

import javax.inject.Singleton

/**
 * A repository that fetches and submits data to the API.
 */
@Singleton
interface ConversationRepository {

    /**
    * Gets all of the team members for a given customer.
    */
    suspend fun getTeamMembers(customerId: Int): Result<List<Author>>

    /**
    * Gets all of the teams for a given customer.
    */
    suspend fun getTeams(customerId: Int): Result<List<Team>>

    /**
     * Gets all of the conversations.
     */
    suspend fun getConversations(): Result<List<Conversation>>

    /**
     * Posts a new comment to a conversation.
     */
    suspend fun postComment(
        conversation: Conversation,
        text: String,
        mentions: List<Mention>,
        visibility: String
    ): Result<Comment>

    /**
     * Gets the conversation with given `id`.
     */
    suspend fun getConversation(id: Int): Result<Conversation>
}
