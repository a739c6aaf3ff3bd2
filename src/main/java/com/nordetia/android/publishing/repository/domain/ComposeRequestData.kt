/*
 * Collects the values a publish request needs by reading the current value of each repository held
 * by the injected PublishingManager. Most members are getters, so each access rereads the
 * repositories and reflects the latest selection. The vals with plain initialisers (text,
 * mentions, first comment, Google My Business options, tags) are read only once, when the instance
 * is built. Several values depend on the compose type, on whether the message is a duplicate, or
 * on which kinds of network are selected, and are null or an empty default otherwise. Editing an
 * existing message switches the networks and the group to those of the original message.
 */
package com.nordetia.android.publishing.repository.domain

import android.text.TextUtils
import com.nordetia.android.compose.media.upload.model.dao.VideoContent
import com.nordetia.android.compose.mention.toFacebookPageEntity
import com.nordetia.android.compose.mention.toLinkedInAnnotation
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.publishing.googlemybusiness.extensions.toApi
import com.nordetia.android.publishing.pinterest.repository.domain.PinterestBoardRequestData
import com.nordetia.android.publishing.repository.PublishingManager
import javax.inject.Inject

/**
 * Facade to simplify API parameter retrieval from the ComposeRepository
 */
class ComposeRequestData @Inject constructor(
    publishingManager: PublishingManager
) {

    private val composeRepository = publishingManager.composeRepository
    private val correspondenceRepository = publishingManager.correspondenceRepository
    private val networkRepository = publishingManager.profileRepository
    private val dateTimeRepository = publishingManager.dateTimeRepository
    private val instagramNotifiersRepository = publishingManager.instagramNotifiersRepository
    private val locationRepository = publishingManager.locationRepository
    private val workflowRepository = publishingManager.workflowRepository
    private val pinterestBoardRepository = publishingManager.pinterestBoardRepository
    private val googleMyBusinessOptionsRepository = publishingManager.googleMyBusinessOptionsRepository
    private val globalData = publishingManager.globalData

    /**
     * An unset duplicate flag counts as false, so the cloned-from fields stay null.
     */
    private val isDuplicate: Boolean
        get() = composeRepository.isDuplicateMessage().value ?: false

    private val selectedNetworks
        get() = networkRepository.selectedNetworks.value ?: emptyList()

    // Network names are converted to ids only if all selected networks are Facebook business pages
    private val textData
        get() = composeRepository.textData.value?.let { textData ->
            if (selectedNetworks.all { it.isFacebookBusinessPage }) {
                // Because all() is true on an empty list, the conversion also runs when no network
                // is selected.
                textData.toIdsFromNames()
            } else {
                textData
            }
        }

    /**
     * Read once at construction, like the next few vals; an absent text becomes an empty string,
     * while absent mention lists stay null.
     */
    val text = textData?.text?.toString() ?: ""
    val facebookEntities = textData?.facebookPageMentions?.map { it.toFacebookPageEntity() }
    val linkedInAnnotation = textData?.linkedInMentions?.map { it.toLinkedInAnnotation() }

    val instagramFirstComment = publishingManager.instagramFirstCommentRepository.commentText.value

    /**
     * Null unless at least one selected network is Google My Business, even when options were set.
     */
    val googleMyBusinessOptionsApi =
        googleMyBusinessOptionsRepository.options.value
            ?.toApi()
            ?.takeIf { selectedNetworks.any { it.social.isGoogleMyBusiness } }

    val sproutTags = composeRepository.tagIds.value?.map { it.toString() }

    /**
     * Only filled for a duplicated message, where it names the message it was copied from.
     */
    val clonedFromId get() =
        composeRepository.publishingMessage.value?.key?.toLong()
            ?.takeIf { isDuplicate }

    val clonedMessageType get() =
        composeRepository.publishingMessage.value?.type
            ?.takeIf { isDuplicate }

    val messageVersion get() = composeRepository.publishingMessage.value?.version

    val senderId get() = instagramNotifiersRepository.selectedNotifierIds.value?.firstOrNull()
    val instagramBusinessAccountId get() = selectedNetworks.firstOrNull { network -> network.isInstagramBusinessPage }?.businessAccountId
    /**
     * PUSH is sent when either a notifier is chosen or an Instagram business page is selected;
     * otherwise no notify method is sent.
     */
    val notifyMethod get() = if (senderId != null || instagramBusinessAccountId != null) "PUSH" else null

    val linkMetaData get() = composeRepository.messageMetaData.value

    val rwcLink get() = composeRepository.retweetMetaData.value?.attachmentUrl

    // 1 when a reply's text starts with the mention of the user being replied to
    val twitterAutopopulate: Int?
        get() {
            val replyToUser = correspondenceRepository.replyToUser.value
            val isReply = composeRepository.composeType.value is ComposeType.Reply
            if (isReply && replyToUser != null && !TextUtils.isEmpty(composeRepository.textData.value?.text)) {
                // For example, if asMention() gives "@ann", the text "@ann thanks" yields 1, while
                // "thanks @ann" or any non-reply yields null.
                if (composeRepository.textData.value?.text?.startsWith(replyToUser.asMention()) == true) {
                    return 1
                }
            }
            return null
        }

    val facebookFeedTargeting get() = composeRepository.facebookFeedTargeting.value
    val facebookTargeting get() = composeRepository.facebookTargeting.value
    val linkedInTargeting get() = composeRepository.linkedInTargeting.value
    /**
     * An unset location selection is sent as an empty map.
     */
    val locations get() = locationRepository.selectedLocations.value ?: emptyMap()

    val approvalWorkflowId get() = workflowRepository.selectedWorkflowId.value

    val retweetId get() = composeRepository.retweetId.value

    /**
     * Null when no selected network is Pinterest; otherwise missing boards, URL or title fall back
     * to an empty list or empty strings.
     */
    val pinterestBoardData get() =
        selectedNetworks
            .takeIf { it.any { network -> network.social.isPinterest } }
            ?.let {
                val boards = pinterestBoardRepository.convertBoards(
                    composeRepository.selectedPinterestBoards.value ?: emptyList()
                )
                val destinationUrl = composeRepository.selectedPinterestDestinationUrl.value ?: ""
                val pinTitle = composeRepository.selectedPinterestPinTitle.value ?: ""
                PinterestBoardRequestData(boards = boards, title = pinTitle, destinationUrl = destinationUrl)
            }

    /**
     * Reads the repository list directly; an unset list gives no ids.
     */
    val cpIds get() = networkRepository.selectedNetworks.value?.map { it.cpId } ?: emptyList()

    val multiImageHref get() = composeRepository.imagesContent.value?.data?.imageData

    val videoData: VideoContent? get() {
        val videoContent = composeRepository.videoContent.value
        val thumbOffset = videoContent?.igThumbOffset

        // When posting to an Instagram business page without an explicit offset, `igThumbOffset` defaults to `0`
        val isInstagramBusinessNetwork = selectedNetworks.any { it.isInstagramBusinessPage }
        // The 0 is written into the returned content object itself, not into a copy made here.
        if (thumbOffset == null && isInstagramBusinessNetwork && videoContent != null) {
            videoContent.igThumbOffset = 0
        }

        return videoContent
    }

    val composeAction get() = composeRepository.composeAction.value
    val networks: Set<Int> get() {
        // When editing an existing message, only the network of the original message is used
        val original = composeRepository.publishingMessage.value?.details?.networkId
        // For example, editing a message whose original network id is 7 sends only {7}, whatever
        // networks are currently selected.
        if (original != null) return setOf(original)
        return networkRepository.selectedNetworkIds
    }
    val messageId get() = composeRepository.publishingMessage.value?.key
    val messageType get() = composeRepository.composeType.value?.apiRequest ?: ""
    /**
     * Queue order is only sent for queue-type messages.
     */
    val sproutQueue get() =
        composeRepository.queueOrder.value?.apiRequest
            ?.takeIf { composeRepository.composeType.value is ComposeType.Queue }
    /**
     * Dates are sent for every compose type except Standard; converting the list to a set drops
     * repeated date-times.
     */
    val dates get() =
        dateTimeRepository.selectedDateTimeList.value?.toSet()
            ?.takeIf { composeRepository.composeType.value !is ComposeType.Standard }
    val draft get() = composeRepository.composeType.value is ComposeType.Draft
    /**
     * Group request for new message. If we are editing message, group request is set to group of original message.
     */
    val groupId get() = composeRepository.publishingMessage.value?.details?.networkId?.let { networkId ->
            globalData.groupsForCurrentCustomer.firstOrNull { group ->
                group.networks.any { network ->
                    network.id == networkId
                }
            }?.id
        }?.toString() ?: globalData.currentGroup.id.toString()

    /**
     * Present only for messages in the OLD format that list at least one approver.
     */
    @Deprecated("This is temp method to obtain approvers for old approval messages. It should be removed once we stop supporting old messages")
    private val approvalData get() = composeRepository.publishingMessage.value
        ?.takeIf { it.format == Format.OLD }
        ?.approvalData
        ?.takeIf { it.approvers.isNotEmpty() }
    val needsApproval get() = approvalData != null
    /**
     * needsApproval already implies that approval data exists, so the message id is returned only
     * for an OLD-format message with approvers.
     */
    val pendingMessageId get() = messageId.takeIf { composeRepository.publishingMessage.value?.approvalData != null && needsApproval }
    /**
     * Empty when the message does not need old-style approval.
     */
    val approverIds get() = approvalData?.approverIds ?: emptyList()
}
