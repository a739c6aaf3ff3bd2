/*
 * Binds one group row with its selection state, name, pluralised profile count, an icon tinted
 * with the group's color, and a click that reports the group.
 */
package com.nordetia.android.legacy.main2.view.grouppicker.view

import android.content.res.ColorStateList
import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.GroupPickerGroupRowItemBinding
import com.nordetia.android.legacy.models.Group

class GroupItemViewHolder(
    val itemBinding: GroupPickerGroupRowItemBinding,
    val resources: Resources
) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun setup(
        group: Group,
        isSelected: Boolean,
        onClick: (Group) -> Unit,
    ) {
        itemBinding.root.isSelected = isSelected
        itemBinding.groupName.text = group.name
        // A null sparse array counts as zero profiles, so the plural lookup still gets a count.
        val profilesCount = group.networkCpSparseArray?.size() ?: 0
        itemBinding.profilesCount.text =
            resources.getQuantityString(R.plurals.profiles_lower, profilesCount, profilesCount)
        // Throws if the group has no color resource id.
        val colorId = group.colorResId!!
        // The color is resolved against a new theme built from these resources, not against the
        // view's own theme.
        val color = resources.getColor(colorId, resources.newTheme())
        itemBinding.icon.imageTintList = ColorStateList.valueOf(color)
        itemBinding.root.setOnClickListener { onClick(group) }
    }
}
