/*
 * Groups the drawable and string resource IDs that make up the native reply modal's image and
 * texts.
 */
package com.nordetia.android.reviews.details.ui.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ReviewDetailsNativeReplyModalConfig(
    @DrawableRes val imageRes: Int,
    @StringRes val headingRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val ctaLabelRes: Int,
)
