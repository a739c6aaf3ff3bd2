/*
 * Shows a paged list of InboxMessage items as feed rows, using one of four message cell layouts
 * per item plus a loading footer while another page loads. getItemViewType picks a layout from the
 * message fields, onCreateViewHolder inflates it with the shared image loader and a per-holder
 * InlineActionsViewManager, and onBindViewHolder converts the message to
 * EngagementMessageStreamViewData and fills the cell. globalData, asyncImageLoader and
 * mediaItemClickListener are lateinit, so subscribeToGlobalData and both assignments must come
 * before rows are created, bound or tapped. The pagingStatus setter keeps the footer and the
 * RecyclerView notifications in step.
 */
package com.nordetia.android.legacy.feeds.view.inboxmessage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.action.InlineActionsViewManager
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.common.views.messagecell.ImageMessageCellView
import com.nordetia.android.legacy.common.views.messagecell.MetaDataMessageCellView
import com.nordetia.android.legacy.common.views.messagecell.SimpleMessageCellView
import com.nordetia.android.legacy.common.views.messagecell.VideoMessageCellView
import com.nordetia.android.legacy.common.views.messagecell.data.EngagementMessageStreamViewData
import com.nordetia.android.legacy.common.views.messagecell.viewholders.ImageMessageCellViewHolder
import com.nordetia.android.legacy.common.views.messagecell.viewholders.LoadingMessageCellViewHolder
import com.nordetia.android.legacy.common.views.messagecell.viewholders.MetaDataMessageCellViewHolder
import com.nordetia.android.legacy.common.views.messagecell.viewholders.SimpleMessageCellViewHolder
import com.nordetia.android.legacy.common.views.messagecell.viewholders.VideoMessageCellViewHolder
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.inbox.InlineActionEventEmitter
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity.MediaType
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.inbox.views.InboxMessageDiffUtilItemCallback
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.MessageMedia
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.TextFormatter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

private const val MESSAGE_TYPE_LOADING = 0
private const val MESSAGE_TYPE_SIMPLE = 1
private const val MESSAGE_TYPE_IMAGE = 2
private const val MESSAGE_TYPE_VIDEO = 3
private const val MESSAGE_TYPE_METADATA = 4

/**
 * The diff callback given to PagedListAdapter decides which items match when a new list arrives.
 * The base class knows nothing of the footer row, so getItemCount, getItemViewType,
 * onBindViewHolder and getMessage all shift positions around it themselves.
 */
