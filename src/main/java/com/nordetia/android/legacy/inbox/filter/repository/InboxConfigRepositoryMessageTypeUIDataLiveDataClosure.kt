/*
 * Forwards each SocialEnum value it receives to the repository's bulk message-type selection,
 * acting as a plain callback.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import com.nordetia.android.legacy.socialnetworks.SocialEnum

internal class InboxConfigRepositoryMessageTypeUIDataLiveDataClosure(
    private val repository: InboxConfigRepository,
) : (SocialEnum) -> Unit {
    override fun invoke(data: SocialEnum) {
        repository.bulkSelectMessageType(data)
    }
}
