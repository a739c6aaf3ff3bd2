package com.nordetia.android.publishing.draft.filter.repository

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.publishing.repository.PublishingNetworkFactory

/**
 * Check to omit Networks who are not in the list of [Social]s in [PublishingNetworkFactory]
 */
internal object DraftConfigRepositoryNetworksLiveDataClosure1x1x1x2 : (NetworkDTO) -> Boolean {
    /**
     * True means omit: it returns true when no SOCIALS entry has a value equal to the network's
     * type.
     */
    override fun invoke(it: NetworkDTO): Boolean = PublishingNetworkFactory.SOCIALS.find { social -> social.value == it.type } == null
}
