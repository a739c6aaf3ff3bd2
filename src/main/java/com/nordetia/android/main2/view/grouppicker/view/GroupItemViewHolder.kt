/*
 * Binds one group row in the group picker: the name, the profile count, the selection state, an
 * icon tinted with the group's colour, and a click callback. The colour is looked up by name
 * through the holder's own resources and package name, so it is resolved again on every bind.
 */
package com.nordetia.android.main2.view.grouppicker.view

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.models.Group
import kotlinx.android.extensions.LayoutContainer

class GroupItemViewHolder(
	override val containerView: View,
	val resources: Resources,
	val packageName: String
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

	fun setup(
			group: Group,
			isSelected: Boolean,
			onClick: (Group) -> Unit
	) {
		// The holder's own resources are used, not the view's
		val resources = this@GroupItemViewHolder.resources

		containerView.apply {
			findViewById<ConstraintLayout>(R.id.root).isSelected = isSelected
			findViewById<TextView>(R.id.group_name).text = group.name
			// The profile count is the size of the group's sparse array, and it also picks the
			// plural form, so 1 and 2 use different strings.
			val profilesCount = group.networkCpSparseArray.size()
			findViewById<TextView>(R.id.profiles_count).text = resources.getQuantityString(R.plurals.profiles_lower, profilesCount, profilesCount)

			val colorId = group.backgroundResourceColorId
			// Resolves the colour resource by name within packageName. getIdentifier returns 0
			// when no such colour exists, and getColor then throws Resources.NotFoundException.
			val colorResId = resources.getIdentifier(colorId, "color", packageName)
			val color = resources.getColor(colorResId)

			findViewById<ImageView>(R.id.icon).imageTintList = ColorStateList.valueOf(color)

			setOnClickListener { onClick(group) }
		}

	}

}
