/*
 * Defines a closed set of UI events: payload-free singletons for list refresh and scrolling, and
 * data classes carrying the message, URL, view or action each event needs. Because the class is
 * sealed, a `when` over it can be exhaustive without an else branch.
 */
package com.nordetia.android.legacy.feeds.network.twitter.view

import android.view.View

import com.nordetia.android.legacy.action.InlineActionEvent
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.models.InboxMessage

import java.util.ArrayList

sealed class FeedTwitterUIEvent {
    /**
     * As an object, every emission is the same instance, so successive events compare equal.
     */
    object NotifyDataSetChanged : FeedTwitterUIEvent()
    object ScrollToTop : FeedTwitterUIEvent()
    data class OpenInboxMessageDetailView(val message: InboxMessage) : FeedTwitterUIEvent()
    data class ShowVideo(val videoUrl: String,
                         val mediaType: FullScreenImageActivity.MediaType,
                         val progressPosition: Long) : FeedTwitterUIEvent()
    data class OpenMetaDataWebView(val webUrl: String) : FeedTwitterUIEvent()
    /**
     * Holds a live View, so this event's equality and hashing include that view reference.
     */
    data class ShowImage(val clickedView : View,
                         val imageUrl : String) : FeedTwitterUIEvent()
    data class ShowImages(val clickedView: View,
                          val imageUrls : ArrayList<String>,
                          val clickedViewIndex : Int) : FeedTwitterUIEvent()
    data class HandleInlineActionEvent(val inlineActionEvent: InlineActionEvent) : FeedTwitterUIEvent()
}
