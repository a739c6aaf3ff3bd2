package com.nordetia.android.conversation.domain

import com.nordetia.android.conversation.data.Comment
import com.nordetia.android.conversation.data.Conversation
import com.nordetia.android.conversation.data.ConversationRepository
import com.nordetia.android.conversation.data.Mention
import javax.inject.Inject

/**
 * Posts a comment with its mentions to a conversation; visibility is the comment type's API value
 * (internal or external).
 */
class PostCommentUseCase @Inject constructor(
    private val conversationRepository: ConversationRepository,
) {
    suspend operator fun invoke(
        conversation: Conversation,
        text: String,
        mentions: List<Mention>,
        visibility: String,
    ): Result<Comment> = conversationRepository.postComment(conversation, text, mentions, visibility)
}
