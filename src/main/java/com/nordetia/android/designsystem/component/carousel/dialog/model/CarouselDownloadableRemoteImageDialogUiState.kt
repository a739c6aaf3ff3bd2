package com.nordetia.android.designsystem.component.carousel.dialog.model

/**
 * This UI State defines the data properties needed for the Carousel Downloadable Remote Image Dialog.
 */
data class CarouselDownloadableRemoteImageDialogUiState(

    /**
     * The URL of the image to be rendered.
     */
    val imageUrl: String? = null
)
