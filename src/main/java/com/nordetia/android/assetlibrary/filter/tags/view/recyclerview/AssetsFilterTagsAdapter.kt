/*
 * Shows filter tags as checkbox rows, and diffs each submitted list off the main thread using the
 * tag item callback. A click flips the row's checkbox at once and reports the tag with its new
 * value, while a long click only fires a callback. When the differ sends a selection payload, only
 * the checkbox and listeners are rebound.
 */
package com.nordetia.android.assetlibrary.filter.tags.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.assetlibrary.filter.tags.view.AssetsFilterTagUIData
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.models.Tag
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView

import javax.inject.Inject

class AssetsFilterTagsAdapter @Inject constructor(
    private val inflator: LayoutInflater,
    itemCallback: AssetsFilterTagItemCallback
) : RecyclerView.Adapter<CheckboxItemViewHolder>() {

    private val listDiffer = AsyncListDiffer(this, itemCallback)

    var onClickTag: (tag: Tag, toValue: Boolean) -> Unit = { _, _ -> }
    var onLongClickTag: () -> Unit = { }

    /**
     * Row count and binds read currentList, which changes only once the diff has finished.
     */
    fun setTagsData(data: List<AssetsFilterTagUIData>) {
        listDiffer.submitList(data)
    }

    override fun getItemCount(): Int {
        return listDiffer.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxItemViewHolder {
        val view = inflator.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
        return CheckboxItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int) {
        listDiffer.currentList[position].run {
            holder.bindTitle(tag.text)
            holder.bindSelected(isSelected)
            holder.containerView.setOnClickListener {
                // The checkbox is flipped before the owner updates the data: a selected row shows
                // unchecked at once and reports false.
                val selectedValue = !isSelected
                holder.bindSelected(selectedValue)
                onClickTag(tag, selectedValue)
            }
            holder.containerView.setOnLongClickListener {
                onLongClickTag()
                return@setOnLongClickListener true
            }
        }
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, the super call falls through to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.filterIsInstance<AssetsFilterTagChangePayload.TagData>().firstOrNull()?.let { payload ->
                holder.bindSelected(payload.tagData.isSelected)
                // The listeners are reset because the full bind's closures captured the old
                // isSelected; otherwise a click would report a stale value.
                holder.containerView.setOnClickListener { onClickTag(payload.tagData.tag, !payload.tagData.isSelected) }
                holder.containerView.setOnLongClickListener {
                    onLongClickTag()
                    return@setOnLongClickListener true
                }
            }
        }
    }
}
