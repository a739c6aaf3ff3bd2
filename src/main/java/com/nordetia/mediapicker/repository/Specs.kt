package com.nordetia.mediapicker.repository

import com.nordetia.mediapicker.util.MediaUtils

/**
 * A data class used to store information about a file to be uploaded
 */
data class Specs (
    val mime: MediaUtils.MimeType,
    val name: String,
    val extension: String,
    val size: Long,
    val width: Int? = null,
    val height: Int? = null,
    val duration: Long? = null
)
