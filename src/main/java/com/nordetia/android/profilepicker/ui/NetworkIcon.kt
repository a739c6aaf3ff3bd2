/*
 * Holds a drawable resource ID paired with a string resource ID, compared by value.
 */
package com.nordetia.android.profilepicker.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class NetworkIcon(
    @param:DrawableRes val iconResId: Int,
    @param:StringRes val contentDescriptionResId: Int,
)
