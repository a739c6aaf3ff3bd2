package com.nordetia.android.designsystem.component.avatar.useravatar

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.net.toUri
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.avatar.common.AvatarLayout
import com.nordetia.android.designsystem.component.avatar.common.CircleAvatarImage
import com.nordetia.android.designsystem.component.avatar.common.SproutAvatarDefaults

/**
 * Generic avatar used to represent users, profiles, accounts, etc. The currently supported
 * implementation is for an external user avatar. Internal user and external user avatars are
 * visually represented as leaf or circle avatars respectively.
 *
 * @param uri The uri pointing to the location of image asset to load
 * @param fallbackText The fallback text shown in the placeholder while no image is shown
 * @param modifier The modifier to apply to the avatar.
 * @param size The size of the avatar. Defaults to [UserAvatarSize.LARGE]
 * @param contentDescription Specify an image description for accessibility reasons. Defaults to an empty string.
 *
 * This is a [Composable] function.
 */
@DesignSystem
@Composable
fun ExternalUserAvatar(
    uri: Uri?,
    fallbackText: String,
    modifier: Modifier = Modifier,
    size: UserAvatarSize = UserAvatarSize.LARGE,
    contentDescription: String = "",
) {
    // The image goes in as the layout's first, unnamed slot; no badge is passed, so an external
    // user avatar never shows one.
    AvatarLayout({
        // The same size drives both the circle image and its placeholder, so the fallback text
        // fills exactly the space the loaded image will take.
        CircleAvatarImage(
            uri = uri,
            size = size,
            placeholder = {
                SproutAvatarDefaults.CirclePlaceHolderExternalUserAvatarImage(
                    fallbackText = fallbackText,
                    size = size
                )
            },
            contentDescription = contentDescription,
        )
    }, modifier = modifier)
}

/**
 * Design-time preview only; it needs a loadable remote image to show more than the placeholder.
 */
@Preview
@Composable
private fun PreviewLargeCircleAvatar() {
    // With no image loaded, the preview shows the "AA" fallback at the default large size.
    ExternalUserAvatar(
        uri = "https://media.istockphoto.com/id/1289220949/photo/successful-smiling-woman-wearing-eyeglasses-on-grey-wall.jpg?s=2048x2048&w=is&k=20&c=Dtt0unawUTuY-6pRz3BWYkcFjs0h3Z6glai9LZYw_-M=".toUri(),
        fallbackText = "AA"
    )
}
