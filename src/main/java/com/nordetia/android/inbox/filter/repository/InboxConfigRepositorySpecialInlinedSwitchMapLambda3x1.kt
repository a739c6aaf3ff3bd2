/*
 * Keeps only the networks whose id appears in the captured entity's enabledNetworkIds, preserving
 * input order; a null entity means no network is enabled, so every network is dropped and the
 * result is empty.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.inbox.filter.repository.db.model.InboxConfigEntity

class InboxConfigRepositorySpecialInlinedSwitchMapLambda3x1(private val inboxConfigEntity: InboxConfigEntity?) : Function<List<NetworkDTO>, List<NetworkDTO>> {
    override fun apply(networks: List<NetworkDTO>): List<NetworkDTO> = networks.filter { it.id in (inboxConfigEntity?.enabledNetworkIds ?: emptyList()) }
}
