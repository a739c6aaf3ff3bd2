/*
 * Closed set of post content items, so an exhaustive when over it must handle the Instagram story,
 * Instagram feed and TikTok feed variants.
 */
package com.nordetia.android.legacy.publishing.presentation.dto

import com.nordetia.android.legacy.data.Frame

sealed class PostContentItem {

    /**
     * Holds a single frame, unlike the feed items, and takes its visibility flags separately from
     * the optional notes and link.
     */
    data class InstagramStoryItem(
        val frame: Frame,
        val notes: String? = null,
        val linkUrl: String? = null,
        val notesVisible: Boolean,
        val linkUrlVisible: Boolean,
        val dividerVisible: Boolean,
        val maxStoryLinesCount: Int,
        val copyButtonVisible: Boolean
    ): PostContentItem()

    data class InstagramFeedItem(
        val frames: List<Frame>,
        val content: String,
        val igFirstComment: String? = null
    ): PostContentItem()

    data class TiktokFeedItem(
        val frames: List<Frame>,
        val content: String,
    ): PostContentItem()
}
