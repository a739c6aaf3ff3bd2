/*
 * Binds a paged list of inbox messages to RecyclerView rows. Each message gets one of four cell
 * layouts, and a loading row is added at the end while a later page loads. getItemViewType
 * classifies each position, onCreateViewHolder inflates the matching cell, and onBindViewHolder
 * fills it with body text, header, media, reviews or metadata, inline actions and bulk-selection
 * state. The item count is the paged list size plus one while pagingStatus is LOADING over a
 * non-empty list, and the pagingStatus setter notifies RecyclerView as that row comes and goes.
 * imageLoader must be set before the first row is created, and globalData before the first bind.
 */
package com.nordetia.android.inbox.views

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.action.InlineActionsViewManager
import com.nordetia.android.common.listeners.MediaItemClickListener
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.common.views.messagecell.ImageMessageCellView
import com.nordetia.android.common.views.messagecell.MetaDataMessageCellView
import com.nordetia.android.common.views.messagecell.SimpleMessageCellView
import com.nordetia.android.common.views.messagecell.VideoMessageCellView
import com.nordetia.android.common.views.messagecell.viewholders.ImageMessageCellViewHolder
import com.nordetia.android.common.views.messagecell.viewholders.LoadingMessageCellViewHolder
import com.nordetia.android.common.views.messagecell.viewholders.MetaDataMessageCellViewHolder
import com.nordetia.android.common.views.messagecell.viewholders.SimpleMessageCellViewHolder
import com.nordetia.android.common.views.messagecell.viewholders.VideoMessageCellViewHolder
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.feeds.InlineActionEventEmitter
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.MessageMedia
import com.nordetia.android.util.DateTimeUtils
import com.nordetia.android.util.TextFormatter
import com.nordetia.android.views.MultiImageView
import com.nordetia.android.views.components.VideoView
import com.nordetia.android.views.inlineactions.InlineActionsView2
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

/**
 * View type codes. onCreateViewHolder and getItemViewType use the same numbers as literals: 0 is
 * the loading row, 1 simple, 2 image, 3 video and 4 metadata.
 */
private const val MESSAGE_TYPE_LOADING = 0
private const val MESSAGE_TYPE_SIMPLE = 1
private const val MESSAGE_TYPE_IMAGE = 2
private const val MESSAGE_TYPE_VIDEO = 3
private const val MESSAGE_TYPE_METADATA = 4

/**
 * Rows are diffed with InboxMessageDiffUtilItemCallback. A message that keeps its id is rebound
 * only when one of the fields that callback compares changes.
 */
