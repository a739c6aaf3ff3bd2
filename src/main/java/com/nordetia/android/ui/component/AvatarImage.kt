/*
 * Composable that shows an avatar loaded by Glide from a URI at a fixed theme size, cropped and
 * clipped to the given shape (leaf by default) over an outline-variant background. When the URI is
 * null, Glide shows its fallback drawable, which draws fallbackText in white.
 */
package com.nordetia.android.ui.component

import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.nordetia.android.legacy.util.TextDrawable
import com.nordetia.android.ui.dimension
import com.nordetia.android.ui.leaf

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AvatarImage(
    modifier: Modifier = Modifier,
    uri: Uri?,
    fallbackText: String = "",
    shape: Shape = leaf
) {
    // Density converts the theme's sixteen dimension into the pixel size that is passed to
    // TextDrawable.
    val density = LocalDensity.current
    val fallbackTextSize = MaterialTheme.dimension.sixteen

    // The caller's modifier is applied before size, background and clip. The remember call, keyed
    // on the text, density and size, keeps one transform until any of these changes.
    GlideImage(
        model = uri,
        contentDescription = null,
        modifier = modifier
            .then(
                Modifier.size(MaterialTheme.dimension.fortyTwo)
                    .background(
                        color = MaterialTheme.colorScheme.outlineVariant,
                        shape = shape
                    )
                    .clip(shape)
            ),
        contentScale = ContentScale.Crop,
        requestBuilderTransform = remember(fallbackText, density, fallbackTextSize) {
            { it: RequestBuilder<Drawable> ->
                it.fallback(TextDrawable(fallbackText, with(density) { fallbackTextSize.toPx() }, Color.White))
            }
        }
    )
}
