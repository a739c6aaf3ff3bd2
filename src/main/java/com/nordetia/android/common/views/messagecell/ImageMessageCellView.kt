/*
 * A LinearLayout cell that renders one inbox message: an avatar with a sub-icon, a header and
 * subheader, a byline or standalone timestamp, body text, and either images or a story attachment
 * notice. Each setter looks up its child view by id in the inflated layout and returns this, so
 * styleItem can chain them. Call order matters: setByline moves any timestamp text into the byline
 * row, and setTimestamp checks whether that row is visible to decide where the date goes, so
 * styleItem sets the byline first. The image setters switch visibility between the top image view,
 * the bottom image view and the attachments view. Images and avatars load through the imageLoader
 * property.
 */
package com.nordetia.android.common.views.messagecell

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.util.Pair
import com.nordetia.android.R
import com.nordetia.android.chat.ui.ChatAttachmentsView
import com.nordetia.android.common.views.Byline
import com.nordetia.android.common.views.BylineAttributes
import com.nordetia.android.extensions.toMediaUri
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.models.Group
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.util.DateTimeUtils
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.TextFormatter
import com.nordetia.android.views.MultiImageView
import com.nordetia.android.views.components.BylineHelper

class ImageMessageCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        // Inflates the cell layout into this view, so every findViewById below resolves against
        // these children.
        View.inflate(context, R.layout.message_cell_image_view2, this)
    }

    var imageLoader: ImageLoader? = null
        set(imageLoader) {
            // Assigning null is ignored: the field keeps its previous loader and both
            // MultiImageViews keep theirs.
            imageLoader?.let {
                field = it
                val topImage = findViewById<View>(R.id.top_image_view) as MultiImageView
                topImage.setImageLoader(it)
                val bottomImage = findViewById<View>(R.id.bottom_image_view) as MultiImageView
                bottomImage.setImageLoader(it)
            }
        }

    /**
     * A null pair hides the whole byline row. Otherwise the icon, the text and the current
     * timestamp text are copied into the byline row, and the standalone timestamp is hidden, so a
     * timestamp set earlier carries over into the byline.
     */
    fun setByline(pair: Pair<Byline?, BylineAttributes?>?): ImageMessageCellView {
        if (pair == null) {
            val bylineContainer = findViewById<View>(R.id.byline_container) as LinearLayout
            bylineContainer.visibility = View.GONE
            return this
        }
        val byline = BylineHelper.getBylineText(resources, pair)
        //set the drawable
        val bylineIcon = pair.first?.drawableId ?: -1
        val bylineIconDrawable = ResourceUtil.getDrawable(context, bylineIcon)
        val icon = findViewById<View>(R.id.byline_icon) as ImageView
        icon.setImageDrawable(bylineIconDrawable)
        //set the text
        val tv = findViewById<View>(R.id.byline) as TextView
        tv.text = byline
        //set the timestamp
        (findViewById<View>(R.id.byline_timestamp) as TextView).text =
            (findViewById<View>(R.id.timestamp) as TextView).text.toString()
        (findViewById<View>(R.id.timestamp) as TextView).visibility = View.GONE
        val bylineContainer = findViewById<View>(R.id.byline_container) as LinearLayout
        bylineContainer.visibility = View.VISIBLE
        return this
    }

    /**
     * Three cases: an empty URL gives a gray placeholder with no image; the exact string "svgz"
     * shows the bundled private avatar with no network load; any other value goes to
     * loadAvatarImage.
     */
    fun setAvatar(avatarUrl: String): ImageMessageCellView {
        if (TextUtils.isEmpty(avatarUrl)) {
            val avatar = findViewById<View>(R.id.avatar_icon) as ImageView
            setImageViewErrorState(avatar)
            return this
        }

        if (avatarUrl == "svgz") {
            val avatar = findViewById<View>(R.id.avatar_icon) as ImageView
            avatar.setImageResource(R.drawable.avatar_private)
            return this
        }

        val avatar = findViewById<View>(R.id.avatar_icon) as ImageView
        loadAvatarImage(avatar, avatarUrl)
        return this
    }

    fun setAvatarSubIcon(iconResourceId: Int): ImageMessageCellView {
        val socialIcon = ResourceUtil.getDrawable(context, iconResourceId)
        val iconView = findViewById<View>(R.id.avatar_sub_icon) as ImageView
        iconView.setImageDrawable(socialIcon)
        return this
    }

    fun setHeaderTitle(headerTitle: String?): ImageMessageCellView {
        val tv = findViewById<View>(R.id.header) as TextView
        tv.text = headerTitle
        return this
    }

    fun setHeaderSubTitle(subHeaderTitle: String?): ImageMessageCellView {
        // An empty or null subtitle returns early, leaving the sublabel's current visibility and
        // text untouched.
        if (TextUtils.isEmpty(subHeaderTitle)) {
            return this
        }
        val tv = findViewById<View>(R.id.header_sublabel) as TextView
        tv.visibility = View.VISIBLE
        (findViewById<View>(R.id.header_sublabel) as TextView).text = subHeaderTitle
        return this
    }

    /**
     * Hides both image views and shows the attachments view set to its expired-story state;
     * setStoryUnavailable below does the same with the unavailable state.
     */
    fun setStoryExpired() {
        val topimageView = findViewById<View>(R.id.top_image_view) as MultiImageView
        topimageView.visibility = View.GONE
        val bottomImageView = findViewById<View>(R.id.bottom_image_view) as MultiImageView
        bottomImageView.visibility = View.GONE
        val chatAttachmentsView = findViewById<View>(R.id.chat_attachments) as ChatAttachmentsView
        chatAttachmentsView.visibility = View.VISIBLE
        (findViewById<View>(R.id.chat_attachments) as ChatAttachmentsView).configureStoryExpired()
    }

    fun setStoryUnavailable() {
        val topimageView = findViewById<View>(R.id.top_image_view) as MultiImageView
        topimageView.visibility = View.GONE
        val bottomImageView = findViewById<View>(R.id.bottom_image_view) as MultiImageView
        bottomImageView.visibility = View.GONE
        val chatAttachmentsView = findViewById<View>(R.id.chat_attachments) as ChatAttachmentsView
        chatAttachmentsView.visibility = View.VISIBLE
        (findViewById<View>(R.id.chat_attachments) as ChatAttachmentsView).configureStoryUnavailable()
    }

    /**
     * The timestamp goes wherever the byline row currently decides. For example, styleItem calls
     * setByline with a non-null pair first, the container becomes VISIBLE, and formattedDate lands
     * in byline_timestamp. With no byline, the container stays hidden and the standalone timestamp
     * view is shown instead.
     */
    fun setTimestamp(timestampString: String?): ImageMessageCellView {
        val bylineContainer = findViewById<View>(R.id.byline_container) as LinearLayout
        if (bylineContainer.visibility == View.VISIBLE) {
            val tv = findViewById<View>(R.id.timestamp) as TextView
            tv.visibility = View.GONE
            (findViewById<View>(R.id.byline_timestamp) as TextView).text = timestampString
        } else {
            val bylineContainer = findViewById<View>(R.id.byline_container) as LinearLayout
            bylineContainer.visibility = GONE

            val tv = findViewById<View>(R.id.timestamp) as TextView
            tv.visibility = View.VISIBLE
            tv.text = timestampString
        }
        return this
    }

    fun setBodyText(bodyText: String?): ImageMessageCellView {
        // TextUtils.isEmpty is true for both null and zero length, so either one hides the body
        // view rather than showing a blank line.
        if (TextUtils.isEmpty(bodyText)) {
            val tv = findViewById<View>(R.id.body_text) as TextView
            tv.visibility = View.GONE
            return this
        }
        val tv = findViewById<View>(R.id.body_text) as TextView
        tv.visibility = View.VISIBLE
        tv.text = bodyText
        return this
    }

    fun setBodySpan(str: SpannableStringBuilder?): ImageMessageCellView {
        if (TextUtils.isEmpty(str)) {
            val tv = findViewById<View>(R.id.body_text) as TextView
            tv.visibility = View.GONE
            return this
        }
        val tv = findViewById<View>(R.id.body_text) as TextView
        tv.visibility = View.VISIBLE
        tv.text = str
        return this
    }

    /**
     * Shows only the bottom image view, and setTopImage shows only the top one. Both hide
     * the chat attachments view.
     */
    fun setBottomImage(imageUrl: String, onClick: () -> Unit): ImageMessageCellView {
        val topimageView = findViewById<View>(R.id.top_image_view) as MultiImageView
        topimageView.visibility = View.GONE
        val bottomImageView = findViewById<View>(R.id.bottom_image_view) as MultiImageView
        bottomImageView.visibility = View.VISIBLE
        return setSingleImage(
            bottomImageView,
            imageUrl,
            { onClick() }
        )
    }

    fun setTopImage(imageUrl: String, onClick: () -> Unit): ImageMessageCellView {
        val topimageView = findViewById<View>(R.id.top_image_view) as MultiImageView
        topimageView.visibility = View.VISIBLE
        val bottomImageView = findViewById<View>(R.id.bottom_image_view) as MultiImageView
        bottomImageView.visibility = View.GONE
        return setSingleImage(topimageView, imageUrl, { onClick() })
    }

    /**
     * Shared by setTopImage and setBottomImage, which have already set which image view is
     * visible. An empty URL puts that view into its error state without fetching, and the
     * attachments view is hidden in both cases.
     */
    private fun setSingleImage(
        imageView: MultiImageView,
        imageUrl: String,
        onClick: () -> Unit
    ): ImageMessageCellView {
        (findViewById<View>(R.id.chat_attachments) as ChatAttachmentsView).visibility = View.GONE
        if (TextUtils.isEmpty(imageUrl)) {
            setImageViewErrorState(imageView)
            return this
        }
        // The click callback is wrapped in a View.OnClickListener and passed with the URL before
        // fetchImages starts loading.
        imageView.setImage(imageUrl, View.OnClickListener { onClick() }).fetchImages()
        return this
    }

    /**
     * Shows the bottom view as a multi-image grid; clickOne to clickFour are wired to the view's
     * four click listener slots. An empty list puts the bottom view into its error state and
     * registers no listeners.
     */
    fun setImages(
        imageUrls: List<String>,
        clickOne: () -> Unit,
        clickTwo: () -> Unit,
        clickThree: () -> Unit,
        clickFour: () -> Unit
    ): ImageMessageCellView {
        val chatAttachments = findViewById<View>(R.id.chat_attachments) as ChatAttachmentsView
        chatAttachments.visibility = View.GONE
        val topimageView = findViewById<View>(R.id.top_image_view) as MultiImageView
        topimageView.visibility = View.GONE
        val bottomImageView = findViewById<View>(R.id.bottom_image_view) as MultiImageView
        bottomImageView.visibility = View.VISIBLE
        if (imageUrls.isEmpty()) {
            (findViewById<View>(R.id.bottom_image_view) as MultiImageView).setToErrorState()
            return this
        }
        (findViewById<View>(R.id.bottom_image_view) as MultiImageView)
            .setImages(imageUrls)
            .setClickListenerOne(View.OnClickListener { clickOne() })
            .setClickListenerTwo(View.OnClickListener { clickTwo() })
            .setClickListenerThree(View.OnClickListener { clickThree() })
            .setClickListenerFour(View.OnClickListener { clickFour() })
            .fetchImages()
        return this
    }

    fun setClickListener(onClick: () -> Unit): ImageMessageCellView {
        setOnClickListener(View.OnClickListener { onClick() })
        return this
    }

    fun setBottomLineText(bottomLineText: String?): ImageMessageCellView {
        // Only null hides the line; an empty string still leaves it visible with empty text.
        bottomLineText ?: run {
            (findViewById<View>(R.id.bottom_line) as TextView).visibility = View.GONE
            return@setBottomLineText this
        }
        val tv = findViewById<View>(R.id.bottom_line) as TextView
        tv.text = bottomLineText
        tv.visibility = View.VISIBLE
        return this
    }

    /**
     * The overload is picked by the argument's static type: a plain ImageView has its image
     * cleared and a gray background painted, while a MultiImageView handles its own error state.
     */
    private fun setImageViewErrorState(errorTarget: ImageView) {
        errorTarget.setImageDrawable(null)
        errorTarget.setBackgroundColor(ResourceUtil.getColor(context, R.color.gray_200))
    }

    private fun setImageViewErrorState(errorTarget: MultiImageView) {
        errorTarget.setToErrorState()
    }

    /**
     * Nothing is loaded when toMediaUri returns null or when no imageLoader has been set. The
     * avatar_private drawable id is passed to the loader together with the URI.
     */
    private fun loadAvatarImage(loadTarget: ImageView, uri: String) {
        if (TextUtils.isEmpty(uri)) {
            setImageViewErrorState(loadTarget)
            return
        }
        uri.toMediaUri()?.let {
            imageLoader?.loadNetworkProfileImage(loadTarget, it, R.drawable.avatar_private)
        }
    }

    /**
     * A selected cell gets the neutral_200 background and shows the overlay; deselecting restores
     * neutral_0 and hides it.
     */
    fun setBulkSelected(isSelected: Boolean) {
        if (isSelected) {
            setBackgroundColor(resources.getColor(R.color.neutral_200))
            findViewById<ImageView>(R.id.bulk_selected_overlay).visibility = View.VISIBLE
        } else {
            setBackgroundColor(resources.getColor(R.color.neutral_0))
            findViewById<ImageView>(R.id.bulk_selected_overlay).visibility = View.GONE
        }
    }

    /*
     * given an inbox message, style the view
     * */
    fun styleItem(
        group: Group,
        textFormatter: TextFormatter,
        message: InboxMessage,
        accessToken: String,
        threadedFeatureFlag: Boolean,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        onClickImage: (View, List<String>, Int) -> Unit,
        query: String
    ) {
        val formattedDate =
            textFormatter.formatMessageDate(message.date, false)
        val spannableMessage = SpannableStringBuilder(
            message.getMessageText(
                group,
                context
            )
        )
        // For the two mention types, the mention's index pair marks the range to bold. If the
        // mention or its indices are null, start and end both fall back to 0.
        if (message.type == InboxType.IG_COMMENT_MENTION || message.type == InboxType.IG_CAPTION_MENTION) {
            val start = message.getInstagramMention(group)?.indices?.get(0) ?: 0
            val end = message.getInstagramMention(group)?.indices?.get(1) ?: 0
            textFormatter.boldText(spannableMessage, start, end)
        }

        // Bolding the search query runs after the mention bolding, on the same spannable.
        if (query.isNotEmpty()) {
            textFormatter.boldEveryOccurrence(spannableMessage, query)
        }
        setBodySpan(spannableMessage)

        // Must come before the chained setTimestamp below, which reads the byline row's
        // visibility.
        setByline(message.getByline(context, group, false, threadedFeatureFlag))

        // avatar
        val header = message.getAvatarImageUrl(accessToken) ?: ""
        var headerTitle = message.getAccountName(context)
        if (headerTitle == null) {
            //If no name for account given, use the user's handle
            headerTitle = message.getUsername(context)
        }

        val headerSubtitle = message.social.displayNamePrefix + message.getUsername(context)
        val bottomLineText = message.getBottomLineText(context)
        setBottomLineText(bottomLineText)

        isLongClickable = true
        setAvatar(header)
            .setAvatarSubIcon(message.social.iconResourceId)
            .setHeaderTitle(headerTitle)
            .setHeaderSubTitle(headerSubtitle)
            .setTimestamp(formattedDate)
            .setClickListener { onClick() }
            .setOnLongClickListener(View.OnLongClickListener {
                onLongClick()
                true
            })


        val mediaUrls = message.mediaUrls
        val dateTime = DateTimeUtils()
        // Worked cases: an IG_DM with a story attachment and isSent is unavailable, whatever its
        // age. An IG_STORY_MENTION with an attachment older than 24 hours is expired. An IG_DM
        // that has not been sent and has an attachment older than 24 hours is also expired.
        val isDirectMessage =
            (message.type === InboxType.IG_DM
                    || message.type === InboxType.IG_STORY_MENTION)
        val hasAttachment =
            message.hasStoryAttachment()
        val isStoryUnavailable = message.type === InboxType.IG_DM && hasAttachment && message.isSent
        val isStoryExpired = hasAttachment && dateTime.isOver24Hours(message.date)

        // The branches are checked in order, so the unavailable state wins over expired, and
        // expired wins over any media. If no branch matches, no image setter runs and the image
        // and attachment views keep their previous visibility.
        if (isStoryUnavailable) {
            setStoryUnavailable()
        } else if (isDirectMessage && hasAttachment && isStoryExpired) {
            setStoryExpired()
        } else if (mediaUrls.isNotEmpty()) {
            // Changes the scale type of the first tile in the existing bottom view before
            // setImages loads into it: story attachments are aligned to the start, and other media
            // are cropped to fill.
            if (message.hasStoryAttachment()) {
                findViewById<MultiImageView>(R.id.bottom_image_view)
                    .findViewById<ImageView>(R.id.multi_image_one).scaleType =
                    ImageView.ScaleType.FIT_START
            } else {
                findViewById<MultiImageView>(R.id.bottom_image_view)
                    .findViewById<ImageView>(R.id.multi_image_one).scaleType =
                    ImageView.ScaleType.CENTER_CROP
            }
            // The index passed to onClickImage identifies the tapped tile, so the handler receives
            // the full list and the start position.
            setImages(mediaUrls,
                { onClickImage(this, mediaUrls, 0) },
                { onClickImage(this, mediaUrls, 1) },
                { onClickImage(this, mediaUrls, 2) },
                { onClickImage(this, mediaUrls, 3) }
            )
        } else if (message.imageUrl.isNotEmpty()) {
            // Posts and ads show their single image in the top view; every other type uses the
            // bottom view. In both cases the click handler gets a one-element list and index 0.
            if (message.type === InboxType.IG_POST || message.type === InboxType.IG_AD) {
                setTopImage(message.imageUrl) {
                    onClickImage(
                        this,
                        listOf(message.imageUrl),
                        0
                    )
                }
            } else {
                setBottomImage(message.imageUrl) {
                    onClickImage(
                        this,
                        listOf(message.imageUrl),
                        0
                    )
                }
            }
        }
    }
}
