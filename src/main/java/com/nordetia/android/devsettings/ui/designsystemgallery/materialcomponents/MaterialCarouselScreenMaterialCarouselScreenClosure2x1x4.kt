/*
 * Draws one story-style carousel item from items by position, cropped to fill the item. Unlike the
 * index-3 variant, it has no overlay and uses the story content description. A tap sets
 * showImageDialog to true and stores the tapped drawable ID in dialogImage for whatever reads
 * these shared states.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.carousel.CarouselItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.nordetia.android.R

internal class MaterialCarouselScreenMaterialCarouselScreenClosure2x1x4(
    private val items: List<Int>,
    private val showImageDialog: MutableState<Boolean>,
    private val dialogImage: MutableIntState,
) : @Composable (CarouselItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: CarouselItemScope,
        itemIndex: Int,
    ) {
        // itemIndex must be below items.size or the lookup throws.
        val drawableRes = items[itemIndex]

        Image(
            painter = painterResource(drawableRes),
            contentDescription =
                stringResource(
                    R.string.carousel_story_image_content_description_template,
                    itemIndex,
                ),
            modifier =
                Modifier
                    .fillMaxSize()
                    .clickable {
                        // Capturing drawableRes means the click stores the image that was drawn,
                        // for example items[0] for the first item.
                        showImageDialog.value = true
                        dialogImage.intValue = drawableRes
                    },
            contentScale = ContentScale.Crop,
        )
    }
}
