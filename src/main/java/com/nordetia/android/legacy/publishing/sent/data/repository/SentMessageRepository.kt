/*
 * Declares suspending lookups for sent messages: one message by guid and group, a list bounded by
 * two timestamps, and one message's metrics. Each wraps its data or failure in a Result.
 */
package com.nordetia.android.legacy.publishing.sent.data.repository

import com.nordetia.android.legacy.publishing.sent.data.details.SentMetricsDataModel
import com.nordetia.android.legacy.publishing.sent.data.list.SentMessageDataModel

interface SentMessageRepository {

    suspend fun getSentMessageDetails(
        guid: String, groupId: Int
    ): Result<SentMessageDataModel>

    suspend fun getSentMessageList(
        before: Long, since: Long
    ): Result<List<SentMessageDataModel>>

    suspend fun getSentMessageMetrics(
        cpId: Int, guid: String, createdTime: Long
    ): Result<SentMetricsDataModel>

}
