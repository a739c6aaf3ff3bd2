/*
 * Loads a saved publishing message back into the compose state, which is spread over many
 * repositories read through the `manager` property. setPublishingMessage stores the raw message in
 * the compose repository and then calls disassemble. disassemble copies each part of the message
 * into the repository that owns it: approval, workflow, text, media, story, schedule, notifiers,
 * platform options, link, networks, message type, Pinterest boards, tags and the update action.
 * The steps run in a fixed order: disassembleNetworks sets the available and selected networks in
 * the profile repository before disassemblePinterestBoards reads the selected networks from that
 * same repository. The media and Pinterest steps are suspend calls, so the whole load must run
 * inside a coroutine.
 */
package com.nordetia.android.legacy.publishing.repository.domain

import com.nordetia.android.legacy.compose.media.settings.domain.Options
import com.nordetia.android.legacy.compose.media.settings.domain.YouTubeOptions
import com.nordetia.android.legacy.compose.media.settings.repository.VideoSettingsRepository
import com.nordetia.android.legacy.compose.media.util.MediaFactory
import com.nordetia.android.legacy.compose.repository.ComposeRepository
import com.nordetia.android.legacy.compose.repository.MobilePublisherNotifiersRepository
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.compose.repository.domain.RepostMetaData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.enums.compose.QueueOrder
import com.nordetia.android.legacy.models.MediaAttachments
import com.nordetia.android.legacy.publishing.approval.workflow.repository.WorkflowRepository
import com.nordetia.android.legacy.publishing.datetimepicker.repository.TimeListRepository
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.legacy.publishing.googlemybusiness.repository.GoogleMyBusinessOptionsRepository
import com.nordetia.android.legacy.publishing.instagramoption.repository.InstagramOptionRepository
import com.nordetia.android.legacy.publishing.location.repository.LocationRepository
import com.nordetia.android.legacy.publishing.pinterest.repository.PinterestBoardRepository
import com.nordetia.android.legacy.publishing.profilepicker.repository.ProfileRepository
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory
import com.nordetia.android.legacy.publishing.tiktokoptions.repository.TikTokOptionsRepository
import com.nordetia.android.legacy.socialnetworks.SocialEnum

/**
 * Every member has a default body, so an implementer only supplies what Composeable asks for,
 * including `manager`.
 */
interface Editable : Composeable {

    /**
     * Most steps write only when their source field is non-null, so missing fields keep the values
     * the repositories already hold. If details is null, the whole details block is skipped, but
     * the link, network, type, Pinterest, tag and action steps still run.
     */
    suspend fun disassemble(message: PublishingMessage) {

        // disassemble approval info
        message.approvalData?.let { approvalData ->
            getWorkflowRepository().setSelectedWorkflowId(approvalData.id)
        }

        // disassemble workflow state
        getComposeRepository().setWorkflowState(message.workflowState)

        // disassemble message details
        message.details?.let { details ->
            details.textDataLegacy?.let { getComposeRepository().setTextData(it) }
            // Media is inserted before story frames are inserted. The YouTube options from the
            // details are attached to every video option entity.
            setMediaAttachments(details.mediaDataLegacy, details.youTubeVideoOptionsLegacy)
            setStoryData(details.storyDataLegacy)
            // Stored times are in seconds and are scaled to milliseconds, so 1700000000 becomes
            // 1700000000000. A null list clears the selection to empty.
            getDateTimeRepository().setSelectedDates(details.scheduledDatesLegacy.orEmpty().map { it * 1000L })
            // The single stored publisher id becomes a one-element list. A null id sets an empty
            // list rather than leaving the old notifiers in place.
            getMobilePublisherNotifiersRepository().setNotifierIds(details.publisherIdLegacy?.let { listOf(it) } ?: listOf())
            details.instagramFirstCommentLegacy?.let { getInstagramOptionRepository().setFirstComment(it) }
            details.googleMyBusinessOptionsLegacy?.let { getGoogleMyBusinessRepository().setOptions(it) }
            disassembleRetweetData(details)
            disassembleLocation(details)
            disassembleVideoOptions(details)
            disassembleTargeting(details)
            details.instagramOptionsDataLegacy?.let { instagramData ->
                instagramData.shareReelsToFeed?.let { getInstagramOptionRepository().setShareReelsToFeed(it) }
                instagramData.sproutLink?.let { getInstagramOptionRepository().setSproutLink(it) }
            }
            details.tikTokOptionsDataLegacy?.let { options ->
                getTiktokOptionRepository().run {
                    setDisableDuet(options.disableDuet)
                    setDisableComment(options.disableComment)
                    setDisableStitch(options.disableStitch)
                }
            }
        }
        // disassemble attached link
        disassembleAttachedLink(message)

        // disassemble networks
        disassembleNetworks(message)

        // disassemble message type
        disassembleMessageType(message)

        // disassemble pinterest data
        disassemblePinterestBoards(message)

        // update tag ids
        disassembleTags(message)

        // The cast requires the action stored under UPDATE to be a PublishingAction. When there is
        // no such entry, the compose action is left untouched.
        message.actions[ActionType.UPDATE]?.let {
            getComposeRepository().setComposeAction(it as PublishingAction)
        }
    }

