/*
 * Sealed set of feed UI events: redraw the list, scroll to the top, or open hashtag detail for an
 * inbox message.
 */
package com.nordetia.android.legacy.feeds.network.instagram.view

import com.nordetia.android.legacy.models.InboxMessage

sealed class FeedInstagramUIEvent {
    object NotifyDataSetChanged : FeedInstagramUIEvent()
    object ScrollToTop : FeedInstagramUIEvent()
    data class OpenInstagramHashtagDetailView(val message: InboxMessage) : FeedInstagramUIEvent()
}
