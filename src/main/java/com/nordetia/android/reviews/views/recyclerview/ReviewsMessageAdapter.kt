/*
 * Shows a paged list of review messages in a RecyclerView, with a loading row added after the last
 * paged item while the next page loads. The paged items come from PagedListAdapter and the
 * DiffUtil callback. itemCount, getItemViewType and getMessage all account for the extra row
 * through hasLoadingRow, and the pagingStatus setter tells the list when that row appears or
 * disappears. Binding fills a SimpleMessageCellView from an InboxMessage using the current group
 * and access token in globalData, so subscribeToGlobalData must have emitted, and imageLoader must
 * be assigned, before the first message cell is created and bound.
 */
package com.nordetia.android.reviews.views.recyclerview

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.action.InlineActionsViewManager
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.common.views.messagecell.SimpleMessageCellView
import com.nordetia.android.common.views.messagecell.viewholders.LoadingMessageCellViewHolder
import com.nordetia.android.common.views.messagecell.viewholders.SimpleMessageCellViewHolder
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.feeds.InlineActionEventEmitter
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.inbox.views.InboxMessageDiffUtilItemCallback
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.util.TextFormatter
import com.nordetia.android.views.inlineactions.InlineActionsView2
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * View type for the trailing loading row; getItemViewType returns it only for the last position
 * while hasLoadingRow is true.
 */
private const val MESSAGE_TYPE_LOADING = 0

private const val MESSAGE_TYPE_SIMPLE = 1

class ReviewsMessageAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    private val textFormatter: TextFormatter,
    private val emitter: InlineActionEventEmitter,
    itemCallback: InboxMessageDiffUtilItemCallback
) : PagedListAdapter<InboxMessage, RecyclerView.ViewHolder>(itemCallback) {
    /**
     * Must be assigned before the first message cell is created, since onCreateViewHolder hands it
     * to each new SimpleMessageCellView and reading an unassigned lateinit throws.
     */
    lateinit var imageLoader: ImageLoader
    var isBulkModeEnabled: Boolean = false
    var onListAddedToTop: () -> Unit = {}
    var onItemClicked: (InboxMessage) -> Unit = {}
    var onItemLongClicked: (InboxMessage) -> Unit = {}
    /**
     * Called with the message id on every bind to set the cell's selected state; the default
     * reports nothing as selected.
     */
    var isMessageBulkSelected: (String) -> Boolean = { _ -> false }
    var onBulkModeStarted: () -> Unit = {}
    /**
     * When not empty, every occurrence in the body text is bolded during bind.
     */
    var searchQuery: String = ""

    var pagingStatus: PagingStatus = PagingStatus.LOADED
        set(value) {
            // The old status and the old loading-row state are read before the field changes,
            // because hasLoadingRow depends on pagingStatus.
            val previousStatus = field
            val lastRowWasLoading = hasLoadingRow()
            field = value
            val nowHasLoadingRow = hasLoadingRow()
            if (lastRowWasLoading != nowHasLoadingRow) {
                if (lastRowWasLoading) {
                    // After the field changes, itemCount no longer counts the loading row, so it
                    // equals the row's old index: with 10 paged items the row sat at 10, and
                    // position 10 is removed.
                    notifyItemRemoved(itemCount)
                } else {
                    // Here itemCount already includes the new row, so with 10 paged items the row
                    // is inserted at 10.
                    notifyItemInserted(itemCount - 1)
                }
            } else if (nowHasLoadingRow) {
                if (previousStatus != value) {
                    notifyItemChanged(itemCount - 1)
                }
            }
        }

    /**
     * Set only by subscribeToGlobalData; binding a message cell before the first emission throws
     * because this lateinit is unassigned.
     */
    private lateinit var globalData: GlobalData

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MESSAGE_TYPE_LOADING -> {
                val view = inflater.inflate(R.layout.loading_row_item, parent, false)
                LoadingMessageCellViewHolder(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.message_cell_simple_row_view, parent, false) as SimpleMessageCellView
                view.setImageLoader(imageLoader)

                // Each holder gets its own InlineActionsViewManager, and all of them share the
                // adapter's emitter.
                SimpleMessageCellViewHolder(view, InlineActionsViewManager(emitter))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SimpleMessageCellViewHolder -> {
                // Null for the loading row or for an index past the list; the loading holder
                // matches no branch of the when, so it is never bound.
                val message = getMessage(position)
                if (message != null) {
                    val group = globalData.currentGroup
                    val accessToken = globalData.accessToken
                    with(holder.view) {
                        val formattedDate = textFormatter.formatMessageDate(message.date, false)

                        val sb = SpannableStringBuilder(message.getMessageText(group, context))
                        // For Instagram mentions, the span between the mention's first two indices
                        // is bolded; if there is no mention, both ends become 0.
                        if (message.type == InboxType.IG_COMMENT_MENTION) {
                            textFormatter.boldText(
                                sb, message.getInstagramMention(group)?.indices?.get(0) ?: 0,
                                message.getInstagramMention(group)?.indices?.get(1) ?: 0
                            )
                        }

                        // Applied after the mention bolding and on the same builder, so the body
                        // can show both stylings.
                        if (searchQuery.isNotEmpty()) {
                            textFormatter.boldEveryOccurrence(sb, searchQuery)
                        }
                        setBodySpan(sb)
                        setByline(message.getByline(context, group, false, false))
                        setBottomLineText(message.getBottomLineText(context))

                        val avatarUrl = message.getAvatarImageUrl(accessToken) ?: ""
                        val title = message.getAccountName(context) ?: message.getUsername(context)
                        val subTitle = message.social.displayNamePrefix + message.getUsername(context)
                        isLongClickable = true
                        this.setAvatar(avatarUrl).setAvatarSubIcon(message.social.iconResourceId).setHeaderTitle(title)
                            .setHeaderSubTitle(subTitle).setTimestamp(formattedDate)
                            .setClickListener { onItemClicked(message) }.setOnLongClickListener {
                                onItemLongClicked(message)
                                true
                            }
                        // Cells are recycled, so every review view is hidden first and at most one
                        // is shown again below, chosen by the message's type.
                        hideReviews()

                        // Review details are shown only when the current group knows the message's
                        // network; the network's display name falls back to the unknown-name
                        // string when it is null.
                        message.networkId.let { networkId ->
                            if (group.getNetwork(networkId) != null) {
                                val displayName = group.getNetwork(networkId)?.displayName ?: context.resources.getString(R.string.unknown_name)
                                when {
                                    message.isFbRating -> {
                                        showFBReview().setFBRatingIcon(message.message.rating)
                                            .setRecommendationType(message.message.recommendationType)
                                            .setReviewedNetworkName(displayName)
                                    }

                                    message.isGmbReview -> {
                                        showGMBReview().setGmbRatingData(displayName, (message.message.rating))
                                    }

                                    // The sublabel is hidden only for Tripadvisor reviews, which
                                    // show the message title as the event title.
                                    message.isTripadvisorReview -> {
                                        val eventTitle = message.message.title
                                        hideSublabelView()
                                        showTaReview().setTaRatingData(displayName, eventTitle, message.message.rating)
                                    }

                                    else -> {
                                        // ignoring
                                    }
                                }
                            }
                        }

                        holder.view.findViewById<InlineActionsView2>(R.id.inline_actions_view)
                            .setupInlineActionsView(
                                holder.inlineActionsViewManager.setup(
                                    globalData.currentGroup,
                                    globalData.permissionHelper,
                                    message,
                                    "Reviews",
                                    "Reviews"
                                ), isBulkModeEnabled
                            )
                        holder.view.setBulkSelected(isMessageBulkSelected(message.id))
                    }
                } else {
                    // Only logged; the recycled cell keeps whatever content it showed before.
                    Timber.e("getMessage(${position}) for ${itemCount} is invalid!")
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one position for the loading row on top of the paged count.
        return super.getItemCount() + if (hasLoadingRow()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasLoadingRow() && position == itemCount - 1) {
            MESSAGE_TYPE_LOADING
        } else {
            MESSAGE_TYPE_SIMPLE
        }
    }

    fun subscribeToGlobalData(globalDataObservable: Observable<GlobalData>): Disposable {
        // Each emission replaces globalData, so later binds use the newest group, token and
        // permission helper; the caller owns the returned Disposable and stops updates by
        // disposing it.
        return globalDataObservable.subscribe { globalData ->
            this.globalData = globalData
        }
    }

    fun getMessage(index: Int): InboxMessage? {
        // guard against accessing an item that doesn't exist
        return if (itemCount == 0 || (hasLoadingRow() && index == itemCount - 1) || index > itemCount - 1) {
            null
        } else {
            getItem(index)
        }
    }

    private fun hasLoadingRow(): Boolean {
        // An empty list never gets a loading row, even while loading, so an empty adapter always
        // reports zero items.
        return pagingStatus == PagingStatus.LOADING && super.getItemCount() > 0
    }
}
