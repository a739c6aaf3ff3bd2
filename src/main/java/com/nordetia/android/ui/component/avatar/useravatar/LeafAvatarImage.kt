/*
 * Loads uri with Glide into a square of size.avatarSize, which is filled with a background colour
 * and clipped to the leaf shape. If the load fails, a leaf-shaped placeholder showing fallbackText
 * at the same size is drawn instead.
 */
package com.nordetia.android.ui.component.avatar.useravatar

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.nordetia.android.ui.component.DesignSystem
import com.nordetia.android.ui.component.avatar.common.SproutAvatarDefaults
import com.nordetia.android.ui.leaf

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
    GlideImage(
        model = uri,
        contentDescription = contentDescription,
        contentScale = ContentScale.Crop,
        modifier = modifier
            .size(size.avatarSize)
            .background(profileImageBackgroundColor, leaf)
            .clip(leaf),
        failure = placeholder {
            SproutAvatarDefaults.LeafPlaceHolderInternalUserAvatarImage(
                fallbackText = fallbackText,
                size = size
            )
        }
    )
}
