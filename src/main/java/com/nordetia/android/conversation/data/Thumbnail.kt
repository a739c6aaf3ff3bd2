/*
 * Every field has a default, so Thumbnail() yields a null uri and null overlay text, with isVideo
 * false.
 */
package com.nordetia.android.conversation.data

import android.net.Uri

data class Thumbnail(
    val uri: Uri? = null,
    val overlayText: String? = null,
    val isVideo: Boolean = false
)
