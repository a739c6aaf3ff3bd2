package com.nordetia.android.core.model

/**
 * Represents data of an attachment
 */
data class MediaDataModel(
    val url: String?,
    val thumbnailUrl: String?,
    val title: String?,
    val description: String?,
    val type: String
)
