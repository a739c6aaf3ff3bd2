/*
 * Fills one inbox row from an InboxMessage. styleItem takes the texts, avatar URL, byline and
 * review data from the message and its Group, then passes them to chainable setters. Each setter
 * looks up a child of the inflated layout and returns the view itself. The setters share state
 * only through child visibility, so call order matters: setByline must run before setTimestamp for
 * the time to land inside the byline rather than in the standalone timestamp. The three rating
 * views are hidden together before at most one is shown for a review message.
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
import com.nordetia.android.common.views.Byline
import com.nordetia.android.common.views.BylineAttributes
import com.nordetia.android.extensions.toMediaUri
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.models.Group
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.TextFormatter
import com.nordetia.android.util.fbrating.FbRatingUtil
import com.nordetia.android.views.components.BylineHelper

class SimpleMessageCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned from outside; while null, setAvatar cannot load a network image and the avatar view
     * keeps whatever it showed before.
     */
    var imageLoader: ImageLoader? = null

    init {
        // Inflates the layout into this view itself, so every findViewById in the setters resolves
        // against this layout, looked up again on each call.
        inflate(context, R.layout.message_cell_simple_view2, this)
    }

    /**
     * A null pair hides the byline row and returns early, leaving both timestamp views untouched.
     * Otherwise the text the standalone timestamp already holds is copied into byline_timestamp
     * and the standalone one is hidden, so the time is shown once, inside the byline.
     */
    fun setByline(bylineAttributesPair: Pair<Byline, BylineAttributes>?): SimpleMessageCellView {
        if (bylineAttributesPair == null) {
            findViewById<LinearLayout>(R.id.byline_container).visibility = GONE
            return this
        }
        val text = BylineHelper.getBylineText(resources, bylineAttributesPair)
        // When the pair has no Byline, -1 is passed as the drawable id.
        val bylineIcon = ResourceUtil.getDrawable(context, bylineAttributesPair.first?.drawableId ?: -1)
        findViewById<ImageView>(R.id.byline_icon).setImageDrawable(bylineIcon)
        findViewById<TextView>(R.id.byline).text = text
        findViewById<LinearLayout>(R.id.byline_container).visibility = View.VISIBLE
        findViewById<TextView>(R.id.byline_timestamp).text = findViewById<TextView>(R.id.timestamp).text.toString()
        findViewById<TextView>(R.id.timestamp).visibility = View.GONE
        return this
    }

    /**
     * Three outcomes: an empty URL gives the grey error tile, the marker value gets the local
     * placeholder, and anything else goes to loadAvatarImage.
     */
    fun setAvatar(avatarUrl: String): SimpleMessageCellView {
        if (TextUtils.isEmpty(avatarUrl)) {
            setImageViewErrorState(findViewById(R.id.avatar_icon))
            return this
        } else if (avatarUrl == "svgz") {
            // This marker value is shown as the private avatar placeholder
            findViewById<ImageView>(R.id.avatar_icon).setImageResource(R.drawable.avatar_private)
            return this
        }
        loadAvatarImage(findViewById(R.id.avatar_icon), avatarUrl)
        return this
    }

    fun setAvatarSubIcon(drawableId: Int): SimpleMessageCellView {
        val iconIV = findViewById<ImageView>(R.id.avatar_sub_icon)
        iconIV.setImageDrawable(ResourceUtil.getDrawable(context, drawableId))

        return this
    }

    fun setHeaderTitle(headerTitle: String?): SimpleMessageCellView {
        findViewById<TextView>(R.id.header).text = headerTitle
        return this
    }

    fun setHeaderSubTitle(subHeaderTitle: String?): SimpleMessageCellView {
        // Empty or null input returns without touching the sublabel, so it keeps its earlier
        // visibility and text; only non-empty text makes it visible.
        if (TextUtils.isEmpty(subHeaderTitle)) return this
        findViewById<TextView>(R.id.header_sublabel).visibility = View.VISIBLE
        findViewById<TextView>(R.id.header_sublabel).text = subHeaderTitle ?: ""
        return this
    }

    /**
     * Returns Unit, so unlike the other setters it cannot be chained.
     */
    fun hideSublabelView() {
        findViewById<TextView>(R.id.header_sublabel).visibility = View.GONE
    }

    /**
     * Branches on the byline row's visibility, which setByline sets. After setByline(pair) the
     * time goes to byline_timestamp; after setByline(null), or with the row still hidden, it goes
     * to the standalone timestamp, which is made visible.
     */
    fun setTimestamp(timestampString: String?): SimpleMessageCellView {
        if (findViewById<LinearLayout>(R.id.byline_container).visibility == View.VISIBLE) {
            findViewById<TextView>(R.id.timestamp).visibility = View.GONE
            findViewById<TextView>(R.id.byline_timestamp).text = timestampString
        } else {
            findViewById<LinearLayout>(R.id.byline_container).visibility = View.GONE
            findViewById<TextView>(R.id.timestamp).visibility = View.VISIBLE
            findViewById<TextView>(R.id.timestamp).text = timestampString
        }

        return this
    }

    /**
     * Writes to the same body_text view as setBodySpan, so whichever runs last wins; empty input
     * hides the view.
     */
    fun setBodyText(bodyText: String?): SimpleMessageCellView {
        if (TextUtils.isEmpty(bodyText)) {
            findViewById<TextView>(R.id.body_text).visibility = View.GONE
            return this
        }
        findViewById<TextView>(R.id.body_text).visibility = View.VISIBLE
        findViewById<TextView>(R.id.body_text).text = bodyText ?: ""
        return this
    }

    fun setBodySpan(str: SpannableStringBuilder?): SimpleMessageCellView {
        if (TextUtils.isEmpty(str)) {
            findViewById<TextView>(R.id.body_text).visibility = View.GONE
            return this
        }
        findViewById<TextView>(R.id.body_text).visibility = View.VISIBLE
        findViewById<TextView>(R.id.body_text).text = str ?: ""
        return this
    }

    fun setReviewedNetworkName(networkName: String?): SimpleMessageCellView {
        findViewById<TextView>(R.id.post_venue_text).text = networkName
        return this
    }

    /**
     * Wraps the lambda in a click listener on the whole row, replacing any earlier one.
     */
    fun setClickListener(onClick: () -> Unit): SimpleMessageCellView {
        setOnClickListener { onClick() }
        return this
    }

    fun setBottomLineText(bottomLineText: String?): SimpleMessageCellView {
        if (TextUtils.isEmpty(bottomLineText)) {
            findViewById<TextView>(R.id.bottom_line).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.bottom_line).text = bottomLineText ?: ""
            findViewById<TextView>(R.id.bottom_line).visibility = View.VISIBLE
        }
        return this
    }

    /**
     * Hides all three rating views so that a later show call leaves at most one visible.
     */
    fun hideReviews() : SimpleMessageCellView{
        findViewById<LinearLayout>(R.id.fb_rating_view).visibility = View.GONE
        findViewById<LinearLayout>(R.id.gmb_rating_view).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ta_rating_view).visibility = View.GONE
        return this
    }
    fun showFBReview() : SimpleMessageCellView{
        findViewById<LinearLayout>(R.id.fb_rating_view).visibility = View.VISIBLE
        return this
    }
    fun showGMBReview() : SimpleMessageCellView{
        findViewById<LinearLayout>(R.id.gmb_rating_view).visibility = View.VISIBLE
        return this
    }
    fun showTaReview() : SimpleMessageCellView{
        findViewById<LinearLayout>(R.id.ta_rating_view).visibility = View.VISIBLE
        return this
    }

    /**
     * The FB view is shown whatever the rating. A rating outside 1..5, for example 0, hides only
     * the icon, while 1 to 5 is passed to FbRatingUtil to set the icon.
     */
    fun setFBRatingIcon(rating : Int) : SimpleMessageCellView {
        findViewById<LinearLayout>(R.id.fb_rating_view).visibility = View.VISIBLE

        if (1 > rating || 5 < rating)
            findViewById<ImageView>(R.id.rating_icon).visibility = View.GONE
        else {
            findViewById<ImageView>(R.id.rating_icon).visibility = View.VISIBLE
            FbRatingUtil.setupFbRatingIcon(findViewById<ImageView>(R.id.rating_icon),rating)
        }
        return this
    }
    /**
     * Unlike the FB variant, an out-of-range rating hides the whole GMB view and undoes
     * showGMBReview. For example, rating 6 passes the 5 < rating check and the view goes GONE.
     * Within 1..5 the when picks the star drawable for that value.
     */
    fun setGmbRatingData(name : String?, rating: Int) : SimpleMessageCellView {
        findViewById<TextView>(R.id.gmb_name).text = name

        if (1 > rating || 5 < rating)
            findViewById<LinearLayout>(R.id.gmb_rating_view).visibility = View.GONE
        else {
            findViewById<LinearLayout>(R.id.gmb_rating_view).visibility = View.VISIBLE
            var icon = when (rating) {
                1 -> R.drawable.custom_mobile_1_star_rating
                2 -> R.drawable.custom_mobile_2_star_rating
                3 -> R.drawable.custom_mobile_3_star_rating
                4 -> R.drawable.custom_mobile_4_star_rating
                5 -> R.drawable.custom_mobile_5_star_rating
                else -> -1
            }
            if (icon != -1)
                findViewById<ImageView>(R.id.gmb_rating_icon).setImageResource(icon)
            else findViewById<ImageView>(R.id.gmb_rating_icon).visibility = View.GONE
        }
        return this
    }

    /**
     * Same range rule as the GMB variant. Name and title are written before the check, so they are
     * set even when the view ends up hidden.
     */
    fun setTaRatingData(name : String?, title: String?,  rating: Int) : SimpleMessageCellView {
        findViewById<TextView>(R.id.ta_name).text = name
        findViewById<TextView>(R.id.ta_review_title).text = title

        if (1 > rating || 5 < rating)
            findViewById<LinearLayout>(R.id.ta_rating_view).visibility = View.GONE
        else {
            findViewById<LinearLayout>(R.id.ta_rating_view).visibility = View.VISIBLE
            var icon = when (rating) {
                1 -> R.drawable.custom_mobile_trip_advisor_rating_1_star
                2 -> R.drawable.custom_mobile_trip_advisor_rating_2_star
                3 -> R.drawable.custom_mobile_trip_advisor_rating_3_star
                4 -> R.drawable.custom_mobile_trip_advisor_rating_4_star
                5 -> R.drawable.custom_mobile_trip_advisor_rating_5_star
                else -> -1
            }
            if (icon != -1)
                findViewById<ImageView>(R.id.ta_rating_icon).setImageResource(icon)
            else findViewById<ImageView>(R.id.ta_rating_icon).visibility = View.GONE
        }
        return this
    }

    /**
     * The raw type goes through FbRatingUtil to get its display string; empty or null hides the
     * label.
     */
    fun setRecommendationType(recType : String?) : SimpleMessageCellView{
        if (!TextUtils.isEmpty(recType)){
            findViewById<TextView>(R.id.recommendation_type).visibility = View.VISIBLE
            findViewById<TextView>(R.id.recommendation_type).text = FbRatingUtil.getRecommendationString(recType)
        } else findViewById<TextView>(R.id.recommendation_type).visibility = View.GONE
        return this
    }

    /**
     * A non-empty URL is converted with toMediaUri. If that gives null or imageLoader is unset,
     * nothing is loaded. Otherwise the loader fetches the profile image with avatar_private as its
     * placeholder.
     */
    private fun loadAvatarImage(target: ImageView, url: String) {
        if (TextUtils.isEmpty(url)) {
            setImageViewErrorState(target)
        } else {
            val mediaUri = url.toMediaUri()
            if (mediaUri != null) {
                imageLoader?.loadNetworkProfileImage(target, mediaUri, R.drawable.avatar_private)
            }
        }
    }

    /**
     * Clears the image and paints the neutral_200 background, so an empty avatar slot shows as a
     * grey tile.
     */
    private fun setImageViewErrorState(target: ImageView) {
        target.setImageDrawable(null)
        target.setBackgroundColor(ResourceUtil.getColor(context, R.color.neutral_200))
    }

    /**
     * Selected means a neutral_200 background with the overlay shown; unselected means neutral_0
     * with the overlay hidden.
     */
    fun setBulkSelected(isSelected: Boolean) {
        if (isSelected) {
            this.setBackgroundColor(resources.getColor(R.color.neutral_200))
            findViewById<ImageView>(R.id.bulk_selected_overlay).visibility = View.VISIBLE
        }
        else {
            this.setBackgroundColor(resources.getColor(R.color.neutral_0))
            findViewById<ImageView>(R.id.bulk_selected_overlay).visibility = View.GONE
        }
    }

    /**
     * Sets every part of the cell from one message. It resets the rating views itself, so it can
     * be called again on the same view for another message.
     */
    fun styleItem(group: Group, textFormatter: TextFormatter, message: InboxMessage, accessToken: String, threadedFeatureFlag: Boolean,
                  onClick: () -> Unit, onLongClick : () -> Unit, query : String) {
        val relativeTime = textFormatter.formatMessageDate(message.date, false)
        val messageText = message.getMessageText(group, context)

        // Inside run the builder is the receiver, so bold ranges are applied to it before
        // setBodySpan shows it.
        SpannableStringBuilder(messageText).run {
            if (message.type == InboxType.IG_COMMENT_MENTION) {
                // For Instagram mention comments, the first two mention indices give the bold
                // range; a missing mention makes both 0.
                val start = message.getInstagramMention(group)?.indices?.get(0) ?: 0
                val end = message.getInstagramMention(group)?.indices?.get(1) ?: 0
                textFormatter.boldText(this, start, end)
            }
            // A non-empty search query bolds every match in the same spannable, on top of any
            // mention bolding.
            if (query.isNotEmpty())
                textFormatter.boldEveryOccurrence(this, query)
            setBodySpan(this)
        }
        // Runs before setTimestamp below, so the timestamp sees the final byline visibility.
        setByline(message.getByline(context, group, false, threadedFeatureFlag))
        setBottomLineText(message.getBottomLineText(context))
        // A null avatar URL becomes empty, which setAvatar turns into the grey error tile.
        val avatarUri = message.getAvatarImageUrl(accessToken) ?: ""
        // The account name is preferred; the username is used only when it is null.
        val messageHeader = message.getAccountName(context) ?: message.getUsername(context)
        val recipient = message.social.displayNamePrefix + message.getUsername(context)

        val listener = SimpleMessageCellViewStyleItemClosure2(onLongClick)
        isLongClickable = true
        // The chain ends at setOnLongClickListener, which is View's own setter and returns
        // nothing.
        setAvatar(avatarUri)
            .setAvatarSubIcon(message.social.iconResourceId)
            .setHeaderTitle(messageHeader)
            .setHeaderSubTitle(recipient)
            .setTimestamp(relativeTime)
            .setClickListener { onClick() }
            .setOnLongClickListener(listener)
        // Clears any rating view left from an earlier call before the branches below show one.
        hideReviews()


        // With no matching network, no rating view is shown, even for review messages.
        if (group.getNetwork(message.networkId) != null) {
            val networkDisplayName = group.getNetwork(message.networkId)?.displayName
                ?: context.resources.getString(R.string.unknown_name)
            // The branches exclude each other, so at most one review type is shown.
            if (message.isFbRating) {
                showFBReview().setFBRatingIcon(message.message.rating)
                    .setRecommendationType(message.message.recommendationType)
                    .setReviewedNetworkName(networkDisplayName)
            } else if (message.isGmbReview) {
                showGMBReview().setGmbRatingData(networkDisplayName, message.message.rating)
            } else if (message.isTripadvisorReview) {
                val reviewText = message.message.title
                // TA reviews hide the recipient sublabel set earlier by setHeaderSubTitle.
                hideSublabelView()
                showTaReview().setTaRatingData(networkDisplayName, reviewText, message.message.rating)
            }
        }

    }
}
