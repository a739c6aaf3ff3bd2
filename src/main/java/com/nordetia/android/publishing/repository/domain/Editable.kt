/*
 * Rebuilds compose state from an existing publishing message so that it can be edited. setMessage
 * stores the message, and disassemble then splits it across the workflow, text, media, date,
 * notifier, targeting, link, network, type, Pinterest and tag repositories reached through the
 * manager. The networks are chosen before the Pinterest boards are restored, because the board
 * step reads the selected Pinterest network. Several optional fields (first comment, Google My
 * Business options, retweet data and the attached link) are skipped when absent, which leaves
 * those repositories untouched.
 */
package com.nordetia.android.publishing.repository.domain

import com.nordetia.android.compose.media.settings.domain.Options
import com.nordetia.android.compose.media.settings.domain.YouTubeOptions
import com.nordetia.android.compose.media.upload.model.dao.VideoContent
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.compose.repository.domain.LinkMetaData
import com.nordetia.android.compose.repository.domain.RetweetMetaData
import com.nordetia.android.enums.compose.QueueOrder
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.socialnetworks.Social

/**
 * Extends Composeable, so edited messages are restored through the same manager repositories that
 * new compositions use.
 */
interface Editable : Composeable {

    /**
     * The message itself is stored first, then its parts are spread over the individual
     * repositories.
     */
    fun setMessage(message: PublishingMessage) {
        manager.composeRepository.setPublishingMessage(message)
        disassemble(message)
    }

    fun disassemble(message: PublishingMessage) {
        // The workflow id is written only when approval data exists; otherwise no workflow id is
        // set at all.
        if (message.approvalData != null) {
            manager.workflowRepository.setSelectedWorkflowId(message.approvalData?.id)
        }
        manager.composeRepository.setWorkflowState(message.workflowState)
        message.details?.let { details ->
            manager.composeRepository.setTextData(details.textData)
            // Images are restored only for messages without video, because video messages get
            // their media from disassembleVideo instead.
            if (!details.hasVideo()) {
                manager.composeRepository.setImagesContent(details.images)
            }
            // Each scheduled date is scaled by 1,000, so 1700000000 becomes 1700000000000; an
            // empty list is still passed through.
            val dates = details.scheduledDates.map { it * 1_000 }
            manager.dateTimeRepository.setSelectedDates(dates)
            // A publisher id, if present, becomes the single notifier; without one an empty
            // notifier list is written.
            val notifiersAutofill = details.publisherId?.let {
                listOf(it)
            } ?: emptyList()
            manager.instagramNotifiersRepository.setNotifierIds(notifiersAutofill)
            details.instagramFirstComment?.let { text ->
                manager.instagramFirstCommentRepository.setCommentText(text)
            }
            details.googleMyBusinessOptions?.let { options ->
                manager.googleMyBusinessOptionsRepository.setOptions(options)
            }
            // These four helpers read only the details object, so they run only when details is
            // present.
            disassembleRetweetData(details)
            disassembleLocation(details)
            disassembleVideo(details)
            disassembleTargeting(details)
        }
        // The steps below run even without details; disassemblePinterestBoards reads the selected
        // networks, which disassembleNetworks sets just before it.
        disassembleAttachedLink(message)
        disassembleNetworks(message)
        disassembleMessageType(message)
        disassemblePinterestBoards(message)
        disassembleTags(message)
        // Only an UPDATE action is carried over as the compose action; if there is none, nothing
        // is set.
        message.actions[ActionType.UPDATE]?.let(manager.composeRepository::setComposeAction)
    }

    private fun disassembleAttachedLink(message: PublishingMessage) {
        message.details?.let { details ->
            if (!details.attachedLink.isNullOrBlank()) {
                // A link is restored only when its URL is not blank; a missing caption becomes an
                // empty string and imageData is left null.
                val linkData = LinkMetaData(
                    title = details.attachedLinkName,
                    caption = details.attachedLinkCaption ?: "",
                    description = details.attachedLinkDescription,
                    url = details.attachedLink,
                    imageThumb = details.thumbnailUrl,
                    imageData = null,
                    imageUrlOverwritten = details.shouldOverrideAttachedLinkMetaData()
                )

                manager.composeRepository.setMessageMetaData(linkData)
            }
        }
    }

    private fun disassembleTargeting(messageDetails: MessageDetails) {
        // All three targeting values are written unconditionally, so nulls in the details are
        // stored as nulls.
        manager.composeRepository.setFacebookFeedTargeting(messageDetails.facebookFeedTargeting)
        manager.composeRepository.setFacebookTargeting(messageDetails.facebookTargeting)
        manager.composeRepository.setLinkedInTargeting(messageDetails.linkedInTargeting)
    }

