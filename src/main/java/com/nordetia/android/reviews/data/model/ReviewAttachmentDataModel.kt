/*
 * Attachment whose type string is required while its media list may be null.
 */
package com.nordetia.android.reviews.data.model

data class ReviewAttachmentDataModel(
    val type: String,
    val media: List<ReviewMediaDataModel>?
)
