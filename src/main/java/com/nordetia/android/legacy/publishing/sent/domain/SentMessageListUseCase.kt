/*
 * Passes the before and since bounds straight to the repository and returns its Result, keeping no
 * state, so each call's outcome goes only to its own caller.
 */
package com.nordetia.android.legacy.publishing.sent.domain

import com.nordetia.android.legacy.publishing.sent.data.list.SentMessageDataModel
import com.nordetia.android.legacy.publishing.sent.data.repository.SentMessageRepository
import javax.inject.Inject

class SentMessageListUseCase @Inject constructor(
    private val sentMessageRepository: SentMessageRepository,
) {

    suspend operator fun invoke(
        before: Long,
        since: Long,
    ): Result<List<SentMessageDataModel>> = sentMessageRepository.getSentMessageList(before, since)
}
