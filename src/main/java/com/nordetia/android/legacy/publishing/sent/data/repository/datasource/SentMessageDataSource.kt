/*
 * Turns SentService calls into Result values. Each method forwards its arguments, returns the
 * response's data field on success, and logs any Exception before returning it as a failure.
 * Callers therefore branch on the Result instead of catching exceptions.
 */
package com.nordetia.android.legacy.publishing.sent.data.repository.datasource

import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO
import com.nordetia.android.legacy.publishing.sent.data.SentService
import com.nordetia.android.legacy.publishing.sent.data.source.network.SentMessageMetricsApiResponse
import com.nordetia.android.legacy.publishing.sent.data.source.network.SentMetricsApiRequest
import javax.inject.Inject
import timber.log.Timber

class SentMessageDataSource @Inject constructor(
  private val sentService: SentService
) {

  suspend fun getSentMessageList(
    groupId: Int,
    before: Long,
    since: Long,
    msgType: List<String>,
    nwt: List<String>,
    accessToken: String
  ): Result<List<EngagementMessageCDTO>> =
    try {
      // sentMessageBySocialType takes before, since, nwt and msgType in that order, which differs
      // from this method's parameter order.
      Result.success(sentService.sentMessageBySocialType(groupId, accessToken, before, since, nwt, msgType).data)
    } catch (error: Exception) {
      Timber.e(error)
      Result.failure(error)
    }

  /**
   * The guid list is sent as given; the details closure always passes a one-element list.
   */
  suspend fun getSentMessageDetails(
    groupId: Int,
    accessToken: String,
    guid: List<String>
  ): Result<List<EngagementMessageCDTO>> = try {
    Result.success(sentService.getSentDetails(groupId, accessToken, guid).data)
  } catch (error: Exception) {
    Timber.e(error)
    Result.failure(error)
  }

  suspend fun getSentMessageMetrics(
    groupId: Int,
    accessToken: String,
    body: SentMetricsApiRequest
  ): Result<List<SentMessageMetricsApiResponse>> = try {
    // The body is forwarded unchanged, and the full list of metric responses is returned for the
    // caller to narrow.
    Result.success(sentService.sentMessageMetrics(groupId, accessToken, body).data)
  } catch (error: Exception) {
    Timber.e(error)
    Result.failure(error)
  }
}
