/*
 * Binds a paged list of inbox messages to RecyclerView rows. It picks one of five cell layouts for
 * each row and fills that cell from the message and from the latest GlobalData snapshot.
 * getItemViewType chooses the layout, onCreateViewHolder inflates it with its own inline-actions
 * manager, and onBindViewHolder fills the header, body, media, reviews and inline actions for that
 * layout. While pagingStatus is LOADING, a loading footer row follows the real items, and
 * itemCount, getItemViewType, onBindViewHolder and getMessage all allow for it. Before any row is
 * created or bound, subscribeToGlobalData must have delivered a value and asyncImageLoader and
 * mediaItemClickListener must be assigned.
 */
package com.nordetia.android.feeds.view.inboxmessage

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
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
import com.nordetia.android.inbox.views.InboxMessageDiffUtilItemCallback
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.util.DateTimeUtils
import com.nordetia.android.util.TextFormatter
import com.nordetia.android.views.MultiImageView
import com.nordetia.android.views.inlineactions.InlineActionsView2
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject

private const val MESSAGE_TYPE_LOADING = 0
private const val MESSAGE_TYPE_SIMPLE = 1
private const val MESSAGE_TYPE_IMAGE = 2
private const val MESSAGE_TYPE_VIDEO = 3
private const val MESSAGE_TYPE_METADATA = 4

/**
 * InboxMessageDiffUtilItemCallback compares items when a new PagedList arrives. The inflater,
 * formatter and emitter come from injection, and every row's InlineActionsViewManager shares the
 * one emitter.
 */
class FeedInboxMessageAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    private val textFormatter: TextFormatter,
    private val emitter: InlineActionEventEmitter
) : PagedListAdapter<InboxMessage, RecyclerView.ViewHolder>(InboxMessageDiffUtilItemCallback()) {

    /**
     * onCreateViewHolder hands this loader to every non-loading cell view, so it must be assigned
     * before the first row is created.
     */
    lateinit var asyncImageLoader: ImageLoader
    /**
     * The media tap callbacks read this listener at tap time, so it must be set before any image
     * or video in a cell is tapped.
     */
    lateinit var mediaItemClickListener: MediaItemClickListener

    /**
     * onBindViewHolder refreshes this flag from globalData on every bind and passes it to
     * getByline.
     */
    private var threadedFeatureFlag = false
    /**
     * The pagingStatus setter sets this when the status becomes LOADING_FIRST, and
     * onCurrentListChanged clears it after calling onListAddedToTop, so that callback runs once
     * per such fetch.
     */
    private var isNewerMessagesFetch: Boolean = false

    /**
     * Called with the row's message when a cell is tapped; by default it does nothing.
     */
    var onItemClicked: (InboxMessage) -> Unit = {}
    /**
     * Called when the link preview of a Social.UNKNOWN metadata cell is tapped.
     */
    var onMetaDataClicked: (InboxMessage) -> Unit = {}
    /**
     * Called once, on the first list change that follows a LOADING_FIRST status.
     */
    var onListAddedToTop: () -> Unit = {}

    /**
     * Holds the latest snapshot from subscribeToGlobalData and is read on every bind, so binding
     * before the first emission throws UninitializedPropertyAccessException.
     */
    private lateinit var globalData: GlobalData

    /**
     * Inflates the layout for the view type returned by getItemViewType, and any unknown type
     * falls through to the simple cell. Each content holder gets a new InlineActionsViewManager
     * built on the shared emitter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The loading footer is a plain row, so it gets no image loader and no actions
            // manager.
            TYPE_LOADING -> {
                val v = inflater.inflate(R.layout.loading_row_item, parent, false)
                LoadingMessageCellViewHolder(v)
            }
            TYPE_IMAGE -> {
                val iv = inflater.inflate(R.layout.message_cell_image_row_view, parent, false) as ImageMessageCellView
                iv.setImageLoader(asyncImageLoader)
                ImageMessageCellViewHolder(iv, InlineActionsViewManager(emitter))
            }
            TYPE_VIDEO -> {
                val iv = inflater.inflate(R.layout.message_cell_video_row_view, parent, false) as VideoMessageCellView
                iv.setImageLoader(asyncImageLoader)
                VideoMessageCellViewHolder(iv, InlineActionsViewManager(emitter))
            }
            TYPE_META_DATA -> {
                val iv = inflater.inflate(R.layout.message_cell_metadata_row_view, parent, false) as MetaDataMessageCellView
                iv.setImageLoader(asyncImageLoader)
                MetaDataMessageCellViewHolder(iv, InlineActionsViewManager(emitter))
            }
            else -> {
                // TYPE_SIMPLE and any unexpected view type both end up here.
                val iv = inflater.inflate(R.layout.message_cell_simple_row_view, parent, false) as SimpleMessageCellView
                iv.setImageLoader(asyncImageLoader)
                SimpleMessageCellViewHolder(iv, InlineActionsViewManager(emitter))
            }
        }
    }

    /**
     * Fills one row. Every content branch sets up the inline actions view with the current group,
     * the permission helper, the item, the fixed value "Feeds" for both trailing arguments, and
     * collapseIfInactive set to false.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer position has no backing item, so nothing is bound there. For example, with 20
        // items and the footer shown, position 20 returns here.
        if (hasExtraRow() && position == itemCount - 1) return
        // The position must hold a loaded item, because !! throws on a null placeholder.
        getItem(position)!!.let { item ->
            val currentGroup = globalData.currentGroup
            val accessToken = globalData.accessToken
            // The flag is read before the branches so that getByline in every layout sees the
            // current value.
            threadedFeatureFlag = globalData.featureFlags.isIgThreadedViewEnabledOn

            if (holder is ImageMessageCellViewHolder) {
                holder.getView().apply {

                    val timeText = textFormatter.formatMessageDate(item.date, false)
                    val messageText = SpannableStringBuilder(item.getMessageText(currentGroup, context))

                    // For mention types, the mention span is bolded using the first two entries of
                    // its indices. When no mention is found, both indices fall back to 0, so
                    // boldText is called with 0 and 0.
                    if (item.getType() == InboxType.IG_COMMENT_MENTION ||
                        item.getType() == InboxType.IG_CAPTION_MENTION) {
                        val startIndex = item.getInstagramMention(currentGroup)?.indices?.get(0) ?: 0
                        val endIndex = item.getInstagramMention(currentGroup)?.indices?.get(1) ?: 0

                        textFormatter.boldText(messageText, startIndex, endIndex)
                    }

                    val boldedText = ""
                    if (boldedText.isNotEmpty()) {
                        textFormatter.boldEveryOccurrence(messageText, boldedText)
                    }
                    setBodySpan(messageText)
                    val byline = item.getByline(context, currentGroup, false, threadedFeatureFlag)
                    setByline(byline)
                    // The avatar URL is built with the access token and becomes empty when none is
                    // returned.
                    val avatarImageUrl = item.getAvatarImageUrl(accessToken) ?: ""
                    // The header falls back to the username when the account name is null. The
                    // subtitle is the username with the network's display prefix in front.
                    val headerTitle = item.getAccountName(context) ?: item.getUsername(context)
                    val headerSubTitle = item.getSocial().displayNamePrefix + item.getUsername(context)
                    val bottomLineText = item.getBottomLineText(context)
                    setBottomLineText(bottomLineText)

                    // A long-press listener that returns true consumes long presses, so they go no
                    // further.
                    setLongClickable(true)
                    setAvatar(avatarImageUrl)
                        .setAvatarSubIcon(item.getSocial().iconResourceId)
                        .setHeaderTitle(headerTitle)
                        .setHeaderSubTitle(headerSubTitle)
                        .setTimestamp(timeText)
                        .setClickListener { onItemClicked(item) }
                        .setOnLongClickListener { true }

                    // image set logic
                    val images = item.getMediaUrls()
                    val dateTimeUtil = DateTimeUtils()

                    // For this check, IG_DM counts as a story mention, just like IG_STORY_MENTION.
                    val isStoryMention = item.getType() == InboxType.IG_DM || item.getType() == InboxType.IG_STORY_MENTION
                    val hasStory = item.hasStoryAttachment()
                    // The branches below are tried in order. A sent story DM shows as unavailable
                    // whatever its age. Otherwise a story mention whose story is over 24 hours old
                    // shows as expired. After that come the media images, then the single image
                    // URL. For example, an unsent IG_DM with a story dated 30 hours ago gets
                    // setStoryExpired.
                    val isSentStory = item.getType() == InboxType.IG_DM && hasStory && item.isSent
                    // The age is only checked when a story is attached.
                    val storyExpired24Hours = if (!hasStory) false else dateTimeUtil.isOver24Hours(item.date)

                    if (isSentStory) {
                        setStoryUnavailable()
                    } else if (isStoryMention && hasStory && storyExpired24Hours) {
                        setStoryExpired()
                    } else if (images.isNotEmpty()) {
                        // Story attachments are aligned to the start of the first image view,
                        // while other image sets are center-cropped.
                        if (item.hasStoryAttachment()) {
                            val multiImageView = findViewById<MultiImageView>(R.id.bottom_image_view)
                            multiImageView.findViewById<ImageView>(R.id.multi_image_one).scaleType = ImageView.ScaleType.FIT_START
                        } else {
                            val multiImageView = findViewById<MultiImageView>(R.id.bottom_image_view)
                            multiImageView.findViewById<ImageView>(R.id.multi_image_one).scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        // Each of the four callbacks passes the full URL list along with its own
                        // tile index, from 0 to 3.
                        setImages(
                            images,
                            { mediaItemClickListener.onImageClick(this, images, 0) },
                            { mediaItemClickListener.onImageClick(this, images, 1) },
                            { mediaItemClickListener.onImageClick(this, images, 2) },
                            { mediaItemClickListener.onImageClick(this, images, 3) }
                        )
                    } else {
                        // When there is no media list, the single image URL is used instead, and
                        // it is shown only if it is not empty.
                        val imageUrl = item.getImageUrl()
                        if (imageUrl.isNotEmpty()) {
                            // Instagram posts and ads show the image at the top, and every other
                            // type shows it at the bottom.
                            if(item.getType() == InboxType.IG_POST ||
                                item.getType() == InboxType.IG_AD
                            ) {
                                setTopImage(
                                    item.getImageUrl(),
                                    { mediaItemClickListener.onImageClick(this, item) }
                                )
                            } else {
                                setBottomImage(
                                    item.getImageUrl(),
                                    { mediaItemClickListener.onImageClick(this, item) }
                                )
                            }
                        }
                    }

                    holder.getView().findViewById<InlineActionsView2>(R.id.inline_actions_view).setupInlineActionsView(
                        holder.inlineActionsViewManager.setup(
                            currentGroup = globalData.currentGroup,
                            permissionHelper = globalData.permissionHelper,
                            item,
                            "Feeds",
                            "Feeds"
                        ),
                        collapseIfInactive = false
                    )
                }
            } else if (holder is VideoMessageCellViewHolder) {
                holder.getView().apply {
                    val timeText = textFormatter.formatMessageDate(item.date, false)
                    val messageText = SpannableStringBuilder(item.getMessageText(currentGroup, context))

                    if (item.getType() == InboxType.IG_COMMENT_MENTION ||
                        item.getType() == InboxType.IG_CAPTION_MENTION) {
                        val startIndex = item.getInstagramMention(currentGroup)?.indices?.get(0) ?: 0
                        val endIndex = item.getInstagramMention(currentGroup)?.indices?.get(1) ?: 0

                        textFormatter.boldText(messageText, startIndex, endIndex)
                    }

                    val boldedText = ""
                    if (boldedText.isNotEmpty()) {
                        textFormatter.boldEveryOccurrence(messageText, boldedText)
                    }
                    setBodySpan(messageText)
                    val byline = item.getByline(context, currentGroup, false, threadedFeatureFlag)
                    setByline(byline)
                    val avatarImageUrl = item.getAvatarImageUrl(accessToken) ?: ""
                    val headerTitle = item.getAccountName(context) ?: item.getUsername(context)
                    val headerSubTitle = item.getSocial().displayNamePrefix + item.getUsername(context)
                    val bottomLineText = item.getBottomLineText(context)
                    setBottomLineText(bottomLineText)

                    setLongClickable(true)

                    // Only the first extended media entry, if there is one, sets the duration, URL
                    // and type.
                    val media = item.message.extended_entities?.media?.firstOrNull()
                    var videoUrl = item.getVideoKeyOrUrl()
                    var mediaType = FullScreenImageActivity.MediaType.VIDEO
                    var otUrl = item.getThumbnailUrl()

                    // The cell shows the thumbnail URL, or the video key or URL when there is no
                    // thumbnail.
                    otUrl = if (otUrl.isNotEmpty()) item.getThumbnailUrl() else videoUrl

                    // The duration stays 0 unless the media entry reports one.
                    var videoDuration: Long = 0;

                    media?.let { media ->
                        videoDuration = media.videoInfo?.duration ?: 0

                        // With a media entry, the smallest video variant replaces the key or URL.
                        // The URL becomes empty if the entry has no video info.
                        videoUrl = media.videoInfo?.getSmallestVideo()?.url ?: ""

                        // Any media type other than VIDEO opens as a GIF. Without a media entry,
                        // the type stays VIDEO.
                        mediaType = if (media.getTypeEnum() == com.nordetia.android.models.MessageMedia.Type.VIDEO) {
                            FullScreenImageActivity.MediaType.VIDEO
                        } else {
                            FullScreenImageActivity.MediaType.GIF
                        }
                    }

                    // setIsInstagram is true only for IG_POST.
                    setAvatar(avatarImageUrl)
                        .setIsInstagram(item.getType() == InboxType.IG_POST)
                        .setAvatarSubIcon(item.getSocial().iconResourceId)
                        .setHeaderTitle(headerTitle)
                        .setHeaderSubTitle(headerSubTitle)
                        .setTimestamp(timeText)
                        .setClickListener { onItemClicked(item) }
                        .setOnLongClickListener { true }

                    // The tap callback reads videoUrl and mediaType when it is tapped, and by then
                    // they hold the values settled above.
                    setVideo(
                        otUrl,
                        videoDuration,
                        { mediaItemClickListener.onVideoClick(this, videoUrl, mediaType) }
                    )

                    holder.getView().findViewById<InlineActionsView2>(R.id.inline_actions_view).setupInlineActionsView(
                        holder.inlineActionsViewManager.setup(
                            currentGroup = globalData.currentGroup,
                            permissionHelper = globalData.permissionHelper,
                            item,
                            "Feeds",
                            "Feeds"
                        ),
                        collapseIfInactive = false
                    )
                }
            } else if (holder is MetaDataMessageCellViewHolder) {
                // Metadata cells are filled by network. UNKNOWN is drawn with the LinkedIn fields
                // and icon, and TWITTER with its quoted message. Other networks bind no cell
                // content, but the inline actions below are still set up.
                when (item.getSocial()) {
                    Social.UNKNOWN -> {
                        holder.getView().apply {
                            val timeText = textFormatter.formatMessageDate(item.date, false)
                            // Both forms of the HTML line break become newlines, and empty text is
                            // left as it is.
                            val messageText = item.getMessageText(currentGroup, context)
                                .let { if (it.isNotEmpty()) it.replace("<br />", "\n").replace("<br/>", "\n") else it }

                            val linkedInTitle = item.message.linkedinContentTitle
                            val linkedPicUrl = item.message.linkedinContentThumbnailUrl
                            val linkedUrl = item.message.linkedinContentUrl
                            val linkedDescription = item.message.linkedinContentDescription
                            var linkedSubLabel: String? = null
                            // The sub-label is the host part of the content URL. A malformed URL
                            // leaves it null instead of stopping the bind.
                            try {
                                linkedSubLabel = URL(linkedUrl).host
                            } catch (e: MalformedURLException) {
                                // no-op
                            }

                            val byline = item.getByline(context, currentGroup, false, threadedFeatureFlag)
                            setByline(byline)
                            val avatarImageUrl = item.getAvatarImageUrl(accessToken) ?: ""
                            val headerTitle = item.getAccountName(context)
                            // In this branch the subtitle is always the personal-profile string,
                            // not a username.
                            val headerSubTitle = context.getString(R.string.personal_profile)
                            setAvatar(avatarImageUrl)
                                .setAvatarSubIcon(R.drawable.icon_linked_in)
                                .setHeaderTitle(headerTitle)
                                .setHeaderSubTitle(headerSubTitle)
                                .setBodyText(messageText)
                                .setTimestamp(timeText)
                                .setClickListener { onItemClicked(item) }
                            // The link preview appears only when a title exists. Tapping it calls
                            // onMetaDataClicked with this row's message.
                            if (linkedInTitle.isNotEmpty()) {
                                setSubMessageData(
                                    linkedPicUrl,
                                    linkedInTitle,
                                    null,
                                    linkedDescription,
                                    linkedSubLabel,
                                    { onMetaDataClicked(item) },

                                )
                            }
                        }
                    }
                    Social.TWITTER -> {
                        holder.getView().apply {
                            val timeText = textFormatter.formatMessageDate(item.date, false)
                            val messageText = item.getMessageText(currentGroup, context)

                            val byline = item.getByline(context, currentGroup, false, threadedFeatureFlag)
                            setByline(byline)
                            val avatarImageUrl = item.getAvatarImageUrl(accessToken) ?: ""
                            val headerTitle = item.getAccountName(context)
                            val headerSubTitle = item.getSocial().displayNamePrefix + item.getUsername(context)
                            val bottomLineText = item.getBottomLineText(context)
                            setBottomLineText(bottomLineText)
                            setAvatar(avatarImageUrl)
                                .setAvatarSubIcon(item.getSocial().iconResourceId)
                                .setHeaderTitle(headerTitle)
                                .setHeaderSubTitle(headerSubTitle)
                                .setBodyText(messageText)
                                .setTimestamp(timeText)
                                .setClickListener { onItemClicked(item) }

                            // A quoted message becomes the sub-message, with its own image, name,
                            // handle and text. Tapping it reports the outer message and the
                            // current group as an image click.
                            item.quoted?.let {
                                setSubMessageData(
                                    it.getImageUrl(),
                                    it.getAccountName(context),
                                    it.getSocial().displayNamePrefix + it.getUsername(context),
                                    it.getMessageText(currentGroup, context),
                                    null,
                                    { mediaItemClickListener.onImageClick(this, item, currentGroup) }
                                )
                            }
                        }
                    }
                    else -> {}
                }

                // This runs for every metadata row, including networks that have no content
                // branch.
                holder.getView().findViewById<InlineActionsView2>(R.id.inline_actions_view).setupInlineActionsView(
                    holder.inlineActionsViewManager.setup(
                        currentGroup = globalData.currentGroup,
                        permissionHelper = globalData.permissionHelper,
                        item,
                        "Feeds",
                        "Feeds"
                    ),
                    collapseIfInactive = false
                )
            } else if (holder is SimpleMessageCellViewHolder) {
                holder.getView().apply {
                    val timeText = textFormatter.formatMessageDate(item.date, false)
                    val messageText = SpannableStringBuilder(item.getMessageText(currentGroup, context))
                    val byline = item.getByline(context, currentGroup, false, threadedFeatureFlag)
                    setByline(byline)
                    val bottomLineText = item.getBottomLineText(context)
                    setBottomLineText(bottomLineText)
                    val avatarImageUrl = item.getAvatarImageUrl(accessToken) ?: ""
                    val headerTitle = item.getAccountName(context) ?: item.getUsername(context)
                    val headerSubTitle = item.getSocial().displayNamePrefix + item.getUsername(context)
                    setLongClickable(true)
                    setAvatar(avatarImageUrl)
                        .setAvatarSubIcon(item.getSocial().iconResourceId)
                        .setHeaderTitle(headerTitle)
                        .setHeaderSubTitle(headerSubTitle)
                        .setTimestamp(timeText)
                        .setClickListener { onItemClicked(item) }
                        .setOnLongClickListener { true }

                    val boldedText = ""
                    // Simple cells bold only comment mentions, whereas the image and video cells
                    // also bold caption mentions.
                    if (item.getType() == InboxType.IG_COMMENT_MENTION) {

                        val startIndex = item.getInstagramMention(currentGroup)?.indices?.get(0) ?: 0
                        val endIndex = item.getInstagramMention(currentGroup)?.indices?.get(1) ?: 0

                        textFormatter.boldText(messageText, startIndex, endIndex)
                    }
                    if (boldedText.isNotEmpty()) {
                        textFormatter.boldEveryOccurrence(
                            messageText,
                            boldedText
                        )
                    }

                    setBodySpan(messageText)
                    // All review views are hidden first, so a recycled row never keeps the
                    // previous item's review.
                    hideReviews()
                    // A review is shown only when the message's network belongs to the current
                    // group. The name falls back to the unknown-name string when the network has
                    // no display name.
                    if (currentGroup.getNetwork(item.getNetworkId()) != null) {
                        val networkName = currentGroup.getNetwork(item.getNetworkId())?.displayName
                            ?: context.resources.getString(R.string.unknown_name)
                        // Review kinds are checked in the order FB rating, GMB, TripAdvisor, and
                        // at most one of them is shown.
                        if (item.isFbRating) {
                            showFBReview()
                                .setFBRatingIcon(item.getMessage().rating)
                                .setRecommendationType(item.getMessage().recommendationType)
                                .setReviewedNetworkName(networkName)
                        } else if (item.isGmbReview) {
                            showGMBReview().setGmbRatingData(
                                networkName,
                                item.getMessage().rating
                            )
                        } else if (item.isTripadvisorReview) {
                            // TripAdvisor uses the message title as the user name and hides the
                            // sub-label.
                            val userName = item.getMessage().title
                            hideSublabelView()
                            showTaReview()
                                .setTaRatingData(networkName, userName, item.getMessage().rating)
                        }
                    }
                }

                holder.getView().findViewById<InlineActionsView2>(R.id.inline_actions_view).setupInlineActionsView(
                    holder.inlineActionsViewManager.setup(
                        currentGroup = globalData.currentGroup,
                        permissionHelper = globalData.permissionHelper,
                        item,
                        "Feeds",
                        "Feeds"
                    ),
                    collapseIfInactive = false
                )

            }
        }

    }

    /**
     * The footer position maps to TYPE_LOADING, and every other position is classified by its
     * item.
     */
    override fun getItemViewType(position: Int): Int {
        //Check if there is a loading row shown
        return if (hasExtraRow() && position == itemCount - 1) {
            TYPE_LOADING
        } else {
            val item = getItem(position)
            if (item != null) {
                // The first match wins: video, then LinkedIn items that have metadata, then any
                // image, then quoted messages, and otherwise simple. For example, an item with
                // both a video and an image URL becomes TYPE_VIDEO, and a null placeholder becomes
                // TYPE_SIMPLE.
                if (item.getVideoKeyOrUrl().isNotEmpty()) TYPE_VIDEO
                else if (item.isLinkedinFeedItem && item.hasMetaData(false)) TYPE_META_DATA
                else if (item.getImageUrl().isNotEmpty()) TYPE_IMAGE
                else if (item.quoted != null) TYPE_META_DATA
                else TYPE_SIMPLE
            } else TYPE_SIMPLE
        }
    }

    /**
     * Adds one row for the footer, so 20 loaded items while LOADING give a count of 21.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    /**
     * Changing the status inserts, removes or refreshes the footer, so RecyclerView is told about
     * the matching row change.
     */
    var pagingStatus: PagingStatus = PagingStatus.LOADED
        set(value) {
            // The old footer state is captured before the field changes, because hasExtraRow reads
            // the field.
            val prevStatus = field
            val prevHasExtraRow = hasExtraRow()
            field = value
            val newHasExtraRow = hasExtraRow()
            // The footer sits at super.getItemCount(), the index just past the last item. For
            // example, with 20 items, going from LOADED to LOADING inserts at 20, and going back
            // to LOADED removes position 20.
            if (prevHasExtraRow != newHasExtraRow) {
                if (prevHasExtraRow) notifyItemRemoved(super.getItemCount())
                else notifyItemInserted(super.getItemCount())
            } else if (newHasExtraRow && prevStatus != value) {
                notifyItemChanged(itemCount - 1)
            }
            // LOADING_FIRST marks the next list change as newer messages added at the top.
            if (value == PagingStatus.LOADING_FIRST) {
                isNewerMessagesFetch = true
            }
        }


    /**
     * Runs after a new list is applied. The flag makes onListAddedToTop fire once, and then the
     * flag is cleared.
     */
    override fun onCurrentListChanged(currentList: PagedList<InboxMessage>?) {
        super.onCurrentListChanged(currentList)
        if (isNewerMessagesFetch) {
            onListAddedToTop()
            isNewerMessagesFetch = false
        }
    }

    /**
     * Each emission replaces globalData, and rows bound afterwards use the newest snapshot. Rows
     * that are already bound are not rebound here. The caller owns the returned Disposable.
     */
    fun subscribeToGlobalData(globalDataObservable: Observable<GlobalData>): Disposable {
        return globalDataObservable.subscribe {
            globalData = it
        }
    }

    fun getMessage(index: Int): InboxMessage? {
        // Returns null for an empty list, for the footer index, or for an index past the end. For
        // example, with 20 items plus the footer (itemCount 21), indexes 20 and 25 give null and
        // index 19 gives the last message.
        return if (itemCount == 0 || hasExtraRow() && index == itemCount - 1 || index > itemCount - 1) {
            null
        } else getItem(index)
    }

    //We need an extra row for the loading more indicator that should go away after loading complete
    private fun hasExtraRow(): Boolean {
        // The footer appears only while loading more and only once some items exist, so an empty
        // list in LOADING shows no footer.
        return pagingStatus == PagingStatus.LOADING && super.getItemCount() > 0
    }

    /**
     * View type ids used by both getItemViewType and onCreateViewHolder; they must stay distinct.
     */
    companion object {
        private const val TYPE_LOADING = 0
        private const val TYPE_SIMPLE = 1
        private const val TYPE_IMAGE = 2
        private const val TYPE_VIDEO = 3
        private const val TYPE_META_DATA = 4
    }
}
