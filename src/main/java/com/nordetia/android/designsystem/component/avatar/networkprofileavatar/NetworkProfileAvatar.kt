/*
 * Draws a circular network profile picture from a URI, with an optional network badge, by filling
 * the two slots of AvatarLayout. The one NetworkProfileAvatarSize value is passed to both the
 * image and the badge, so it sets every dimension. While the image is unavailable, it shows a
 * placeholder whose look depends on whether the account is private.
 */
package com.nordetia.android.designsystem.component.avatar.networkprofileavatar

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.avatar.common.AvatarBadgeIcon
import com.nordetia.android.designsystem.component.avatar.common.AvatarLayout
import com.nordetia.android.designsystem.component.avatar.common.CircleAvatarImage
import com.nordetia.android.designsystem.component.avatar.common.SproutAvatarDefaults

@DesignSystem
@Composable
fun NetworkProfileAvatar(
    uri: Uri,
    modifier: Modifier = Modifier,
    size: NetworkProfileAvatarSize = NetworkProfileAvatarSize.LARGE,
    contentDescription: String = "",
    isPrivateAccount: Boolean = false,
    networkBadgeIconResId: Int? = null
) {
    // The placeholder goes in as a lambda, so CircleAvatarImage decides when to compose it.
    AvatarLayout(
        profileImage = {
            CircleAvatarImage(
                uri = uri,
                size = size,
                placeholder = {
                    SproutAvatarDefaults.PlaceHolderNetworkProfileAvatarImage(isPrivateAccount)
                },
                contentDescription = contentDescription)
        },
        modifier = modifier,
        badge = {
            networkBadgeIconResId?.let {
                // With a null resource id the badge slot composes nothing. For SMALL, the badge is
                // sized from a zero badgeSize.
                AvatarBadgeIcon(
                    {
                        // Inside let, networkBadgeIconResId is smart-cast to a non-null Int, which
                        // painterResource needs.
                        Image(
                            painter = painterResource(id = networkBadgeIconResId),
                            contentDescription = "network badge for avatar profile"
                        )
                    },
                    size = size
                )
            }
        }
    )
}

@Preview
@Composable
private fun PreviewLargeSocialAvatar() {
    // Shows the default LARGE size with a remote image and a badge.
    NetworkProfileAvatar(
        uri = Uri.parse("https://media.istockphoto.com/id/1289220949/photo/successful-smiling-woman-wearing-eyeglasses-on-grey-wall.jpg?s=2048x2048&w=is&k=20&c=Dtt0unawUTuY-6pRz3BWYkcFjs0h3Z6glai9LZYw_-M="), networkBadgeIconResId =
            R.drawable.ic_facebook_circle_no_padding)
}
