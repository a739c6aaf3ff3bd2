/*
 * Holds the display data for one engagement detail entry as a sealed hierarchy with two data-class
 * variants, one for reviews and one for inbox feed items. Both variants carry the shared fields
 * declared abstract here and add their own. Because the hierarchy is sealed, a `when` over a state
 * can be exhaustive with just these two branches.
 */
package com.nordetia.android.engagementdetail.model

import com.nordetia.android.action.InlineActionsViewManager
import com.nordetia.android.common.views.Byline
import com.nordetia.android.util.messageutil.inbox.TwitterLinkifier

sealed class EngagementDetailViewState {
	abstract val guid: String
	/**
	 * Declared read-only here, but both variants override it as `var`, so code holding a concrete
	 * variant can toggle selection in place. As a data-class constructor property, it counts in
	 * `equals` and `hashCode`, so toggling it changes equality.
	 */
	abstract val isSelected: Boolean
	abstract val avatarUrl: String
	abstract val networkIcon: Int
	abstract val displayName: String
	abstract val username: String
	abstract val bodyText: String
	abstract val imageUrls: List<String>
	abstract val videoUrl: String
	abstract val numOfReplies: Int
	abstract val timestamp: Long
	abstract val sentBy: String
	abstract val isPending: Boolean
	abstract val viewManager: InlineActionsViewManager?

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
		override val numOfReplies: Int,
		override val timestamp: Long,
		override val sentBy: String,
		override val isPending: Boolean,
		override val viewManager: InlineActionsViewManager?,
		val businessName: String,
		val address: String,
		val ratingIcon: Int?,
		val reviewTitle: String,
		val recommendationType: String
	) : EngagementDetailViewState()

	/**
	 * `innerData` nests another state of this same type, so an entry can wrap a further entry; a
	 * chain of nested entries ends at the first null.
	 */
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
		override val numOfReplies: Int,
		override val timestamp: Long,
		override val sentBy: String,
		override val isPending: Boolean,
		override val viewManager: InlineActionsViewManager?,
		val hasOriginalPost: Boolean,
		val byline: Pair<Byline, String>,
		val linkifier: TwitterLinkifier,
		val innerData: InboxFeedsViewState?
	) : EngagementDetailViewState()
}
