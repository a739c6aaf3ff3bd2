/*
 * Narrows a network list to entries whose social value is in
 * InboxConfigRepository.VALID_INBOX_NETWORKS, keeping input order; an empty input yields an empty
 * list.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.data.repository.group.network.model.NetworkDTO

class InboxConfigRepositorySpecialInlinedMapClosure : Function<List<NetworkDTO>, List<NetworkDTO>> {
    override fun apply(networks: List<NetworkDTO>): List<NetworkDTO> =
        networks.filter { it.social in InboxConfigRepository.VALID_INBOX_NETWORKS }
}
