/*
 * Holds a thumbnail's visibility, optional image, overlay text and drawable resources.
 */
package com.nordetia.android.conversation.ui.detail

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.constraintlayout.compose.Visibility

/**
 * Not a data class, so two instances compare by identity.
 */
class ThumbnailUIState(
    val visibility: Visibility,
    val uri: Uri? = null,
    val overlayText: String? = null,
    @DrawableRes
    val errorIcon: Int,
    @DrawableRes
    val actionIcon: Int? = null
)
