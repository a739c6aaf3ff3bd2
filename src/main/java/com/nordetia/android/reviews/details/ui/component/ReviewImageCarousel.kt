/*
 * Shows a list of attachment URI strings as a horizontal uncontained carousel of cropped images
 * loaded by Glide. A tap on an image passes that image's URI string, not its index, to the caller.
 * While an image loads, and when it fails to load, a plain background-coloured surface takes its
 * place.
 */
package com.nordetia.android.reviews.details.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.carousel.rememberCarouselState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.nordetia.android.designsystem.component.carousel.CarouselDefaults
import com.nordetia.android.designsystem.component.carousel.HorizontalUncontainedCarousel

/**
 * A carousel composable that displays list of [attachments].
 *
 * @param attachments media URI strings
 * @param onAttachedImageTapped called with the URI string of the tapped image
 * @param modifier the [Modifier] to apply to this layout
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalGlideComposeApi::class)
@Composable
fun ReviewImageCarousel(
    attachments: List<String>,
    onAttachedImageTapped: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The item count is read from attachments.size, so item indices run from 0 to size minus one
    // and attachments[index] stays in range. An empty list gives a carousel with no items.
    HorizontalUncontainedCarousel(
        state = rememberCarouselState { attachments.size },
        modifier = modifier.fillMaxWidth(),
    ) { index ->

        val item = attachments[index]

        // The box fills the item slot that the carousel gives it, and it aligns the image to that
        // slot's top-start corner.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The content description uses the zero-based index, so the third image is described
            // as "Message image 2". Each item sits at the carousel's fixed image height. The image
            // is cropped to fill the item, so its aspect ratio does not change the item's size.
            GlideImage(
                model = item,
                contentDescription = "Message image $index",
                modifier = Modifier
                    .fillMaxSize()
                    .height(CarouselDefaults.carouselImageItemHeight)
                    .clickable { onAttachedImageTapped(item) }
                    .background(MaterialTheme.colorScheme.background),
                contentScale = ContentScale.Crop,
                loading = placeholder { ImageCarouselPlaceholder() },
                failure = placeholder { ImageCarouselPlaceholder() },
            )
        }
    }
}

/**
 * The same empty surface is shown while an image loads and after a load fails, so a broken image
 * looks the same as one that is still loading.
 */
@Composable
private fun ImageCarouselPlaceholder() =
    Surface(
        modifier = Modifier.background(MaterialTheme.colorScheme.background),
    ) {}
