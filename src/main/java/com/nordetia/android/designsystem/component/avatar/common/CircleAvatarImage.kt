/*
 * Draws a fixed-size circular avatar whose image Glide loads from a URI, on a filled circle, with
 * a caller-supplied composable in Glide's failure slot. Three sample calls show it with both
 * avatar size types and different placeholders.
 */
package com.nordetia.android.designsystem.component.avatar.common

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.avatar.networkprofileavatar.NetworkProfileAvatarSize
import com.nordetia.android.designsystem.component.avatar.useravatar.UserAvatarSize

/**
 * The diameter comes from size.avatarSize, so NetworkProfileAvatarSize and UserAvatarSize values
 * can both be passed. The contentDescription defaults to an empty string.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@DesignSystem
@Composable
fun CircleAvatarImage(
    uri: Uri?,
    size: AvatarSize,
    placeholder: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String = "",
) {
    val backgroundColor = SproutAvatarDefaults.profileImageBackgroundColor
    // The caller's modifier runs first, then the fixed size, the circular background and the clip.
    // Because the background is drawn before the clip, the coloured circle shows behind any
    // transparent or unloaded pixels. ContentScale.Crop fills that square without distortion.
    GlideImage(
        model = uri,
        contentDescription = contentDescription,
        modifier = modifier.then(
            Modifier.size(size.avatarSize)
                .background(backgroundColor, CircleShape)
                .clip(CircleShape)
        ),
        contentScale = ContentScale.Crop,
        // The placeholder is shown when the image fails to load
        failure = placeholder {
            // Only the failure slot gets the caller's composable, because no loading placeholder
            // is passed.
            placeholder()
        }
    )
}

@Composable
fun PreviewLargeSocialCircleAvatarImage() {
    // Uses the network profile large size with its own placeholder.
    CircleAvatarImage(
        uri = Uri.parse("https://media.istockphoto.com/id/1289220949/photo/successful-smiling-woman-wearing-eyeglasses-on-grey-wall.jpg?s=2048x2048&w=is&k=20&c=Dtt0unawUTuY-6pRz3BWYkcFjs0h3Z6glai9LZYw_-M="),
        size = NetworkProfileAvatarSize.LARGE,
        placeholder = { SproutAvatarDefaults.PlaceHolderNetworkProfileAvatarImage() },
    )
}

@Composable
fun PreviewLargeCircleAvatarImage() {
    // Uses the user large size with an initials placeholder.
    CircleAvatarImage(
        uri = Uri.parse("https://media.istockphoto.com/id/1289220949/photo/successful-smiling-woman-wearing-eyeglasses-on-grey-wall.jpg?s=2048x2048&w=is&k=20&c=Dtt0unawUTuY-6pRz3BWYkcFjs0h3Z6glai9LZYw_-M="),
        size = UserAvatarSize.LARGE,
        placeholder = { SproutAvatarDefaults.CirclePlaceHolderExternalUserAvatarImage("SP") },
    )
}

@Composable
fun PreviewLargeCircleAvatarImageWithError() {
    // Same as the call above except for the text appended to the end of the URI.
    CircleAvatarImage(
        uri = Uri.parse("https://media.istockphoto.com/id/1289220949/photo/successful-smiling-woman-wearing-eyeglasses-on-grey-wall.jpg?s=2048x2048&w=is&k=20&c=Dtt0unawUTuY-6pRz3BWYkcFjs0h3Z6glai9LZYw_-M=error"),
        size = UserAvatarSize.LARGE,
        placeholder = { SproutAvatarDefaults.CirclePlaceHolderExternalUserAvatarImage("SP") },
    )
}
