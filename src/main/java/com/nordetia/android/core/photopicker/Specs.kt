package com.nordetia.android.core.photopicker

import com.nordetia.android.core.photopicker.util.MediaUtils

/**
 * Basic information about a selected media item.
 * [mime] identifies which kind of media was selected.
 */
@Suppress("unused")
data class Specs(
    val mime: MediaUtils.MimeType,
    val name: String,
    val extension: String,
    val size: Long,
    val width: Int? = null,
    val height: Int? = null,
    val duration: Long? = null
)
