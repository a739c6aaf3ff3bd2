/*
 * Renders an external user's avatar by placing CircleAvatarImage in the avatarContent slot of
 * AvatarLayout, with a placeholder built from fallbackText. No badgeContent is passed, so this
 * variant never shows a badge, whatever the caller wants.
 */
package com.nordetia.android.ui.component.avatar.useravatar

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.ui.component.DesignSystem
import com.nordetia.android.ui.component.avatar.common.AvatarLayout
import com.nordetia.android.ui.component.avatar.common.CircleAvatarImage
import com.nordetia.android.ui.component.avatar.common.SproutAvatarDefaults

@DesignSystem
@Composable
fun ExternalUserAvatar(
    uri: Uri?,
    fallbackText: String,
    modifier: Modifier = Modifier,
    size: UserAvatarSize = UserAvatarSize.LARGE,
    contentDescription: String = "",
) {
    // The same size value goes to both the image and its placeholder, so a placeholder that is
    // shown instead of the image keeps the avatar's dimensions.
    AvatarLayout(
        modifier = modifier,
        avatarContent = {
            CircleAvatarImage(
                uri = uri,
                size = size,
                placeholder = {
                    SproutAvatarDefaults.CirclePlaceHolderExternalUserAvatarImage(
                        fallbackText = fallbackText,
                        size = size
                    )
                },
                contentDescription = contentDescription
            )
        }
    )
}

@Preview
@Composable
private fun PreviewLargeCircleAvatar() {
    // The preview sets only uri and fallbackText, so it renders at the default LARGE size with an
    // empty contentDescription.
    ExternalUserAvatar(
        uri = Uri.parse("https://media.istockphoto.com/id/1289220949/photo/successful-smiling-woman-wearing-eyeglasses-on-grey-wall.jpg?s=2048x2048&w=is&k=20&c=Dtt0unawUTuY-6pRz3BWYkcFjs0h3Z6glai9LZYw_-M="),
        fallbackText = "AA",
    )
}
