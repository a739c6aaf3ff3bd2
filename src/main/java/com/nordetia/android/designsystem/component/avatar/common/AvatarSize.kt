/*
 * Sizes an avatar variant supplies for its image, badge and text, each read through a composable
 * getter.
 */
package com.nordetia.android.designsystem.component.avatar.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

interface AvatarSize {
    val avatarSize: Dp
        @Composable get

    val badgeSize: Dp
        @Composable get

    val textSize: Dp
        @Composable get

}
