/*
 * Wraps the Material 3 uncontained horizontal carousel with design-system sizing. The chosen
 * CarouselItemType sets each item's width and height, and CarouselDefaults supplies the spacing
 * and clip shape. Each item is placed in a Box that clips to that shape and fixes its height. The
 * caller's content for that index is then drawn in the Box, anchored top-start.
 */
package com.nordetia.android.designsystem.component.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.carousel.CarouselItemScope
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.carousel.HorizontalUncontainedCarousel as Material3HorizontalUncontainedCarousel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.foundation.dimension

@DesignSystem
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HorizontalUncontainedCarousel(
    state: CarouselState,
    modifier: Modifier = Modifier,
    type: CarouselItemType = CarouselItemType.Image,
    values: PaddingValues = PaddingValues(MaterialTheme.dimension.zero),
    content: @Composable CarouselItemScope.(index: Int) -> Unit
) {
    // Only the width goes to the carousel itself; the height is applied to each item by the
    // modifier below.
    Material3HorizontalUncontainedCarousel(
        state = state,
        itemWidth = type.width(),
        modifier = modifier,
        itemSpacing = CarouselDefaults.carouselItemSpacing,
        contentPadding = values
    ) { index ->
        val carouselItemModifier = Modifier
            .maskClip(CarouselDefaults.carouselImageShape)
            .height(
                type.height()
            )

        Box(
            modifier = carouselItemModifier,
            contentAlignment = Alignment.TopStart
        ) {
            // content runs with the same CarouselItemScope receiver, so callers can also use
            // item-scope modifiers inside it.
            content(index)
        }
    }
}
