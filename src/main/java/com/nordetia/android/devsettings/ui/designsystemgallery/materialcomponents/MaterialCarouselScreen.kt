/*
 * Builds a design-gallery screen with a back-navigating top bar and two horizontal uncontained
 * carousels over the same drawable list: one uses the default item type and one uses the Story
 * type. Two remembered state holders, a visibility flag and an Int, are created once and passed to
 * both carousels' item-content closures and to the dialog content closure, so all three share
 * them. An image dialog is composed below the carousels only while the flag is true, and
 * dismissing it clears the flag.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.carousel.rememberCarouselState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

import com.nordetia.android.R
import com.nordetia.android.designsystem.component.carousel.CarouselItemType
import com.nordetia.android.designsystem.component.carousel.HorizontalUncontainedCarousel
import com.nordetia.android.designsystem.component.carousel.dialog.CarouselImageDialog
import com.nordetia.android.designsystem.component.topappbar.TopAppBar
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarAction
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.spacing

/**
 * Clicking the top bar's BACK action calls onBack; the screen does no navigation itself.
 */
@Composable
fun MaterialCarouselScreen(onBack: () -> Unit) {
    // Controls whether the dialog is shown; it is remembered so it survives recomposition, is read
    // at the dialog check below, and is reset to false on dismiss.
    val showImageDialog = remember { mutableStateOf(value = false) }
    // Int state shared by both carousel item closures and the dialog content closure;
    // mutableIntStateOf keeps it as a primitive instead of a boxed Int.
    val dialogImage = remember { mutableIntStateOf(value = 0) }

    Scaffold(
        topBar = {
            TopAppBar(modifier = Modifier.padding(horizontal = MaterialTheme.spacing.gutter),
                title = "Carousel",
                action = TopAppBarAction.BACK,
                onActionClick = { onBack() }) {
            }
        },
        content = { paddingValue ->
            Column(modifier = Modifier
                .padding(paddingValue)
                .padding(top = MaterialTheme.spacing.gutter)
                .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // Four entries with the first drawable repeated, so each carousel shows four
                // items; the list is rebuilt whenever this Column recomposes.
                val images = listOf(
                    R.drawable.test_image_1,
                    R.drawable.test_image_2,
                    R.drawable.test_image_3,
                    R.drawable.test_image_1
                )

                Text(
                    text = "Horizontal Uncontained Carousel - Image",
                    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.gutter),
                    style = MaterialTheme.typography.labelLarge
                )
                // Starts at item 0, and the item-count lambda returns images.size, which is 4
                // here; if the list changed size, the count would follow it.
                val imageCarouselState = rememberCarouselState(0) { images.size }
                HorizontalUncontainedCarousel(state = imageCarouselState,
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(
                        horizontal = MaterialTheme.spacing.gutter,
                        vertical = MaterialTheme.dimension.eight),
                    itemContent = MaterialCarouselScreenMaterialCarouselScreenClosure2x1x2(images, showImageDialog, dialogImage))

                Text(
                    text = "Horizontal Uncontained Carousel - Story",
                    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.gutter),
                    style = MaterialTheme.typography.labelLarge
                )
                // A separate state from the image carousel, so the two carousels scroll
                // independently.
                val storyCarouselState = rememberCarouselState(0) { images.size }
                HorizontalUncontainedCarousel(state = storyCarouselState,
                    modifier = Modifier.fillMaxWidth(),
                    itemType = CarouselItemType.Story,
                    contentPadding = PaddingValues(
                        horizontal = MaterialTheme.spacing.gutter,
                        vertical = MaterialTheme.dimension.eight),
                    itemContent = MaterialCarouselScreenMaterialCarouselScreenClosure2x1x4(images, showImageDialog, dialogImage))

                // The dialog only enters composition while the flag is true, and dismissing it
                // sets the flag to false, which removes it again.
                if (showImageDialog.value) {
                    CarouselImageDialog(
                        onDismissRequest = { showImageDialog.value = false },
                        content = MaterialCarouselScreenMaterialCarouselScreenClosure2x1x6(dialogImage)
                    )
                }
            }
        }
    )
}
