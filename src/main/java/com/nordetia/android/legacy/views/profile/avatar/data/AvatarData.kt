package com.nordetia.android.legacy.views.profile.avatar.data

import androidx.annotation.DrawableRes

/**
 * Data class containing objects to bind to Views in Avatar.
 *
 * avatarUrl - String URL of Avatar to display
 * displayName - String of the displayName to display (as backup)
 * avatarBadgeIcon - @DrawableRes Int
 */
data class AvatarData(
    val avatarUrl: String,
    val displayName: String,
    @DrawableRes val avatarBadgeIcon: Int
)
