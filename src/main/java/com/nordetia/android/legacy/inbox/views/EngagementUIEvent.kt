/*
 * Defines a closed set of inbox engagement UI events, so a when over EngagementUIEvent can cover
 * every case without an else branch. Parameterless events are singleton objects. Events carrying
 * plain values are data classes with value equality. Events holding an InboxMessage, a View or
 * media details are ordinary classes compared by identity, so two such events with equal fields
 * still differ.
 */
package com.nordetia.android.legacy.inbox.views

import android.view.View
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.models.InboxMessage

sealed class EngagementUIEvent {
    object RefreshReplies: EngagementUIEvent()
    object NotifyDataSetChanged: EngagementUIEvent()
    object ActivateEngagementBulkMode: EngagementUIEvent()
    object ScrollToTop : EngagementUIEvent()
    data class ShowReplyLayerForMessage(val guid: String) : EngagementUIEvent()
    data class ShowTripadvisorModal(val permalink: String) : EngagementUIEvent()
    data class OpenTagsBulkSelect(val messageIds: Collection<String>) : EngagementUIEvent()

    /**
     * Each constructor parameter backs a same-named read-only property, so the event exposes
     * exactly the values it was built with.
     */
    class ActivateEngagementBulkModeForMessage(message: InboxMessage): EngagementUIEvent() {
        val message: InboxMessage = message
    }
    class OpenEngagementDetailView(message: InboxMessage, groupId: Int) : EngagementUIEvent() {
        val message: InboxMessage = message
        val groupId: Int = groupId
    }
    class ShowImages(clickedView: View, imageUrls: ArrayList<String>, clickedViewIndex: Int) :
        EngagementUIEvent() {
        val clickedView: View = clickedView
        val imageUrls: ArrayList<String> = imageUrls
        val clickedViewIndex: Int = clickedViewIndex
    }
    class ShowVideo(videoUrl: String, mediaType: FullScreenImageActivity.MediaType, progressPosition: Long) :
        EngagementUIEvent() {
        val videoUrl: String = videoUrl
        val mediaType: FullScreenImageActivity.MediaType = mediaType
        val progressPosition: Long = progressPosition
    }
    class ShowImage(clickedView: View, imageUrl: String) : EngagementUIEvent() {
        val clickedView: View = clickedView
        val imageUrl: String = imageUrl
    }
    /**
     * count defaults to null, so callers can omit it when the message needs no number.
     */
    data class ShowSnackbarMessage(val stringResId: Int, val count: Int? = null) : EngagementUIEvent()
}
