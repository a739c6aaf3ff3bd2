/*
 * Models the two kinds of item an engagement detail screen can show, feed posts and reviews, as
 * one sealed hierarchy. The base declares the fields every item carries, and each data class adds
 * its own. Renderers can match on the subtype with an exhaustive `when`, reading shared fields
 * directly and the extra ones only after the match.
 */
package com.nordetia.android.legacy.engagementdetail.model

import com.nordetia.android.legacy.action.InlineActionsViewManager
import com.nordetia.android.legacy.common.views.Byline
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.messageutil.inbox.XLinkifier

/**
 * Being sealed, its subclasses are fixed at compile time, so a `when` over it needs no else
 * branch.
 */
sealed class EngagementDetailViewState {

    abstract val guid: String

    /**
     * Both subclasses override this as a var in the constructor, so it can be toggled in place. It
     * also counts in equals and hashCode, so toggling it changes both.
     */
    abstract val isSelected: Boolean

    abstract val avatarUrl: String

    abstract val networkIcon: Int

    abstract val displayName: String

    abstract val username: String

    abstract val bodyText: String

    abstract val imageUrls: List<String>

    abstract val videoUrl: String

    /**
     * Unlike videoUrl, this may be null, so readers must handle a missing thumbnail.
     */
    abstract val thumbnailUrl: String?

    abstract val numOfReplies: Int

    abstract val timestamp: Long

    abstract val sentBy: String

    abstract val isPending: Boolean

    /**
     * Nullable, so an item may have no inline actions attached.
     */
    abstract val viewManager: InlineActionsViewManager?

    data class InboxFeedsViewState(
        override val guid: String,
        override var isSelected: Boolean,
        override val avatarUrl: String,
        override val networkIcon: Int,
        override val displayName: String,
        override val username: String,
        override val bodyText: String,
        override val imageUrls: List<String>,
        override val videoUrl: String,
        override val thumbnailUrl: String?,
        override val numOfReplies: Int,
        override val timestamp: Long,
        override val sentBy: String,
        override val isPending: Boolean,
        override val viewManager: InlineActionsViewManager?,
        // Specific fields
        val hasOriginalPost: Boolean,
        val byline: Pair<Byline, String>,
        val linkifier: XLinkifier,
        val innerData: InboxFeedsViewState?,
    ) : EngagementDetailViewState()


    /**
     * The rating icon may be null, so a review can have no rating icon.
     */
    data class ReviewViewState(
        override val guid: String,
        override var isSelected: Boolean,
        override val avatarUrl: String,
        override val networkIcon: Int,
        override val displayName: String,
        override val username: String,
        override val bodyText: String,
        override val imageUrls: List<String>,
        override val videoUrl: String,
        override val thumbnailUrl: String?,
        override val numOfReplies: Int,
        override val timestamp: Long,
        override val sentBy: String,
        override val isPending: Boolean,
        override val viewManager: InlineActionsViewManager?,
        // Specific fields
        val businessName: String,
        val address: String,
        val ratingIcon: Int?,
        val reviewTitle: String,
        val recommendationType: String,
        val reviewedOn: SocialEnum
    ) : EngagementDetailViewState()

}
