/*
 * Hands each SocialEnum value to the repository's bulk network selection, so it can serve as a
 * plain callback.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import com.nordetia.android.legacy.socialnetworks.SocialEnum

internal class InboxConfigRepositoryNetworkUIDataLiveDataClosure(
    private val repository: InboxConfigRepository,
) : (SocialEnum) -> Unit {
    override fun invoke(data: SocialEnum) {
        repository.bulkSelectNetworks(data)
    }
}
