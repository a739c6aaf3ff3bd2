package com.nordetia.android.ui.component.avatar.networkprofileavatar

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.nordetia.android.ui.component.avatar.common.AvatarSize
import com.nordetia.android.ui.dimension

/**
 * Defines the various size options for the [NetworkProfileAvatar].
 * Each size determines the overall diameter of the avatar, its network badge icon,
 * and the font size of any associated text.
 *
 * @param SMALL Represents a small avatar size.
 * @param MEDIUM Represents a medium avatar size.
 * @param LARGE Represents a large avatar size.
 * @param X_LARGE Represents an extra-large avatar size.
 */
enum class NetworkProfileAvatarSize : AvatarSize {
    /**
     * Each branch below maps every entry, so adding an entry means adding a case to all three
     * `when` blocks.
     */
    SMALL, MEDIUM, LARGE, X_LARGE;

    /**
     * Returns the diameter of the avatar image based on its [NetworkProfileAvatarSize].
     *
     * @return The calculated avatar diameter as a [Dp] value.
     */
    @Composable
    override fun getAvatarSize(): Dp {
        // The avatar diameter grows by 8 dp per step, from 16 dp to 40 dp.
        return when (this) {
            SMALL -> MaterialTheme.dimension.sixteen
            MEDIUM -> MaterialTheme.dimension.twentyFour
            LARGE -> MaterialTheme.dimension.thirtyTwo
            X_LARGE -> MaterialTheme.dimension.forty
        }
    }

    /**
     * Returns the diameter of the network badge icon based on its [NetworkProfileAvatarSize].
     *
     * @return The calculated badge icon diameter as a [Dp] value.
     */
    @Composable
    override fun getBadgeSize(): Dp {
        return when (this) {
            // SMALL returns zero, so a small avatar gets a zero-size badge wherever this value is
            // used, even when a badge icon is supplied.
            SMALL -> MaterialTheme.dimension.zero
            MEDIUM -> MaterialTheme.dimension.twelve
            // X_LARGE reuses LARGE's 16 dp badge instead of growing with the 40 dp avatar.
            LARGE, X_LARGE -> MaterialTheme.dimension.sixteen
        }
    }

    /**
     * Returns the font size for any text displayed within the avatar, based on its [NetworkProfileAvatarSize].
     *
     * @return The calculated text size as a [Dp] value.
     */
    @Composable
    override fun getTextSize(): Dp {
        // Text is half the diameter for SMALL (8 of 16) and MEDIUM (12 of 24). It is capped at 16
        // for LARGE and X_LARGE.
        return when (this) {
            SMALL -> MaterialTheme.dimension.eight
            MEDIUM -> MaterialTheme.dimension.twelve
            LARGE, X_LARGE -> MaterialTheme.dimension.sixteen
        }
    }
}
