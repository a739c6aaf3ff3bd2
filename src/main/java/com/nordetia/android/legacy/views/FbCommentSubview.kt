/*
 * Displays a Facebook review. It shows the venue name from the group's network matching the post's
 * network id, a rating icon and the review text. The layout is inflated once at construction and
 * added as a child. setupView looks up the views on each call and fills them from an InboxMessage.
 */
package com.nordetia.android.legacy.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.nordetia.android.R
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.util.fbrating.FbRatingUtil

class FbCommentSubview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val subview: View =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.fb_comment_subview, null)
    private var venueName: TextView? = null
    private var ratingIcon: ImageView? = null
    private var reviewText: TextView? = null

    init {
        addView(subview)
    }

    fun setupView(message: InboxMessage, currentGroup: Group) {

        venueName = subview.findViewById(R.id.venue_text)
        ratingIcon = subview.findViewById(R.id.rating_icon)
        reviewText = subview.findViewById(R.id.review_text)

        val accountId: Int = message.message.post.network_id
        val network: Network? = currentGroup.getNetwork(accountId)
        // With no matching network, the venue text is left unchanged.
        if (network != null) {
            venueName?.setText(network.displayName)
        }

        // The review string is both shown and passed to setupFbRatingIcon to pick the icon. A null
        // anywhere in this chain skips both.
        val epistleReview = message.message?.post?.message?.message
        epistleReview?.also {
            ratingIcon?.also { icon -> FbRatingUtil.setupFbRatingIcon(icon, it) }
            reviewText?.setText(it)
        }
    }
}
