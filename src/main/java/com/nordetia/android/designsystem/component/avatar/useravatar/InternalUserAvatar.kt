package com.nordetia.android.designsystem.component.avatar.useravatar

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.net.toUri
import com.nordetia.android.R
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.badge.PrimaryTextBadge
import com.nordetia.android.designsystem.component.avatar.common.AvatarBadgeIcon
import com.nordetia.android.designsystem.component.avatar.common.AvatarLayout

/**
 * Generic avatar used to represent users, profiles, accounts, etc. The currently supported
 * implementation is for an internal user avatar. Internal user and external user avatars are
 * visually represented as leaf or circle avatars respectively.
 *
 * @param uri The uri used to load the image of the avatar
 * @param fallbackText The fallback text shown if the avatar image is not shown
 * @param modifier The modifier to apply to the avatar.
 * @param size The size of the avatar. Defaults to [UserAvatarSize.LARGE]
 * @param contentDescription Specify an image description for accessibility reasons. Defaults to an empty string.
 * @param badgeIconResId The optional badge icon overlayed on top of the user avatar. Defaults to no badge.
 *
 * This is a [Composable] function.
 */
@DesignSystem
@Composable
fun InternalUserAvatar(
    uri: Uri?,
    fallbackText: String,
    modifier: Modifier = Modifier,
    size: UserAvatarSize = UserAvatarSize.LARGE,
    contentDescription: String = "",
    @DrawableRes badgeIconResId: Int? = null,
    badgeCount: Int? = null
) {
    // The leaf image is the main slot and the badge is a separate slot, so the badge is drawn over
    // the avatar rather than beside it.
    AvatarLayout({
        // The leaf image takes the fallback text itself, unlike the circle avatar, which gets it
        // through a placeholder.
        LeafAvatarImage(uri = uri, fallbackText = fallbackText, contentDescription = contentDescription, size = size)
    }, modifier = modifier, badge = {
        badgeIconResId?.let {
            // The badge slot is empty when badgeIconResId is null, so the default shows no badge.
            AvatarBadgeIcon({
                // The badge's content description is fixed and ignores the contentDescription
                // given for the avatar.
                Image(
                    painter = painterResource(badgeIconResId),
                    contentDescription = "badge for user avatar",
                )
            }, size = size)
        } ?: badgeCount?.let {
            // Without a badge icon, a given count shows as a text badge in the same slot.
            AvatarBadgeIcon({ PrimaryTextBadge(text = it.toString()) }, size = size)
        }
    })
}

/**
 * Design-time preview showing the leaf shape with a badge resource at the default large size.
 */
@Preview
@Composable
private fun PreviewLargeLeafAvatar() {
    // The "AA" fallback appears only while the remote image is not shown.
    InternalUserAvatar(
        uri = "https://media.istockphoto.com/id/1289220949/photo/successful-smiling-woman-wearing-eyeglasses-on-grey-wall.jpg?s=2048x2048&w=is&k=20&c=Dtt0unawUTuY-6pRz3BWYkcFjs0h3Z6glai9LZYw_-M=".toUri(),
        fallbackText = "AA",
        badgeIconResId = R.drawable.ic_facebook_circle_no_padding
    )
}
