/*
 * Draws one carousel item: it looks up a drawable resource ID in items by the item's position and
 * shows it cropped to fill the item. Tapping the image writes to two shared states: it sets
 * showImageDialog to true and stores the tapped drawable ID in dialogImage, so whatever reads them
 * can show that image. Only the item at index 3 gets an extra icon drawn over the centre of its
 * image.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.carousel.CarouselItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.nordetia.android.R

/**
 * Each entry in items is a drawable resource ID, and a carousel position is its index; the
 * carousel must never ask for more items than items.size.
 */
internal class MaterialCarouselScreenMaterialCarouselScreenClosure2x1x2(
    private val items: List<Int>,
    private val showImageDialog: MutableState<Boolean>,
    private val dialogImage: MutableIntState,
) : @Composable (CarouselItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: CarouselItemScope,
        index: Int,
    ) {
        // If index is at or past items.size, this throws IndexOutOfBoundsException.
        val drawableRes = items[index]
        // TopStart is only the default alignment for children; the icon below sets its own centre
        // alignment.
        Box(contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(id = drawableRes),
                contentDescription = stringResource(R.string.carousel_image_content_description_template, index),
                modifier =
                    Modifier
                        .fillMaxSize()
                        .clickable {
                            // The tapped image's own ID is stored, so tapping position 2 puts
                            // items[2] into dialogImage.
                            showImageDialog.value = true
                            dialogImage.intValue = drawableRes
                        },
                contentScale = ContentScale.Crop,
            )
            // Add an error triangle icon over the fourth image (index 3).
            if (index == 3) {
                // Clipping to a circle happens before the background is drawn, so the onBackground
                // fill comes out as a disc behind the onPrimary-tinted glyph.
                Icon(
                    painter = painterResource(id = R.drawable.ic_error_triangle),
                    contentDescription = stringResource(R.string.error_triangle),
                    modifier =
                        Modifier
                            .align(Alignment.Center)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.onBackground),
                    tint = MaterialTheme.colorScheme.onPrimary,
                )
            }
        }
    }
}
