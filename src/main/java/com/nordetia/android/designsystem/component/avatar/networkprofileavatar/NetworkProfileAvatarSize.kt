/*
 * Maps four avatar sizes to theme dimensions for the image, the badge and text. Every getter reads
 * MaterialTheme.dimension, so these values can only be read during composition.
 */
package com.nordetia.android.designsystem.component.avatar.networkprofileavatar

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.nordetia.android.designsystem.component.avatar.common.AvatarSize
import com.nordetia.android.designsystem.foundation.dimension

enum class NetworkProfileAvatarSize : AvatarSize {
    SMALL,
    MEDIUM,
    LARGE,
    X_LARGE;

    override val avatarSize: Dp
        @Composable
        get() = when (this) {
            SMALL -> MaterialTheme.dimension.sixteen
            MEDIUM -> MaterialTheme.dimension.twentyFour
            LARGE -> MaterialTheme.dimension.thirtyTwo
            X_LARGE -> MaterialTheme.dimension.forty
        }

    override val badgeSize: Dp
        @Composable
        get() = when (this) {
            // SMALL maps to the zero dimension for its badge.
            SMALL -> MaterialTheme.dimension.zero
            MEDIUM -> MaterialTheme.dimension.twelve
            // LARGE and X_LARGE share one badge size even though their avatar sizes differ.
            LARGE, X_LARGE -> MaterialTheme.dimension.sixteen
        }

    override val textSize: Dp
        @Composable
        get() = when (this) {
            // SMALL still gets a non-zero text size, even though its badge size is zero.
            SMALL -> MaterialTheme.dimension.eight
            MEDIUM -> MaterialTheme.dimension.twelve
            LARGE, X_LARGE -> MaterialTheme.dimension.sixteen
        }
}
