/*
 * Fetches sent messages between the since and before bounds, returning failures inside Result
 * rather than throwing.
 */
package com.nordetia.android.legacy.publishing.sent.data.repository

import com.nordetia.android.legacy.publishing.sent.data.list.SentMessageDataModel

interface SentMessageListRepository {
    suspend fun getSentMessageList(before: Long, since: Long): Result<List<SentMessageDataModel>>
}
