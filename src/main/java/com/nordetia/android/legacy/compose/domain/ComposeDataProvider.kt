/*
 * Exposes the compose screen's state from one injected PublishingManager as Kotlin Flows and a few
 * suspend getters. Most properties wrap a repository LiveData with asFlow, while the TikTok,
 * Instagram, story-selection and media streams are already Flows and are passed through unchanged.
 * Every property is read from the manager's repositories once, when the provider is built, so each
 * flow stays bound to the source object that existed at that moment. The manager's mapper, factory
 * and event dispatcher are re-exposed so one dependency gives consumers both state and helpers.
 */
package com.nordetia.android.legacy.compose.domain

import androidx.lifecycle.asFlow
import com.nordetia.android.legacy.compose.data.dto.Media
import com.nordetia.android.legacy.compose.data.mapper.OptionsMapper
import com.nordetia.android.legacy.compose.data.mapper.StoryFrameDataMapper
import com.nordetia.android.legacy.compose.media.util.MediaFactory
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.compose.repository.domain.LinkMetaData
import com.nordetia.android.legacy.compose.repository.domain.RepostMetaData
import com.nordetia.android.legacy.enums.compose.QueueOrder
import com.nordetia.android.legacy.models.FacebookFeedTargeting
import com.nordetia.android.legacy.models.FacebookTargeting
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.instagramoption.data.dto.InstagramSproutLink
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationItem
import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoard
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.PublishingUIEventDispatcher
import com.nordetia.android.legacy.publishing.repository.domain.PublishingAction
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.tiktokoptions.model.TikTokOptionsDataModel
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * publishingManager is a public val, so callers can still reach repositories and members that no
 * property here mirrors.
 */
class ComposeDataProvider @Inject constructor(val publishingManager: PublishingManager) {
    /**
     * A null token from the repository becomes an empty string, so the result is never null but
     * callers cannot tell a missing token from an empty one.
     */
    suspend fun getAccessToken(): String {
        return publishingManager.userRepository.getAccessToken().orEmpty()
    }

    /**
     * Already a Flow in the repository, so it is exposed as is, with no LiveData conversion.
     */
    val tikTokOptionsFlow: Flow<TikTokOptionsDataModel> = publishingManager.tikTokOptionsRepository.tikTokOptions

    val isStorySelected: Flow<Boolean> = publishingManager.composeRepository.isStorySelected

    /**
     * asFlow observes the LiveData. On collection it emits the current value, if one has been set,
     * and then emits each later change. The other asFlow properties here behave the same way.
     */
    val networksFlow: Flow<List<Network>> = publishingManager.profileRepository.selectedNetworks.asFlow()

    /**
     * When the repository reports no selected group (null), -1 is returned, so callers must treat
     * -1 as "none" and not as a real id.
     */
    suspend fun getSelectedGroupId(): Int {
        return publishingManager.groupsRepository.getSelectedGroupId() ?: -1
    }

    /**
     * Nothing is mapped, so each TextData instance the LiveData holds is passed to collectors as
     * is.
     */
    val textDataFlow: Flow<TextData> = publishingManager.composeRepository.textData.asFlow()

    val messageLinkMetaDataFlow: Flow<LinkMetaData?> = publishingManager.composeRepository.messageLinkMetaData.asFlow()

    val retweetMetaDataFlow: Flow<RepostMetaData?> = publishingManager.composeRepository.repostMetaData.asFlow()

    val facebookFeedTargetingFlow: Flow<FacebookFeedTargeting?> = publishingManager.composeRepository.facebookFeedTargeting.asFlow()
    val facebookTargetingFlow: Flow<FacebookTargeting?> = publishingManager.composeRepository.facebookTargeting.asFlow()

    val linkedInTargetingFlow: Flow<String?> = publishingManager.composeRepository.linkedInTargeting.asFlow()

    val composeActionFlow: Flow<PublishingAction?> = publishingManager.composeRepository.composeAction.asFlow()

