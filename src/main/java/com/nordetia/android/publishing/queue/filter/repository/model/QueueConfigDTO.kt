package com.nordetia.android.publishing.queue.filter.repository.model

import com.nordetia.android.data.repository.group.network.model.NetworkDTO

/**
 * Data for a single network filter configuration
 *
 * @property enabledNetwork [NetworkDTO] associated with the network configuration
 */
data class QueueConfigDTO(
	val enabledNetwork: NetworkDTO
)
