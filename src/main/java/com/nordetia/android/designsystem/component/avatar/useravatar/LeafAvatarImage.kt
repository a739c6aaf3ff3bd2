/*
 * Shows a user's profile picture loaded with Glide from a Uri, cut to the leaf shape at the avatar
 * size given by UserAvatarSize. If loading fails, a leaf placeholder built from fallbackText at
 * the same size is shown instead.
 */
package com.nordetia.android.designsystem.component.avatar.useravatar

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.avatar.common.SproutAvatarDefaults
import com.nordetia.android.designsystem.foundation.leaf

/**
 * Leaf avatar image
 *
 * @param uri
 * @param fallbackText
 * @param modifier
 * @param contentDescription
 * @param size
 */
@OptIn(ExperimentalGlideComposeApi::class)
@DesignSystem
@Composable
fun LeafAvatarImage(
    uri: Uri?,
    fallbackText: String,
    modifier: Modifier = Modifier,
    contentDescription: String = "",
    size: UserAvatarSize = UserAvatarSize.LARGE
) {
    val profileImageBackgroundColor = SproutAvatarDefaults.profileImageBackgroundColor
    // The shape is held once so the background and the clip below use the same leaf outline.
    val shape = leaf

    // The caller's modifier comes first, then size, background and clip, so the background colour
    // fills only the leaf and Crop fills its square bounds.
    GlideImage(
        model = uri,
        contentDescription = contentDescription,
        modifier = modifier.then(
            Modifier
                .size(size.avatarSize)
                .background(profileImageBackgroundColor, shape)
                .clip(shape)
        ),
        contentScale = ContentScale.Crop,
        // Only a failure placeholder is set; no loading placeholder is shown
        failure = placeholder { SproutAvatarDefaults.LeafPlaceHolderInternalUserAvatarImage(fallbackText = fallbackText, size = size) },

    )
}
