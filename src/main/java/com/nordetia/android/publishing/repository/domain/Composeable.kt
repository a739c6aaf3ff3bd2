/*
 * Gives any implementer a set of default setters that push compose state into repositories reached
 * through its manager. Each method forwards one value to the compose, profile, date-time, Google
 * My Business or Instagram first-comment repository, so an implementer only has to supply the
 * manager. Everything the setters write lives in those shared repositories rather than in the
 * implementer.
 */
package com.nordetia.android.publishing.repository.domain

import android.net.Uri
import com.nordetia.android.compose.domain.TextData
import com.nordetia.android.compose.media.upload.model.dao.VideoContent
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.enums.compose.QueueOrder
import com.nordetia.android.models.ImageWrapper
import com.nordetia.android.models.Network
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.publishing.repository.PublishingManager

interface Composeable {

    /**
     * Source of every repository the default methods write to; each implementer must provide it.
     */
    val manager: PublishingManager

    /**
     * Set current text
     */
    fun setText(text: CharSequence) {
        // Wraps the text in a fresh TextData built from the text alone, so any other TextData
        // fields take their constructor defaults instead of being kept from the current state.
        manager.composeRepository.setTextData(
            TextData(
                text = text
            )
        )
    }

    fun setIsDuplicatedMessage(duplicated: Boolean) {
        manager.composeRepository.setIsDuplicatedMessage(duplicated)
    }

    /**
     * Set selected images.
     */
    fun setImages(imagesContent: ImageWrapper) {
        manager.composeRepository.setImagesContent(imagesContent)
    }

    /**
     * Set selected networks.
     */
    fun setNetworks(networkIds: Set<Int>, availableNetworks: List<Network> = emptyList()) {
        // The available networks are written before the selected ids; calling without a list
        // stores an empty list of available networks.
        manager.profileRepository.setAvailableNetworks(availableNetworks)
            manager.profileRepository.setSelectedNetworkIds(networkIds)
    }

    /**
     * Set media uri.
     */
    fun setMediaUri(uri: Uri) {
        manager.composeRepository.setMediaUri(uri)
    }

    /**
     * Set compose type. Queue order is reset to the default one.
     */
    fun setType(type: ComposeType) {
        with(manager.composeRepository) {
            setComposeType(type)
            // The queue order is reset on every call, even when the type is not a queue type.
            setQueueOrder(QueueOrder.defaultOrder)
        }
    }

    /**
     * Set multiselect allowed.
     */
    fun setNetworkMultiSelectAllowed(multiselect: Boolean) {
        manager.profileRepository.setMultiSelectAllowed(multiselect)
    }

    /**
     * Set dates or date.
     */
    fun setDates(dates: List<Long>) {
        manager.dateTimeRepository.setSelectedDates(dates)
    }

    /**
     * Set google MyBusiness specific options
     */
    fun setGMBOptions(options: GoogleMyBusinessOptions) {
        manager.googleMyBusinessOptionsRepository.setOptions(options)
    }

    /**
     * Set video.
     */
    fun setVideo(videoContent: VideoContent) {
        manager.composeRepository.setVideoContent(videoContent)
    }

    /**
     * A null action is passed through and stored as null.
     */
    fun setComposeAction(action: PublishingAction?) {
        manager.composeRepository.setComposeAction(action)
    }

    /**
     * The text goes to the Instagram first-comment repository.
     */
    fun setIgFirstComment(comment: String) {
        manager.instagramFirstCommentRepository.setCommentText(comment)
    }

}
