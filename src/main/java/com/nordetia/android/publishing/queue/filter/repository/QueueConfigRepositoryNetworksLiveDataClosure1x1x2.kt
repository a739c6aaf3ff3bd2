/*
 * Returns true when a network's type equals no value in PublishingNetworkFactory.SOCIALS, so it
 * picks out networks outside that set.
 */
package com.nordetia.android.publishing.queue.filter.repository

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.publishing.repository.PublishingNetworkFactory

internal object QueueConfigRepositoryNetworksLiveDataClosure1x1x2 : (NetworkDTO) -> Boolean {
    override fun invoke(network: NetworkDTO) = PublishingNetworkFactory.SOCIALS.none { it.value == network.type }
}
