package com.nordetia.android.legacy.views.footer.data

import androidx.annotation.DrawableRes
import com.nordetia.android.legacy.util.Label

/**
 * The text and icon that a [com.nordetia.android.legacy.views.footer.FooterView] shows.
 */
data class FooterData(
    val footerString: Label,
    @DrawableRes val iconResId: Int
)
