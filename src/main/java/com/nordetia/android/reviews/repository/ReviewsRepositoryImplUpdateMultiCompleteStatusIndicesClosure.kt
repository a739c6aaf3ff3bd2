/*
 * Returns the index of the first captured cached message whose guid equals the given message's
 * guid, or -1 when none matches.
 */
package com.nordetia.android.reviews.repository

import com.nordetia.android.models.InboxMessage

internal class ReviewsRepositoryImplUpdateMultiCompleteStatusIndicesClosure(private val cachedMessages: List<InboxMessage>) :
    Function1<InboxMessage, Int> {
    override operator fun invoke(message: InboxMessage) = cachedMessages.indexOfFirst { it.guid == message.guid }
}
