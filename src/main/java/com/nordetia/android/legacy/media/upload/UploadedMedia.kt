/*
 * Result of one upload, tagged by job, with optional thumbnail key and preview URL.
 */
package com.nordetia.android.legacy.media.upload

data class UploadedMedia(
    val uploadJobTag: String,
    val key: String,
    val thumbnailKey: String?,
    val previewUrl: String?,
)
