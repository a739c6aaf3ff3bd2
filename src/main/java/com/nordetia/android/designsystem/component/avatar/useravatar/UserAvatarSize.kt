/*
 * Maps each of the three avatar sizes to theme dimension tokens for the avatar, its badge and its
 * text.
 */
package com.nordetia.android.designsystem.component.avatar.useravatar

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.nordetia.android.designsystem.component.avatar.common.AvatarSize
import com.nordetia.android.designsystem.foundation.dimension

/**
 * User avatar size
 *
 */
enum class UserAvatarSize: AvatarSize {
    SMALL,
    MEDIUM,
    LARGE;

    override val avatarSize: Dp
        /**
         * The getters are composable because the tokens are read from MaterialTheme.dimension, so
         * they can only be read during composition.
         */
        @Composable get() = when (this) {
            SMALL -> MaterialTheme.dimension.sixteen
            MEDIUM -> MaterialTheme.dimension.twentyFour
            LARGE -> MaterialTheme.dimension.thirtyTwo
        }

    override val badgeSize: Dp
        @Composable get() = when (this) {
            // SMALL takes the zero token for its badge, unlike MEDIUM and LARGE.
            SMALL -> MaterialTheme.dimension.zero
            MEDIUM -> MaterialTheme.dimension.twelve
            LARGE -> MaterialTheme.dimension.fourteen
        }

    override val textSize: Dp
        @Composable get() = when (this) {
            SMALL -> MaterialTheme.dimension.eight
            MEDIUM -> MaterialTheme.dimension.twelve
            LARGE -> MaterialTheme.dimension.sixteen
        }

}
