/*
 * Pages InboxMessage items into a RecyclerView as simple message cells. Each cell is filled from
 * EngagementMessageStreamViewData, built from the message and the current GlobalData. Callers must
 * assign imageLoader before the first holder is created and call setGlobalData before binding;
 * without GlobalData a bind only logs an error and leaves the cell unfilled. Clicks, long clicks
 * and bulk-selection lookups go to function properties that the owner assigns.
 */
package com.nordetia.android.legacy.reviews.views.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.action.InlineActionsViewManager
import com.nordetia.android.legacy.common.views.messagecell.SimpleMessageCellView
import com.nordetia.android.legacy.common.views.messagecell.data.EngagementMessageStreamViewData
import com.nordetia.android.legacy.common.views.messagecell.viewholders.SimpleMessageCellViewHolder
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.inbox.InlineActionEventEmitter
import com.nordetia.android.legacy.inbox.views.InboxMessageDiffUtilItemCallback
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.TextFormatter
import javax.inject.Inject
import timber.log.Timber

/**
 * getItemViewType returns this for every position, so onCreateViewHolder ignores viewType and
 * always inflates the simple cell.
 */
private const val MESSAGE_TYPE_SIMPLE = 1

/**
 * Paging Data Adapter for Reviews Messages
 */
class ReviewsMessageAdapter @Inject constructor(
    private val textFormatter: TextFormatter,
    private val emitter: InlineActionEventEmitter,
    itemCallback: InboxMessageDiffUtilItemCallback
) : PagingDataAdapter<InboxMessage, RecyclerView.ViewHolder>(itemCallback) {

    private var globalData: GlobalData? = null
    /**
     * Read in onCreateViewHolder, so it must be assigned before the first holder is inflated;
     * otherwise the lateinit access throws.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Click listener events for all of the bulk modes
     */
    var isBulkModeEnabled: Boolean = false
    var onListAddedToTop: () -> Unit = {}
    /**
     * Called on tap with the message and the position captured when the cell was bound.
     */
    var onItemClicked: (InboxMessage, Int) -> Unit = { _, _ -> }
    var onItemLongClicked: (InboxMessage) -> Unit = {}
    /**
     * Queried with the message id on each bind to decide the cell's selected look. The default
     * reports nothing as selected.
     */
    var isMessageBulkSelected: (String) -> Boolean = { false }
    var onBulkModeStarted: () -> Unit = {}

    /**
     * Current Search Terms
     */
    var searchQuery: String = ""


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cast requires the layout's root to be a SimpleMessageCellView. The image loader is
        // handed over once per created view, not on every bind.
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.message_cell_simple_row_view, parent, false)
        (view as SimpleMessageCellView).imageLoader = imageLoader
        return SimpleMessageCellViewHolder(
            view,
            InlineActionsViewManager(emitter)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SimpleMessageCellViewHolder) {
            val message = getMessage(position)
            // Copying the property into a local lets the null check below cover the rest of the
            // bind.
            val globalData = globalData
            // A null message comes from an out-of-range position or from a paging placeholder that
            // has not loaded yet. In that case the cell keeps whatever it showed before.
            if (message == null) {
                Timber.e("getMessage($position) for $itemCount is invalid!")
            } else if (globalData == null) {
                Timber.e("Global Data was not set!")
            } else {
                val data = EngagementMessageStreamViewData.fromInboxMessage(
                    message,
                    globalData.currentGroup,
                    globalData.accessToken,
                    textFormatter,
                    holder.itemView.context,
                    ""
                )
                val cardView = holder.view
                val formattedDate = textFormatter.formatMessageDate(data.date, false)

                cardView.setBodySpan(data.spannableStringBuilder)
                cardView.setByline(data.byline)
                cardView.setBottomLineText(data.bottomLineText)
                var avatarImageUrl = data.avatarImageUrl
                if (avatarImageUrl == null) {
                    avatarImageUrl = ""
                }
                // A missing account name falls back to the username for the header title.
                var accountName = data.accountName
                if (accountName == null) {
                    accountName = data.username
                }
                var subTitle = ""
                // Only X and the two Instagram kinds get an "@" prefix. For example, username
                // "shop" on X gives the subtitle "@shop", while other networks show "shop".
                when (data.socialEnum) {
                    SocialEnum.X, SocialEnum.INSTAGRAM_BUSINESS, SocialEnum.INSTAGRAM -> subTitle =
                        "@"
                    else -> Unit
                }
                subTitle = subTitle + data.username
                cardView.setLongClickable(true)
                cardView.setAvatar(avatarImageUrl).setAvatarSubIcon(
                    data.socialEnum.networkIconDrawableResLarge()
                ).setHeaderTitle(accountName).setHeaderSubTitle(subTitle)
                    .setTimestamp(formattedDate).setClickListener {
                        onItemClicked(message, position)
                    }.setOnLongClickListener {
                        onItemLongClicked(message)
                        true
                    }
                // All review blocks are hidden first so a recycled cell drops the block of its
                // previous message; at most one is shown again below.
                cardView.hideReviews()
                // Review data with a null network is treated as absent, so no review block is
                // shown.
                val reviewMessageViewData = data.reviewMessageViewData?.takeUnless {
                    null == it.network
                }
                if (reviewMessageViewData != null) {
                    // isFbRating is checked first, then isGmbReview, then isTripadvisorReview. The
                    // first true flag picks the block, and if none is true every block stays
                    // hidden.
                    if (reviewMessageViewData.isFbRating) {
                        cardView.showFBReview()
                            .setFBRatingIcon(reviewMessageViewData.recommendationType)
                            .setRecommendationType(reviewMessageViewData.recommendationType)
                            .setReviewedNetworkName(reviewMessageViewData.networkName)
                    } else if (reviewMessageViewData.isGmbReview) {
                        cardView.showGMBReview()
                            .setGmbRatingData(
                                reviewMessageViewData.networkName,
                                reviewMessageViewData.rating
                            )
                            .setGmbAddress(reviewMessageViewData.networkStreetAddress)
                    } else if (reviewMessageViewData.isTripadvisorReview) {
                        val title = reviewMessageViewData.title
                        cardView.hideSublabelView()
                        cardView.showTaReview().setTaRatingData(
                            reviewMessageViewData.networkName, title,
                            reviewMessageViewData.rating
                        )
                            .setTaAddress(reviewMessageViewData.networkStreetAddress)
                    }
                }
                // Inline actions are rebuilt on each bind from the current group, permission
                // helper and message. isBulkModeEnabled is read at bind time, so toggling it shows
                // only after the item is rebound.
                holder.view.binding.inlineActionsView.setupInlineActionsView(
                    holder.inlineActionsViewManager.setup(
                        globalData.currentGroup,
                        globalData.permissionHelper,
                        message,
                        "Reviews", "Reviews"
                    ), isBulkModeEnabled
                )
                val isBulkSelect = isMessageBulkSelected(message.id)
                holder.view.setBulkSelected(isBulkSelect)
            }
        }
    }

    fun setGlobalData(globalData: GlobalData) {
        this.globalData = globalData
    }

    /**
     * Retrieves message located at the adapter position
     *
     * @param position adapter position of list
     * @return InboxMessage or null if invalid
     */
    fun getMessage(position: Int): InboxMessage? {
        // An empty adapter returns null for any position. With 5 items, position 4 reaches getItem
        // and position 5 returns null.
        return if (itemCount != 0 && position <= itemCount - 1) {
            getItem(position)
        } else null
    }

    override fun getItemViewType(position: Int): Int {
        // we only have one view type currently
        return MESSAGE_TYPE_SIMPLE
    }
}