    /**
     * The raw message is stored before any part of it is spread into the other repositories.
     */
    suspend fun setPublishingMessage(message: PublishingMessage) {
        getComposeRepository().setPublishingMessage(message)
        disassemble(message)
    }

    /**
     * Null entries from the factory are dropped. Each remaining video entity has its YouTube
     * options replaced by the passed value, even when that value is null.
     */
    suspend fun setMediaAttachments(attachments: MediaAttachments?, youTubeOptions: YouTubeOptions?) {
        val youTubeVideoOptionsEntityList = manager.mediaFactory.toVideoOptionEntities(attachments)
            .mapNotNull { it?.copy(youTubeOptions = youTubeOptions) }

        val mediaAttachmentList = manager.mediaFactory.fromMediaAttachmentList(attachments)
        // partition keeps relative order in both lists, which the merge below depends on.
        val (existingPreviewUrlList, missingPreviewUrlList) = mediaAttachmentList
            .partition { it.previewUrl.isNullOrBlank().not() }

        // The group customer id is null when no group customer is selected, and it is passed
        // through as null.
        val accessToken = manager.userRepository.getAccessToken()
        val groupCustomerId = manager.groupsRepository.getSelectedGroupCustomer()?.id
        // Missing previews are fetched one at a time, in order; an attachment without an upload
        // key is requested with an empty key. The result keeps the original attachment order.
        val fetchedAttachments = missingPreviewUrlList.map {
            it.copy(previewUrl = getComposeRepository().fetchMediaPreviewUrl(accessToken, groupCustomerId, it.uploadKey ?: ""))
        }.iterator()
        // Each attachment without a preview takes the next fetched item, in order. For example,
        // with [A has url, B none, C none], B and C are fetched as B' and C', and the result is
        // [A, B', C']. The number of next() calls equals the size of the missing list, so the
        // iterator is used up exactly.
        val finalMediaAttachments = mediaAttachmentList.map {
            if (it.previewUrl.isNullOrBlank().not()) it else fetchedAttachments.next()
        }

        getComposeRepository().insertMediaEntities(finalMediaAttachments)
        getComposeRepository().insertVideoOptions(youTubeVideoOptionsEntityList)
    }

    /**
     * Story selection is toggled only for non-empty data. Frame insertion runs in every case,
     * including when storyData is null.
     */
    suspend fun setStoryData(storyData: List<Map<String, String>>?) {
        getComposeRepository().run {
            if (!storyData.isNullOrEmpty()) toggleStorySelected()
            insertStoryFrameData(
                manager.storyFrameDataMapper.toEntities(storyData)
            )
        }
    }

    /**
     * This getter and the ones below only return the matching property of manager.
     */
    private fun getComposeRepository(): ComposeRepository {
        return manager.composeRepository
    }

    private fun getVideoSettingsRepository(): VideoSettingsRepository {
        return manager.videoSettingsRepository
    }

    private fun getWorkflowRepository(): WorkflowRepository {
        return manager.workflowRepository
    }

    private fun getLocationRepository(): LocationRepository {
        return manager.locationRepository
    }

    private fun getDateTimeRepository(): TimeListRepository {
        return manager.dateTimeRepository
    }

