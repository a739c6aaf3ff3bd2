package com.nordetia.android.legacy.publishing.messagedetails.presentation.dto

import com.nordetia.android.legacy.publishing.data.dto.PostMediaType
import com.nordetia.android.legacy.publishing.presentation.dto.PostContentItem
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter

/**
 * A ViewState representing the different presentation types for Media content. Multi-image and Video presentation
 * types need different data and view requirements.
 */
sealed class PostMediaContentViewState {
    /**
     * Every state carries a media type so a consumer can branch on it as well as on the state
     * class. Empty, MultiImageViewState, SingleImageViewState and VideoViewState supply a default
     * (Unknown, MultiMedia.Image, SingleMedia.Image and SingleMedia.Video), so a caller only
     * passes one to override it. The Instagram feed, TikTok feed and Instagram story states have
     * no default, so the caller must always pass the type, and nothing here checks that it matches
     * the item it is paired with.
     */
    abstract val mediaType: PostMediaType

    /**
     * No media to present; the media type defaults to Unknown.
     */
    data class Empty(
        override val mediaType: PostMediaType = PostMediaType.Unknown,
    ) : PostMediaContentViewState()

    /**
     * Groups the feed view types e.g. Instagram and TikTok, which have a different look and feel based on type.
     */
    sealed class FeedItemViewState : PostMediaContentViewState() {
        /**
         * Instagram Feed ViewState.
         */
        data class InstagramFeedViewState(
            val instagramFeedItem: PostContentItem.InstagramFeedItem,
            override val mediaType: PostMediaType
        ) : FeedItemViewState()

        /**
         * TikTok Feed ViewState.
         */
        data class TiktokFeedViewState(
            val tiktokFeedItem: PostContentItem.TiktokFeedItem,
            override val mediaType: PostMediaType,
            val mediaOrientation: ScrollableMediaAdapter.MediaOrientation
        ) : FeedItemViewState()
    }

    /**
     * Instagram Story presentation Type, holding all story items from the PostContentItem in a list.
     */
    data class InstagramStoryViewState(
        val instagramStoryItems: List<PostContentItem.InstagramStoryItem>,
        override val mediaType: PostMediaType,
    ) : PostMediaContentViewState()

    /**
     * Multi-Image presentation Type, populated with mediaUrls.
     */
    data class MultiImageViewState(
        val mediaUrls: List<String>,
        override val mediaType: PostMediaType = PostMediaType.MultiMedia.Image,
    ) : PostMediaContentViewState()

    /**
     * Single-Image presentation Type, contains any path for a renderable image.
     */
    data class SingleImageViewState(
        val thumbnailUrl: String,
        override val mediaType: PostMediaType = PostMediaType.SingleMedia.Image,
    ) : PostMediaContentViewState()

    /**
     * Single-Video presentation Type, requires a thumbnailUrl, a title, the duration of the video, and a key.
     */
    data class VideoViewState(
        val key: String,
        val title: String,
        val thumbnailUrl: String,
        val duration: Long,
        override val mediaType: PostMediaType = PostMediaType.SingleMedia.Video,
    ) : PostMediaContentViewState()
}
