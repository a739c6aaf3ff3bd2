package com.nordetia.android.ui.component.avatar.networkprofileavatar

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.ui.component.DesignSystem
import com.nordetia.android.ui.component.avatar.common.AvatarBadgeIcon
import com.nordetia.android.ui.component.avatar.common.AvatarLayout
import com.nordetia.android.ui.component.avatar.common.CircleAvatarImage
import com.nordetia.android.ui.component.avatar.common.SproutAvatarDefaults

/**
 * A composable function that displays a customizable avatar for a profile.
 * This avatar includes a base avatar image, an optional network badge, and an optional private account indicator.
 *
 * @param uri The [Uri] of the profile avatar image.
 * @param modifier The [Modifier] to apply to this layout.
 * @param size The [NetworkProfileAvatarSize] of the avatar. Defaults to [NetworkProfileAvatarSize.LARGE].
 * @param contentDescription The content description for the avatar image, used by accessibility services. Defaults to an empty string.
 * @param isPrivateAccount A boolean indicating whether the profile is a private account, passed on to the placeholder image. Defaults to `false`.
 * @param networkBadgeIconResId An optional resource ID for an icon to be displayed as a network badge over the avatar. Defaults to `null`.
 */
@DesignSystem
@Composable
fun NetworkProfileAvatar(
    uri: Uri,
    modifier: Modifier = Modifier,
    size: NetworkProfileAvatarSize = NetworkProfileAvatarSize.LARGE,
    contentDescription: String = "",
    isPrivateAccount: Boolean = false,
    networkBadgeIconResId: Int? = null,
) {
    // The badge sits in a separate slot from the base image, so the two can be sized and placed on
    // their own. A null networkBadgeIconResId leaves that slot empty.
    AvatarLayout(
        baseContent = {
            CircleAvatarImage(
                profileImageUri = uri,
                size = size,
                placeHolderImageProvider = {
                    SproutAvatarDefaults.PlaceHolderNetworkProfileAvatarImage(isPrivateAccount = isPrivateAccount)
                },
                contentDescription = contentDescription
            )
        },
        badgeContent = {
            networkBadgeIconResId?.let {
                // The avatar's own size enum is passed on, so the badge scales with the avatar
                // rather than taking a fixed size.
                AvatarBadgeIcon(avatarSize = size) {
                    // it is the non-null resource ID. The badge carries its own fixed description,
                    // separate from the avatar's contentDescription.
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = "network badge for avatar profile"
                    )
                }
            }
        },
        modifier = modifier
    )
}

@Preview
@Composable
private fun PreviewLargeSocialAvatar() {
    // The preview shows only the LARGE default with a Facebook badge. The image is loaded from a
    // remote address, so without network access only the placeholder appears.
    NetworkProfileAvatar(
        uri = Uri.parse("https://media.istockphoto.com/id/1289220949/photo/successful-smiling-woman-wearing-eyeglasses-on-grey-wall.jpg?s=2048x2048&w=is&k=20&c=Dtt0unawUTuY-6pRz3BWYkcFjs0h3Z6glai9LZYw_-M="),
        networkBadgeIconResId = R.drawable.ic_facebook_circle_no_padding
    )
}
