/*
 * Describes one FAB menu entry: its view id, label string, icon and click action.
 */
package com.nordetia.android.main2.view.fab

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

data class FabItemData(
	@IdRes val viewId: Int,
	@StringRes val titleResId: Int,
	@DrawableRes val iconResId: Int,
	val onClick: () -> Unit
)
