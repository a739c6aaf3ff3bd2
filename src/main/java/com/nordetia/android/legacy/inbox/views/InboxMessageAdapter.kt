/*
 * Shows a paged list of inbox messages in a RecyclerView, choosing one of four message-cell
 * layouts per row and appending a loading row while a further page loads. getItemViewType picks
 * the layout from the message's type and media, onCreateViewHolder inflates it with its own
 * inline-actions manager, and onBindViewHolder converts the message into view data and fills the
 * cell. The pagingStatus setter adds or removes the loading row and flags a fresh first load,
 * which onCurrentListChanged reports once through onListAddedToTop. globalData and imageLoader
 * must be set before any row is created or bound.
 */
package com.nordetia.android.legacy.inbox.views

import android.view.LayoutInflater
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
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity.MediaType
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.inbox.InlineActionEventEmitter
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.MessageMedia
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.TextFormatter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import timber.log.Timber

/**
 * Rows are diffed by InboxMessageDiffUtilItemCallback. The text formatter and inline-action
 * emitter are injected, while imageLoader, mediaItemClickListener and globalData are supplied
 * after construction.
 */
class InboxMessageAdapter @Inject constructor(
        private val textFormatter: TextFormatter,
        private val emitter: InlineActionEventEmitter
) :
        PagedListAdapter<InboxMessage, RecyclerView.ViewHolder>(InboxMessageDiffUtilItemCallback()) {

    /**
     * Set only through subscribeToGlobalData. Binding before the first emission throws, because
     * lateinit is read in onBindViewHolder.
     */
    private lateinit var globalData: GlobalData
    /**
     * Read in onCreateViewHolder, so it must be assigned before the list first creates rows.
     */
    lateinit var imageLoader: ImageLoader
    lateinit var mediaItemClickListener: MediaItemClickListener
    /**
     * Passed to every cell's inline actions view on bind. Changing it only affects rows bound
     * afterwards.
     */
    var isBulkModeEnabled = false
    /**
     * Raised when pagingStatus becomes LOADING_FIRST and cleared after the next list change has
     * fired onListAddedToTop.
     */
    private var isNewerMessagesFetch = false
    var onListAddedToTop: () -> Unit = {}
    var onItemClicked: (InboxMessage, position: Int) -> Unit = { _, _ -> }
    var onItemLongClicked: (InboxMessage) -> Unit = { _ -> }
    /**
     * Queried by message id on every bind, so recycled cells always get their selection state
     * reset.
     */
    var isMessageBulkSelected: (String) -> Boolean = { _ -> false }
    /**
     * Passed into the view data on bind, so a new query only shows in rows that are rebound.
     */
    var searchQuery: String = ""
    private var onMetaDataClicked: (InboxMessage) -> Unit = { _ -> }

    /**
     * Any view type other than loading, image, video or metadata falls to the simple cell. Each
     * layout's root must be the cast view class, or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            TYPE_LOADING -> {
                val view = inflater.inflate(R.layout.loading_row_item, parent, false)
                LoadingMessageCellViewHolder(view)
            }
            TYPE_IMAGE -> {
                val view = inflater.inflate(R.layout.message_cell_image_row_view, parent, false) as ImageMessageCellView
                view.imageLoader = imageLoader
                // Each holder gets its own manager, but all of them share the single injected
                // emitter.
                val inlineActionsViewManager = InlineActionsViewManager(emitter)
                ImageMessageCellViewHolder(view, inlineActionsViewManager)
            }
            TYPE_VIDEO -> {
                val view = inflater.inflate(R.layout.message_cell_video_row_view, parent, false) as VideoMessageCellView
                view.imageLoader = imageLoader
                val inlineActionsViewManager = InlineActionsViewManager(emitter)
                VideoMessageCellViewHolder(view, inlineActionsViewManager)
            }
            TYPE_METADATA -> {
                val view = inflater.inflate(R.layout.message_cell_metadata_row_view, parent, false) as MetaDataMessageCellView
                view.imageLoader = imageLoader
                val inlineActionsViewManager = InlineActionsViewManager(emitter)
                MetaDataMessageCellViewHolder(view, inlineActionsViewManager)
            }
            else -> {
                val view = inflater.inflate(R.layout.message_cell_simple_row_view, parent, false) as SimpleMessageCellView
                view.imageLoader = imageLoader
                val inlineActionsViewManager = InlineActionsViewManager(emitter)
                SimpleMessageCellViewHolder(view, inlineActionsViewManager)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row is the last position, one past the final message, and has no message to
        // show.
        if (hasExtraRow() && position == itemCount - 1) {
            return  // don't bind loading ui with message data
        }

        val message: InboxMessage = getMessage(position) ?: return // don't bind if messageData is null

        // Read on each bind, so rows pick up the latest group and token emitted through
        // subscribeToGlobalData.
        val currentGroup = globalData.currentGroup
        val accessToken = globalData.accessToken

        // A missing date is only logged. The row is still bound and the null date is passed on to
        // the formatter.
        if (message.date == null) {
            Timber.e("null InboxMessage date in InboxMessageAdapter: ${message.jsonString}")
        }

        val context = holder.itemView.context
        val viewData = EngagementMessageStreamViewData.fromInboxMessage(message, currentGroup, accessToken, textFormatter, context, searchQuery)

        if (holder is ImageMessageCellViewHolder) {
            val messageData = holder.view
            val date = textFormatter.formatMessageDate(viewData.date, false)

            messageData.setBodySpan(viewData.spannableStringBuilder)
            messageData.setByline(viewData.byline)

            // An absent avatar URL becomes an empty string, and the title falls back to the
            // username when there is no account name.
            val imgUrl = viewData.avatarImageUrl ?: ""
            val title = viewData.accountName ?: viewData.username
            // For example, username "acme" on X or either Instagram type gives "@acme", while any
            // other network gives "acme". The same rule is repeated in each cell branch below.
            val subTitleSymbol = when(viewData.socialEnum) {
                SocialEnum.X, SocialEnum.INSTAGRAM_BUSINESS, SocialEnum.INSTAGRAM -> "@"
                else -> ""
            }
            val subTitle = "$subTitleSymbol${viewData.username}"

            messageData.setBottomLineText(viewData.bottomLineText)
            messageData.setLongClickable(true)

            messageData
                .setAvatar(imgUrl)
                .setAvatarSubIcon(viewData.socialEnum.networkIconDrawableResLarge())
                .setHeaderTitle(title)
                .setHeaderSubTitle(subTitle)
                .setTimestamp(date)
                .setClickListener { onItemClicked.invoke(message, position) }
                .setOnLongClickListener { onItemLongClicked.invoke(message); true }

            val messageMediaList = viewData.mediaUrls
            // The checks run in this order: unavailable story, then expired story, then the media
            // list, then the single image URL. The first one that matches decides what the image
            // area shows.
            if (viewData.hasUnavailableStory) {
                messageData.setStoryUnavailable()
            } else if (viewData.hasExpiredStory) {
                messageData.setStoryExpired()
            } else if (messageMediaList.isNotEmpty()) {
                // The scale type is set in both branches because cells are recycled and would
                // otherwise keep the previous message's setting.
                if (viewData.hasStoryAttachment) {
                    messageData.binding.bottomImageView.binding.multiImageOne.scaleType = ImageView.ScaleType.FIT_START
                } else {
                    messageData.binding.bottomImageView.binding.multiImageOne.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                // One handler is passed per image slot. Each receives the cell, the media list and
                // this adapter.
                messageData.setImages(
                    messageMediaList,
                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure3(messageData, messageMediaList, this@InboxMessageAdapter),
                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure4(messageData, messageMediaList, this@InboxMessageAdapter),
                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure5(messageData, messageMediaList, this@InboxMessageAdapter),
                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure6(messageData, messageMediaList, this@InboxMessageAdapter)
                )
            } else if (viewData.imageUrl.isNotEmpty()) {
                // Instagram media and ad messages show their image above the body, and every other
                // type shows it below.
                if (viewData.messageType == MessageType.INSTAGRAM_MEDIA || viewData.messageType  == MessageType.INSTAGRAM_AD) {
                    messageData.setTopImage(viewData.imageUrl, InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure7(messageData, viewData, this@InboxMessageAdapter) )
                } else {
                    messageData.setBottomImage(viewData.imageUrl, InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure8(messageData, viewData, this@InboxMessageAdapter) )
                }
            }

            // The manager is set up again from the current group, permissions and message on every
            // bind, so recycled cells don't keep stale actions.
            messageData.binding.inlineActionsView.setupInlineActionsView(
                holder.inlineActionsViewManager.setup(
                    globalData.currentGroup,
                    globalData.permissionHelper,
                    message,
                    "Inbox",
                    "Inbox"
                ),
                isBulkModeEnabled
            )
            messageData.setBulkSelected(isMessageBulkSelected.invoke(message.id))
        } else if (holder is VideoMessageCellViewHolder) {
            val messageData = holder.view
            val date = textFormatter.formatMessageDate(viewData.date, false)

            messageData.setBodySpan(viewData.spannableStringBuilder)
            messageData.setByline(viewData.byline)

            val imgUrl = viewData.avatarImageUrl ?: ""
            val title = viewData.accountName ?: viewData.username
            val subTitleSymbol = when(viewData.socialEnum) {
                SocialEnum.X, SocialEnum.INSTAGRAM_BUSINESS, SocialEnum.INSTAGRAM -> "@"
                else -> ""
            }
            val subTitle = "$subTitleSymbol${viewData.username}"

            messageData.setBottomLineText(viewData.bottomLineText)
            messageData.setLongClickable(true)

            messageData
                .setAvatar(imgUrl)
                .setIsInstagram(viewData.socialEnum.isInstagramType)
                .setAvatarSubIcon(viewData.socialEnum.networkIconDrawableResLarge())
                .setHeaderTitle(title)
                .setHeaderSubTitle(subTitle)
                .setTimestamp(date)
                .setClickListener { onItemClicked.invoke(message, position) }
                .setOnLongClickListener { onItemLongClicked.invoke(message); true }

            // The URL and media type are held in AtomicReferences and handed to the click handler
            // as references. The handler therefore reads whatever they hold when it runs.
            val videoUrl = AtomicReference<String?>(viewData.videoKeyOrUrl)
            var length: Long = 0
            val isVideo: Boolean
            var imageUrl = viewData.thumbnailUrl
            val mediaInfo = viewData.extendedEntitiesMedia
            // This is the default when no extended media is present: embedded video if flagged,
            // otherwise plain video.
            val mediaType = AtomicReference<MediaType?>(if (viewData.isVideoEmbedded) MediaType.EMBEDDED_VIDEO else MediaType.VIDEO)

            // the thumbnail falls back to the original video key, before any variant url replaces it
            if (imageUrl.isEmpty()) {
                imageUrl = videoUrl.get()!!
            }

            // When extended media exists, it supplies the duration (0 if unknown) and the smallest
            // variant's URL (empty if none). It also sets the type to VIDEO or GIF from the
            // media's type.
            if (mediaInfo != null) {
                length = mediaInfo.videoInfo?.duration ?: 0
                val videoData = mediaInfo.videoInfo
                videoUrl.set(videoData?.smallestVideo?.url ?: "")
                isVideo = mediaInfo.typeEnum == MessageMedia.Type.VIDEO
                mediaType.set(if (isVideo) MediaType.VIDEO else MediaType.GIF)
            }

            // The thumbnail chosen above and the duration in `length` are shown. The handler gets
            // the possibly replaced URL and type.
            messageData.setVideo(imageUrl, length, InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure11(messageData, videoUrl, mediaType, this@InboxMessageAdapter))

            messageData.binding.inlineActionsView.setupInlineActionsView(
                holder.inlineActionsViewManager.setup(
                    globalData.currentGroup,
                    globalData.permissionHelper,
                    message,
                    "Inbox",
                    "Inbox"
                ),
                isBulkModeEnabled
            )
            messageData.setBulkSelected(isMessageBulkSelected.invoke(message.id))

        } else if (holder is MetaDataMessageCellViewHolder) {
            val messageData = holder.view
            val date = textFormatter.formatMessageDate(viewData.date, false)
            messageData.setBodySpan(viewData.spannableStringBuilder)
            messageData.setByline(viewData.byline)

            val imgUrl = viewData.avatarImageUrl ?: ""
            val title = viewData.accountName ?: viewData.username
            val subTitleSymbol = when(viewData.socialEnum) {
                SocialEnum.X, SocialEnum.INSTAGRAM_BUSINESS, SocialEnum.INSTAGRAM -> "@"
                else -> ""
            }
            val subTitle = "$subTitleSymbol${viewData.username}"
            messageData.setBottomLineText(viewData.bottomLineText)

            messageData.setLongClickable(true)
            messageData
                .setAvatar(imgUrl)
                .setAvatarSubIcon(viewData.socialEnum.networkIconDrawableResLarge())
                .setHeaderTitle(title)
                .setHeaderSubTitle(subTitle)
                .setTimestamp(date)
                .setClickListener { onItemClicked.invoke(message, position) }
                .setOnLongClickListener { onItemLongClicked.invoke(message); true }

            // The URL and type are resolved as in the video cell. The result then decides between
            // video, images, thumbnail or nothing.
            val videoUrl = AtomicReference<String?>(viewData.videoKeyOrUrl)
            var length: Long = 0
            val videoCheck: Boolean
            val thumbnail = viewData.imageUrl
            val mediaList =  viewData.mediaUrls
            val mediaInfo = viewData.extendedEntitiesMedia
            var imageUrl = viewData.thumbnailUrl
            val mediaType = AtomicReference<MediaType?>(if (viewData.isVideoEmbedded) MediaType.EMBEDDED_VIDEO else MediaType.VIDEO)

            // the thumbnail falls back to the original video key, before any variant url replaces it
            if (imageUrl.isEmpty()) {
                imageUrl = videoUrl.get()!!
            }

            if (mediaInfo != null) {
                length = mediaInfo.videoInfo?.duration ?: 0
                val videoData = mediaInfo.videoInfo
                videoUrl.set(videoData?.smallestVideo?.url ?: "")
                videoCheck = mediaInfo.typeEnum == MessageMedia.Type.VIDEO
                mediaType.set(if (videoCheck) MediaType.VIDEO else MediaType.GIF)
            }

            // If extended media had no smallest video, the URL was set to empty here. The cell
            // then falls through to the image branches even though the message carried a video
            // key.
            if (videoUrl.get()!!.isNotEmpty()) {
                // The video and image views are toggled in each branch so a recycled cell never
                // shows both.
                messageData.hideBodyImage()
                messageData.setBodyVideo(imageUrl, length, InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure14(messageData, videoUrl, mediaType, this@InboxMessageAdapter))
                if (mediaType.get() == MediaType.GIF) {
                    // The GIF badge is shown only when the extended media's type was not VIDEO.
                    messageData.binding.bodyVideo.showGifType()
                }
            } else if (mediaList.isNotEmpty()) {
                messageData.hideBodyVideo()
                messageData.setImages(
                    mediaList,
                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure15(messageData, mediaList, this@InboxMessageAdapter),
                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure16(messageData, mediaList, this@InboxMessageAdapter),
                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure17(messageData, mediaList, this@InboxMessageAdapter),
                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure18(messageData, mediaList, this@InboxMessageAdapter)
                )
            } else if (thumbnail.isNotEmpty()) {
                messageData.hideBodyVideo()
                // With a single thumbnail, only the first slot's handler opens the image (at index
                // 0). The other three slot handlers are no-ops.
                messageData.setImages(
                    listOf(thumbnail),
                    { mediaItemClickListener.onMultiImagesClicked(messageData.binding.bodyImage, listOf(thumbnail), 0) },
                    {}, {}, {}
                )
            } else {
                // If there is no video, media list or thumbnail, all media views are hidden.
                messageData.hideMediaViews()
            }

            // The link preview block is filled from the view data's image, title, subtitle and
            // body text.
            val metaDataTitle = viewData.metaDataTitle
            messageData.setSubMessageData(viewData.metadataImage, metaDataTitle, viewData.metaDataSubTitle, viewData.metaDataBodyText, null, onClick = {
                onMetaDataClicked
            })

            messageData.binding.inlineActionsView.setupInlineActionsView(
                holder.inlineActionsViewManager.setup(
                    globalData.currentGroup,
                    globalData.permissionHelper,
                    message,
                    "Inbox",
                    "Inbox"
                ),
                isBulkModeEnabled
            )
            messageData.setBulkSelected(isMessageBulkSelected.invoke(message.id))

        } else if (holder is SimpleMessageCellViewHolder) {
            val messageData = holder.view
            val date = textFormatter.formatMessageDate(viewData.date, false)
            messageData.setBodySpan(viewData.spannableStringBuilder)
            messageData.setByline(viewData.byline)
            messageData.setBottomLineText(viewData.bottomLineText)

            val imgUrl = viewData.avatarImageUrl ?: ""
            val title = viewData.accountName ?: viewData.username
            val subTitleSymbol = when(viewData.socialEnum) {
                SocialEnum.X, SocialEnum.INSTAGRAM_BUSINESS, SocialEnum.INSTAGRAM -> "@"
                else -> ""
            }
            val subTitle = "$subTitleSymbol${viewData.username}"

            messageData.setLongClickable(true)
            messageData
                .setAvatar(imgUrl)
                .setAvatarSubIcon(viewData.socialEnum.networkIconDrawableResLarge())
                .setHeaderTitle(title)
                .setHeaderSubTitle(subTitle)
                .setTimestamp(date)
                .setClickListener { onItemClicked.invoke(message, position) }
                .setOnLongClickListener { onItemLongClicked.invoke(message); true }

            // All review views are hidden first, so only the one matching this message can become
            // visible on a reused cell.
            messageData.hideReviews()
            val reviewMessageViewData = viewData.reviewMessageViewData
            // Review UI is shown only when a network is present. The flags are checked in order
            // Facebook, then Google business, then Tripadvisor, and the first true one wins.
            reviewMessageViewData?.network?.run {
                when {
                    reviewMessageViewData.isFbRating -> messageData.showFBReview().setFBRatingIcon(reviewMessageViewData.recommendationType).setRecommendationType(reviewMessageViewData.recommendationType).setReviewedNetworkName(reviewMessageViewData.networkName)
                    reviewMessageViewData.isGmbReview -> messageData.showGMBReview().setGmbRatingData(reviewMessageViewData.networkName, reviewMessageViewData.rating).setGmbAddress(reviewMessageViewData.networkStreetAddress)
                    reviewMessageViewData.isTripadvisorReview -> {
                        val title = reviewMessageViewData.title
                        // Only the Tripadvisor branch hides the sublabel before showing its
                        // rating, title and address.
                        messageData.hideSublabelView()
                        messageData.showTaReview().setTaRatingData(reviewMessageViewData.networkName, title, reviewMessageViewData.rating).setTaAddress(reviewMessageViewData.networkStreetAddress)
                    }
                }
            }

            messageData.binding.inlineActionsView.setupInlineActionsView(
                holder.inlineActionsViewManager.setup(
                    globalData.currentGroup,
                    globalData.permissionHelper,
                    message,
                    "Inbox",
                    "Inbox"
                ),
                isBulkModeEnabled
            )
            messageData.setBulkSelected(isMessageBulkSelected.invoke(message.id))
        }
    }

    /**
     * For example, 20 loaded messages while a page is LOADING gives 21. Position 20 is then the
     * loading row.
     */
    override fun getItemCount(): Int {
        val extraRow = if (hasExtraRow()) 1 else 0
        return super.getItemCount() + extraRow
    }

    override fun getItemViewType(position: Int): Int {
        // The loading row always takes the last position when present.
        return if (hasExtraRow() && position == itemCount - 1) {
            TYPE_LOADING
        } else {
            // A null item, such as a placeholder not loaded yet, is given the simple layout so it
            // can still be created.
            val messageData: InboxMessage = getMessage(position) ?: return TYPE_SIMPLE_MESSAGE
            // The order matters. An X repost comment always uses the metadata cell even if it has
            // video, video wins over image, and image wins over link metadata.
            when {
                messageData.getType() == InboxType.X_REPOST_COMMENT -> TYPE_METADATA
                messageData.videoKeyOrUrl.isNotEmpty() -> TYPE_VIDEO
                messageData.imageUrl.isNotEmpty() -> TYPE_IMAGE
                messageData.hasMetaData() -> TYPE_METADATA
                else -> TYPE_SIMPLE_MESSAGE
            }
        }
    }

    /**
     * Each emission replaces globalData for later binds. The caller owns the returned Disposable
     * and must dispose it to stop updates.
     */
    fun subscribeToGlobalData(globalDataObservable: Observable<GlobalData>): Disposable =
        globalDataObservable.subscribe { globalData = it }

    /**
     * Runs after a new list is submitted. If a first-page load was flagged, onListAddedToTop fires
     * once and the flag is cleared so later list changes don't repeat it.
     */
    override fun onCurrentListChanged(currentList: PagedList<InboxMessage>?) {
        super.onCurrentListChanged(currentList)
        if (isNewerMessagesFetch) {
            onListAddedToTop.invoke()
            isNewerMessagesFetch = false
        }
    }

    /**
     * Setting the status notifies the RecyclerView of loading-row changes. For example, going from
     * LOADED to LOADING with 20 messages inserts at 20, and going back removes at 20.
     */
    var pagingStatus: PagingStatus = PagingStatus.LOADED
        set(value) {
            val oldPagingStatus = field
            // The extra-row state must be read before and after the field changes to tell whether
            // the row appeared or disappeared.
            val hadExtraRow = hasExtraRow()
            field = value
            val hasExtraRow = hasExtraRow()

            if (hadExtraRow != hasExtraRow) {
                if (hadExtraRow) {
                    // super.getItemCount() counts only messages, so it is the index just past the
                    // last message, where the loading row sits.
                    notifyItemRemoved(super.getItemCount())
                } else {
                    notifyItemInserted(super.getItemCount())
                }
            } else if (hasExtraRow && oldPagingStatus != value) {
                notifyItemChanged(itemCount - 1)
            }

            // LOADING_FIRST adds no loading row. It only marks that the next list change should be
            // reported as new messages added to the top.
            if (value == PagingStatus.LOADING_FIRST) {
                isNewerMessagesFetch = true
            }
        }

    fun getMessage(index: Int): InboxMessage? {
        // This returns null when the list is empty, for the loading row, and for any index past
        // the end. Otherwise it delegates to getItem, which can still return null for an unloaded
        // placeholder.
        if (itemCount == 0 || (hasExtraRow() && index == itemCount - 1) || index > itemCount - 1) {
            return null
        }
        return getItem(index)
    }

    private fun hasExtraRow(): Boolean {
        // The row appears only while a later page is LOADING and at least one message is already
        // shown. An empty list or LOADING_FIRST shows no loading row.
        return pagingStatus == PagingStatus.LOADING && super.getItemCount() > 0
    }

    companion object {
        private const val TYPE_SIMPLE_MESSAGE = 1
        /**
         * TYPE_LOADING is 0, separate from every message type. Any value not listed here inflates
         * the simple cell.
         */
        private const val TYPE_LOADING = 0
        private const val TYPE_IMAGE = 2
        private const val TYPE_VIDEO = 3
        private const val TYPE_METADATA = 4
    }
}