class InboxMessageAdapter(private val inflater: LayoutInflater, private val textFormatter: TextFormatter, private val emitter: InlineActionEventEmitter)
    : PagedListAdapter<InboxMessage, RecyclerView.ViewHolder>(
        InboxMessageDiffUtilItemCallback()) {
    /**
     * Called once, after the first list change that follows pagingStatus becoming LOADING_FIRST;
     * see onCurrentListChanged.
     */
    var onListAddedToTop: () -> Unit = InboxMessageAdapterOnListAddedToTopClosure
    /**
     * Invoked from each cell's click and long-click listeners with the bound message. The
     * long-click listener always returns true, so the long press is consumed.
     */
    var onItemClicked: (message: InboxMessage) -> Unit = InboxMessageAdapterOnItemClickedClosure
    var onItemLongClicked: (message: InboxMessage) -> Unit = InboxMessageAdapterOnItemLongClickedClosure
    /**
     * Queried with the message id on every bind to restore the selection mark, because recycled
     * views keep the previous row's state.
     */
    var isMessageBulkSelected: (messageId: String) -> Boolean = InboxMessageAdapterIsMessageBulkSelectedClosure
    /**
     * When non-empty, every occurrence of this text in a row's body is bolded during bind.
     * Assigning it does not notify the adapter, so rows already on screen change only when they
     * are rebound.
     */
    var searchQuery = ""
    internal var onMetaDataClicked: (message: InboxMessage) -> Unit = InboxMessageAdapterOnMetaDataClickedClosure
    /**
     * The setter checks whether the loading row existed before and after the change and notifies
     * to match. Example with 20 loaded messages: LOADED to LOADING inserts position 20, and
     * LOADING back to LOADED removes position 20. With an empty list no loading row exists,
     * whatever the status.
     */
    var pagingStatus = PagingStatus.LOADED
        set(value) {
            val previousState = field
            val hadExtraRow = hasExtraRow()
            field = value
            val hasExtraRow = hasExtraRow()
            if (hadExtraRow != hasExtraRow) {
                if (hadExtraRow) {
                    // super.getItemCount() is the paged list size, which is also the index of the
                    // loading row, for example 20 for a 20-message list.
                    notifyItemRemoved(super.getItemCount())
                } else {
                    notifyItemInserted(super.getItemCount())
                }
            } else if (hasExtraRow && previousState != value) {
                notifyItemChanged(itemCount - 1)
            }
            // This is independent of the loading-row logic above. LOADING_FIRST never shows that
            // row, but it marks the next list change as newer messages arriving at the top.
            if (value == PagingStatus.LOADING_FIRST) {
                isNewerMessagesFetch = true
            }
        }
    /**
     * Read in onCreateViewHolder for every message cell, so it must be assigned before
     * RecyclerView creates its first non-loading row.
     */
    lateinit var imageLoader: ImageLoader
    lateinit var mediaItemClickListener: MediaItemClickListener
    /**
     * Read on every bind for the current group, access token, feature flags and permission helper.
     * It is assigned by subscribeToGlobalData.
     */
    internal lateinit var globalData: GlobalData
    /**
     * Set by the pagingStatus setter on LOADING_FIRST and cleared in onCurrentListChanged right
     * after onListAddedToTop runs.
     */
    private var isNewerMessagesFetch = false
    /**
     * Passed to each row's inline actions view during bind. Rows already bound keep the old mode
     * until they are rebound.
     */
    var isBulkModeEnabled = false
    /**
     * Refreshed from globalData on every bind and also read by getItemViewType. Classification
     * therefore uses the value from the most recent bind, or false before any bind.
     */
    private var threadedFeatureFlag = false

    /**
     * Maps the view type to a layout and holder; unknown types fall back to the simple cell. Every
     * message cell gets the image loader and its own InlineActionsViewManager built on the shared
     * emitter. The holder keeps that manager and reuses it for every message bound into it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            // The loading row needs neither the image loader nor inline actions.
            0 -> {
                val view = inflater.inflate(R.layout.loading_row_item, parent, false)
                viewHolder = LoadingMessageCellViewHolder(view)
            }
            2 -> {
                val view = inflater.inflate(R.layout.message_cell_image_row_view, parent, false) as ImageMessageCellView
                view.setImageLoader(imageLoader)
                val inlineActionViewsManager = InlineActionsViewManager(emitter)
                viewHolder = ImageMessageCellViewHolder(view, inlineActionViewsManager)
            }
            3 -> {
                val view = inflater.inflate(R.layout.message_cell_video_row_view, parent, false) as VideoMessageCellView
                view.setImageLoader(imageLoader)
                val inlineActionViewsManager = InlineActionsViewManager(emitter)
                viewHolder = VideoMessageCellViewHolder(view, inlineActionViewsManager)
            }
            4 -> {
                val view = inflater.inflate(R.layout.message_cell_metadata_row_view, parent, false) as MetaDataMessageCellView
                view.setImageLoader(imageLoader)
                val inlineActionViewsManager = InlineActionsViewManager(emitter)
                viewHolder = MetaDataMessageCellViewHolder(view, inlineActionViewsManager)
            }
            1 -> {
                val view = inflater.inflate(R.layout.message_cell_simple_row_view, parent, false) as SimpleMessageCellView
                view.setImageLoader(imageLoader)
                val inlineActionViewsManager = InlineActionsViewManager(emitter)
                viewHolder = SimpleMessageCellViewHolder(view, inlineActionViewsManager)
            }
            else -> {
                val view = inflater.inflate(R.layout.message_cell_simple_row_view, parent, false) as SimpleMessageCellView
                view.setImageLoader(imageLoader)
                val inlineActionViewsManager = InlineActionsViewManager(emitter)
                viewHolder = SimpleMessageCellViewHolder(view, inlineActionViewsManager)
            }
        }
        return viewHolder
    }

    /**
     * Picks the bind steps by holder class, not by view type. The loading row is skipped. A null
     * message, such as a placeholder not yet loaded or a position past the end, leaves the holder
     * untouched. The four branches repeat the same header, click, inline-action and selection
     * steps, so a change to any of them has to be made in each branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (hasExtraRow() && position == itemCount - 1) {
            return
        }
        // getMessage returns null for the loading row and for out-of-range positions. getItem can
        // also return null for a paged placeholder.
        val message = getMessage(position)
        message?.run {
            val group = globalData.currentGroup
            val accessToken = globalData.accessToken
            // Stored on the adapter, not locally, so that getItemViewType classifies later
            // positions with the same flag.
            threadedFeatureFlag = globalData.featureFlags.isIgThreadedViewEnabledOn

            if (holder is ImageMessageCellViewHolder) {
                holder.view.apply {
                    val dateString: String = textFormatter.formatMessageDate(date, false)

                    // Mention bolding runs first and search-match bolding second, both on this one
                    // span builder, before it is handed to setBodySpan.
                    val text = SpannableStringBuilder(this@run.getMessageText(group, context))

                    // Image and video cells bold the mention for comment and caption mentions.
                    // Metadata and simple cells bold it only for comment mentions.
                    if (message.type == InboxType.IG_COMMENT_MENTION || message.type == InboxType.IG_CAPTION_MENTION) {
                        // indices holds the mention's start and end offsets. When there is no
                        // mention, both offsets default to 0.
                        val start: Int = this@run.getInstagramMention(group)?.indices?.get(0) ?: 0
                        val end: Int = this@run.getInstagramMention(group)?.indices?.get(1) ?: 0
                        textFormatter.boldText(text, start, end)
                    }

                    if(searchQuery.isNotEmpty()) {
                        textFormatter.boldEveryOccurrence(text, searchQuery)
                    }

                    setBodySpan(text)

                    setByline(this@run.getByline(context, group, false, threadedFeatureFlag))
                    val avatarUrl: String = this@run.getAvatarImageUrl(accessToken) ?: ""
                    // The header title is the account name, falling back to the username. The
                    // subtitle is the network's display-name prefix followed by the username.
                    val accountName = this@run.getAccountName(context) ?: this@run.getUsername(context)
                    val username: String = this@run.social.displayNamePrefix + this@run.getUsername(context)
                    setBottomLineText(this@run.getBottomLineText(context))
                    isLongClickable = true

                    setAvatar(avatarUrl).setAvatarSubIcon(this@run.social.iconResourceId)
                            .setHeaderTitle(accountName)
                            .setHeaderSubTitle(username)
                            .setTimestamp(dateString)
                            .setClickListener { onItemClicked(message) }
                            .setOnLongClickListener(View.OnLongClickListener { onItemLongClicked(message);true })

                    val images = this@run.mediaUrls
                    val dateTimeUtils = DateTimeUtils()

                    // Story rules are checked in this order. A sent IG DM with a story attachment
                    // shows as unavailable. Otherwise, an IG DM or story mention whose story
                    // attachment is more than 24 hours old shows as expired. Otherwise, media is
                    // shown. So a sent DM story is reported as unavailable even once it has
                    // expired.
                    val messageTypeAllowsForStories = (this@run.type == InboxType.IG_DM || this@run.type == InboxType.IG_STORY_MENTION)
                    val isIGStoryAttachment = this@run.hasStoryAttachment()
                    val isStoryUnavailable = (this@run.type == InboxType.IG_DM && isIGStoryAttachment && isSent)
                    val isStoryExpired = (isIGStoryAttachment) && dateTimeUtils.isOver24Hours(date)

                    when {
                        isStoryUnavailable -> {
                            setStoryUnavailable()
                        }
                        messageTypeAllowsForStories && isIGStoryAttachment && isStoryExpired -> {
                            setStoryExpired()
                        }
                        // The mediaUrls list takes priority over the single imageUrl. A story
                        // attachment is fitted to the start of the first image instead of
                        // center-cropped.
                        images.isNotEmpty() -> {
                            val multiImageOne = findViewById<MultiImageView>(R.id.bottom_image_view)
                                    .findViewById<ImageView>(R.id.multi_image_one)

                            if (this@run.hasStoryAttachment()) {
                                multiImageOne.scaleType = ImageView.ScaleType.FIT_START
                            } else {
                                multiImageOne.scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                            setImages(images,
                                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure3(this, images, this@InboxMessageAdapter),
                                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure4(this, images, this@InboxMessageAdapter),
                                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure5(this, images, this@InboxMessageAdapter),
                                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure6(this, images, this@InboxMessageAdapter))
                        }
                        (this@run.imageUrl.isNotEmpty()) ->
                            if (this@run.type == InboxType.IG_POST || this@run.type == InboxType.IG_AD) {
                                setTopImage(this@run.imageUrl, InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure7(this, this@run, this@InboxMessageAdapter))
                            } else {
                                setBottomImage(this@run.imageUrl, InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure8(this, this@run, this@InboxMessageAdapter))
                            }
                    }

                    // Inline actions are rebuilt on every bind because the holder's manager
                    // outlives any one message. The same setup call, with the "Inbox" labels,
                    // appears in all four branches.
                    val inlineActionsView = holder.view.findViewById<InlineActionsView2>(R.id.inline_actions_view)
                    val inlineActionsViewManager: InlineActionsViewManager = holder.inlineActionsViewManager
                    val inlineActionViewModelList = inlineActionsViewManager.setup(globalData.currentGroup, globalData.permissionHelper, this@run, "Inbox", "Inbox")
                    inlineActionsView.setupInlineActionsView(inlineActionViewModelList, isBulkModeEnabled)

                    // Clear previous selection state otherwise recycler view reuses the selection view
                    val messageIsSelected = this@InboxMessageAdapter.isMessageBulkSelected(message.id)
                    holder.view.setBulkSelected(messageIsSelected)
                }
            } else if (holder is VideoMessageCellViewHolder) {
                holder.view.apply {
                    val dateString: String = textFormatter.formatMessageDate(date, false)
                    val text = SpannableStringBuilder(this@run.getMessageText(group, context))
                    if (message.type == InboxType.IG_COMMENT_MENTION || message.type == InboxType.IG_CAPTION_MENTION) {
                        val start: Int = this@run.getInstagramMention(group)?.indices?.get(0) ?: 0
                        val end: Int = this@run.getInstagramMention(group)?.indices?.get(1) ?: 0
                        textFormatter.boldText(text, start, end)
                    }
                    if(searchQuery.isNotEmpty()) {
                        textFormatter.boldEveryOccurrence(text, searchQuery)
                    }
                    setBodySpan(text)
                    setByline(this@run.getByline(context, group, false, threadedFeatureFlag))
                    val avatarUrl: String = this@run.getAvatarImageUrl(accessToken) ?: ""
                    val accountName = this@run.getAccountName(context) ?: this@run.getUsername(context)
                    val username: String = this@run.social.displayNamePrefix + this@run.getUsername(context)
                    setBottomLineText(this@run.getBottomLineText(context))
                    isLongClickable = true

                    // Unlike the other cells, the video cell also receives setIsInstagram, which
                    // is true only for IG posts.
                    setAvatar(avatarUrl).setIsInstagram(this@run.type == InboxType.IG_POST).setAvatarSubIcon(this@run.social.iconResourceId)
                            .setHeaderTitle(accountName)
                            .setHeaderSubTitle(username)
                            .setTimestamp(dateString)
                            .setClickListener { onItemClicked(message) }
                            .setOnLongClickListener(View.OnLongClickListener { onItemLongClicked(message);true })

                    // When the first extended-entity media exists, it overrides the URL, type and
                    // duration. Otherwise the message's own videoKeyOrUrl plays as VIDEO with a
                    // duration of 0.
                    val media = this@run.message.extended_entities?.media?.firstOrNull()

                    // Held in AtomicReference so the click handler built below receives a holder
                    // for the final URL and type. Both are set before setVideo is called.
                    val videoURL = AtomicReference<String?>(this@run.videoKeyOrUrl)
                    val videoType = AtomicReference<FullScreenImageActivity.MediaType?>(FullScreenImageActivity.MediaType.VIDEO)
                    var videoDuration: Long = 0

                    // The cover image is picked before media can replace the URL. Without a
                    // thumbnail, it therefore uses videoKeyOrUrl, not the smallest-variant URL.
                    val coverImageUrl: String = if (this@run.thumbnailUrl.isNotEmpty()) this@run.thumbnailUrl else videoURL.get()!!
                    if (media != null) {
                        videoDuration = media.videoInfo?.duration ?: 0
                        // Uses the smallest video variant's URL. When there is none, the URL
                        // becomes an empty string.
                        videoURL.set(media.videoInfo?.smallestVideo?.url ?: "")
                        // Any media type other than VIDEO is treated as a GIF for full-screen
                        // playback.
                        videoType.set(if (media.typeEnum == MessageMedia.Type.VIDEO) FullScreenImageActivity.MediaType.VIDEO else FullScreenImageActivity.MediaType.GIF)
                    }

                    setVideo(coverImageUrl,
                            videoDuration,
                            InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure11(this, videoURL, videoType, this@InboxMessageAdapter))

                    val inlineActionsView = holder.view.findViewById<InlineActionsView2>(R.id.inline_actions_view)
                    val inlineActionsViewManager: InlineActionsViewManager = holder.inlineActionsViewManager
                    val inlineActionViewModelList = inlineActionsViewManager.setup(globalData.currentGroup, globalData.permissionHelper, this@run, "Inbox", "Inbox")
                    inlineActionsView.setupInlineActionsView(inlineActionViewModelList, isBulkModeEnabled)

                    // Clear previous selection state otherwise recycler view reuses the selection view
                    val messageIsSelected = this@InboxMessageAdapter.isMessageBulkSelected(message.id)
                    holder.view.setBulkSelected(messageIsSelected)
                }
            } else if (holder is MetaDataMessageCellViewHolder) {
                holder.view.apply {
                    val dateString: String = textFormatter.formatMessageDate(date, false)

                    val text = SpannableStringBuilder(this@run.getMessageText(group, context))

                    if (message.type == InboxType.IG_COMMENT_MENTION) {
                        val start: Int = this@run.getInstagramMention(group)?.indices?.get(0) ?: 0
                        val end: Int = this@run.getInstagramMention(group)?.indices?.get(1) ?: 0
                        textFormatter.boldText(text, start, end)
                    }

                    if(searchQuery.isNotEmpty()) {
                        textFormatter.boldEveryOccurrence(text, searchQuery)
                    }

                    setBodySpan(text)

                    setByline(this@run.getByline(context, group, false, threadedFeatureFlag))
                    val avatarUrl: String = this@run.getAvatarImageUrl(accessToken) ?: ""
                    val accountName = this@run.getAccountName(context) ?: this@run.getUsername(context)
                    val username: String = this@run.social.displayNamePrefix + this@run.getUsername(context)
                    setBottomLineText(this@run.getBottomLineText(context))
                    isLongClickable = true

                    setAvatar(avatarUrl).setAvatarSubIcon(this@run.social.iconResourceId)
                            .setHeaderTitle(accountName)
                            .setHeaderSubTitle(username)
                            .setTimestamp(dateString)
                            .setClickListener { onItemClicked(message) }
                            .setOnLongClickListener(View.OnLongClickListener { onItemLongClicked(message);true })

                    // Resolves media the same way as the video branch. The when block below then
                    // shows exactly one body medium.
                    val videoURL = AtomicReference<String?>(this@run.videoKeyOrUrl)
                    val imageURL = this@run.imageUrl
                    // Images here come only from the extended entities, whereas the image branch
                    // reads mediaUrls.
                    val images = this@run.message.extended_entities?.mediaUrls ?: listOf()

                    val media = this@run.message.extended_entities?.media?.firstOrNull()

                    val videoType = AtomicReference<FullScreenImageActivity.MediaType?>(FullScreenImageActivity.MediaType.VIDEO)
                    var videoDuration: Long = 0

                    val coverImageUrl: String = if (this@run.thumbnailUrl.isNotEmpty()) this@run.thumbnailUrl else videoURL.get()!!
                    if (media != null) {
                        videoDuration = media.videoInfo?.duration ?: 0
                        videoURL.set(media.videoInfo?.smallestVideo?.url ?: "")
                        videoType.set(if (media.typeEnum == MessageMedia.Type.VIDEO) FullScreenImageActivity.MediaType.VIDEO else FullScreenImageActivity.MediaType.GIF)
                    }

                    when {
                        // Priority is the resolved video URL, then the extended-entity images,
                        // then the single imageUrl, and otherwise all media is hidden. Example: a
                        // message with both an image list and a video shows only the video.
                        videoURL.get()!!.isNotEmpty() -> {
                            hideBodyImage()
                            setBodyVideo(coverImageUrl,
                                    videoDuration,
                                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure14(this, videoURL, videoType, this@InboxMessageAdapter))
                            // GIF media gets the GIF badge on the body video view after it has
                            // been set up.
                            if (videoType.get() == FullScreenImageActivity.MediaType.GIF) {
                                this.findViewById<VideoView>(R.id.body_video).showGifType()
                            }
                        }
                        images.isNotEmpty() -> {
                            setImages(images,
                                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure15(this, images, this@InboxMessageAdapter),
                                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure16(this, images, this@InboxMessageAdapter),
                                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure17(this, images, this@InboxMessageAdapter),
                                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure18(this, images, this@InboxMessageAdapter))
                        }
                        imageURL.isNotEmpty() -> {
                            hideBodyVideo()
                            val multiImageView = this.findViewById<MultiImageView>(R.id.body_image)
                            val singleImage = listOf(imageURL)
                            // A lone imageUrl reuses the multi-image path as a one-element list,
                            // with the same handler types as the list case.
                            setImages(singleImage,
                                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure15(this, singleImage, this@InboxMessageAdapter),
                                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure16(this, singleImage, this@InboxMessageAdapter),
                                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure17(this, singleImage, this@InboxMessageAdapter),
                                    InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure18(this, singleImage, this@InboxMessageAdapter))
                        }
                        else -> {
                            hideMediaViews()
                        }
                    }

                    // Builds the sub-message block from the metadata getters, each given the
                    // threaded-view flag. No link is passed.
                    val fbMetaData = this@run.getMetaDataTitle(context, threadedFeatureFlag)
                    val fbMetaDataSubTitle = this@run.getMetaDataSubTitle(context, threadedFeatureFlag)
                    val fbMetaDataBody = this@run.getMetaDataBodyText(context, threadedFeatureFlag)
                    val fbMetaDataImage: String? = this@run.getMetadataImage(threadedFeatureFlag)

                    setSubMessageData(
                            imageUrl = fbMetaDataImage,
                            title = fbMetaData,
                            subTitle = fbMetaDataSubTitle,
                            bodyText = fbMetaDataBody,
                            link = null,
                            onClick = InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure19(this, threadedFeatureFlag, this@InboxMessageAdapter)
                    )

                    val inlineActionsView = holder.view.findViewById<InlineActionsView2>(R.id.inline_actions_view)
                    val inlineActionsViewManager: InlineActionsViewManager = holder.inlineActionsViewManager
                    val inlineActionViewModelList = inlineActionsViewManager.setup(globalData.currentGroup, globalData.permissionHelper, this@run, "Inbox", "Inbox")
                    inlineActionsView.setupInlineActionsView(inlineActionViewModelList, isBulkModeEnabled)

                    // Clear previous selection state otherwise recycler view reuses the selection view
                    val messageIsSelected = this@InboxMessageAdapter.isMessageBulkSelected(message.id)
                    holder.view.setBulkSelected(messageIsSelected)
                }


            } else if (holder is SimpleMessageCellViewHolder) {
                holder.view.apply {
                    val dateString: String = textFormatter.formatMessageDate(date, false)

                    val text = SpannableStringBuilder(this@run.getMessageText(group, context))

                    if (message.type == InboxType.IG_COMMENT_MENTION) {
                        val start: Int = this@run.getInstagramMention(group)?.indices?.get(0) ?: 0
                        val end: Int = this@run.getInstagramMention(group)?.indices?.get(1) ?: 0
                        textFormatter.boldText(text, start, end)
                    }

                    if(searchQuery.isNotEmpty()) {
                        textFormatter.boldEveryOccurrence(text, searchQuery)
                    }

                    setBodySpan(text)
                    setByline(this@run.getByline(context, group, false, threadedFeatureFlag))
                    setBottomLineText(this@run.getBottomLineText(context))
                    val avatarUrl: String = this@run.getAvatarImageUrl(accessToken) ?: ""
                    val accountName = this@run.getAccountName(context) ?: this@run.getUsername(context)
                    val username: String = this@run.social.displayNamePrefix + this@run.getUsername(context)
                    isLongClickable = true

                    setAvatar(avatarUrl).setAvatarSubIcon(this@run.social.iconResourceId)
                            .setHeaderTitle(accountName)
                            .setHeaderSubTitle(username)
                            .setTimestamp(dateString)
                            .setClickListener { onItemClicked(message) }
                            .setOnLongClickListener(View.OnLongClickListener { onItemLongClicked(message);true })

                    // Reviews are hidden first so that a recycled cell drops the previous row's
                    // review. One is shown again only if the message's network is found in the
                    // current group.
                    this.hideReviews()
                    group.getNetwork(this@run.networkId)?.let {
                        // Falls back to the unknown-name string when the network's displayName is
                        // null.
                        val networkName = group.getNetwork(this@run.networkId)?.displayName ?: context.resources.getString(R.string.unknown_name)
                        // At most one review type is shown, checked in this order: Facebook
                        // rating, GMB review, Tripadvisor review. A Tripadvisor review also hides
                        // the sublabel and passes the message title into its rating block.
                        if (this@run.isFbRating) {
                            this.showFBReview().setFBRatingIcon(this@run.getMessage().rating).setRecommendationType(this@run.getMessage().recommendationType).setReviewedNetworkName(networkName)
                        } else if (this@run.isGmbReview) {
                            this.showGMBReview().setGmbRatingData(networkName, this@run.getMessage().rating)
                        } else if (this@run.isTripadvisorReview) {
                            val subLabelView = this@run.getMessage().title
                            this.hideSublabelView()
                            this.showTaReview().setTaRatingData(networkName, subLabelView, this@run.getMessage().rating)
                        }
                    }

                    val inlineActionsView = holder.view.findViewById<InlineActionsView2>(R.id.inline_actions_view)
                    val inlineActionsViewManager: InlineActionsViewManager = holder.inlineActionsViewManager
                    val inlineActionViewModelList = inlineActionsViewManager.setup(globalData.currentGroup, globalData.permissionHelper, this@run, "Inbox", "Inbox")
                    inlineActionsView.setupInlineActionsView(inlineActionViewModelList, isBulkModeEnabled)

                    // Clear previous selection state otherwise recycler view reuses the selection view
                    val messageIsSelected = this@InboxMessageAdapter.isMessageBulkSelected(message.id)
                    holder.view.setBulkSelected(messageIsSelected)
                }

            }
        }
    }

    /**
     * Adds one for the loading row. For example, 20 loaded messages while LOADING gives 21.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    /**
     * Returns 0 for the loading row. For messages the order matters: type RWC is always metadata
     * (4), then any video (3), then an image (2), then metadata if hasMetaData is true under the
     * threaded flag (4), and otherwise simple (1). A null placeholder is typed simple. Example: a
     * message with both a video and metadata becomes a video cell.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            0
        } else {
            val message = getMessage(position)
            message?.run {
                when {
                    message.type == InboxType.RWC -> 4
                    videoKeyOrUrl.isNotEmpty() -> 3
                    imageUrl.isNotEmpty() -> 2
                    message.hasMetaData(threadedFeatureFlag) -> 4
                    else -> 1
                }
            } ?: 1
        }
    }

    /**
     * Runs after a new list is swapped in. onListAddedToTop fires once per LOADING_FIRST and the
     * flag is then reset, so ordinary page appends do not trigger it.
     */
    override fun onCurrentListChanged(currentList: PagedList<InboxMessage>?) {
        super.onCurrentListChanged(currentList)
        if (isNewerMessagesFetch) {
            onListAddedToTop()
            isNewerMessagesFetch = false
        }
    }

    /**
     * Each emission replaces globalData. The caller owns the returned Disposable and stops updates
     * by disposing it. The first emission must arrive before any row is bound, since binding reads
     * the lateinit field.
     */
    fun subscribeToGlobalData(globalDataObservable: Observable<GlobalData>): Disposable {
        return globalDataObservable.subscribe { globalData = it }
    }

    /**
     * Returns null when the list is empty, for the loading row, or past the last index. For
     * example, with 20 messages plus the loading row, positions 20 and above give null.
     */
    fun getMessage(atPosition: Int): InboxMessage? =
            if (itemCount == 0 || (hasExtraRow() && atPosition == itemCount - 1) || atPosition > itemCount - 1) {
                null
            } else getItem(atPosition)

    /**
     * The loading row appears only while a later page is LOADING over a non-empty list.
     * LOADING_FIRST and an empty list show none.
     */
    private fun hasExtraRow(): Boolean = pagingStatus == PagingStatus.LOADING && super.getItemCount() > 0

}
