/*
 * Builds one message row as a FrameLayout that inflates its own binding and is filled through
 * chained setters that each return the same view. The constructor reads the styled attributes once
 * and sizes the avatar and margins for either the small or the regular avatar mode, which
 * setAvatarSubIcon consults again later. Byline and timestamp share state, so the time ends up in
 * whichever label is visible, whichever of the two setters runs first. setImageLoader hands the
 * loader to this view and its child views and should come before the image setters, and
 * resetMessageState hides and clears the sections so the cell can be filled again.
 */
package com.nordetia.android.legacy.views.components

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.util.Pair
import com.nordetia.android.R
import com.nordetia.android.databinding.AbstractMessageCellBinding
import com.nordetia.android.legacy.common.views.Byline
import com.nordetia.android.legacy.common.views.BylineAttributes
import com.nordetia.android.legacy.extensions.toMediaUri
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.UIUtils
import com.nordetia.android.legacy.util.messageutil.inbox.XLinkifier
import com.nordetia.android.legacy.views.MultiImageView
import com.nordetia.android.legacy.views.inlineactions.InlineActionsView

class MessageCellView : FrameLayout {

    val binding: AbstractMessageCellBinding
    /**
     * Read as the default for showSelected. Without styled attributes it stays true; with
     * attributes it defaults to the usedAsComment value.
     */
    private var isSelectable = true
    private var selectedState = false
    /**
     * Avatar mode: 0 selects the small dimensions and any other value selects the regular ones.
     * When the constructor has no attributes, the default of 1 means regular mode.
     */
    private var avatarSize = 1

    /**
     * Remains null until setImageLoader runs, and loadImage does nothing while it is null.
     */
    private var imageLoader: ImageLoader? = null

