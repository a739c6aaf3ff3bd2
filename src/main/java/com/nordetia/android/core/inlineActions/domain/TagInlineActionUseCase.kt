package com.nordetia.android.core.inlineActions.domain

import com.nordetia.android.core.inlineActions.data.InlineActionRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import javax.inject.Inject

/**
 * Sets a message's tags through its two action links: the tags taken off go to the untag link,
 * the selected ones to the tag link (a link with no tags to send is not called). The result fails
 * when either call fails.
 */
class TagInlineActionUseCase @Inject constructor(
    private val inlineActionRepository: InlineActionRepository,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(
        untagUrl: String?,
        tagUrl: String?,
        selectedTagIds: Set<Int>,
        removedTagIds: Set<Int>
    ): Result<Unit> {
        val accessToken = userRepository.getAccessToken()
        val untagged = removedTagIds.isEmpty() ||
            inlineActionRepository.executeTagAction(accessToken, untagUrl, removedTagIds)
        val tagged = selectedTagIds.isEmpty() ||
            inlineActionRepository.executeTagAction(accessToken, tagUrl, selectedTagIds)
        return if (untagged && tagged) Result.success(Unit) else Result.failure(IllegalStateException("Tagging failed"))
    }
}