    private fun getMobilePublisherNotifiersRepository(): MobilePublisherNotifiersRepository {
        return manager.mobilePublisherNotifiersRepository
    }

    private fun getInstagramOptionRepository(): InstagramOptionRepository {
        return manager.instagramOptionRepository
    }

    private fun getTiktokOptionRepository(): TikTokOptionsRepository {
        return manager.tikTokOptionsRepository
    }

    private fun getPinterestBoardRepository(): PinterestBoardRepository {
        return manager.pinterestBoardRepository
    }

    private fun getPublishingNetworkFactory(): PublishingNetworkFactory {
        return manager.publishingNetworkFactory
    }

    private fun getProfileRepository(): ProfileRepository {
        return manager.profileRepository
    }

    private fun getGoogleMyBusinessRepository(): GoogleMyBusinessOptionsRepository {
        return manager.googleMyBusinessOptionsRepository
    }

    private fun getGlobalRepository(): GlobalDataRepository {
        return manager.globalDataRepository
    }

    private fun getGroupRepository(): GroupRepository {
        return manager.groupsRepository
    }

    private fun getMediaFactory(): MediaFactory {
        return manager.mediaFactory
    }

    /**
     * A null details object sets null link metadata, so any link already in the compose repository
     * is overwritten.
     */
    private fun disassembleAttachedLink(message: PublishingMessage) {
        getComposeRepository().setMessageLinkMetaData(message.details?.linkMetaDataLegacy)
    }

    /**
     * All three targeting values are written even when null, so existing targeting is replaced
     * rather than kept.
     */
    private fun disassembleTargeting(messageDetails: MessageDetails) {
        getComposeRepository().setFacebookFeedTargeting(messageDetails.facebookFeedTargetingLegacy)
        getComposeRepository().setFacebookTargeting(messageDetails.facebookTargetingLegacy)
        getComposeRepository().setLinkedInTargeting(messageDetails.linkedInTargetingLegacy)
    }

    /**
     * The repost id and the repost metadata are set independently, and either one can be present
     * without the other.
     */
    private fun disassembleRetweetData(messageDetails: MessageDetails) {
        messageDetails.repostIdLegacy?.let { getComposeRepository().setRepostId(it) }

        // The screen name gets an "@" prefix, so "name" becomes "@name". The attachment URL comes
        // from the message details, not from the repost metadata.
        messageDetails.repostMetaDataLegacy?.let {
            RepostMetaData(
                name = it.user.name,
                screenName = "@${it.user.screenName}",
                text = it.text,
                profilePictureUrl = it.user.profileImageUrl,
                attachmentUrl = messageDetails.xAttachmentUrlLegacy
            )
        }?.let {
            getComposeRepository().setRepostMetaData(it)
        }
    }

    private fun disassembleLocation(messageDetails: MessageDetails) {
        val locationsMap = messageDetails.locationsLegacy
        // Entries whose location value is empty are skipped. Each remaining key is turned into a
        // network through SocialEnum.from.
        locationsMap.orEmpty().filter { it.value.isNotEmpty() }.forEach { entry ->
            getLocationRepository().setLocation(SocialEnum.from(entry.key), entry.value)
        }
    }

    /**
     * Drafts and messages that carry approval data use the APPROVAL network list. All other
     * messages use the COMPOSE list.
     */
    private fun disassembleNetworks(message: PublishingMessage) {
        val networks = if (message.type == PublishingMessageType.Drafted.key || message.approvalData != null) {
            getPublishingNetworkFactory().getNetworksFor(PublishingManager.Section.APPROVAL)
        } else {
            getPublishingNetworkFactory().getNetworksFor(PublishingManager.Section.COMPOSE)
        }
        val allNetworks = getPublishingNetworkFactory().getNetworksFor(PublishingManager.Section.COMPOSE)
        // Each chosen network is swapped for the COMPOSE network with the same cpId when one
        // exists. For example, an approval list with cpIds 5 and 7, checked against a compose list
        // that only has 5, yields compose 5 and approval 7.
        val modifiedNetworks = networks.map { newNetwork ->
            allNetworks.find { it.cpId == newNetwork.cpId } ?: newNetwork
        }
        getProfileRepository().setAvailableNetworks(modifiedNetworks)

        // A network is selected when its cpId appears in the message's customer profile ids. The
        // ids stored for the selection are the networks' ids, not their cpIds.
        val selectedNetworks = modifiedNetworks.filter { message.customerProfileIds.contains(it.cpId) }.map { it.id }.toSet()

        getProfileRepository().setSelectedNetworkIds(selectedNetworks)
    }

