/*
 * Requests sent-message metrics for a prebuilt request body and reduces the returned list to its
 * first entry, converted by toExternal. The step is wrapped as a suspend function value.
 */
package com.nordetia.android.legacy.publishing.sent.data.repository

import com.nordetia.android.legacy.publishing.sent.data.details.SentMetricsDataModel
import com.nordetia.android.legacy.publishing.sent.data.details.toExternal
import com.nordetia.android.legacy.publishing.sent.data.source.network.SentMetricsApiRequest
import kotlinx.coroutines.CoroutineScope

internal class SentMessageRepositoryImplGetSentMessageMetricsClosure2(
  private val impl: SentMessageRepositoryImpl,
  private val groupId: Int,
  private val accessToken: String,
  private val body: SentMetricsApiRequest
) : suspend (CoroutineScope) -> Result<SentMetricsDataModel?> {

  override suspend fun invoke(scope: CoroutineScope): Result<SentMetricsDataModel?> {
    val result = impl.dataSource.getSentMessageMetrics(groupId, accessToken, body)
    // An empty list gives success holding null rather than a failure, and entries after the first
    // are dropped.
    return result.map { it.firstOrNull()?.toExternal() }
  }
}
