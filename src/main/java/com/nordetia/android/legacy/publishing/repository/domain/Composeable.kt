/*
 * Lets an implementer fill in a compose session by passing each value to one of the repositories
 * held by its PublishingManager. Implementers supply only the manager, and the interface keeps no
 * state of its own. Most setters pass their argument through unchanged, but setText wraps the text
 * in a new TextData. Media, the Instagram first comment and available networks go through
 * suspending repository calls, so those setters need a coroutine.
 */
package com.nordetia.android.legacy.publishing.repository.domain

import com.nordetia.android.legacy.compose.data.entity.MediaEntity
import com.nordetia.android.legacy.compose.domain.TextData
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.enums.compose.QueueOrder
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.repository.PublishingManager

interface Composeable {
    /**
     * Supplies every repository that these default methods write to.
     */
    val manager: PublishingManager

    /**
     * The default empty list means that calling with no argument takes the initial-setup branch.
     */
    suspend fun setAvailableNetworks(availableNetworks: List<Network> = emptyList()) {
        // With no networks given, the manager sets up the initial available ones itself
        if (availableNetworks.isNotEmpty()) {
            manager.profileRepository.setAvailableNetworks(availableNetworks)
        } else {
            manager.setupInitialAvailableNetworks()
        }
    }

    suspend fun setMedia(mediaEntities: List<MediaEntity>) {
        manager.composeRepository.insertMediaEntities(mediaEntities)
    }

    fun setDates(dates: List<Long>) {
        manager.dateTimeRepository.setSelectedDates(dates)
    }

    fun setGMBOptions(options: GoogleMyBusinessOptions) {
        manager.googleMyBusinessOptionsRepository.setOptions(options)
    }

    fun setNetworks(networkIds: Set<Int>) {
        manager.profileRepository.setSelectedNetworkIds(networkIds)
    }

    fun setQueueOrder(queueOrder: QueueOrder) {
        manager.composeRepository.setQueueOrder(queueOrder)
    }

    fun setText(text: CharSequence) {
        // Builds TextData from the text alone, so its other fields take their constructor
        // defaults.
        manager.composeRepository.setTextData(TextData(text = text))
    }

    fun setType(type: ComposeType) {
        manager.composeRepository.setComposeType(type)
    }

    fun setIsDuplicatedMessage(duplicated: Boolean) {
        manager.composeRepository.setIsDuplicatedMessage(duplicated)
    }

    /**
     * Null is accepted and passed to the repository as it is.
     */
    fun setComposeAction(action: PublishingAction?) {
        manager.composeRepository.setComposeAction(action)
    }

    suspend fun setIgFirstComment(comment: String) {
        manager.instagramOptionRepository.setFirstComment(comment)
    }
}
