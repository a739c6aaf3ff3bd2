/*
 * Holds the disabled network ids in a set, so each id appears once.
 */
package com.nordetia.android.legacy.publishing.queue.filter.repository.model

data class QueueBlockListConfigDTO(
    val disabledNetworkIds: Set<Int>
)
