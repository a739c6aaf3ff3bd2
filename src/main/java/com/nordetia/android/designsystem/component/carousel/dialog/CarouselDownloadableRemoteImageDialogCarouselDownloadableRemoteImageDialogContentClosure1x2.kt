/*
 * Builds the scaffold body for the downloadable image dialog. It hands the dismiss callback, an
 * optional download button slot and the image content to CarouselImageDialogLayout in that
 * positional order.
 */
package com.nordetia.android.designsystem.component.carousel.dialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.nordetia.android.designsystem.component.button.iconbutton.IconButton

internal class CarouselDownloadableRemoteImageDialogCarouselDownloadableRemoteImageDialogContentClosure1x2(
    private val onDismissDialog: () -> Unit,
    private val onDownloadImage: (() -> Unit)?,
    private val imageContent: @Composable () -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(it: PaddingValues) {
        // Copying the nullable property into a local lets the compiler smart-cast it to non-null
        // inside the button's click lambda.
        val nonNullOnClick = onDownloadImage
        CarouselImageDialogLayout(
            onDismissDialog,
            // The download button is only shown when a download action is available
            if (nonNullOnClick != null) {
                {
                    IconButton(
                        { Icon(imageVector = Icons.Filled.Download, contentDescription = null) },
                        { nonNullOnClick() },
                    )
                }
            } else {
                // With no download action the layout receives null for the button slot instead of
                // a button.
                null
            },
            {
                imageContent()
            },
        )
    }
}
