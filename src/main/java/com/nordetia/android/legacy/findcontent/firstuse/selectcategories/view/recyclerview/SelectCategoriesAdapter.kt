/*
 * Shows SelectCategoriesUIData in a ListAdapter: header items get a HeaderViewHolder and every
 * other item a CategoryViewHolder. A full bind sets the header texts, or the category title, icon,
 * selection and click. A partial bind, driven by SelectCategoriesChangePayload, refreshes only the
 * selection and the click target. Taps go to onClickCategory, which callers assign after
 * construction.
 */
package com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.FindContentFirstUseCategoryViewBinding
import com.nordetia.android.databinding.FindContentFirstUseHeaderTextViewBinding
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.SelectCategoriesUIData
import com.nordetia.android.legacy.findcontent.firstuse.view.recyclerview.HeaderViewHolder
import javax.inject.Inject

private const val TYPE_SIMPLE_TEXT = 0
private const val TYPE_CATEGORY = 1

class SelectCategoriesAdapter @Inject constructor(
    itemCallback: SelectCategoriesItemCallback,
) : ListAdapter<SelectCategoriesUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Does nothing by default; click lambdas read this property at tap time, so assigning it later
     * still reaches rows that are already bound.
     */
    var onClickCategory: (CategoryDTO) -> Unit = { }

    override fun getItemViewType(position: Int): Int {
        // Every non-header item gets the category type, so the bind methods below check real types
        // rather than relying on this split.
        return if (getItem(position) is SelectCategoriesUIData.HeaderData) TYPE_SIMPLE_TEXT else TYPE_CATEGORY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_SIMPLE_TEXT) {
            val binding = FindContentFirstUseHeaderTextViewBinding.inflate(inflater, parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = FindContentFirstUseCategoryViewBinding.inflate(inflater, parent, false)
            CategoryViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dto = getItem(position)
        // Both the holder and the item type must match; a mismatch binds nothing.
        if (holder is HeaderViewHolder && dto is SelectCategoriesUIData.HeaderData) {
            holder.setHeaderText(dto.titleResId)
            holder.setDescriptionText(dto.descriptionResId)
        } else if (holder is CategoryViewHolder && dto is SelectCategoriesUIData.CategoryData) {
            // The title is set before setSelected because setSelected restyles the title text
            // already shown.
            holder.setTitle(dto.category.name)
            holder.setIconResId(dto.iconResId)
            holder.setSelected(dto.isSelected)
            // Captures this row's category, so the listener stays tied to it until the holder is
            // bound again.
            holder.setOnClickListener { onClickCategory(dto.category) }
        }
    }

    // Partial rebind: only the selection state and click target change
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads, the base implementation falls through to the two-argument bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Non-empty payloads for a header holder leave it unchanged.
            if (holder is CategoryViewHolder) {
                // Only the first matching payload is applied; the title text is not reset, and
                // setSelected restyles the one already shown.
                val payload = payloads.firstOrNull { it is SelectCategoriesChangePayload }
                if (payload is SelectCategoriesChangePayload) {
                    holder.setSelected(payload.categoryData.isSelected)
                    holder.setOnClickListener { onClickCategory(payload.categoryData.category) }
                }
            }
        }
    }
}
