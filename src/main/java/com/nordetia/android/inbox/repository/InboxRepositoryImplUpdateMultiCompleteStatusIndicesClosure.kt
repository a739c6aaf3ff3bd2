/*
 * Finds where a message sits in cachedMessages by comparing guid. It returns the first matching
 * index, or -1 when none matches; a guid equal to the third cached item gives 2.
 */
package com.nordetia.android.inbox.repository

import com.nordetia.android.models.InboxMessage

internal class InboxRepositoryImplUpdateMultiCompleteStatusIndicesClosure(private val cachedMessages: List<InboxMessage>) : Function1<InboxMessage, Int> {
    override fun invoke(message: InboxMessage): Int {
        cachedMessages.forEachIndexed { cacheIndex, cacheMessage ->
            if (message.guid == cacheMessage.guid) {
                return cacheIndex
            }
        }
        return -1
    }
}
