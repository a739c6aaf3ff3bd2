/*
 * Wraps the single network that the queue config marks as enabled.
 */
package com.nordetia.android.legacy.publishing.queue.filter.repository.model

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

data class QueueConfigDTO(
    val enabledNetwork: NetworkDTO,
)
