/*
 * Turns a list of engagement detail view states into RecyclerView rows. Both item kinds inflate
 * the same main message sub view. A full bind first fills the shared parts (avatar, identity,
 * timestamp, media, inline actions), then branches on whether the item is an inbox feed or a
 * review. A bind carrying a change payload only refreshes selection and inline actions. The three
 * lateinit helpers must be set before the first bind; the avatar and row click callbacks are read
 * at click time, while onViewOriginalPostClicked is captured at bind time.
 */
package com.nordetia.android.engagementdetail.adapter.mainpost

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.listeners.MediaItemClickListener
import com.nordetia.android.common.views.MainMessageSubViewKt
import com.nordetia.android.engagementdetail.adapter.EngagementDetailChangePayload
import com.nordetia.android.engagementdetail.adapter.EngagementDetailDiffUtilItemCallback
import com.nordetia.android.engagementdetail.model.EngagementDetailViewState
import com.nordetia.android.media.ExoPlayerFactory
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.util.TextFormatter

import javax.inject.Inject

/**
 * onCreateViewHolder ignores these types, but keeping them distinct stops RecyclerView from
 * reusing a review row for an inbox feed item or the reverse.
 */
private const val TYPE_INBOX_FEEDS = 0
private const val TYPE_REVIEW = 1

@PerFragment
class EngagementDetailMainPostAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    itemCallback: EngagementDetailDiffUtilItemCallback,
    private val textFormatter: TextFormatter
) : ListAdapter<EngagementDetailViewState, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * The no-op defaults let rows bind and take clicks before the host assigns real handlers.
     */
    var onAvatarClicked: (String) -> Unit = {}
    var onViewOriginalPostClicked: () -> Unit = {}
    var onMessageSelected: (EngagementDetailViewState) -> Unit = {}

    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException on the
     * first bind.
     */
    lateinit var imageLoader: ImageLoader
    lateinit var mediaItemClickListener: MediaItemClickListener
    lateinit var exoPlayerFactory: ExoPlayerFactory

    override fun getItemViewType(position: Int): Int {
        // Any item that is not an InboxFeedsViewState, including null, gets the review type.
        return if (getItem(position) is EngagementDetailViewState.InboxFeedsViewState) TYPE_INBOX_FEEDS else TYPE_REVIEW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cast requires the layout's root view to be MainMessageSubViewKt; any other root
        // throws ClassCastException.
        return EngagementDetailMainPostViewHolder(inflater.inflate(R.layout.main_message_sub_view, parent, false) as MainMessageSubViewKt)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Smart-casts the holder for the block below; a holder of another type would throw here.
        holder as EngagementDetailMainPostViewHolder
        holder.run {
            val engagementDetailViewState = getItem(position)
            engagementDetailViewState?.run {
                containerView.setOnClickListener { onMessageSelected(engagementDetailViewState) }
                showSelected(isSelected)
                // Only an avatarUrl exactly equal to "svgz" takes the private-avatar path, which
                // sets no avatar click handler. Any other value, even empty, loads through
                // imageLoader, and a tap reports this item's guid.
                if (avatarUrl == "svgz") {
                    bindPrivateAvatar()
                } else {
                    bindAvatar(avatarUrl, imageLoader) { onAvatarClicked(guid) }
                }
                bindDisplayName(displayName)
                bindUserHandle(username)
                bindNetworkIcon(networkIcon)
                bindRelativeTimestamp(textFormatter.formatMessageDate(timestamp, false))

                // Video and images are mutually exclusive in this view; a non-empty video URL
                // always wins and the image grid is hidden, otherwise the video view is hidden and
                // its player released, so a recycled row shows neither from its previous item.
                if (videoUrl.isNotEmpty()) {
                    bindImages(imageLoader, emptyList(), mediaItemClickListener)
                    bindVideo(exoPlayerFactory, videoUrl, mediaItemClickListener)
                } else {
                    bindVideo(exoPlayerFactory, videoUrl, mediaItemClickListener)
                    bindImages(imageLoader, imageUrls, mediaItemClickListener)
                }

                setupInlineActions(viewManager)
            }

            // Each branch explicitly sets or hides the byline, original-post button, view-more and
            // retweet, so a reused row of the same type keeps none of its previous item's state.
            if (getItem(position) is EngagementDetailViewState.InboxFeedsViewState) {
                val viewState = getItem(position) as EngagementDetailViewState.InboxFeedsViewState

                viewState.run {
                    showOriginalPostButton(hasOriginalPost)
                    // The listener is set only when there is an original post, and it holds
                    // whatever callback is assigned at this moment.
                    if (hasOriginalPost) setShowOriginalPostButtonClickListener(onViewOriginalPostClicked)
                    // A null first element hides the whole byline; the second element is used only
                    // alongside a non-null first.
                    val _byline = byline.first
                    if (_byline != null) {
                        setByline(_byline, byline.second)
                    } else {
                        hideByline()
                    }
                    hideViewMoreMessages()

                    bindBodyText(bodyText, linkifier)

                    // Inside this block, names resolve to innerData's members first. A null
                    // innerData hides the retweet instead.
                    innerData?.run {
                        bindRetweet(displayName, username, bodyText, imageUrls, imageLoader)
                    } ?: hideRetweet()
                }
            } else if (getItem(position) is EngagementDetailViewState.ReviewViewState) {
                val viewState = getItem(position) as EngagementDetailViewState.ReviewViewState
                showOriginalPostButton(false)
                hideByline()
                hideViewMoreMessages()
                // setupReviews gets true when the review has no rating icon.
                setupReviews(viewState.ratingIcon == null)
                bindBusinessName(viewState.businessName)
                bindReviewTitle(viewState.reviewTitle)
                bindRecommendationType(viewState.recommendationType)
                bindRatingIcon(viewState.ratingIcon)
                bindBodyText(viewState.bodyText)
                hideRetweet()
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads fall through to the full two-argument bind. Otherwise only the first
        // EngagementDetailChangePayload is applied; if none is present, nothing is rebound.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (holder !is EngagementDetailMainPostViewHolder) return
            holder.run {
                val payload = payloads.firstOrNull { it is EngagementDetailChangePayload } as? EngagementDetailChangePayload
                payload?.run {
                    showSelected(isSelected)
                    setupInlineActions(viewManager)
                }
            }
        }
    }
}
