package com.nordetia.android.reviews.common.ui.models

import android.net.Uri
import androidx.annotation.DrawableRes

/**
 * UI mapped data for the avatar shown on a ReviewMessage view
 */
data class ReviewAvatarState(
    val avatarUri: Uri? = null,
    @get:DrawableRes val badgeImageRes: Int
)
