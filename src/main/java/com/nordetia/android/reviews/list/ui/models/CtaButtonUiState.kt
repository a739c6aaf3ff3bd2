package com.nordetia.android.reviews.list.ui.models

import androidx.annotation.StringRes

/**
 * User-facing text and tap action for a CTA button.
 */
data class CtaButtonUiState(@StringRes val label: Int, val onClick: () -> Unit)
