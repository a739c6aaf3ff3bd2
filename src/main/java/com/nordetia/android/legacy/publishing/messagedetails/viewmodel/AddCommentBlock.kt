/*
 * Posts one comment on a message through the manager's message event repository, using the id,
 * text, notifier ids and visibility fixed at construction.
 */
package com.nordetia.android.legacy.publishing.messagedetails.viewmodel

import com.nordetia.android.legacy.publishing.repository.PublishingManager

class AddCommentBlock(
    private val manager: PublishingManager,
    private val messageId: Long,
    private val comment: String,
    private val notifiers: List<Int>,
    private val visibility: String
) {

    /**
     * Each call repeats the postComment request with the same arguments.
     */
    suspend operator fun invoke() {
        manager.messageEventRepository.postComment(
            key = messageId,
            comment = comment,
            notifierIds = notifiers,
            visibility = visibility
        )
    }
}
