/*
 * Renders one inbox or engagement message as a list cell: a LinearLayout that inflates its layout
 * into itself and exposes setters that fill or hide one part of the cell. Most setters return the
 * view so calls can be chained. The two styleItem overloads are the entry points: each fills body,
 * byline, bottom line, avatar, header and timestamp, then hides all three review panels and shows
 * at most one. One overload reads a prepared view-data object; the other derives the same values
 * from an InboxMessage and its group. Byline and timestamp share state through the byline
 * container's visibility, so setByline must run before setTimestamp.
 */
package com.nordetia.android.legacy.common.views.messagecell

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.util.Pair
import com.nordetia.android.R
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.databinding.MessageCellSimpleView2Binding
import com.nordetia.android.legacy.common.views.Byline
import com.nordetia.android.legacy.common.views.BylineAttributes
import com.nordetia.android.legacy.common.views.messagecell.data.EngagementMessageStreamViewData
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.group.extensions.toLegacy
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.legacy.util.fbrating.FbRatingUtil
import com.nordetia.android.legacy.views.components.BylineHelper

class SimpleMessageCellView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToParent set to true, so its children are added directly
     * under this LinearLayout.
     */
    val binding =
        MessageCellSimpleView2Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This must be assigned before setAvatar is given a network URL. While it is null, the safe
     * call in loadAvatarImage skips loading and the avatar view keeps whatever image it already
     * had.
     */
    var imageLoader: ImageLoader? = null

    /**
     * A null pair hides the whole byline row. Otherwise the byline text is filled and the
     * timestamp moves into the byline row.
     */
    fun setByline(bylineAttributesPair: Pair<Byline, BylineAttributes>?): SimpleMessageCellView {
        if (bylineAttributesPair == null) {
            binding.bylineContainer.visibility = View.GONE
            return this
        }

        val byline = BylineHelper.getBylineText(resources, bylineAttributesPair)
        binding.byline.text = byline
        binding.bylineContainer.visibility = View.VISIBLE
        // This copies whatever the standalone timestamp holds at this moment. If setTimestamp has
        // not run yet, that is stale or empty text, which setTimestamp later replaces.
        binding.bylineTimestamp.text = binding.timestamp.text.toString()
        binding.timestamp.visibility = View.GONE

        return this
    }

    /**
     * Empty URLs show the error placeholder. The literal value compared below shows the
     * private-avatar drawable without any network load. Every other value is loaded through
     * imageLoader.
     */
    fun setAvatar(avatarUrl: String): SimpleMessageCellView {
        if (TextUtils.isEmpty(avatarUrl)) {
            setImageViewErrorState(binding.avatarIcon)
        } else if (avatarUrl == "svgz") {
            binding.avatarIcon.setImageResource(R.drawable.ic_avatar_private)
        } else {
            loadAvatarImage(binding.avatarIcon, avatarUrl)
        }

        return this
    }

    fun setAvatarSubIcon(drawableId: Int): SimpleMessageCellView {
        val drawable = ResourceUtil.getDrawable(context, drawableId)
        binding.avatarSubIcon.setImageDrawable(drawable)

        return this
    }

    fun setHeaderTitle(headerTitle: String?): SimpleMessageCellView {
        binding.header.text = headerTitle
        return this
    }

    /**
     * Empty or null text hides the sublabel. This keeps a reused cell from showing the previous
     * message's handle.
     */
    fun setHeaderSubTitle(subHeaderTitle: String?): SimpleMessageCellView {
        if (TextUtils.isEmpty(subHeaderTitle)) {
            binding.headerSublabel.visibility = View.GONE
        } else {
            binding.headerSublabel.visibility = View.VISIBLE
            binding.headerSublabel.text = subHeaderTitle
        }

        return this
    }

    /**
     * The Tripadvisor branch calls this after setHeaderSubTitle has made the sublabel visible. It
     * therefore has to run after the header is set.
     */
    fun hideSublabelView() {
        binding.headerSublabel.visibility = View.GONE
    }

    /**
     * Depends on setByline having run first. A visible byline row receives the timestamp, and the
     * standalone timestamp stays hidden. Otherwise the byline row is hidden and the standalone
     * timestamp is shown.
     */
    fun setTimestamp(timestampString: String?): SimpleMessageCellView {
        // If byline is present, use byline timestamp instead
        if (binding.bylineContainer.visibility == View.VISIBLE) {
            binding.timestamp.visibility = View.GONE
            binding.bylineTimestamp.text = timestampString
        } else {
            binding.bylineContainer.visibility = View.GONE
            binding.timestamp.visibility = View.VISIBLE
            binding.timestamp.text = timestampString
        }

        return this
    }

    fun setBodyText(bodyText: String?): SimpleMessageCellView {
        if (TextUtils.isEmpty(bodyText)) {
            binding.bodyText.visibility = View.GONE
        } else {
            binding.bodyText.visibility = View.VISIBLE
            binding.bodyText.text = bodyText
        }

        return this
    }

    /**
     * Same rule as setBodyText, but keeps spans such as the bold runs added by styleItem.
     * TextUtils.isEmpty treats null and zero length alike.
     */
    fun setBodySpan(bodySpan: SpannableStringBuilder?): SimpleMessageCellView {
        if (TextUtils.isEmpty(bodySpan)) {
            binding.bodyText.visibility = View.GONE
        } else {
            binding.bodyText.visibility = View.VISIBLE
            binding.bodyText.text = bodySpan
        }

        return this
    }

    fun setReviewedNetworkName(networkName: String?): SimpleMessageCellView {
        binding.postVenueText.text = networkName
        return this
    }

    /**
     * Wraps the Kotlin lambda in a view click listener. Each call replaces the previous listener.
     */
    fun setClickListener(onClick: () -> Unit): SimpleMessageCellView {
        setOnClickListener { onClick() }
        return this
    }

    fun setBottomLineText(bottomLineText: String?): SimpleMessageCellView {
        if (TextUtils.isEmpty(bottomLineText)) {
            binding.bottomLine.visibility = View.GONE
        } else {
            binding.bottomLine.text = bottomLineText
            binding.bottomLine.visibility = View.VISIBLE
        }

        return this
    }

    /**
     * Resets all three review panels. styleItem calls this before choosing one, so a reused cell
     * never shows a panel from a previous message.
     */
    fun hideReviews(): SimpleMessageCellView {
        binding.fbRatingView.visibility = View.GONE
        binding.gmbRatingView.visibility = View.GONE
        binding.taRatingView.visibility = View.GONE
        return this
    }

    fun showFBReview(): SimpleMessageCellView {
        binding.fbRatingView.visibility = View.VISIBLE
        return this
    }

    fun showGMBReview(): SimpleMessageCellView {
        binding.gmbRatingView.visibility = View.VISIBLE
        return this
    }

    fun showTaReview(): SimpleMessageCellView {
        binding.taRatingView.visibility = View.VISIBLE
        return this
    }

    /**
     * Empty rating text hides the icon. Otherwise FbRatingUtil picks the icon from the rating
     * string.
     */
    fun setFBRatingIcon(rating: String): SimpleMessageCellView {
        if (!TextUtils.isEmpty(rating)) {
            binding.ratingIcon.visibility = View.VISIBLE
            FbRatingUtil.setupFbRatingIcon(binding.ratingIcon, rating)
        } else {
            binding.ratingIcon.visibility = View.GONE
        }

        return this
    }

    /**
     * Returns Unit, so it must end a call chain.
     */
    fun setGmbAddress(address: String?) {
        binding.gmbAddress.text = address
    }

    /**
     * Ratings outside 1..5 hide the whole Google panel, even if showGMBReview made it visible. For
     * example, rating 3 selects google_my_business_three, while rating 0 hides the panel.
     */
    fun setGmbRatingData(name: String?, rating: Int): SimpleMessageCellView {
        binding.gmbName.text = name

        if (rating in 1..5) {
            binding.gmbRatingView.visibility = View.VISIBLE
            val icon = when (rating) {
                1 -> R.drawable.google_my_business_one
                2 -> R.drawable.google_my_business_two
                3 -> R.drawable.google_my_business_three
                4 -> R.drawable.google_my_business_four
                5 -> R.drawable.google_my_business_five
                else -> -1
            }

            if (icon != -1) {
                binding.gmbRatingIcon.setImageResource(icon)
            } else {
                binding.gmbRatingIcon.visibility = View.GONE
            }
        } else {
            binding.gmbRatingView.visibility = View.GONE
        }

        return this
    }

    /**
     * Same pattern as setGmbRatingData: rating 5 selects tripadvisor_five, and any value outside
     * 1..5 hides the Tripadvisor panel.
     */
    fun setTaRatingData(name: String?, title: String?, rating: Int): SimpleMessageCellView {
        binding.taName.text = name
        binding.taReviewTitle.text = title

        if (rating in 1..5) {
            binding.taRatingView.visibility = View.VISIBLE
            val icon = when (rating) {
                1 -> R.drawable.tripadvisor_one
                2 -> R.drawable.tripadvisor_two
                3 -> R.drawable.tripadvisor_three
                4 -> R.drawable.tripadvisor_four
                5 -> R.drawable.tripadvisor_five
                else -> -1
            }

            if (icon != -1) {
                binding.taRatingIcon.setImageResource(icon)
            } else {
                binding.taRatingIcon.visibility = View.GONE
            }
        } else {
            binding.taRatingView.visibility = View.GONE
        }

        return this
    }

    /**
     * Returns Unit, so it must end a call chain.
     */
    fun setTaAddress(address: String?) {
        binding.taAddress.text = address
    }

    /**
     * Empty input hides the label. Otherwise the text comes from
     * FbRatingUtil.getRecommendationString for the given type.
     */
    fun setRecommendationType(recType: String?): SimpleMessageCellView {
        if (!TextUtils.isEmpty(recType)) {
            binding.recommendationType.visibility = View.VISIBLE
            binding.recommendationType.setText(FbRatingUtil.getRecommendationString(recType))
        } else {
            binding.recommendationType.visibility = View.GONE
        }

        return this
    }

    /**
     * The empty check repeats the one in setAvatar. A URL that toMediaUri maps to null leaves the
     * image unchanged. ic_avatar_private is passed to the loader as its fallback drawable.
     */
    private fun loadAvatarImage(target: ImageView, url: String?) {
        if (TextUtils.isEmpty(url)) {
            setImageViewErrorState(target)
            return
        }

        url?.toMediaUri()?.let {
            imageLoader?.loadNetworkProfileImage(target, it, R.drawable.ic_avatar_private)
        }
    }

    /**
     * Sets both the foreground icon and a background color on the target view.
     */
    private fun setImageViewErrorState(target: ImageView) {
        target.setImageResource(R.drawable.ic_user_filled)
        target.setBackgroundResource(R.color.neutral_200)
    }

    /**
     * Toggles the cell background between neutral_200 and neutral_0 and shows the overlay only
     * while the cell is selected.
     */
    fun setBulkSelected(isSelected: Boolean) {
        if (isSelected) {
            setBackgroundColor(resources.getColor(R.color.neutral_200))
            binding.bulkSelectedOverlay.visibility = View.VISIBLE
        } else {
            setBackgroundColor(resources.getColor(R.color.neutral_0))
            binding.bulkSelectedOverlay.visibility = View.GONE
        }
    }

    fun styleItem(
        textFormatter: TextFormatter,
        messageViewData: EngagementMessageStreamViewData,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
    ) {
        // The false argument is passed through to formatMessageDate; this view does not interpret
        // it.
        val dateText = textFormatter.formatMessageDate(messageViewData.date, false)

        // setByline runs before setTimestamp further down. That order lets the date land in the
        // byline row whenever a byline exists.
        setBodySpan(messageViewData.spannableStringBuilder)
        setByline(messageViewData.byline)
        setBottomLineText(messageViewData.bottomLineText)
        val avatarUrl = messageViewData.avatarImageUrl ?: ""
        // Falls back to the username when there is no account name.
        val title = messageViewData.accountName ?: messageViewData.username
        // Builds the sublabel as a prefix plus the username. For example, username "shop" on
        // INSTAGRAM gives "@shop", while other networks get the bare username.
        val subTitle = when (messageViewData.socialEnum) {
            // by default networks with prefix are tweet, instagram_business, instagram
            SocialEnum.X -> "@"
            SocialEnum.INSTAGRAM_BUSINESS -> "@"
            SocialEnum.INSTAGRAM -> "@"
            else -> ""
        } + messageViewData.username

        // Long clicks must be enabled for the long-click listener set below to fire on this view.
        isLongClickable = true

        this
            .setAvatar(avatarUrl)
            .setAvatarSubIcon(messageViewData.socialEnum.networkIconDrawableResLarge())
            .setHeaderTitle(title)
            .setHeaderSubTitle(subTitle)
            .setTimestamp(dateText)
            .setClickListener { onClick() }
            .setOnLongClickListener { onLongClick(); true }

        hideReviews()
        val reviewData = messageViewData.reviewMessageViewData

        // Review panels appear only when the review data has a network. The when checks the flags
        // in order (Facebook, Google, Tripadvisor), and only the first true one is shown.
        if (reviewData?.network != null) {
            when {
                // The same recommendationType value drives both the icon and the label text.
                reviewData.isFbRating -> {
                    showFBReview()
                        .setFBRatingIcon(reviewData.recommendationType)
                        .setRecommendationType(reviewData.recommendationType)
                        .setReviewedNetworkName(reviewData.networkName)
                }

                reviewData.isGmbReview -> {
                    showGMBReview()
                        .setGmbRatingData(reviewData.networkName, reviewData.rating)
                        .setGmbAddress(reviewData.networkStreetAddress)
                }

                reviewData.isTripadvisorReview -> {
                    val reviewTitle = reviewData.title
                    // Tripadvisor cells show the review title in place of the handle sublabel.
                    hideSublabelView()
                    showTaReview()
                        .setTaRatingData(reviewData.networkName, reviewTitle, reviewData.rating)
                        .setTaAddress(reviewData.networkStreetAddress)
                }
            }
        }
    }

    fun styleItem(
        groupDTO: GroupDTO,
        textFormatter: TextFormatter,
        message: InboxMessage,
        accessToken: String,
        threadedFeatureFlag: Boolean,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        query: String,
    ) {
        // Converts the DTO to the legacy Group model with an empty set as the argument, because
        // the message getters below take a Group.
        val group: Group = groupDTO.toLegacy(emptySet())
        val dateText = textFormatter.formatMessageDate(message.date, false)

        // Item text
        val spannableStringBuilder = SpannableStringBuilder(message.getMessageText(group, context))

        // Bold the IG Handle mention if it is an Instagram Comment Mention
        if (message.typeOfMessage == MessageType.INSTAGRAM_COMMENT_MENTION) {
            // Reads the mention's start and end positions from its indices list. Both fall back to
            // 0 when there is no mention, giving an empty bold range.
            val indices: Int =
                message.getInstagramMention(group)?.indices?.get(0) ?: 0
            val indicesTwo: Int =
                message.getInstagramMention(group)?.indices?.get(1) ?: 0
            textFormatter.boldText(spannableStringBuilder, indices, indicesTwo)
        }

        // Bolds every match of a non-empty search query in the body. With an empty query this step
        // is skipped.
        if (query.isNotEmpty()) {
            textFormatter.boldEveryOccurrence(spannableStringBuilder, query)
        }

        // setByline again runs before setTimestamp so the date lands in the right row.
        setBodySpan(spannableStringBuilder)
        setByline(
            message.getByline(
                context,
                group,
                false,
                threadedFeatureFlag
            )
        )
        setBottomLineText(message.getBottomLineText(context))

        // A null avatar URL becomes an empty string, which setAvatar turns into the error
        // placeholder.
        val avatarUrl = message.getAvatarImageUrl(accessToken) ?: ""
        val title = message.getAccountName(context) ?: message.getUsername(context)
        // Same "@" prefix rule as the other overload. The username is fetched separately here and
        // for the title.
        val subTitle = when (message.socialEnum) {
            // by default networks with prefix are tweet, instagram_business, instagram
            SocialEnum.X -> "@"
            SocialEnum.INSTAGRAM_BUSINESS -> "@"
            SocialEnum.INSTAGRAM -> "@"
            else -> ""
        } + message.getUsername(context)

        isLongClickable = true

        this
            .setAvatar(avatarUrl)
            .setAvatarSubIcon(message.socialEnum.networkIconDrawableResLarge())
            .setHeaderTitle(title)
            .setHeaderSubTitle(subTitle)
            .setTimestamp(dateText)
            .setClickListener { onClick() }
            .setOnLongClickListener { onLongClick(); true }

        hideReviews()
        // Finds the network whose id matches the message's networkId. If there is none, all review
        // panels stay hidden.
        val associatedNetwork = groupDTO.networks.firstOrNull {
            it.id == message.networkId
        }

        if (associatedNetwork != null) {
            if (message.isFbRating) {
                showFBReview()
                    .setFBRatingIcon(message.message.recommendationType)
                    .setRecommendationType(message.message.recommendationType)
                    .setReviewedNetworkName(associatedNetwork.name)
            } else if (message.isGmbReview) {
                // The cast to the Google subtype is needed to read the street address, which the
                // base network type does not expose here.
                val gmbNetwork = associatedNetwork as NetworkDTO.GoogleMyBusinessNetworkDTO
                showGMBReview()
                    .setGmbRatingData(associatedNetwork.name, message.message.getRating())
                    .setGmbAddress(gmbNetwork.address)
            } else if (message.isTripadvisorReview) {
                // The Tripadvisor subtype likewise supplies the address. The sublabel is hidden
                // before the panel is shown, as in the other overload.
                val taNetwork = associatedNetwork as NetworkDTO.TripadvisorNetworkDTO
                val title = message.message.title
                hideSublabelView()
                showTaReview()
                    .setTaRatingData(associatedNetwork.name, title, message.message.getRating())
                    .setTaAddress(taNetwork.address)
            }
        }
    }
}
