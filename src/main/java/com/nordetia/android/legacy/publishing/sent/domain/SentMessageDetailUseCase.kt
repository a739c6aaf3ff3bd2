/*
 * Fetches one sent message's details from the repository and publishes the outcome through a state
 * flow instead of returning it. Callers invoke it with a guid and group id, then observe
 * sentMessageDetailsResult, which stays null until the first fetch finishes.
 */
package com.nordetia.android.legacy.publishing.sent.domain

import com.nordetia.android.legacy.publishing.sent.data.list.SentMessageDataModel
import com.nordetia.android.legacy.publishing.sent.data.repository.SentMessageRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SentMessageDetailUseCase @Inject constructor(
    private val sentMessageRepository: SentMessageRepository,
) {

    private val _sentMessageDetailResult = MutableStateFlow<Result<SentMessageDataModel>?>(null)
    val sentMessageDetailsResult: StateFlow<Result<SentMessageDataModel>?> =
        _sentMessageDetailResult.asStateFlow()

    suspend operator fun invoke(guid: String, groupId: Int) {
        val result = sentMessageRepository.getSentMessageDetails(guid, groupId)
        // Each call replaces the previous result, and a StateFlow skips an emission equal to its
        // current value.
        _sentMessageDetailResult.emit(result)
    }
}
