/*
 * Lists the actions the RSS feed view model asks its screen to perform, from opening a message's
 * detail view to starting compose, a browser or a share chooser.
 */
package com.nordetia.android.legacy.feeds.rss.view

import com.nordetia.android.legacy.models.FeedlyMessage

sealed class FeedRssUIEvent {
    data class OpenRssDetailView(val rssItem: FeedlyMessage) : FeedRssUIEvent()

    object StartCompose : FeedRssUIEvent()

    data class StartBrowser(val url: String) : FeedRssUIEvent()
    data class StartShareChooser(
        val contentType: String,
        val contentToShare: String,
        val chooserTitle: Int
    ) : FeedRssUIEvent()

    object NotifyDataSetChanged : FeedRssUIEvent()
    object ScrollToTop : FeedRssUIEvent()
}
