/*
 * Draws a badge box sized from the avatar size's badgeSize, shifted by fixed offsets and filled
 * with a shaped background, with the caller's image composed inside. The previews show two sample
 * images, and the badge at a large network-profile size and at a large user-avatar size.
 */
package com.nordetia.android.designsystem.component.avatar.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.avatar.networkprofileavatar.NetworkProfileAvatarSize
import com.nordetia.android.designsystem.component.avatar.useravatar.UserAvatarSize

@DesignSystem
@Composable
internal fun AvatarBadgeIcon(
    image: @Composable () -> Unit,
    size: AvatarSize
) {
    // Size comes before offset, so the box keeps its measured size and offset moves only where it
    // is placed and drawn; background comes after offset, so the fill moves with the box.
    Box(
        modifier = Modifier
            .size(size.badgeSize)
            .offset(
                SproutAvatarDefaults.badgeIconOffsetX,
                SproutAvatarDefaults.badgeIconOffsetY
            )
            .background(
                color = SproutAvatarDefaults.avatarBadgeIconBackgroundColor,
                shape = SproutAvatarDefaults.avatarBadgeIconShape
            )
    ) {
        // The image is measured within the box's fixed size, and the box adds no clipping.
        image()
    }
}

/**
 * Plain image with no content description, used as badge content in the previews below.
 */
@Preview(showBackground = true)
@Composable
fun NetworkIconInPreview() {
    Image(
        painter = painterResource(id = R.drawable.ic_facebook_circle_no_padding),
        contentDescription = null
    )
}

@Preview(showBackground = true)
@Composable
fun BadgeIconInPreview() {
    Image(
        painter = painterResource(id = R.drawable.ic_pushpin_filled),
        contentDescription = null
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewLargeAvatarNetworkBadgeIcon() {
    AvatarBadgeIcon(
        image = { NetworkIconInPreview() },
        size = NetworkProfileAvatarSize.LARGE
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewLargeAvatarBadgeIcon() {
    AvatarBadgeIcon(
        image = { BadgeIconInPreview() },
        size = UserAvatarSize.LARGE
    )
}
