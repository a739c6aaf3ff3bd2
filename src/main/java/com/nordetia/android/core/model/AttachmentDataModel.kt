package com.nordetia.android.core.model

/**
 * Represents an attachment in a Sprout review / message
 */
data class AttachmentDataModel(
    val type: String,
    val media: List<MediaDataModel>?
)
