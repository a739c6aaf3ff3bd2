package com.nordetia.android.feeds.rss.view

import com.nordetia.android.models.FeedlyMessage

/**
 * Interactions a user can have with the UI. View model will notify the view via these states.
 */
sealed class FeedRssUIEvent {
    object ScrollToTop : FeedRssUIEvent()
    object NotifyDataSetChanged : FeedRssUIEvent()
    data class OpenRssDetailView(val rssItem: FeedlyMessage) : FeedRssUIEvent()
    object StartCompose : FeedRssUIEvent()
    /**
     * chooserTitle is an Int, likely a string resource id to be resolved by the view.
     */
    data class StartShareChooser(val contentType: String, val contentToShare: String, val chooserTitle: Int) : FeedRssUIEvent()
    data class StartBrowser(val url: String) : FeedRssUIEvent()
}
