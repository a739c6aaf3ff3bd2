/*
 * Narrows a QueueResult's messages to those that belong to a given list of networks.
 */
package com.nordetia.android.legacy.publishing.queue.viewmodel

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.publishing.queue.domain.model.QueueResult
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage

internal class QueueViewModelQueueMessagesClosure1x1(private val allMessages: QueueResult) :
    (List<NetworkDTO>) -> List<PublishingMessage> {
    override fun invoke(networks: List<NetworkDTO>): List<PublishingMessage> {
        val networkIds = networks.map { it.cpId }
        // Order is kept: cpIds [3, 7] keep messages with ids 3 and 7 and drop 5, and no networks
        // gives an empty list.
        return allMessages.publishingMessage.filter { it.customerProfileId in networkIds }
    }
}
