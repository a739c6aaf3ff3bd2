/*
 * Holds the social networks whose reviews require a title; only TRIPADVISOR is listed.
 */
package com.nordetia.android.reviews.data

import com.nordetia.android.legacy.socialnetworks.SocialEnum

object ReviewNetworkDataModelConstants {
    val requiresTitle = listOf(SocialEnum.TRIPADVISOR)
}
