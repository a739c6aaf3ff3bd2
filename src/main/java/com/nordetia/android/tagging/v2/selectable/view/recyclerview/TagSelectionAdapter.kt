/*
 * Shows tags as checkbox rows and turns taps into callbacks. A click reports the tag with its
 * toggled state, and a long click fires onLongClick. Rows are diffed by TagSelectionItemCallback.
 * Its payloads let a selection change rebind only the checkbox and listeners.
 */
package com.nordetia.android.tagging.v2.selectable.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.selectable.view.TagUIData
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import javax.inject.Inject

class TagSelectionAdapter @Inject constructor(
    private val inflator: LayoutInflater,
    itemCallback: TagSelectionItemCallback,
) : ListAdapter<TagUIData, CheckboxItemViewHolder>(itemCallback) {

    /**
     * Gets the tag and the state it should move to; does nothing until the caller assigns it.
     */
    var onClickTag: (Tag, Boolean) -> Unit = { _, _ -> }
    var onLongClick: () -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxItemViewHolder {
        val view = inflator.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
        return CheckboxItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindTitle(item.tag.text)
        holder.bindSelected(item.isSelected)
        holder.containerView.setOnClickListener {
            // Toggles the bound item's state, so tapping a selected row reports false; the
            // listener is replaced on each bind to capture the current item.
            val selected = !item.isSelected
            onClickTag(item.tag, selected)
        }
        holder.containerView.setOnLongClickListener {
            onLongClick()
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    // A partial payload only rebinds the selection state and the listeners
    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first TagData payload is used; if none is present the row is left
            // untouched.
            val payloadTagData = payloads.find { it is TagSelectionChangePayload.TagData } as TagSelectionChangePayload.TagData?

            payloadTagData?.let {
                holder.bindSelected(it.tagData.isSelected)
                // Replaces the listener so it captures the new state; the listener from the
                // earlier full bind would report the old one.
                holder.containerView.setOnClickListener {
                    val selected = !payloadTagData.tagData.isSelected
                    onClickTag(payloadTagData.tagData.tag, selected)
                }
                holder.containerView.setOnLongClickListener {
                    onLongClick()
                    true
                }
            }
        } else {
            // Empty payloads mean a full rebind, which the base class routes to the two-argument
            // overload.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
