/*
 * Holder with non-nullable fields for the reel share flag, the link and a comment.
 */
package com.nordetia.android.legacy.publishing.instagramoption.data

import com.nordetia.android.legacy.publishing.instagramoption.data.dto.InstagramSproutLink

data class InstagramOptionsDataModel(
    val shareReelsToFeed: Boolean,
    val sproutLink: InstagramSproutLink,
    val comment: String
)
