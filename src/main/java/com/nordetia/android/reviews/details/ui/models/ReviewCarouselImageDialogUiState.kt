/*
 * Pairs the image URL a dialog shows with the callback that closes it.
 */
package com.nordetia.android.reviews.details.ui.models

data class ReviewCarouselImageDialogUiState(val imageUrl: String, val onDismissDialog: () -> Unit)