    private suspend fun disassemblePinterestBoards(message: PublishingMessage) {
        val messageDetails = message.details
        if (messageDetails != null) {
            val pinterestBoardsLegacy = messageDetails.pinterestBoardsLegacy
            val pinTitleLegacy = messageDetails.pinTitleLegacy
            val pinSourceUrlLegacy = messageDetails.pinSourceUrlLegacy

            // A board network id exists only when the board list is non-empty and a Pinterest
            // network is among the selected networks. When there are several, the first one is
            // used.
            val networkId = pinterestBoardsLegacy
                .takeIf { it.isNullOrEmpty().not() }
                ?.let {
                    getProfileRepository().selectedNetworks.value?.firstOrNull { it.socialEnum == SocialEnum.PINTEREST }?.id
                }

            // With no network id, none of the Pinterest title, URL or board values are written.
            if (networkId != null) {
                val boards = getPinterestBoardRepository().convertApiResponse(pinterestBoardsLegacy, networkId)
                getPinterestBoardRepository().setSelectedPinterestPinTitle(pinTitleLegacy)
                // A missing source URL is stored as an empty string, while the title is passed on
                // as-is, even when null.
                getPinterestBoardRepository().setSelectedPinterestDestinationUrl(pinSourceUrlLegacy ?: "")
                getPinterestBoardRepository().setSelectedPinterestBoards(boards)
                getPinterestBoardRepository().insertBoards(boards)
            }
        }
    }

    private fun disassembleTags(message: PublishingMessage) {
        getComposeRepository().setTagIds(message.tagIds)
    }

    /**
     * Message types other than drafted, scheduled and queued leave the compose type unchanged.
     */
    private fun disassembleMessageType(message: PublishingMessage) {
        val messageType = message.type

        when (messageType) {
            PublishingMessageType.Drafted.key -> {
                getComposeRepository().setComposeType(ComposeType.DRAFT)
            }
            PublishingMessageType.Scheduled.key -> {
                getComposeRepository().setComposeType(ComposeType.SCHEDULE)
            }
            PublishingMessageType.Queued.key -> {
                getComposeRepository().setComposeType(ComposeType.QUEUE)
                // A send time in seconds becomes an Undefined queue order in milliseconds. Without
                // a send time, the default order is used.
                getComposeRepository().setQueueOrder(message.sendTime?.let { QueueOrder.Undefined(it * 1000L) } ?: QueueOrder.defaultOrder)
            }
        }
    }

    /**
     * Nothing is written unless the details report a video. A missing title becomes an empty
     * string.
     */
    private fun disassembleVideoOptions(messageDetails: MessageDetails) {
        if (messageDetails.hasVideo()) {
            var options = Options("", title = messageDetails.videoTitleLegacy.orEmpty())
            messageDetails.youTubeVideoOptionsLegacy?.let { youTubeVideoOptionsLegacy ->
                options = options.copy(youTubeOptions = youTubeVideoOptionsLegacy)
            }

            getVideoSettingsRepository().run {
                setOptions(options)
                setSelectedTitle(options.title)
                // The YouTube fields are pushed into the selections only when the details carry
                // YouTube options. Otherwise the earlier selections stay as they were.
                options.youTubeOptions?.let {
                    setSelectedYouTubeTags(it.tags)
                    setSelectedYouTubePrivacy(it.privacy)
                    setSelectedYouTubeCategory(it.category)
                    setSelectedYouTubePlaylist(it.playlist)
                    setSelectedYouTubeOwnership(it.ownership)
                    setSelectedAgeRestrictionState(it.ageRestriction)
                    setSelectedAudienceRestriction(it.audience)
                    setEmbeddedVideoState(it.allowEmbedding)
                    setSubscribersNotificationState(it.notifySubscribers)
                }
            }
        }
    }
}
