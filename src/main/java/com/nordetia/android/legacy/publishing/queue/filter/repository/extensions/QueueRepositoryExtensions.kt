/*
 * Turns a stored queue config into its DTO. The caller passes in the enabled network because the
 * entity holds only that network's id, and the resulting DTO carries only the network that was
 * passed in.
 */
@file:JvmName("QueueRepositoryExtensions")

package com.nordetia.android.legacy.publishing.queue.filter.repository.extensions

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.publishing.queue.filter.repository.db.model.QueueConfigEntity
import com.nordetia.android.legacy.publishing.queue.filter.repository.model.QueueConfigDTO

fun QueueConfigEntity.toDTO(enabledNetwork: NetworkDTO) = QueueConfigDTO(
    enabledNetwork = enabledNetwork,
)
