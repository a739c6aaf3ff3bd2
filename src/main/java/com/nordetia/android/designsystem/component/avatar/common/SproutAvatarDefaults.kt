/*
 * Supplies theme-derived sizes, colours and shapes for avatars, plus composables that draw
 * placeholder avatars when no photo is shown. The two public text placeholders differ only in the
 * border shape they pass to one private composable. That composable renders the fallback text into
 * a bitmap sized from UserAvatarSize and draws it inside a bordered box. The network-profile
 * placeholder instead draws a tinted icon inside a circular border. Every themed value is a
 * composable getter, so it must be read inside composition and follows the current MaterialTheme.
 */
package com.nordetia.android.designsystem.component.avatar.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.core.graphics.drawable.toBitmap

import com.nordetia.android.legacy.util.TextDrawable
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.leaf
import com.nordetia.android.designsystem.component.avatar.useravatar.UserAvatarSize

object SproutAvatarDefaults {
    /**
     * contentPadding and both badge offsets read the same dimension token, so changing that token
     * moves all three together.
     */
    val contentPadding
        @Composable get() = MaterialTheme.dimension.two

    val badgeIconOffsetX
        @Composable get() = MaterialTheme.dimension.two

    val badgeIconOffsetY
        @Composable get() = MaterialTheme.dimension.two

    val profileImageBackgroundColor
        @Composable get() = MaterialTheme.colorScheme.background

    val avatarBadgeIconBackgroundColor
        @Composable get() = MaterialTheme.colorScheme.secondaryContainer

    val avatarBadgeIconShape: Shape
        @Composable get() = CircleShape

    const val PREVIEW_PHOTO_URL = "https://media.istockphoto.com/id/1289220949/photo/" +
        "successful-smiling-woman-wearing-eyeglasses-on-grey-wall.jpg" +
        "?s=2048x2048&w=is&k=20&c=Dtt0unawUTuY-6pRz3BWYkcFjs0h3Z6glai9LZYw_-M="

    /**
     * Concatenated at compile time from PREVIEW_PHOTO_URL plus a fixed suffix, so editing the base
     * address changes both constants.
     */
    const val ERROR_PREVIEW_PHOTO_URL = "${PREVIEW_PHOTO_URL}error"

    /**
     * The border width and colour are shared by every placeholder; the colour filter below reads
     * the same outline colour, so an icon's tint matches its border.
     */
    private val imagePlaceholderBorderWidth
        @Composable get() = MaterialTheme.dimension.one

    private val imagePlaceholderBorderColor
        @Composable get() = MaterialTheme.colorScheme.outline

    private val imagePlaceholderColorFilter
        @Composable get() = MaterialTheme.colorScheme.outline

    /**
     * Returns the Lock icon only when isPrivateAccount is true, and Person otherwise.
     */
    private fun getNetworkProfileAvatarImagePlaceholderIcon(
        isPrivateAccount: Boolean
    ): ImageVector {
        return if (isPrivateAccount) Icons.Default.Lock else Icons.Default.Person
    }

    @Composable
    private fun PlaceHolderAvatarImage(
        shape: Shape,
        fallbackText: String,
        userAvatarSize: UserAvatarSize = UserAvatarSize.LARGE
    ) {
        val textColor = MaterialTheme.colorScheme.onSurfaceVariant
        val density = LocalDensity.current
        // The text size is converted to pixels with the current density; for example, a size of 10
        // at density 3 gives 30 px, which is handed to TextDrawable.
        val textSize = with(density) {
            userAvatarSize.textSize.toPx()
        }
        val textDrawable = TextDrawable(
            text = fallbackText,
            textSizePx = textSize,
            textColor = textColor
        )
        // The bitmap is anchored at the top-start corner rather than centred, so a box larger than
        // the bitmap leaves the extra space at the bottom and end.
        Box(
            modifier = Modifier
                .border(
                    width = imagePlaceholderBorderWidth,
                    color = imagePlaceholderBorderColor,
                    shape = shape
                )
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The text drawable is rendered into a square bitmap matching the avatar size in pixels
            val size = with(density) {
                // toInt truncates fractional pixels, so 40.5 px becomes a 40-by-40 bitmap.
                userAvatarSize.avatarSize.toPx()
            }.toInt()
            // toBitmap rasterises the drawable at exactly the requested width and height, and
            // asImageBitmap wraps the result for Compose.
            Image(
                bitmap = textDrawable.toBitmap(
                    width = size,
                    height = size
                ).asImageBitmap(),
                contentDescription = "placeholder image"
            )
        }
    }

    @Composable
    fun CirclePlaceHolderExternalUserAvatarImage(
        fallbackText: String,
        size: UserAvatarSize = UserAvatarSize.LARGE
    ) {
        // Forwards to the shared placeholder with a circular border and the caller's size.
        PlaceHolderAvatarImage(
            shape = CircleShape,
            fallbackText = fallbackText,
            userAvatarSize = size
        )
    }

    @Composable
    fun LeafPlaceHolderInternalUserAvatarImage(
        fallbackText: String,
        size: UserAvatarSize = UserAvatarSize.LARGE
    ) {
        // Identical to the circle variant except that the border uses the leaf shape.
        PlaceHolderAvatarImage(
            shape = leaf,
            fallbackText = fallbackText,
            userAvatarSize = size
        )
    }

    @Composable
    fun PlaceHolderNetworkProfileAvatarImage(isPrivateAccount: Boolean = false) {
        Box(
            modifier = Modifier
                .border(
                    width = imagePlaceholderBorderWidth,
                    color = imagePlaceholderBorderColor,
                    shape = CircleShape
                )
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // fillMaxSize(0.5f) makes the icon half the box's width and height, and the box's
            // Center alignment keeps it in the middle; the tint recolours the vector with the
            // outline colour.
            Image(
                modifier = Modifier.fillMaxSize(0.5f),
                imageVector = getNetworkProfileAvatarImagePlaceholderIcon(isPrivateAccount),
                contentDescription = null,
                colorFilter = ColorFilter.tint(imagePlaceholderColorFilter)
            )
        }
    }
}
