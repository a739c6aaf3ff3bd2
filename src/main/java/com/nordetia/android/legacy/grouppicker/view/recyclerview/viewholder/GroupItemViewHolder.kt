/*
 * Binds one group row by setting its selection state and name, showing the profile count in plural
 * form, tinting the icon from a color resource that the group names, and wiring taps back to the
 * caller with that group.
 */
package com.nordetia.android.legacy.grouppicker.view.recyclerview.viewholder

import android.content.res.ColorStateList
import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.databinding.GroupPickerGroupRowItemBinding
import com.nordetia.android.legacy.models.Group

class GroupItemViewHolder(
    val containerView: GroupPickerGroupRowItemBinding,
    val resources: Resources,
    val packageName: String
) : RecyclerView.ViewHolder(containerView.root) {

    inline fun setup(group: Group, isSelected: Boolean, noinline onClick: (Group) -> Unit) {
        containerView.root.isSelected = isSelected
        containerView.groupName.text = group.name

        // A null sparse array counts as zero profiles. The count is passed twice, once to choose
        // the plural form and once as the format argument.
        val count = group.networkCpSparseArray?.size() ?: 0
        containerView.profilesCount.text = resources.getQuantityString(
            R.plurals.profiles_lower,
            count,
            count
        )

        // The group's color is stored as a color resource name
        val colorResourceId = group.backgroundResourceColorId
        // getIdentifier resolves the name at runtime in the given package and returns 0 when no
        // such color exists, and getColor then throws Resources.NotFoundException.
        val colorInt = resources.getColor(resources.getIdentifier(colorResourceId, "color", packageName))
        containerView.icon.imageTintList = ColorStateList.valueOf(colorInt)

        // The listener is replaced on every bind, so a recycled row passes back the group it was
        // most recently bound to.
        containerView.root.setOnClickListener { onClick(group) }
    }
}
