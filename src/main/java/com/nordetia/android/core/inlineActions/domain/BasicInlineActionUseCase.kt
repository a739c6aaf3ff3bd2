package com.nordetia.android.core.inlineActions.domain

import com.nordetia.android.core.inlineActions.data.InlineActionRepository
import javax.inject.Inject

/**
 * Runs a message's inline action (complete, uncomplete, block, ...) at its action link; true when
 * the API reports success.
 */
class BasicInlineActionUseCase @Inject constructor(
    private val inlineActionRepository: InlineActionRepository
) {
    suspend operator fun invoke(url: String, accessToken: String): Boolean =
        inlineActionRepository.executeBasicInlineAction(accessToken, url)
}
