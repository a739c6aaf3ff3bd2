/*
 * Holds what a reply modal needs: the social network, a permalink, and callbacks for its two
 * buttons.
 */
package com.nordetia.android.reviews.details.ui.models

import com.nordetia.android.legacy.socialnetworks.SocialEnum

data class ReviewDetailsNativeReplyModalState(
    val socialEnum: SocialEnum,
    val ctaPermalink: String,
    val ctaButtonOnClick: (Boolean, String) -> Unit,
    val closeButtonOnClick: (Boolean) -> Unit,
)
