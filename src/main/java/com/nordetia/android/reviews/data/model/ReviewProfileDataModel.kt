package com.nordetia.android.reviews.data.model

// Use this model only when you need to display simple profile text/images.
data class ReviewProfileDataModel(
    val guid: String,
    val name: String?,
    val screenName: String?,
    val profilePicture: String?,
    val permalink: String?
)
