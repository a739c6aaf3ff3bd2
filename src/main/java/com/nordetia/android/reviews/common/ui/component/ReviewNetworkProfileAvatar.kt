/*
 * Draws a reviewer's avatar at the large size with a network badge, taking the image address and
 * badge resource from a ReviewAvatarState.
 */
package com.nordetia.android.reviews.common.ui.component

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.nordetia.android.designsystem.component.avatar.networkprofileavatar.NetworkProfileAvatar
import com.nordetia.android.designsystem.component.avatar.networkprofileavatar.NetworkProfileAvatarSize
import com.nordetia.android.reviews.common.ui.models.ReviewAvatarState

/**
 * Wrapper for [NetworkProfileAvatar] with default styling and sizes
 */
@Composable
fun ReviewNetworkProfileAvatar(avatarState: ReviewAvatarState, modifier: Modifier = Modifier) {
    // A null avatarUri falls back to Uri.EMPTY, so NetworkProfileAvatar always receives a Uri
    // rather than null. badgeImageRes passes through unchanged.
    NetworkProfileAvatar(
        uri = avatarState.avatarUri ?: Uri.EMPTY,
        modifier = modifier,
        size = NetworkProfileAvatarSize.LARGE,
        networkBadgeIconResId = avatarState.badgeImageRes
    )
}
