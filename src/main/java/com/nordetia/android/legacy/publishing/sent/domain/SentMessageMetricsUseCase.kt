/*
 * Loads metrics for one sent message, keyed by cpId, guid and creation time, and exposes the
 * latest Result through sentMetricsResult instead of returning it. The flow holds null until the
 * first call finishes, so observers treat null as not yet loaded.
 */
package com.nordetia.android.legacy.publishing.sent.domain

import com.nordetia.android.legacy.publishing.sent.data.details.SentMetricsDataModel
import com.nordetia.android.legacy.publishing.sent.data.repository.SentMessageRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SentMessageMetricsUseCase @Inject constructor(
    private val sentMessageRepository: SentMessageRepository,
) {

    private val _sentMetricsResult = MutableStateFlow<Result<SentMetricsDataModel>?>(null)
    val sentMetricsResult: StateFlow<Result<SentMetricsDataModel>?> =
        _sentMetricsResult.asStateFlow()

    suspend operator fun invoke(
        cpId: Int,
        guid: String,
        createdTime: Long,
    ) {
        val result = sentMessageRepository.getSentMessageMetrics(cpId, guid, createdTime)
        // A later call overwrites the earlier result, so with overlapping calls the flow ends on
        // whichever finishes last.
        _sentMetricsResult.emit(result)
    }
}