class FeedInboxMessageAdapter @Inject constructor(
    private val textFormatter: TextFormatter,
    private val emitter: InlineActionEventEmitter
) : PagedListAdapter<InboxMessage, RecyclerView.ViewHolder>(InboxMessageDiffUtilItemCallback()) {

    /**
     * Replaced on every emission of the observable passed to subscribeToGlobalData; reading it
     * before the first emission throws because it is lateinit.
     */
    private lateinit var globalData: GlobalData
    /**
     * Given to every message cell view in onCreateViewHolder, so it must be set before the first
     * row is created.
     */
    lateinit var asyncImageLoader: ImageLoader
    /**
     * The image and video tap closures read this when a tap happens, so it must be assigned before
     * any media is tapped.
     */
    lateinit var mediaItemClickListener: MediaItemClickListener
    /**
     * Set when paging enters LOADING_FIRST and cleared in onCurrentListChanged once it has fired
     * onListAddedToTop.
     */
    private var isNewerMessagesFetch = false
    /**
     * Changing the status adds or removes the loading footer and tells RecyclerView where. For
     * example, with 20 loaded messages, going from LOADED to LOADING inserts position 20 so
     * itemCount becomes 21, and going back removes position 20; with no messages the footer never
     * appears.
     */
    var pagingStatus: PagingStatus = PagingStatus.LOADED
        set(status) {
            val oldStatus = field
            // Footer presence is read before and after the assignment because hasExtraRow depends
            // on this field.
            val oldHasExtra = hasExtraRow()
            field = status
            val newHasExtra = hasExtraRow()
            if (oldHasExtra != newHasExtra) {
                if (oldHasExtra)
                    // super.getItemCount() is the number of real items, which is the footer's
                    // index both before it is removed and after it is inserted.
                    notifyItemRemoved(super.getItemCount())
                else
                    notifyItemInserted(super.getItemCount())
            } else if (newHasExtra && oldStatus != status) {
                notifyItemChanged(itemCount - 1)
            }

            if (status == PagingStatus.LOADING_FIRST) {
                isNewerMessagesFetch = true
            }
        }
    /**
     * The three callbacks default to no-op objects, so the adapter works before a screen assigns
     * its own handlers.
     */
    var onListAddedToTop: () -> Unit = FeedInboxMessageAdapterOnListAddedToTopClosure
    var onItemClicked: (InboxMessage) -> Unit = FeedInboxMessageAdapterOnItemClickedClosure
    var onMetaDataClicked: (InboxMessage) -> Unit = FeedInboxMessageAdapterOnMetaDataClickedClosure
    private var threadedFeatureFlag: Boolean = false

    /**
     * Each layout is inflated without attaching it to parent, because RecyclerView attaches item
     * views itself. Each message cell gets a new InlineActionsViewManager around the shared
     * emitter, so its action state belongs to that holder alone. Any view type not matched here,
     * including TYPE_MESSAGE_CELL, gets the simple cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_LOADING -> {
                val view: View = inflater.inflate(R.layout.loading_row_item, parent, false)
                LoadingMessageCellViewHolder(view)
            }
            TYPE_IMAGE_MESSAGE_CELL -> {
                // The cast requires the layout's root to be this view class; any other root throws
                // ClassCastException here.
                val view: ImageMessageCellView = inflater.inflate(
                    R.layout.message_cell_image_row_view,
                    parent,
                    false
                ) as ImageMessageCellView
                view.imageLoader = asyncImageLoader
                val actionViewManager = InlineActionsViewManager(emitter)
                ImageMessageCellViewHolder(view, actionViewManager)
            }
            TYPE_VIDEO_MESSAGE_CELL -> {
                val view: VideoMessageCellView = inflater.inflate(
                    R.layout.message_cell_video_row_view,
                    parent,
                    false
                ) as VideoMessageCellView
                view.imageLoader = asyncImageLoader
                val actionViewManager = InlineActionsViewManager(emitter)
                VideoMessageCellViewHolder(view, actionViewManager)
            }
            TYPE_METADATA_MESSAGE_CELL -> {
                val view: MetaDataMessageCellView = inflater.inflate(
                    R.layout.message_cell_metadata_row_view,
                    parent,
                    false
                ) as MetaDataMessageCellView
                view.imageLoader = asyncImageLoader
                val actionViewManager = InlineActionsViewManager(emitter)
                MetaDataMessageCellViewHolder(view, actionViewManager)
            }
            else -> {
                //use message cell view (no image) by default
                val view: SimpleMessageCellView = inflater.inflate(
                    R.layout.message_cell_simple_row_view,
                    parent,
                    false
                ) as SimpleMessageCellView
                view.imageLoader = asyncImageLoader
                val actionViewManager = InlineActionsViewManager(emitter)
                SimpleMessageCellViewHolder(view, actionViewManager)
            }
        }
    }

    /**
     * The footer row is left as inflated. Every other position is converted to view data once and
     * then filled according to the holder class that getItemViewType chose. Each of the four
     * message branches ends by setting up the inline actions with the current group, the
     * permission helper and the message.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (hasExtraRow() && position == itemCount - 1) {
            //do nothing here
        } else {
            // A null item at a position that is not the footer makes the !! throw a
            // NullPointerException.
            val message: InboxMessage = getItem(position)!!
            // globalData must already hold a value from subscribeToGlobalData, or this read
            // throws.
            val currentGroup = globalData.currentGroup
            val accessToken = globalData.accessToken

            val engagementMessageStreamViewData = EngagementMessageStreamViewData.fromInboxMessage(
                message,
                currentGroup,
                accessToken,
                textFormatter,
                holder.itemView.context, ""
            )

            when (holder) {
                is ImageMessageCellViewHolder -> {
                    val view = holder.view
                    val formattedTimestamp =
                        textFormatter.formatMessageDate(engagementMessageStreamViewData.date, false)
                    view.setBodySpan(engagementMessageStreamViewData.spannableStringBuilder)
                    view.setByline(engagementMessageStreamViewData.byline)
                    // A missing avatar URL becomes an empty string, and a missing account name
                    // falls back to the username.
                    val avatarImageUrl = engagementMessageStreamViewData.avatarImageUrl ?: ""
                    val accountName =
                        engagementMessageStreamViewData.accountName ?: engagementMessageStreamViewData.username
                    // Only X, INSTAGRAM_BUSINESS and INSTAGRAM get an at sign: for the username
                    // abc the subtitle is @abc on those networks and abc on any other.
                    val usernamePrefix = when (engagementMessageStreamViewData.socialEnum) {
                        SocialEnum.X, SocialEnum.INSTAGRAM_BUSINESS, SocialEnum.INSTAGRAM -> "@"
                        else -> ""
                    }
                    val headerSubTitle = usernamePrefix + engagementMessageStreamViewData.username
                    view.setBottomLineText(engagementMessageStreamViewData.bottomLineText)
                    // Long presses are consumed by a listener that returns true and does nothing
                    // else.
                    view.setLongClickable(true)
                    view.setAvatar(avatarImageUrl)
                        .setAvatarSubIcon(engagementMessageStreamViewData.socialEnum.networkIconDrawableResLarge())
                        .setHeaderTitle(accountName)
                        .setHeaderSubTitle(headerSubTitle)
                        .setTimestamp(formattedTimestamp)
                        .setClickListener { onItemClicked(message) }
                        .setOnLongClickListener(FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure2())

                    val imageUrls = engagementMessageStreamViewData.mediaUrls
                    // The order decides precedence: an unavailable or expired story replaces any
                    // media, and multiple media URLs win over the single
                    // imageUrl.
                    when {
                        engagementMessageStreamViewData.hasUnavailableStory -> view.setStoryUnavailable()
                        engagementMessageStreamViewData.hasExpiredStory -> view.setStoryExpired()
                        imageUrls.isNotEmpty() -> {
                            // Story attachments are scaled to fit and aligned to the top-left of
                            // the first image slot, while other media are cropped to fill it.
                            if (engagementMessageStreamViewData.hasStoryAttachment) {
                                view.binding.bottomImageView.binding.multiImageOne.scaleType = ImageView.ScaleType.FIT_START
                            } else {
                                view.binding.bottomImageView.binding.multiImageOne.scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                            // Each of the four callbacks opens the same URL list at a fixed index
                            // from 0 to 3, so tapping the third image starts the viewer at index
                            // 2.
                            view.setImages(
                                imageUrls,
                                FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure3(view, imageUrls, this),
                                FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure4(view, imageUrls, this),
                                FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure5(view, imageUrls, this),
                                FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure6(view, imageUrls, this)
                            )
                        }
                        // A single image goes to the top slot for INSTAGRAM_MEDIA and INSTAGRAM_AD
                        // messages and to the bottom slot for all others; either tap opens a
                        // one-item list at index 0. When none of the four conditions holds, no
                        // image is set.
                        engagementMessageStreamViewData.imageUrl.isNotEmpty() -> {
                            if (engagementMessageStreamViewData.messageType == MessageType.INSTAGRAM_MEDIA || engagementMessageStreamViewData.messageType == MessageType.INSTAGRAM_AD) {
                                view.setTopImage(engagementMessageStreamViewData.imageUrl, FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure7(view, engagementMessageStreamViewData, this))
                            } else {
                                view.setBottomImage(engagementMessageStreamViewData.imageUrl, FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure8(view, engagementMessageStreamViewData, this))
                            }
                        }
                    }

                    view.binding.inlineActionsView.setupInlineActionsView(
                        holder.inlineActionsViewManager.setup(
                            globalData.currentGroup,
                            globalData.permissionHelper,
                            message,
                            "Feeds",
                            "Feeds"
                        ),
                        false
                    )
                }
                is VideoMessageCellViewHolder -> {
                    val view = holder.view
                    val formattedTimestamp =
                        textFormatter.formatMessageDate(engagementMessageStreamViewData.date, false)
                    view.setBodySpan(engagementMessageStreamViewData.spannableStringBuilder)
                    view.setByline(engagementMessageStreamViewData.byline)
                    val avatarImageUrl = engagementMessageStreamViewData.avatarImageUrl ?: ""
                    val accountName =
                        engagementMessageStreamViewData.accountName ?: engagementMessageStreamViewData.username
                    val usernamePrefix = when (engagementMessageStreamViewData.socialEnum) {
                        SocialEnum.X, SocialEnum.INSTAGRAM_BUSINESS, SocialEnum.INSTAGRAM -> "@"
                        else -> ""
                    }
                    val headerSubTitle = usernamePrefix + engagementMessageStreamViewData.username
                    view.setBottomLineText(engagementMessageStreamViewData.bottomLineText)
                    view.setLongClickable(true)
                    view.setAvatar(avatarImageUrl)
                        .setIsInstagram(engagementMessageStreamViewData.socialEnum.isInstagramType)
                        .setAvatarSubIcon(engagementMessageStreamViewData.socialEnum.networkIconDrawableResLarge())
                        .setHeaderTitle(accountName)
                        .setHeaderSubTitle(headerSubTitle)
                        .setTimestamp(formattedTimestamp)
                        .setClickListener { onItemClicked(message) }
                        .setOnLongClickListener(FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure10())
                    val extendedEntitiesMedia = engagementMessageStreamViewData.extendedEntitiesMedia
                    // The URL and media type are kept in AtomicReference holders that are updated
                    // below and handed to the tap closure. The closure reads them only when the
                    // video is tapped.
                    val videoUrl = AtomicReference<String?>(engagementMessageStreamViewData.videoKeyOrUrl)
                    val videoType = AtomicReference<MediaType?>(
                        if (engagementMessageStreamViewData.isVideoEmbedded) {
                            MediaType.EMBEDDED_VIDEO
                        } else {
                            MediaType.VIDEO
                        }
                    )
                    // Stays 0 unless extended media supplies a duration.
                    var videoDurationMillis = 0L
                    //the imageUrl is the thumbnailUrl if there is one, otherwise the video key or url
                    val imageUrl: String
                    imageUrl = if (engagementMessageStreamViewData.thumbnailUrl.isNotEmpty()) {
                        engagementMessageStreamViewData.thumbnailUrl
                    } else {
                        engagementMessageStreamViewData.videoKeyOrUrl
                    }
                    // Extended media overrides the defaults with its duration or 0, the smallest
                    // video's URL or an empty string, and VIDEO for a video type or GIF for any
                    // other type. GIF replaces EMBEDDED_VIDEO too, so an embedded message with
                    // non-video extended media opens as a GIF.
                    if (extendedEntitiesMedia != null) {
                        videoDurationMillis = extendedEntitiesMedia.videoInfo?.duration ?: 0
                        videoUrl.set(
                            extendedEntitiesMedia.videoInfo?.smallestVideo?.url
                                ?: ""
                        )
                        videoType.set(
                            when (extendedEntitiesMedia.typeEnum) {
                                MessageMedia.Type.VIDEO -> {
                                    MediaType.VIDEO
                                }
                                else -> {
                                    MediaType.GIF
                                }
                            }
                        )
                    }
                    // The inline player gets the thumbnail and the duration, and the closure hands
                    // a tap on to mediaItemClickListener.
                    view.setVideo(
                        imageUrl,
                        videoDurationMillis,
                        FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure11(view, videoUrl, videoType, this)
                    )
                    view.binding.inlineActionsView.setupInlineActionsView(
                        holder.inlineActionsViewManager.setup(
                            globalData.currentGroup,
                            globalData.permissionHelper,
                            message,
                            "Feeds",
                            "Feeds"
                        ),
                        false
                    )
                }
                is MetaDataMessageCellViewHolder -> {
                    // The branch follows the message's own socialEnum, not the view data's.
                    // Networks other than X and UNSUPPORTED fill nothing here and get only the
                    // inline actions below.
                    when (message.socialEnum) {
                        SocialEnum.X -> {
                            val view = holder.view
                            val formattedTimestamp =
                                textFormatter.formatMessageDate(engagementMessageStreamViewData.date, false)
                            val messageText  = engagementMessageStreamViewData.messageText
                            view.setByline(engagementMessageStreamViewData.byline)
                            val usernamePrefix = when (engagementMessageStreamViewData.socialEnum) {
                                SocialEnum.X, SocialEnum.INSTAGRAM_BUSINESS, SocialEnum.INSTAGRAM -> "@"
                                else -> ""
                            }
                            view.setBottomLineText(engagementMessageStreamViewData.bottomLineText)
                            // Unlike the other cells, the header title is accountName with no
                            // username fallback, and the body is plain messageText rather than the
                            // formatted span.
                            view.setAvatar(engagementMessageStreamViewData.avatarImageUrl ?: "")
                                .setAvatarSubIcon(
                                    engagementMessageStreamViewData.socialEnum.networkIconDrawableResLarge()
                                )
                                .setHeaderTitle(engagementMessageStreamViewData.accountName)
                                .setHeaderSubTitle(usernamePrefix + engagementMessageStreamViewData.username)
                                .setBodyText(messageText)
                                .setTimestamp(formattedTimestamp)
                                .setClickListener { onItemClicked(message) }

                            // When there is a quoted message, it fills the sub-item with its own
                            // image, name, handle and text, and tapping it passes message.quoted
                            // to onMetaDataClicked.
                            val quotedMessage = engagementMessageStreamViewData.quotedMessage
                            quotedMessage?.let {
                                view.setSubMessageData(
                                    imageUrl = it.imageUrl,
                                    title = it.accountName,
                                    sublabel = usernamePrefix + it.username,
                                    body = it.messageText,
                                    bottomLabel = null,
                                    onClick = { onMetaDataClicked(message.quoted) })
                            }
                        }
                        // This branch draws the cell with the ic_linkedin icon and the
                        // personal_profile string as subtitle, and builds its link preview from
                        // linkedInMessage.
                        SocialEnum.UNSUPPORTED -> {
                            val view = holder.view
                            val formattedTimestamp =
                                textFormatter.formatMessageDate(engagementMessageStreamViewData.date, false)
                            val messageText = engagementMessageStreamViewData.messageText
                            // Both spellings of the HTML line break become newlines, so a<br />b
                            // shows as two lines; an empty text is kept as it is.
                            val cleanTweetBody = if (messageText.isNotEmpty()) {
                                messageText.replace("<br />", "\n").replace("<br/>", "\n")
                            } else {
                                messageText
                            }

                            // All four preview fields are null when linkedInMessage is null.
                            val linkedInContentTitle = engagementMessageStreamViewData.linkedInMessage?.linkedInContentTitle
                            val linkedInContentImageUrl = engagementMessageStreamViewData.linkedInMessage?.linkedinContentThumbnailUrl
                            val linkedInContentUrl = engagementMessageStreamViewData.linkedInMessage?.linkedinContentUrl
                            val linkedInContentBody = engagementMessageStreamViewData.linkedInMessage?.linkedinContentDescription
                            var domain: String? = null
                            // domain is the host part of the content URL. A MalformedURLException
                            // is swallowed and leaves domain null, so the preview then has no
                            // bottom label.
                            try {
                                domain = URL(linkedInContentUrl).host
                            } catch (e: MalformedURLException) {
                            }
                            view.setByline(engagementMessageStreamViewData.byline)
                            view.setAvatar(engagementMessageStreamViewData.avatarImageUrl ?: "")
                            view.setAvatarSubIcon(R.drawable.ic_linkedin)
                            view.setHeaderTitle(engagementMessageStreamViewData.accountName)
                            view.setHeaderSubTitle(view.context.getString(R.string.personal_profile))
                            view.setBodyText(cleanTweetBody)
                            view.setTimestamp(formattedTimestamp)
                            view.setClickListener { onItemClicked(message) }

                            // The link preview is shown only when a title exists, and hidden otherwise.
                            if (!linkedInContentTitle.isNullOrEmpty()) {
                                view.setSubMessageData(
                                    imageUrl = linkedInContentImageUrl,
                                    title = linkedInContentTitle,
                                    sublabel = null,
                                    body = linkedInContentBody,
                                    bottomLabel = domain,
                                    onClick = { onMetaDataClicked(message) })
                            } else {
                                view.binding.subItemView.visibility = View.GONE
                            }
                        }
                        else -> {
                        }
                    }

                    // This runs for every metadata cell, whichever network branch ran above.
                    holder.view.binding.inlineActionsView.setupInlineActionsView(
                        holder.inlineActionsViewManager.setup(
                            globalData.currentGroup,
                            globalData.permissionHelper,
                            message,
                            "Feeds",
                            "Feeds"
                        ),
                        false
                    )
                }
                is SimpleMessageCellViewHolder -> {
                    val view = holder.view
                    val formattedTimestamp =
                        textFormatter.formatMessageDate(engagementMessageStreamViewData.date, false)
                    view.setBodySpan(engagementMessageStreamViewData.spannableStringBuilder)
                    view.setByline(engagementMessageStreamViewData.byline)
                    view.setBottomLineText(engagementMessageStreamViewData.bottomLineText)
                    val avatarImageUrl = engagementMessageStreamViewData.avatarImageUrl ?: ""
                    val accountName =
                        engagementMessageStreamViewData.accountName ?: engagementMessageStreamViewData.username
                    val usernamePrefix = when (engagementMessageStreamViewData.socialEnum) {
                        SocialEnum.X, SocialEnum.INSTAGRAM_BUSINESS, SocialEnum.INSTAGRAM -> "@"
                        else -> ""
                    }
                    val headerSubTitle = usernamePrefix + engagementMessageStreamViewData.username
                    view.setLongClickable(true)
                    view.setAvatar(avatarImageUrl)
                        .setAvatarSubIcon(engagementMessageStreamViewData.socialEnum.networkIconDrawableResLarge())
                        .setHeaderTitle(accountName)
                        .setHeaderSubTitle(headerSubTitle)
                        .setTimestamp(formattedTimestamp)
                        .setClickListener { onItemClicked(message) }
                        .setOnLongClickListener(FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure13())
                    // Reviews are hidden first, so a recycled cell that showed a review is cleared
                    // when the new message has none.
                    view.hideReviews()
                    // A review panel is shown only when review data exists with a non-null
                    // network. The first of the three flags checked below that is true picks the
                    // panel, and a review with none of them set shows nothing.
                    engagementMessageStreamViewData.reviewMessageViewData
                        ?.takeIf { it.network != null }
                        ?.let { review ->
                            if (review.isFbRating) {
                                view.showFBReview()
                                    .setFBRatingIcon(review.recommendationType)
                                    .setRecommendationType(review.recommendationType)
                                    .setReviewedNetworkName(review.networkName)
                            } else if (review.isGmbReview) {
                                view.showGMBReview()
                                    .setGmbRatingData(review.networkName, review.rating)
                                    .setGmbAddress(review.networkStreetAddress)
                            } else if (review.isTripadvisorReview) {
                                val title = review.title
                                // This review type also hides the sublabel view before its panel
                                // is shown.
                                view.hideSublabelView()
                                view.showTaReview()
                                    .setTaRatingData(review.networkName, title, review.rating)
                                    .setTaAddress(review.networkStreetAddress)
                            }
                        }

                    view.binding.inlineActionsView.setupInlineActionsView(
                        holder.inlineActionsViewManager.setup(
                            globalData.currentGroup,
                            globalData.permissionHelper,
                            message,
                            "Feeds",
                            "Feeds"
                        ),
                        false
                    )
                }
            }
        }
    }

    /**
     * Positions other than the footer are checked in a fixed order. A non-empty videoKeyOrUrl
     * gives the video cell, an isLinkedinFeedItem message with metadata gives the metadata cell, a
     * non-empty imageUrl gives the image cell, and a quoted message gives the metadata cell.
     * Anything else, including a null item, gives the simple cell, so a message with both a video
     * and an image uses the video cell.
     */
    override fun getItemViewType(position: Int): Int {
        if (!hasExtraRow() || position != itemCount - 1) {
            val message: InboxMessage? = getItem(position)
            return when {
                message != null && message.videoKeyOrUrl.isNotEmpty() -> {
                    TYPE_VIDEO_MESSAGE_CELL
                }
                message != null && message.isLinkedinFeedItem && message.hasMetaData() -> {
                    TYPE_METADATA_MESSAGE_CELL
                }
                //if imageUrl isn't empty show image tile
                message != null && message.imageUrl.isNotEmpty() -> {
                    return TYPE_IMAGE_MESSAGE_CELL
                }
                message?.quoted != null -> {
                    TYPE_METADATA_MESSAGE_CELL
                }
                else -> {
                    //use message cell view (no image) by default
                    return TYPE_MESSAGE_CELL
                }
            }
        }
        //use loading cell as this is the extra bottom row item
        return TYPE_LOADING
    }

    /**
     * Adds one row for the loading footer, while super.getItemCount() stays the number of paged
     * items.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    /**
     * Fires onListAddedToTop once, for the first list delivered after a LOADING_FIRST status, then
     * clears the flag so later lists do not fire it.
     */
    override fun onCurrentListChanged(currentList: PagedList<InboxMessage>?) {
        super.onCurrentListChanged(currentList)
        if (isNewerMessagesFetch) {
            onListAddedToTop()
            isNewerMessagesFetch = false
        }
    }

    /**
     * Each emission replaces globalData, and the caller owns the returned Disposable and decides
     * when updates stop.
     */
    fun subscribeToGlobalData(globalDataObservable: Observable<GlobalData>): Disposable {
        return globalDataObservable.subscribe { globalData = it }
    }

    /**
     * Returns null for an empty adapter, for the footer position and for any index past the end.
     * With 10 messages and a footer, itemCount is 11, so index 9 returns a message and indices 10
     * and 11 return null.
     */
    fun getMessage(index: Int): InboxMessage? {
        return if (itemCount == 0 || hasExtraRow() && index == itemCount - 1 || index > itemCount - 1) null else getItem(
            index
        )
    }

    /**
     * The footer exists only while the status is LOADING and at least one item has loaded, so an
     * empty list never shows it.
     */
    private fun hasExtraRow(): Boolean = pagingStatus == PagingStatus.LOADING && super.getItemCount() > 0

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        const val TYPE_LOADING = 0
        const val TYPE_MESSAGE_CELL = 1
        const val TYPE_IMAGE_MESSAGE_CELL = 2
        const val TYPE_VIDEO_MESSAGE_CELL = 3
        const val TYPE_METADATA_MESSAGE_CELL = 4
    }
}
