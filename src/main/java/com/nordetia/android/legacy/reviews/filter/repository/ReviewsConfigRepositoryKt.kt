/*
 * Holds a fixed array of four SocialEnum networks treated as valid for reviews, visible across
 * this module.
 */
@file:JvmName("ReviewsConfigRepositoryKt")

package com.nordetia.android.legacy.reviews.filter.repository

import com.nordetia.android.legacy.socialnetworks.SocialEnum

internal val validReviewsNetworks = arrayOf(
    SocialEnum.FACEBOOK,
    SocialEnum.GOOGLE_MY_BUSINESS,
    SocialEnum.TRIPADVISOR,
    SocialEnum.YELP
)
