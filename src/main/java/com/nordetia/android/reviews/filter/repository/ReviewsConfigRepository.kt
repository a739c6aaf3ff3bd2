package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.socialnetworks.Social

/**
 * Only these three networks count as valid review sources for the filter.
 */
internal val validReviewsNetworks = arrayOf(Social.FACEBOOK, Social.GOOGLE_MY_BUSINESS, Social.TRIPADVISOR)
