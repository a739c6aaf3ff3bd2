/*
 * Holds display fields for one review profile, where only guid is required.
 */
package com.nordetia.android.reviews.data.models

data class ReviewProfileDataModel(
    val guid: String,
    val name: String?,
    val screenName: String?,
    val profilePicture: String?,
    val permalink: String?
)
