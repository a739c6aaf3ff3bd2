/*
 * Maps each of three avatar sizes to theme dimension tokens for the avatar itself, its badge and
 * its text, as required by the shared AvatarSize contract. Every getter reads the current
 * MaterialTheme, so all three are composable and can only be called during composition.
 */
package com.nordetia.android.ui.component.avatar.useravatar

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.nordetia.android.ui.component.avatar.common.AvatarSize
import com.nordetia.android.ui.getDimension

enum class UserAvatarSize : AvatarSize {
    SMALL,
    MEDIUM,
    LARGE,
    ;

    @Composable
    override fun getAvatarSize() = when (this) {
        SMALL -> MaterialTheme.getDimension().sixteen
        MEDIUM -> MaterialTheme.getDimension().twentyFour
        LARGE -> MaterialTheme.getDimension().thirtyTwo
    }

    @Composable
    override fun getBadgeSize() = when (this) {
        // SMALL takes the zero dimension for its badge, while MEDIUM and LARGE take nonzero
        // tokens.
        SMALL -> MaterialTheme.getDimension().zero
        MEDIUM -> MaterialTheme.getDimension().twelve
        LARGE -> MaterialTheme.getDimension().fourteen
    }

    @Composable
    override fun getTextSize() = when (this) {
        SMALL -> MaterialTheme.getDimension().eight
        MEDIUM -> MaterialTheme.getDimension().twelve
        LARGE -> MaterialTheme.getDimension().sixteen
    }
}
