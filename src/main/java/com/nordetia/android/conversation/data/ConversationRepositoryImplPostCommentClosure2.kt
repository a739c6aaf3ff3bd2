/*
 * Holds a conversation plus a comment's text, mentions and visibility; invoking it turns these
 * into a request and posts it through the repository's data source, yielding a Comment.
 */
package com.nordetia.android.conversation.data

import kotlinx.coroutines.CoroutineScope

internal class ConversationRepositoryImplPostCommentClosure2(
    private val repository: ConversationRepositoryImpl,
    private val conversation: Conversation,
    private val accessToken: String,
    private val text: String,
    private val mentions: List<Mention>,
    private val visibility: String
) : suspend (CoroutineScope) -> Result<Comment> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<Comment> {
        val internalConversation = conversation.toInternal()
        // Participants and sources come from the conversation passed in, not from its internal
        // form.
        val apiRequest = internalConversation.toCommentApiRequest(
            text,
            mentions,
            visibility,
            conversation.participants,
            conversation.sources
        )

        // The customer id comes from the conversation itself.
        return repository.dataSource.postComment(
            conversation.id,
            accessToken,
            conversation.customerId,
            apiRequest
        ).map { it.toExternal(accessToken) }
    }
}
