/*
 * Lists the social networks that get the reply bar, the native reply modal or the recommendation
 * style rating.
 */
package com.nordetia.android.reviews.common.ui.models

import com.nordetia.android.legacy.socialnetworks.SocialEnum

internal object ReviewNetworkUiModelConstants {
    val showsReplyBar = listOf(SocialEnum.GOOGLE_MY_BUSINESS, SocialEnum.FACEBOOK)
    val showsNativeReplyModal = listOf(SocialEnum.TRIPADVISOR)
    val showsRecommendationRating = listOf(SocialEnum.FACEBOOK)
}
