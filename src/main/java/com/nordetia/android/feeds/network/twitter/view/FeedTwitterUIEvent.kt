package com.nordetia.android.feeds.network.twitter.view

import android.view.View
import com.nordetia.android.action.InlineActionEvent
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.models.InboxMessage

/**
 * UI events for the Twitter feed view.
 */
sealed class FeedTwitterUIEvent {
    /**
     * Scroll the feed to the top
     */
    object ScrollToTop : FeedTwitterUIEvent()

    /**
     * Refresh the displayed feed data
     */
    object NotifyDataSetChanged : FeedTwitterUIEvent()

    /**
     * Open a single image full screen
     */
    data class ShowImage(val clickedView: View, val imageUrl: String) : FeedTwitterUIEvent()

    /**
     * Open a full screen gallery starting at [clickedViewIndex]
     */
    data class ShowImages(val clickedView: View, val imageUrls: ArrayList<String>, val clickedViewIndex: Int) : FeedTwitterUIEvent()

    /**
     * Open a video full screen from [progressPosition]
     */
    data class ShowVideo(val videoUrl: String, val mediaType: FullScreenImageActivity.MediaType, val progressPosition: Long) : FeedTwitterUIEvent()

    /**
     * Open the detail view for [message]
     */
    data class OpenInboxMessageDetailView(val message: InboxMessage) : FeedTwitterUIEvent()

    /**
     * Open [webUrl] in a web view
     */
    data class OpenMetaDataWebView(val webUrl: String) : FeedTwitterUIEvent()

    /**
     * Pass an inline action on to the view
     */
    data class HandleInlineActionEvent (val inlineActionEvent: InlineActionEvent) : FeedTwitterUIEvent()
}
