package com.nordetia.android.publishing.queue.filter.repository.model

/**
 * Contains the IDs of networks that are unsupported
 *
 * @property disabledNetworkIds IDs of networks that are disabled for the filter
 */
data class QueueBlacklistConfigDTO(
	val disabledNetworkIds: Set<Int>
)
