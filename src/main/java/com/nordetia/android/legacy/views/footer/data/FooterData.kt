package com.nordetia.android.legacy.views.footer.data

import androidx.annotation.DrawableRes
import com.nordetia.android.legacy.util.Label

/**
 * A cell footer: a small icon followed by one line of text.
 */
data class FooterData(
    val label: Label,
    @DrawableRes val iconResId: Int
)
