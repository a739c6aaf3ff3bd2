/*
 * Loads an image from a URI with Glide and crops it into a circle of the given avatar size over a
 * circular background colour, falling back to the caller's placeholder content when loading fails.
 * The caller's modifier is applied first, then size, background and clip. The preview functions
 * render it at large sizes in light and dark themes.
 */
package com.nordetia.android.ui.component.avatar.common

import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.nordetia.android.ui.component.DesignSystem
import com.nordetia.android.ui.component.avatar.networkprofileavatar.NetworkProfileAvatarSize
import com.nordetia.android.ui.component.avatar.useravatar.UserAvatarSize

@DesignSystem
@Composable
fun CircleAvatarImage(
    uri: Uri?,
    size: AvatarSize,
    placeholder: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String = ""
) {
    val profileImageBackgroundColor = SproutAvatarDefaults.profileImageBackgroundColor
    val shape = CircleShape
    // The diameter comes from the AvatarSize passed in, so each variant, such as
    // NetworkProfileAvatarSize.LARGE or UserAvatarSize.LARGE in the previews, sets the rendered
    // size.
    val sizeModifier = Modifier.size(size.getAvatarSize())

    // The background is drawn before the clip with the same circle shape, so the colour fills only
    // the circle behind the image, and Crop fills the square bounds before the clip trims the
    // corners; the placeholder is passed only as failure content.
    GlideImage(
        model = uri,
        contentDescription = contentDescription,
        modifier = modifier.then(
            other = sizeModifier
                .background(
                    color = profileImageBackgroundColor,
                    shape = shape
                )
                .clip(
                    shape = shape,
                ),
        ),
        contentScale = ContentScale.Crop,
        failure = placeholder { placeholder() }
    )
}

@PreviewLightDark
@Composable
fun PreviewLargeSocialCircleAvatarImage() {
    CircleAvatarImage(
        uri = Uri.parse("https://media.istockphoto.com/id/1289220949/photo/successful-smiling-woman-wearing-eyeglasses-on-grey-wall.jpg?s=2048x2048&w=is&k=20&c=Dtt0unawUTuY-6pRz3BWYkcFjs0h3Z6glai9LZYw_-M="),
        size = NetworkProfileAvatarSize.LARGE,
        placeholder = {
            CircularProgressIndicator()
        },
    )
}

@PreviewLightDark
@Composable
fun PreviewLargeCircleAvatarImage() {
    CircleAvatarImage(
        uri = Uri.parse("https://media.istockphoto.com/id/1289220949/photo/successful-smiling-woman-wearing-eyeglasses-on-grey-wall.jpg?s=2048x2048&w=is&k=20&c=Dtt0unawUTuY-6pRz3BWYkcFjs0h3Z6glai9LZYw_-M="),
        size = UserAvatarSize.LARGE,
        placeholder = {
            CircularProgressIndicator()
        },
    )
}

/**
 * Differs from the previous preview only in the suffix appended to the URI.
 */
@PreviewLightDark
@Composable
fun PreviewLargeCircleAvatarImageWithError() {
    CircleAvatarImage(
        uri = Uri.parse("https://media.istockphoto.com/id/1289220949/photo/successful-smiling-woman-wearing-eyeglasses-on-grey-wall.jpg?s=2048x2048&w=is&k=20&c=Dtt0unawUTuY-6pRz3BWYkcFjs0h3Z6glai9LZYw_-M=error"),
        size = UserAvatarSize.LARGE,
        placeholder = {
            CircularProgressIndicator()
        },
    )
}