    private var usedAsComment: Boolean = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = 0) : super(context, attrs, defAttrStyle) {
        binding = AbstractMessageCellBinding.inflate(LayoutInflater.from(context), this, true)
        // Without attributes the view keeps the sizes and margins from the inflated layout, and
        // the fields keep their initial values.
        if (attrs == null) {
            return
        }
        // The getBoolean and getInteger calls below use positional indices into the
        // MessageCellView styleable array, so their order must match that array.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.MessageCellView, 0, 0)
        try {
            usedAsComment = a.getBoolean(0, false)
            // Unless the attribute says otherwise, a comment cell is selectable only when
            // usedAsComment is true.
            isSelectable = a.getBoolean(2, usedAsComment)
            avatarSize = a.getInteger(1, if (usedAsComment) 0 else 1)
        } finally {
            a.recycle()
        }
        // This local shadows the field, which is why the following steps write this.avatarSize to
        // reach the mode value.
        val avatarSize = resources.getDimension(if (avatarSize == 0) R.dimen.mcv_avatar_size_small else R.dimen.mcv_avatar_size_regular).toInt()
        binding.avatarIcon.layoutParams.height = avatarSize
        // The width is copied from the height so the avatar stays square. The container below is
        // squared the same way.
        binding.avatarIcon.layoutParams.width = binding.avatarIcon.layoutParams.height

        val avatarContainerSize = resources.getDimension(if (this.avatarSize == 0) R.dimen.mcv_avatar_size_small else R.dimen.mcv_avatar_container_size).toInt()
        binding.avatarContainer.layoutParams.height = avatarContainerSize
        binding.avatarContainer.layoutParams.width = binding.avatarContainer.layoutParams.height

        val mediaMarginInPixels = resources.getDimension(if (this.avatarSize == 0) R.dimen.mcv_media_container_left_margin_small_avatar else R.dimen.mcv_media_container_left_margin).toInt()
        // The cast requires the media container's parent to be a LinearLayout. Reassigning
        // layoutParams afterwards makes the new margin take effect.
        val paramsMC = binding.mediaContentContainer.layoutParams as LinearLayout.LayoutParams
        paramsMC.setMargins(mediaMarginInPixels, 0, 0, 0)
        binding.mediaContentContainer.layoutParams = paramsMC

        val rootMarginInPixels = resources.getDimension(if (this.avatarSize == 0) R.dimen.mcv_root_container_left_margin_small_avatar else R.dimen.mcv_root_container_left_margin).toInt()
        // Unqualified, LayoutParams here is FrameLayout.LayoutParams, so rootContainer must sit
        // directly inside this view.
        val paramsRC = binding.rootContainer.layoutParams as LayoutParams
        paramsRC.setMargins(rootMarginInPixels, 0, 0, 0)
        binding.rootContainer.layoutParams = paramsRC
    }

    fun setByline(byline: Byline?): MessageCellView {
        // The attributes half of the pair is null, so BylineHelper formats the byline alone.
        return setByline(Pair<Byline, BylineAttributes?>(byline, null))
    }

    fun setByline(byline: Byline?, author: String?): MessageCellView {
        // Wraps the author in BylineAttributes with an empty second field and delegates to the
        // pair overload.
        return setByline(Pair<Byline, BylineAttributes?>(byline, BylineAttributes(author, "")))
    }

    fun setByline(bylineAttributesPair: Pair<Byline, BylineAttributes?>?): MessageCellView {
        if (bylineAttributesPair == null) {
            return this
        }
        // Shows the byline row and moves the time that is already shown into it. This lets
        // setTimestamp run either before or after this call.
        val displayText = BylineHelper.getBylineText(resources, bylineAttributesPair)
        binding.byline.text = displayText
        binding.bylineContainer.visibility = VISIBLE
        binding.bylineTimestamp.text = binding.timestamp.text.toString()
        binding.timestamp.visibility = GONE
        val paramsMC = binding.contentContainer.layoutParams as LinearLayout.LayoutParams
        // Pushes the content down 9 units to make room for the byline row. resetMessageState sets
        // this margin back to 0.
        paramsMC.topMargin = UIUtils.getUnitInPixels(context, 9f)
        binding.contentContainer.layoutParams = paramsMC
        return this
    }

    fun setAvatar(avatarUrl: String, @DrawableRes placeHolder: Int): MessageCellView {
        // An empty URL clears the avatar and paints it with the gray error background.
        if (TextUtils.isEmpty(avatarUrl)) {
            setImageViewErrorState(binding.avatarIcon)
            return this
        }

        // The literal "svgz" shows the local private avatar drawable and loads nothing.
        if (avatarUrl == "svgz") {
            binding.avatarIcon.setImageResource(R.drawable.ic_avatar_private)
        } else {
            // Nothing is loaded until setImageLoader has run or when the URL gives no media URI.
            loadImage(binding.avatarIcon, avatarUrl, placeHolder)
        }
        return this
    }

    fun setAvatarSubIcon(@DrawableRes resourceId: Int): MessageCellView {
        // Small-avatar cells never show the sub-icon, whatever the resource id.
        if (avatarSize == 0) {
            binding.avatarSubIcon.visibility = GONE
            return this
        }
        // Zero or negative ids take the error state. resetMessageState relies on this by passing
        // 0.
        if (resourceId <= 0) {
            setImageViewErrorState(binding.avatarSubIcon)
        } else {
            val drawable = ResourceUtil.getDrawable(context, resourceId)
            binding.avatarSubIcon.setImageDrawable(drawable)
        }
        return this
    }

    fun setHeaderTitle(headerTitle: String?): MessageCellView {
        binding.header.text = headerTitle
        return this
    }


    fun setHeaderSubView(subHeaderTitle: String?): MessageCellView {
        // Null or empty text leaves the sub-item view in its current state, so an earlier
        // sub-header stays visible until it is hidden or reset.
        if (TextUtils.isEmpty(subHeaderTitle)) {
            return this
        }
        binding.subItemView.visibility = VISIBLE
        binding.subItemView.setSubHeader(subHeaderTitle)
        return this
    }

    fun setTimestamp(timestamp: String?): MessageCellView {
        // When setByline has already shown the byline row, the time goes into that row. Otherwise
        // the standalone timestamp is shown and the byline row is hidden.
        if (binding.bylineContainer.visibility == VISIBLE) {
            binding.timestamp.visibility = GONE
            binding.bylineTimestamp.text = timestamp
        } else {
            binding.bylineContainer.visibility = GONE
            binding.timestamp.visibility = VISIBLE
            binding.timestamp.text = timestamp
        }
        return this
    }

    fun setTopImage(imageUrl: String, listener: View.OnClickListener?): MessageCellView {
        // The top image and top video are mutually exclusive. Showing one hides the other before
        // any content is set.
        showTopImage()
        if (TextUtils.isEmpty(imageUrl)) {
            setImageViewErrorState(binding.topImageView)
        } else {
            binding.topImageView.setImage(imageUrl, listener).fetchImages()
        }
        return this
    }

    fun setTopImage(
        imageUrls: List<String?>,
        listenerOne: View.OnClickListener?,
        listenerTwo: View.OnClickListener?,
        listenerThree: View.OnClickListener?,
        listenerFour: View.OnClickListener?,
    ): MessageCellView {
        showTopImage()
        // An empty list puts the view into its error state. The four listeners are passed in order
        // for up to four image slots.
        if (imageUrls.isEmpty()) {
            binding.topImageView.setToErrorState()
        } else {
            binding.topImageView.setImages(imageUrls)
                .setClickListenerOne(listenerOne)
                .setClickListenerTwo(listenerTwo)
                .setClickListenerThree(listenerThree)
                .setClickListenerFour(listenerFour)
                .fetchImages()
        }
        return this
    }

    fun setTopVideo(thumbnailUrl: String, listener: View.OnClickListener?): MessageCellView {
        showTopVideo()
        // Unlike setTopImage, there is no empty-URL check here, so the thumbnail URL goes straight
        // to the video view.
        binding.topVideoView.setThumbnailImage(thumbnailUrl)
            .setClickListener(listener)
            .showVideoType()
        return this
    }

    fun setBodyText(bodyText: String?): MessageCellView {
        // Empty text keeps the body hidden and keeps any earlier text.
        if (TextUtils.isEmpty(bodyText)) {
            return this
        }
        binding.bodyText.visibility = VISIBLE
        binding.bodyText.text = bodyText
        return this
    }

    /**
     * Call this after setBodyText. It only works on text that is already set and does nothing when
     * the body is empty.
     */
    fun linkifyBodyText(linkifier: XLinkifier): MessageCellView {
        if (!TextUtils.isEmpty(binding.bodyText.text)) {
            linkifier.workWith(binding.bodyText)
                .addUrlLinks()
                .addXLinks()
        }
        return this
    }

    fun setImage(imageUrl: String, listener: View.OnClickListener?): MessageCellView {
        // The lower image and video areas are mutually exclusive, just like the top pair.
        showMultiImageView()
        if (TextUtils.isEmpty(imageUrl)) {
            setImageViewErrorState(binding.multiImageView)
        } else {
            binding.multiImageView.setImage(imageUrl, listener).fetchImages()
        }
        return this
    }

    fun setImages(
        imageUrls: List<String?>,
        listenerOne: View.OnClickListener?,
        listenerTwo: View.OnClickListener?,
        listenerThree: View.OnClickListener?,
        listenerFour: View.OnClickListener?,
    ): MessageCellView {
        showMultiImageView()
        if (imageUrls.isEmpty()) {
            binding.multiImageView.setToErrorState()
        } else {
            binding.multiImageView.setImages(imageUrls)
                .setClickListenerOne(listenerOne)
                .setClickListenerTwo(listenerTwo)
                .setClickListenerThree(listenerThree)
                .setClickListenerFour(listenerFour)
                .fetchImages()
        }
        return this
    }

    fun setGif(thumbnailUrl: String, listener: View.OnClickListener?): MessageCellView {
        // The GIF and video setters share one videoView. Only the type label and the duration text
        // differ.
        showVideoView()
        binding.videoView.setThumbnailImage(thumbnailUrl)
            .showGifType()
            .setClickListener(listener)
        return this
    }

    fun setVideo(thumbnailUrl: String, milliseconds: Long, listener: View.OnClickListener?): MessageCellView {
        showVideoView()
        // The duration in milliseconds is handed to setVideoTypeText to produce the label shown
        // for video.
        binding.videoView.setThumbnailImage(thumbnailUrl).showVideoType().setVideoTypeText(milliseconds).setClickListener(listener)
        return this
    }

    fun setVideo(thumbnailUrl: String, videoUrl: String, milliseconds: Long, listener: View.OnClickListener?): MessageCellView {
        showVideoView()
        binding.videoView.setThumbnailImage(thumbnailUrl).showVideoType().setVideoTypeText(milliseconds).setClickListener(listener)
        return this
    }

    /**
     * Despite the name, this returns the lower videoView, not topVideoView.
     */
    fun getTopVideoView(): VideoView {
        return binding.videoView
    }

    fun setMetaData(imageUrl: String?, title: String?, body: String?, sublabel: String?, listener: View.OnClickListener?): MessageCellView {
        // The metadata card is shown whatever the arguments are. Only hideMetaData or
        // resetMessageState hides it again.
        binding.metaDataView.visibility = VISIBLE
        binding.metaDataView.setImage(imageUrl)
            .setTitle(title)
            .setBodyText(body)
            .setLabelText(sublabel)
            .setOnClickListener(listener)
        return this
    }

    fun hideMetaData(): MessageCellView {
        binding.metaDataView.visibility = GONE
        return this
    }

    fun hideSubMessageData(): MessageCellView {
        binding.subItemView.visibility = GONE
        return this
    }

    fun setReplyCountText(replyCount: Int): MessageCellView {
        // For example, 1 gives the one_reply string and 3 formats many_replies with 3. A count of
        // 0 or less leaves the text as it is and hides the view.
        if (replyCount == 1) {
            binding.messageRepliesCountView.text = resources.getString(R.string.one_reply)
        } else if (replyCount > 1) {
            binding.messageRepliesCountView.text = resources.getString(R.string.many_replies, replyCount)
        }
        binding.messageRepliesCountView.visibility = if (replyCount > 0) VISIBLE else GONE
        return this
    }

    fun setAttributionText(text: String?): MessageCellView {
        if (TextUtils.isEmpty(text)) {
            return this
        }
        binding.attributionLabel.visibility = VISIBLE
        binding.attributionLabel.text = text
        return this
    }

    fun getInlineActionsView(): InlineActionsView {
        return binding.inlineActionsView
    }

    fun showInlineActions(): MessageCellView {
        binding.inlineActionsView.visibility = VISIBLE
        return this
    }

    fun hideInlineActions(): MessageCellView {
        binding.inlineActionsView.visibility = GONE
        return this
    }

    override fun isSelected(): Boolean {
        return selectedState
    }

    fun showSelected(selected: Boolean): MessageCellView {
        // The selection overlay appears only if the cell is selectable and selected is true.
        // Otherwise it is hidden.
        binding.showSelected.visibility = if (isSelectable && selected) View.VISIBLE else View.GONE
        return this
    }

    fun setClickListener(listener: OnClickListener?): MessageCellView {
        setOnClickListener(listener)
        return this
    }

    /**
     * Returns each section to hidden or empty and removes the click listener, so the setters can
     * fill the cell from scratch.
     */
    fun resetMessageState() {
        val paramsMC = binding.contentContainer.layoutParams as LinearLayout.LayoutParams
        // Undoes the 9-unit top margin that setByline adds.
        paramsMC.topMargin = UIUtils.getUnitInPixels(context, 0f)
        binding.contentContainer.layoutParams = paramsMC
        showSelected(selectedState)
        if (binding.bylineContainer.visibility != GONE) {
            binding.bylineContainer.visibility = GONE
        }
        // The standalone timestamp is made visible again with no text, which matches the state
        // setTimestamp expects when there is no byline.
        binding.timestamp.visibility = VISIBLE
        binding.timestamp.text = null
        binding.avatarIcon.setImageDrawable(null)
        // Passing 0 hides the sub-icon for small avatars and sets the gray error state for regular
        // ones.
        setAvatarSubIcon(0)
        if (binding.influencerView.visibility != GONE) {
            // The text colour is set back to black before the influencer view is hidden.
            binding.influencerView.setTextColor(Color.BLACK)
            binding.influencerView.visibility = GONE
        }
        binding.header.text = null
        if (binding.subItemView.visibility != GONE) {
            binding.headerSublabel.text = null
            binding.subItemView.visibility = GONE
        }
        if (binding.topImageView.visibility != GONE) {
            binding.topImageView.visibility = GONE
        }
        if (binding.topVideoView.visibility != GONE) {
            binding.topVideoView.visibility = GONE
        }
        if (binding.bodyText.visibility != GONE) {
            binding.bodyText.text = null
            binding.bodyText.visibility = GONE
        }

        if (binding.multiImageView.visibility != GONE) {
            binding.multiImageView.visibility = GONE
        }
        if (binding.videoView.visibility != GONE) {
            binding.videoView.visibility = GONE
        }
        if (binding.metaDataView.visibility != GONE) {
            binding.metaDataView.resetState()
            hideMetaData()
        }
        if (binding.subItemView.visibility != GONE) {
            binding.subItemView.resetState()
            hideSubMessageData()
        }
        if (binding.adsSubview.visibility != GONE) {
            binding.adsSubview.visibility = GONE
            hideInlineActions()
        }
        if (binding.messageRepliesCountView.visibility != GONE) {
            binding.messageRepliesCountView.text = null
            binding.messageRepliesCountView.visibility = GONE
        }
        if (binding.inlineActionsView.visibility != GONE) {
            binding.inlineActionsView.visibility = GONE
        }
        // The inline actions view has its state reset on every call, even when it was already
        // hidden.
        binding.inlineActionsView.resetState()

        if (binding.attributionLabel.visibility != GONE) {
            binding.attributionLabel.text = null
            binding.attributionLabel.visibility = GONE
        }
        // Removes the click listener so the cell does not keep a listener from its earlier
        // content.
        setClickListener(null)
    }

    /**
     * Stores the loader for avatar loading and passes it to every child view that loads images.
     * Call this before the image and avatar setters.
     */
    fun setImageLoader(imageLoader: ImageLoader) {
        this.imageLoader = imageLoader
        binding.metaDataView.setImageLoader(imageLoader)
        binding.multiImageView.setImageLoader(imageLoader)
        binding.topImageView.setImageLoader(imageLoader)
        binding.videoView.setImageLoader(imageLoader)
        binding.topVideoView.setImageLoader(imageLoader)
        binding.subItemView.setImageLoader(imageLoader)
        binding.adsSubview.setImageLoader(imageLoader)
    }

    private fun showTopImage() {
        binding.topImageView.visibility = VISIBLE
        binding.topVideoView.visibility = GONE
    }

    private fun showTopVideo() {
        binding.topImageView.visibility = GONE
        binding.topVideoView.visibility = VISIBLE
    }

    private fun showMultiImageView() {
        binding.multiImageView.visibility = VISIBLE
        binding.videoView.visibility = GONE
    }

    private fun showVideoView() {
        binding.multiImageView.visibility = GONE
        binding.videoView.visibility = VISIBLE
    }

    private fun loadImage(target: ImageView, url: String, placeHolder: Int) {
        // An empty URL clears the target and paints it gray. When the loader is missing or no URI
        // can be made, the target is left unchanged.
        if (TextUtils.isEmpty(url)) {
            setImageViewErrorState(target)
            return
        }

        val uri = url.toMediaUri()
        if (imageLoader != null && uri != null) {
            imageLoader!!.loadImageFitCenter(target, uri)
        }
    }

    /**
     * Sets the error look for a plain ImageView: no image, plus the gray_200 background.
     */
    private fun setImageViewErrorState(target: ImageView) {
        target.setImageDrawable(null)
        target.setBackgroundColor(ResourceUtil.getColor(context, R.color.gray_200))
    }

    /**
     * This overload handles MultiImageView targets by handing off to the view's own error state
     * rather than painting the background.
     */
    private fun setImageViewErrorState(target: MultiImageView) {
        target.setToErrorState()
    }
}
