/*
 * Maps a stored queue configuration row into the DTO used above the database layer.
 */
package com.nordetia.android.publishing.queue.filter.repository.extensions

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.publishing.queue.filter.repository.db.model.QueueConfigEntity
import com.nordetia.android.publishing.queue.filter.repository.model.QueueConfigDTO

/**
 * The DTO is built only from the passed enabledNetwork; none of the receiver's own fields are
 * carried into it.
 */
internal fun QueueConfigEntity.toDTO(enabledNetwork: NetworkDTO): QueueConfigDTO {
	return QueueConfigDTO(
		enabledNetwork = enabledNetwork
	)
}
