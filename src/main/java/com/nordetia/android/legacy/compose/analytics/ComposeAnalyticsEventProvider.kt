/*
 * Builds a published-message analytics event from the current compose state. getAnalyticsEvent
 * reads whether a story is selected, picks the story or feed builder, and turns the first builder
 * it emits into an Event. Both builders first snapshot a shared base builder, made from media,
 * compose type, tags, networks and notifiers, with first(), then add their own fields. All input
 * is read from the injected ComposeDataProvider.
 */
package com.nordetia.android.legacy.compose.analytics

import com.nordetia.android.core.analytics.Event
import com.nordetia.android.core.analytics.PublishedMessageEvent
import com.nordetia.android.legacy.compose.data.dto.Media
import com.nordetia.android.legacy.compose.domain.ComposeDataProvider
import com.nordetia.android.legacy.compose.util.ComposeBuilder
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class ComposeAnalyticsEventProvider @Inject constructor(
    private val composeDataProvider: ComposeDataProvider,
) {

    /**
     * Suspends until the selection flow and the chosen builder's flows have each produced a value.
     * If isStorySelected emits again before that, flatMapLatest cancels the pending builder flow
     * and switches to the builder for the new value.
     */
    suspend fun getAnalyticsEvent(): Event = composeDataProvider.isStorySelected
        .flatMapLatest { currentState ->
            if (currentState) {
                StoryAnalyticsEventBuilder().build()
            } else {
                FeedAnalyticsEventBuilder().build()
            }
        }
        .first()
        .build()

    /**
     * Inner so that it and its subclasses can read the outer composeDataProvider.
     */
    private abstract inner class AnalyticsEventBuilder : ComposeBuilder<PublishedMessageEvent.Builder> {

        // combine emits nothing until all five flows have emitted at least once. isExistingPost is
        // read from the current uiEvent value rather than combined, so a change to it alone never
        // triggers a new emission.
        override suspend fun build(): Flow<PublishedMessageEvent.Builder> = combine(
            composeDataProvider.mediaListFlow,
            composeDataProvider.composeTypeFlow,
            composeDataProvider.sproutTagIdsFlow,
            composeDataProvider.networksFlow,
            composeDataProvider.mobilePublisherNotifiersFlow,
        ) { mediaList,
            composeType,
            sproutTagIds,
            networkDiffList,
            mobilePublisherNotifier,
            ->
            val isExistingPost = composeDataProvider.eventDispatcher.uiEvent.value?.peekContent() is UIEvent.EditMessage
            // Media are counted by MIME type: two images and one video give 2 uploaded photos and
            // 1 uploaded video.
            PublishedMessageEvent.Builder()
                .messageType(composeType.analyticsName)
                .instagramProfilesCount(networkDiffList.count { it.socialEnum.isInstagramType })
                .numberOfTags(sproutTagIds.size)
                .uploadedPhotosCount(mediaList.count { it.mediaEntity.specs.mime.isImage() })
                .uploadedVideosCount(mediaList.count { it.mediaEntity.specs.mime.isVideo() })
                .hasMobilePublisher(mobilePublisherNotifier.isNotEmpty())
                .isExistingPost(isExistingPost)
        }
    }

    private inner class FeedAnalyticsEventBuilder : AnalyticsEventBuilder() {
        override suspend fun build(): Flow<PublishedMessageEvent.Builder> {
            // The base fields are fixed at this one snapshot, so later changes in media, tags or
            // notifiers do not reach the feed emissions below.
            val analyticsBuilder = super.build().first()

            // textDataFlow is read with first() inside the transform, so text edits alone do not
            // re-emit. With networks X and a non-page Facebook profile and text with mentions,
            // xMention is true and fbPageMention is false. Since all() is true on an empty list,
            // no networks plus mentions gives fbPageMention true.
            return combine(
                composeDataProvider.networksFlow,
                composeDataProvider.retweetMetaDataFlow,
                composeDataProvider.instagramFirstCommentFlow,
                composeDataProvider.locationsFlow,
                composeDataProvider.instagramSproutLinkFlow,
            ) { networks,
                repostMetaData,
                igFirstComment,
                locations,
                igSproutLink,
                ->
                // only include x mentions when an X network is in the mix
                val xMention =
                    networks.any { it.socialEnum == SocialEnum.X } &&
                            composeDataProvider.textDataFlow.first().hasMentions
                // only include fb page mentions when every network is a facebook business page
                val fbPageMention =
                    networks.all { it.isFacebookBusinessPage() } &&
                            composeDataProvider.textDataFlow.first().hasMentions

                // metadataAttached is true whenever repost metadata is present, whatever its
                // content.
                analyticsBuilder
                    .isStoryPost(false)
                    .pinterestProfileCount(networks.count { it.socialEnum == SocialEnum.PINTEREST })
                    .xProfilesCount(networks.count { it.socialEnum == SocialEnum.X })
                    .facebookProfilesCount(networks.count { it.socialEnum == SocialEnum.FACEBOOK })
                    .linkedInProfilesCount(networks.count { it.isLinkedIn() })
                    .metadataAttached(repostMetaData != null)
                    .xMention(xMention)
                    .facebookPageMention(fbPageMention)
                    .hasIgFirstComment(igFirstComment.isNotBlank())
                    .hasIgSproutLink(igSproutLink.link.isNotBlank())
                    .locations(locations)
                    .networks(networks.map { it.type })
            }
        }
    }

    private inner class StoryAnalyticsEventBuilder : AnalyticsEventBuilder() {

        override suspend fun build(): Flow<PublishedMessageEvent.Builder> {
            // Like the feed builder, this takes the base fields once and does not follow their
            // later changes.
            val analyticsBuilder = super.build().first()

            // Re-emits on every media list change. A video followed by an image gives the list
            // "video", "image".
            return composeDataProvider.mediaListFlow.map { mediaList ->
                analyticsBuilder
                    .isStoryPost(true)
                    .importMediaTypesList(mediaList.map { it.toUploadedMediaType() })
            }
        }
    }
}

/**
 * The kind of a story's media item for analytics, "video" or "image", taken from its MIME type.
 */
private fun Media.toUploadedMediaType(): String = if (mediaEntity.specs.mime.isVideo()) "video" else "image"
