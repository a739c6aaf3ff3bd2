package com.nordetia.android.ui.component.avatar.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Sizes are composable so implementations can read composition state such as theme values.
 */
interface AvatarSize {
    @Composable
    fun getAvatarSize(): Dp

    @Composable
    fun getBadgeSize(): Dp

    @Composable
    fun getTextSize(): Dp

}
