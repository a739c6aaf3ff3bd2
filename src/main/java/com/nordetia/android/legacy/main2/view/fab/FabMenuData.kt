/*
 * Groups a menu's item buttons with its open and close icons, which default to the compose and
 * close drawables.
 */
package com.nordetia.android.legacy.main2.view.fab

import androidx.annotation.DrawableRes
import com.nordetia.android.R

data class FabMenuData(
    val fabItemData: List<FabItemData>,
    @DrawableRes val iconResId: Int = R.drawable.ic_compose,
    @DrawableRes val closeIconResId: Int = R.drawable.ic_close,
)
