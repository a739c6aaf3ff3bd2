/*
 * Shows tag filter rows as checkboxes and reports taps through two callback properties. New lists
 * go to an async differ, which compares them off the main thread and pushes row updates here. A
 * row whose selection alone changed gets a payload, which rebinds just its checkbox and listeners.
 */
package com.nordetia.android.legacy.assetlibrary.filter.tags.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.assetlibrary.filter.tags.view.AssetsFilterTagUIData
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView

import javax.inject.Inject

internal class AssetsFilterTagsAdapter @Inject constructor(
    itemCallback: AssetsFilterTagItemCallback,
) : RecyclerView.Adapter<CheckboxItemViewHolder>() {
    /**
     * Item count and binding both read this differ's current list.
     */
    private val listDiffer = AsyncListDiffer(this, itemCallback)

    var onClickTag: (tag: Tag, isSelected: Boolean) -> Unit = { _, _ -> }
    var onLongClickTag: () -> Unit = {}

    fun setTagsData(data: List<AssetsFilterTagUIData>) {
        listDiffer.submitList(data)
    }

    override fun getItemCount(): Int = listDiffer.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxItemViewHolder {
        // The layout's root must be a FilterCheckboxItemView, or the cast throws.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.filter_checkbox_item_row_item,
            parent,
            false
        ) as FilterCheckboxItemView
        return CheckboxItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int) {
        val data = listDiffer.currentList[position]
        holder.bindTitle(data.tag.text)
        holder.bindSelected(data.isSelected)
        // The checkbox flips at once and the caller gets the new state; for example, a selected
        // tag reports false.
        holder.containerView.setOnClickListener {
            val newIsSelectedValue = !data.isSelected
            holder.bindSelected(newIsSelectedValue)
            onClickTag(data.tag, newIsSelectedValue)
        }
        // Returning true consumes the long press, so no click follows it.
        holder.containerView.setOnLongClickListener {
            onLongClickTag.invoke()
            true
        }
    }

    override fun onBindViewHolder(
        holder: CheckboxItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            val payload =
                payloads.firstOrNull { it is AssetsFilterTagChangePayload.TagData } as? AssetsFilterTagChangePayload.TagData
            // If no TagData payload is present, the row keeps its current state.
            if (payload != null) {
                holder.bindSelected(payload.tagData.isSelected)
                // Listeners are replaced so taps use the new item instead of the one captured at
                // the last full bind.
                holder.containerView.setOnClickListener {
                    onClickTag(payload.tagData.tag, !payload.tagData.isSelected)
                }
                holder.containerView.setOnLongClickListener {
                    onLongClickTag.invoke()
                    true
                }
            }
        } else {
            // With no payloads, super falls back to the full bind above.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
