package com.nordetia.android.main2.view.fab

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.github.clans.fab.FloatingActionButton
import com.nordetia.android.R
import javax.inject.Inject

class FABFactory @Inject constructor(private val resources: Resources) {
	/**
	 * Creates a FAB for an id that corresponds to a string
	 *
	 * @param context The Context that the FAB will be added to
	 * @param id The id for the FAB button
	 * @param titleResId The id for the string in the strings file
	 * @param iconResId The id for the fab_icon to be displayed in the FAB. Should be a drawable under $app/src/main/res/drawable
	 * @param onClick Invoked when the FAB is clicked
	 * @return FloatingActionButton
	 */
	fun create(
		context: Context,
		@IdRes id: Int,
		@StringRes titleResId: Int,
		@DrawableRes iconResId: Int,
		onClick: () -> Unit
	): FloatingActionButton {
		// The label comes from the injected Resources, not from the passed Context, so it follows
		// whatever configuration those resources hold.
		val fabLabel = resources.getString(titleResId)

		val fab = FloatingActionButton(context)
		fab.id = id
		fab.setImageResource(iconResId)
		// Normal and pressed use the same color, so pressing gives no color change.
		fab.setColorNormalResId(R.color.neutral_0)
		fab.setColorPressedResId(R.color.neutral_0)
		fab.labelText = fabLabel
		// The lambda is invoked on every click with no debouncing.
		fab.setOnClickListener { onClick() }
		return fab
	}
}