    val composeTypeFlow: Flow<ComposeType> = publishingManager.composeRepository.composeType.asFlow()

    /**
     * The nullable list is passed through without mapping, so a null from the repository reaches
     * collectors as null and not as an empty list.
     */
    val scheduledDateTimeFlow: Flow<List<Long>?> = publishingManager.dateTimeRepository.selectedDateTimeList.asFlow()

    val queueOrderFlow: Flow<QueueOrder?> = publishingManager.composeRepository.queueOrder.asFlow()

    /**
     * Ids of the selected mobile publisher notifiers; empty when none is selected.
     */
    val mobilePublisherNotifiersFlow: Flow<List<Int>> = publishingManager.mobilePublisherNotifiersRepository.selectedNotifierIds.asFlow()

    /**
     * At most one location per network, keyed by SocialEnum; networks without a location are left out.
     */
    val locationsFlow: Flow<Map<SocialEnum, LocationItem>> = publishingManager.locationRepository.selectedLocations.asFlow()
        .map { locations -> locations.mapNotNull { (social, location) -> location?.let { social to it } }.toMap() }

    val workflowIdFlow: Flow<Int?> = publishingManager.workflowRepository.selectedWorkflowId.asFlow()

    /**
     * getRepostId() is called once at construction, so this flow follows the LiveData returned
     * then. googleMyBusinessOptionsApiFlow and publishingMessageFlow bind the same way.
     */
    val retweetIdFlow: Flow<String?> = publishingManager.composeRepository.getRepostId().asFlow()

    /**
     * The selected boards; empty when none is selected.
     */
    val pinterestSelectedBoardsFlow: Flow<List<PinterestBoard>> = publishingManager.pinterestBoardRepository.selectedPinterestBoards.asFlow()
    /**
     * The destination URL and pin title are separate nullable streams, not combined with the board
     * list, so collectors must join them themselves.
     */
    val pinterestDestinationUrlFlow: Flow<String?> = publishingManager.pinterestBoardRepository.selectedPinterestDestinationUrl.asFlow()
    val pinterestPinTitleFlow: Flow<String?> = publishingManager.pinterestBoardRepository.selectedPinterestPinTitle.asFlow()

    /**
     * These three Instagram options come straight from the repository's own Flows, so unlike the
     * LiveData-backed properties they need no asFlow.
     */
    val shareReelsToFeedFlow: Flow<Boolean> = publishingManager.instagramOptionRepository.shareReelsToFeed
    val instagramFirstCommentFlow: Flow<String> = publishingManager.instagramOptionRepository.commentText
    val instagramSproutLinkFlow: Flow<InstagramSproutLink> = publishingManager.instagramOptionRepository.sproutLink

    /**
     * getOptions() runs during construction, so any work it starts happens as soon as the provider
     * is injected.
     */
    val googleMyBusinessOptionsApiFlow: Flow<GoogleMyBusinessOptions?> = publishingManager.googleMyBusinessOptionsRepository.getOptions().asFlow()

    val sproutTagIdsFlow: Flow<List<Int>> = publishingManager.composeRepository.tagIds.asFlow()

    /**
     * Whether the message being composed is a duplicate of an existing one.
     */
    val isDuplicateFlow: Flow<Boolean> = publishingManager.composeRepository.isDuplicateMessage.asFlow()

    /**
     * Taken from the repository directly.
     */
    val mediaListFlow: Flow<List<Media>> = publishingManager.composeRepository.media

    val publishingMessageFlow: Flow<PublishingMessage?> = publishingManager.composeRepository.getPublishingMessage().asFlow()

    /**
     * The dispatcher and the helpers below are read once from the manager at construction, so they
     * are the instances it held at that moment.
     */
    val eventDispatcher: PublishingUIEventDispatcher = publishingManager.eventDispatcher

    val optionsMapper: OptionsMapper = publishingManager.optionsMapper

    val mediaFactory: MediaFactory = publishingManager.mediaFactory

    val storyFrameDataMapper: StoryFrameDataMapper = publishingManager.storyFrameDataMapper
}
