/*
 * Renders an internal user's avatar by filling the two slots of AvatarLayout. avatarContent always
 * gets LeafAvatarImage. badgeContent gets an AvatarBadgeIcon only when a drawable id is supplied.
 * Both slots receive the same size, so the badge is sized against the avatar it sits on.
 */
package com.nordetia.android.ui.component.avatar.useravatar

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

@DesignSystem
@Composable
fun InternalUserAvatar(
    uri: Uri?,
    fallbackText: String,
    modifier: Modifier = Modifier,
    size: UserAvatarSize = UserAvatarSize.LARGE,
    contentDescription: String = "",
    badgeIconResId: Int? = null,
) {
    AvatarLayout(
        modifier = modifier,
        badgeContent = {
            if (badgeIconResId != null) {
                AvatarBadgeIcon(
                    avatarSize = size,
                    icon = {
                        Image(
                            painter = painterResource(id = badgeIconResId),
                            contentDescription = "badge for user avatar"
                        )
                    }
                )
            }
        },
        avatarContent = {
            LeafAvatarImage(
                uri = uri,
                fallbackText = fallbackText,
                contentDescription = contentDescription,
                size = size
            )
        }
    )
}

@Preview
@Composable
private fun PreviewLargeLeafAvatar() {
    // This preview supplies a badge drawable, so both the avatar slot and the badge slot are
    // filled.
    InternalUserAvatar(
        uri = Uri.parse(
            "https://media.istockphoto.com/id/1289220949/photo/successful-smiling-woman-wearing-eyeglasses-on-grey-wall.jpg?s=2048x2048&w=is&k=20&c=Dtt0unawUTuY-6pRz3BWYkcFjs0h3Z6glai9LZYw_-M="
        ),
        fallbackText = "AA",
        badgeIconResId = R.drawable.ic_facebook_circle_no_padding
    )
}
