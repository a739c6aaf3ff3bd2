/*
 * Renders one message row in a stream as a LinearLayout: avatar with a network sub-icon, header
 * and sub-header, a byline or a plain timestamp, body text, a bottom line, and either one image, a
 * grid of images, or an expired or unavailable notice. Most setters return the view itself so they
 * can be chained, and styleItem drives them all from one EngagementMessageStreamViewData. The
 * byline and timestamp share state: setTimestamp picks its target by reading the byline
 * container's visibility, so setByline has to run first. Avatar loading goes through imageLoader,
 * which must be set beforehand or avatar URLs load nothing.
 */
package com.nordetia.android.legacy.common.views.messagecell

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.util.Pair
import com.fullstory.instrumentation.InstrumentInjector
import com.nordetia.android.R
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.databinding.MessageCellImageView2Binding
import com.nordetia.android.legacy.common.views.Byline
import com.nordetia.android.legacy.common.views.BylineAttributes
import com.nordetia.android.legacy.common.views.messagecell.data.EngagementMessageStreamViewData
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.legacy.views.MultiImageView
import com.nordetia.android.legacy.views.components.BylineHelper

class ImageMessageCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    val binding: MessageCellImageView2Binding
    /**
     * Null assignments are ignored, so the field keeps its previous loader and both multi-image
     * views only ever receive a non-null loader.
     */
    var imageLoader: ImageLoader? = null
        set(value) {
            value?.let {
                field = it
                binding.topImageView.setImageLoader(it)
                binding.bottomImageView.setImageLoader(it)
            }
        }

    init {
        // Inflates with attachToRoot true, so the layout's children become children of this
        // LinearLayout; binding must exist before any setter runs.
        binding = MessageCellImageView2Binding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * With a pair, the byline is shown and the standalone timestamp is hidden; with null, only the
     * byline container is hidden and the standalone timestamp keeps whatever visibility it had.
     */
    fun setByline(bylineAttributesPair: Pair<Byline, BylineAttributes>?): ImageMessageCellView {
        if (bylineAttributesPair != null) {
            val bylineString = BylineHelper.getBylineText(this.resources, bylineAttributesPair)
            binding.byline.text = bylineString
            // Moves any timestamp already set into the byline row so it is not lost when the
            // standalone view is hidden.
            binding.bylineTimestamp.text = binding.timestamp.text.toString()
            binding.timestamp.visibility = View.GONE
            binding.bylineContainer.visibility = View.VISIBLE
        } else {
            binding.bylineContainer.visibility = View.GONE
        }
        return this
    }

    /**
     * Empty input shows the placeholder user icon on a neutral background, the exact value "svgz"
     * shows the private-avatar drawable without loading anything, and any other value is handed to
     * loadAvatarImage.
     */
    fun setAvatar(avatarUrl: String): ImageMessageCellView {
        if (TextUtils.isEmpty(avatarUrl)) {
            setImageViewErrorState(binding.avatarIcon)
            return this
        }
        if (avatarUrl == "svgz") {
            InstrumentInjector.Resources_setImageResource(binding.avatarIcon, R.drawable.ic_avatar_private)
            return this
        }
        loadAvatarImage(binding.avatarIcon, avatarUrl)
        return this
    }

    fun setAvatarSubIcon(drawableId: Int): ImageMessageCellView {
        val drawable = ResourceUtil.getDrawable(context, drawableId)
        binding.avatarSubIcon.setImageDrawable(drawable)
        return this
    }

    fun setHeaderTitle(headerTitle: String?): ImageMessageCellView {
        binding.header.text = headerTitle
        return this
    }

    /**
     * Null or empty hides the sub-label so it takes no space; otherwise it is shown with the text.
     */
    fun setHeaderSubTitle(subHeaderTitle: String?): ImageMessageCellView {
        if (TextUtils.isEmpty(subHeaderTitle)) {
            binding.headerSublabel.visibility = View.GONE
        } else {
            binding.headerSublabel.visibility = View.VISIBLE
            binding.headerSublabel.text = subHeaderTitle
        }
        return this
    }

    /**
     * Unlike setImageExpired, this shows the attachments view in its expired-story configuration
     * and leaves contentExpired untouched.
     */
    fun setStoryExpired() {
        binding.topImageView.visibility = View.GONE
        binding.bottomImageView.visibility = View.GONE
        binding.chatAttachments.visibility = View.VISIBLE
        binding.chatAttachments.configureStoryExpired()
    }

    fun setStoryUnavailable() {
        binding.topImageView.visibility = View.GONE
        binding.bottomImageView.visibility = View.GONE
        binding.chatAttachments.visibility = View.VISIBLE
        binding.chatAttachments.configureStoryUnavailable()
    }

    /**
     * Leaves chatAttachments as it was; only setImages hides contentExpired again.
     */
    fun setImageExpired() {
        binding.topImageView.visibility = View.GONE
        binding.bottomImageView.visibility = View.GONE
        binding.contentExpired.visibility = View.VISIBLE
    }

    /**
     * If the byline is visible the time goes into bylineTimestamp, otherwise into the standalone
     * view, so the outcome depends on whether setByline already ran.
     */
    fun setTimestamp(timestampString: String?): ImageMessageCellView {
        if (binding.bylineContainer.visibility == View.VISIBLE) {
            binding.timestamp.visibility = View.GONE
            binding.bylineTimestamp.text = timestampString
        } else {
            // Also turns an INVISIBLE byline container into GONE so it stops taking space.
            binding.bylineContainer.visibility = View.GONE
            binding.timestamp.visibility = View.VISIBLE
            binding.timestamp.text = timestampString
        }
        return this
    }

    fun setBodyText(bodyText: String?): ImageMessageCellView {
        if (TextUtils.isEmpty(bodyText)) {
            binding.bodyText.visibility = View.GONE
        } else {
            binding.bodyText.visibility = View.VISIBLE
            binding.bodyText.text = bodyText
        }
        return this
    }

    /**
     * Same visibility rule as setBodyText but keeps the spans; TextUtils.isEmpty treats null and
     * zero length alike.
     */
    fun setBodySpan(str: SpannableStringBuilder?): ImageMessageCellView {
        if (TextUtils.isEmpty(str)) {
            binding.bodyText.visibility = View.GONE
        } else {
            binding.bodyText.visibility = View.VISIBLE
            binding.bodyText.text = str
        }
        return this
    }

    /**
     * Hides the top view so only one single-image slot is ever visible.
     */
    fun setBottomImage(imageUrl: String, onClick: () -> Unit): ImageMessageCellView {
        binding.topImageView.visibility = View.GONE
        binding.bottomImageView.visibility = View.VISIBLE
        return setSingleImage(binding.bottomImageView, imageUrl) { onClick.invoke() }
    }

    fun setTopImage(imageUrl: String, onClick: () -> Unit): ImageMessageCellView {
        binding.topImageView.visibility = View.VISIBLE
        binding.bottomImageView.visibility = View.GONE
        return setSingleImage(binding.topImageView, imageUrl) { onClick.invoke() }
    }

    /**
     * Hides attachments, then either shows the error state for an empty URL or sets the URL with
     * its click handler and starts fetching; contentExpired is not reset here.
     */
    private fun setSingleImage(imageView: MultiImageView, imageUrl: String, onClick: () -> Unit): ImageMessageCellView {
        binding.chatAttachments.visibility = View.GONE
        if (TextUtils.isEmpty(imageUrl)) {
            setImageViewErrorState(imageView)
        } else {
            imageView.setImage(imageUrl) { onClick.invoke() }
                .fetchImages()
        }
        return this
    }

    /**
     * Makes the bottom view the only media shown; an empty list puts it in the error state instead
     * of fetching.
     */
    fun setImages(imageUrls: List<String>, clickOne: () -> Unit, clickTwo: () -> Unit, clickThree: () -> Unit, clickFour: () -> Unit): ImageMessageCellView {
        binding.chatAttachments.visibility = View.GONE
        binding.topImageView.visibility = View.GONE
        binding.bottomImageView.visibility = View.VISIBLE
        binding.contentExpired.visibility = View.GONE
        if (imageUrls.isEmpty()) {
            binding.bottomImageView.setToErrorState()
        } else {
            binding.bottomImageView.setImages(imageUrls)
                .setClickListenerOne { clickOne.invoke() }
                .setClickListenerTwo { clickTwo.invoke() }
                .setClickListenerThree { clickThree.invoke() }
                .setClickListenerFour { clickFour.invoke() }
                .fetchImages()
        }
        return this
    }

    fun setClickListener(onClick: () -> Unit): ImageMessageCellView {
        this.setOnClickListener {
            onClick.invoke()
        }
        return this
    }

    fun setBottomLineText(bottomLineText: String?): ImageMessageCellView {
        // Only null hides the line; an empty string keeps it visible with no text, unlike the body
        // setters.
        if (bottomLineText == null) {
            binding.bottomLine.visibility = View.GONE
        } else {
            binding.bottomLine.text = bottomLineText
            binding.bottomLine.visibility = View.VISIBLE
        }
        return this
    }

    /**
     * If imageLoader is null or toMediaUri returns null, the ImageView is left showing whatever it
     * had before.
     */
    private fun loadAvatarImage(target: ImageView, url: String) {
        if (TextUtils.isEmpty(url)) {
            setImageViewErrorState(target)
            return
        }
        val uri: Uri? = url.toMediaUri()
        if (uri != null) {
            imageLoader?.loadNetworkProfileImage(target, uri, R.drawable.ic_avatar_private)
        }
    }

    /**
     * Overloads are chosen by the argument's static type: a plain ImageView gets the user icon and
     * neutral background, a MultiImageView delegates to its own error state.
     */
    private fun setImageViewErrorState(target: ImageView) {
        InstrumentInjector.Resources_setImageResource(target, R.drawable.ic_user_filled)
        target.setBackgroundResource(R.color.neutral_200)
    }

    private fun setImageViewErrorState(target: MultiImageView) {
        target.setToErrorState()
    }

    /**
     * Switches the row background between two neutral colors and shows or hides the selection
     * overlay to match.
     */
    fun setBulkSelected(isSelected: Boolean) {
        if (isSelected) {
            this.setBackgroundColor(this.resources.getColor(R.color.neutral_200))
            binding.bulkSelectedOverlay.visibility = View.VISIBLE
        } else {
            this.setBackgroundColor(this.resources.getColor(R.color.neutral_0))
            binding.bulkSelectedOverlay.visibility = View.GONE
        }
    }

    /**
     * The chained setters run setByline before setTimestamp so the time lands in the byline when
     * one exists. Media are chosen in priority order: unavailable story, expired story, the
     * mediaUrls grid, then the single imageUrl; if none applies, the image views keep their
     * previous state.
     */
    fun styleItem(textFormatter: TextFormatter, messageViewData: EngagementMessageStreamViewData, onClick: () -> Unit, onLongClick: () -> Unit, onClickImage: (View, List<String>, Int) -> Unit) {
        // Set Timestamp
        val timestampString = textFormatter.formatMessageDate(messageViewData.date, false)

        // Set Body
        setBodySpan(messageViewData.spannableStringBuilder)
        setByline(messageViewData.byline)

        // Set Person Representing
        val avatarImageUrl = messageViewData.avatarImageUrl ?: ""

        // Falls back to username so the header still shows a name when accountName is null.
        val accountName = messageViewData.accountName ?: messageViewData.username // the account name might be null

        var userName = ""

        // For X and Instagram accounts the handle gets an at-sign prefix, so username "jane"
        // becomes "@jane"; other networks show "jane".
        when (messageViewData.socialEnum) {
            SocialEnum.X,
            SocialEnum.INSTAGRAM_BUSINESS,
            SocialEnum.INSTAGRAM -> {
                userName += "@"
            }
            else -> {
                // no-op
            }
        }
        userName += messageViewData.username

        // Bottom Line
        setBottomLineText(messageViewData.bottomLineText)

        // Set long click listener
        isLongClickable = true

        // Configure View
        setAvatar(avatarImageUrl)
            .setAvatarSubIcon(messageViewData.socialEnum.networkIconDrawableResLarge())
            .setHeaderTitle(accountName)
            .setHeaderSubTitle(userName)
            .setTimestamp(timestampString)
            .setClickListener { onClick.invoke() }
            .setOnLongClickListener { onLongClick.invoke(); true }

        val mediaUrls: List<String> = messageViewData.mediaUrls

        // An unavailable story wins over an expired one, and both win over any media URLs.
        if (messageViewData.hasUnavailableStory) {
            setStoryUnavailable()
        } else if (messageViewData.hasExpiredStory) {
            setStoryExpired()
        } else if (mediaUrls.isNotEmpty()) {
            // Only the first grid slot's scale type changes: FIT_START keeps a story attachment
            // whole and aligned to the start, otherwise CENTER_CROP fills the slot. It is set on
            // every call, so a reused row never keeps the previous message's choice.
            binding.bottomImageView.binding.multiImageOne.scaleType = when {
                messageViewData.hasStoryAttachment -> {
                    ImageView.ScaleType.FIT_START
                }
                else -> {
                    ImageView.ScaleType.CENTER_CROP
                }
            }
            // Each lambda passes this view, the full URL list and a fixed index from 0 to 3, so
            // the handler knows which slot was tapped.
            setImages(
                mediaUrls,
                { onClickImage.invoke(this, mediaUrls, 0) },
                { onClickImage.invoke(this, mediaUrls, 1) },
                { onClickImage.invoke(this, mediaUrls, 2) },
                { onClickImage.invoke(this, mediaUrls, 3) }
            )
        } else if (messageViewData.imageUrl.isNotEmpty()) {
            // Instagram media and ads put their image in the top slot, and every other type uses
            // the bottom slot; either way the click reports a one-item list at index 0.
            when (messageViewData.messageType) {
                MessageType.INSTAGRAM_MEDIA,
                MessageType.INSTAGRAM_AD -> setTopImage(messageViewData.imageUrl) {
                    onClickImage.invoke(this, listOf(messageViewData.imageUrl), 0)
                }
                else -> setBottomImage(messageViewData.imageUrl) {
                    onClickImage.invoke(this, listOf(messageViewData.imageUrl), 0)
                }
            }
        }
    }
}
