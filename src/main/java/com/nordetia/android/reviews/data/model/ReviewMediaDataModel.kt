/*
 * Holds one cached media item of a review attachment, where only type must be present.
 */
package com.nordetia.android.reviews.data.model

data class ReviewMediaDataModel(
    val url: String?,
    val thumbnailUrl: String?,
    val title: String?,
    val description: String?,
    val type: String
)