    private fun disassembleVideo(messageDetails: MessageDetails) {
        if (messageDetails.hasVideo()) {
            // A missing title becomes an empty string; the YouTube settings are copied field by
            // field when present, with audience stored as videoLocation, otherwise Options carries
            // only the title.
            val title = messageDetails.videoTitle ?: ""
            val videoOptions = messageDetails.youTubeVideoOptions?.let { youTubeVideoOptions ->
                Options(
                    videoTitle = title,
                    youTubeOptions = YouTubeOptions(
                        tags = youTubeVideoOptions.tags,
                        privacy = youTubeVideoOptions.privacy,
                        category = youTubeVideoOptions.category,
                        playlist = youTubeVideoOptions.playlist,
                        ownership = youTubeVideoOptions.ownership,
                        videoLocation = youTubeVideoOptions.audience,
                        ageRestiction = youTubeVideoOptions.ageRestriction,
                        allowEmbedding = youTubeVideoOptions.allowEmbedding,
                        notifySubs = youTubeVideoOptions.notifySubscribers
                    )
                )
            } ?: Options(videoTitle = title)
            // VideoContent is built by position from the video key, thumbnail link, options and
            // Instagram thumbnail offset.
            val videoContent = VideoContent(
                messageDetails.videoKey,
                messageDetails.videoThumbnailHref,
                videoOptions,
                messageDetails.igThumbOffset
            )
            manager.composeRepository.setVideoContent(videoContent)
        }
    }

    private fun disassembleRetweetData(messageDetails: MessageDetails) {
        // Retweet id and metadata are set independently; the metadata prefixes the screen name
        // with @, so screenName news becomes handle @news.
        messageDetails.retweetId?.let(manager.composeRepository::setRetweetId)
        messageDetails.retweetMetaData?.let { rmd ->
            RetweetMetaData(
                username = rmd.user.name,
                handle = "@" + rmd.user.screenName,
                text = rmd.text,
                imageUrl = rmd.user.profileImageUrl,
                attachmentUrl = messageDetails.twitterAttachmentUrl
            )
        }?.let(manager.composeRepository::setRetweetMetaData)
    }

    private fun disassembleLocation(messageDetails: MessageDetails) {
        // Only locations with a non-empty value are restored, each under the Social resolved from
        // its map key.
        messageDetails.locations
            .filter { it.value.isNotEmpty() }
            .map {
                manager.locationRepository.setLocation(
                    Social.get(it.key),
                    it.value
                )
            }
    }

    private fun disassembleNetworks(message: PublishingMessage) {
        // Drafts and messages with approval data take their networks from the APPROVAL section,
        // and all others from COMPOSE; the chosen list becomes the available networks.
        val networks = if (message.type == PublishingMessageType.Drafted.key ||
            message.approvalData != null
        ) {
            manager.publishingNetworkFactory.getNetworksFor(PublishingManager.Section.APPROVAL)
        } else {
            manager.publishingNetworkFactory.getNetworksFor(PublishingManager.Section.COMPOSE)
        }
        manager.profileRepository.setAvailableNetworks(networks)
        // A network is selected when its cpId is among the message's customer profile ids; for
        // example, ids [5, 9, 9] select every available network whose cpId is 5 or 9, and the set
        // ignores the duplicate.
        val cpIdSet = message.customerProfileIds.toSet()
        val ids = networks.filter { cpIdSet.contains(it.cpId) }.map { it.id }.toSet()
        manager.profileRepository.setSelectedNetworkIds(ids)
    }

    private fun disassemblePinterestBoards(message: PublishingMessage) {
        message.details?.let { details ->
            val boards = details.pinterestBoards
            val pinTitle = details.pinTitle
            val destinationUrl = details.pinSourceUrl
            if (!boards.isNullOrEmpty()) {
                // Boards are restored only when a Pinterest network is selected; otherwise the
                // function returns early, and the pin title and destination URL are not set
                // either.
                val pinterestProfileId = manager.profileRepository.selectedNetworks.value
                    ?.find { it.social.isPinterest }
                    ?.id
                    ?.toInt()
                    ?: return
                manager.pinterestBoardRepository.convertApiResponse(
                    boards,
                    pinterestProfileId
                ).let { convertedBoards ->
                    manager.composeRepository.setSelectedPinterestBoards(convertedBoards)
                    manager.composeRepository.setSelectedPinterestPinTitle(pinTitle)
                    // A missing destination URL is stored as an empty string.
                    manager.composeRepository.setSelectedPinterestDestinationUrl(destinationUrl ?: "")
                    // The converted boards are also added to the board repository, not only marked
                    // as selected.
                    manager.pinterestBoardRepository.addAllBoards(convertedBoards)
                }
            }
        }
    }

    private fun disassembleTags(message: PublishingMessage) {
        manager.composeRepository.setTagIds(message.tagIds)
    }

    private fun disassembleMessageType(message: PublishingMessage) {
        // Only Drafted, Scheduled and Queued map to a compose type; any other type leaves the
        // compose type unchanged.
        val type = message.type
        if (type == PublishingMessageType.Drafted.key) {
            manager.composeRepository.setComposeType(ComposeType.Draft)
        } else if (type == PublishingMessageType.Scheduled.key) {
            manager.composeRepository.setComposeType(ComposeType.Schedule)
        } else if (type == PublishingMessageType.Queued.key) {
            manager.composeRepository.setComposeType(ComposeType.Queue)
            // A queued send time is scaled by 1,000 into Undefined, so 1700000000 becomes
            // 1700000000000; without a send time the default queue order is used.
            val order = message.sendTime?.let { QueueOrder.Undefined(it * 1_000) }
                ?: QueueOrder.defaultOrder
            manager.composeRepository.setQueueOrder(order)
        }
    }
}
