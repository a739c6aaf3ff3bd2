/*
 * Bundles a FAB menu's entries with its main and close icons, which default to fixed drawables.
 */
package com.nordetia.android.main2.view.fab

import androidx.annotation.DrawableRes
import com.nordetia.android.R

data class FabMenuData(
	val fabItemData: List<FabItemData>,
	@DrawableRes val iconResId: Int = R.drawable.fa_5_mobile_24_px_compose,
	@DrawableRes val closeIconResId: Int = R.drawable.fa_5_mobile_24_px_close
)
