/*
 * Defines a closed set of one-shot UI commands for the inbox engagement screen: singleton objects
 * stand for commands with no data, and classes carry the view, URLs, messages or IDs needed to act
 * on them. Because the class is sealed, a `when` over it can cover every case.
 */
package com.nordetia.android.inbox.views

import android.view.View
import androidx.annotation.StringRes
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.models.Group
import com.nordetia.android.models.InboxMessage

sealed class EngagementUIEvent {

    object ScrollToTop : EngagementUIEvent()

    object NotifyDataSetChanged : EngagementUIEvent()

    class ShowImage(val clickedView: View, val imageUrl: String) : EngagementUIEvent()

    class ShowImages(val clickedView: View, val imageUrls: ArrayList<String>, val clickedViewIndex: Int) : EngagementUIEvent()


    class ShowVideo(val videoUrl: String, val mediaType: FullScreenImageActivity.MediaType, val progressPosition: Long) : EngagementUIEvent()

    class OpenEngagementDetailView(val message: InboxMessage): EngagementUIEvent()

    class ActivateEngagementBulkModeForMessage(val message: InboxMessage): EngagementUIEvent()

    object ActivateEngagementBulkMode: EngagementUIEvent()

    @Deprecated(message = "Use the updated `OpenTagsList2` instead.")
    object OpenTagsList: EngagementUIEvent()

    /**
     * As a data class, two events with equal `messageIds` collections compare equal, while the
     * plain classes above compare by identity.
     */
    data class OpenTagsList2(val messageIds: Collection<String>): EngagementUIEvent()

    /**
     * `count` defaults to null for messages that need no number.
     */
    data class ShowSnackbarMessage(@StringRes val stringResId: Int, val count: Int? = null): EngagementUIEvent()

    data class ShowReplyLayerForMessage(val guid: String): EngagementUIEvent()

    data class OpenProfileView(val inboxMessage: InboxMessage, val group: Group?): EngagementUIEvent()
    data class ShowTripadvisorModal(val permalink: String): EngagementUIEvent()
}
