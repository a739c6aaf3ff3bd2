/*
 * Shows tag rows as checkbox items in a diffed list. Taps go to a settable callback with the tag
 * and its toggled selection, and long presses go to a second callback. A full bind sets the title,
 * checked state and listeners. When the diff callback supplies a TagData payload, only the checked
 * state and listeners are refreshed and the title is left unchanged.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.selectable.view.TagUIData
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import javax.inject.Inject

class TagSelectionAdapter @Inject constructor(itemCallback: TagSelectionItemCallback) : ListAdapter<TagUIData, CheckboxItemViewHolder>(itemCallback) {

    /**
     * Receives the tapped tag and the inverse of its shown selection. The default does nothing, so
     * taps are ignored until a caller assigns it.
     */
    var onClickTag: (Tag, Boolean) -> Unit = { _: Tag, _: Boolean -> Unit }

    var onLongClick: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxItemViewHolder {
        val filterRowItemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
        return CheckboxItemViewHolder(filterRowItemView)
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int) {
        val filterItem = getItem(position)

        with(holder) {
            bindTitle(filterItem.tag.text)
            bindSelected(filterItem.isSelected)
            containerView.setOnClickListener {
                // Uses the item captured at bind time, so a selected tag reports false and an
                // unselected one reports true.
                val toggleSelected = !filterItem.isSelected
                onClickTag.invoke(filterItem.tag, toggleSelected)
            }
            containerView.setOnLongClickListener {
                onLongClick.invoke()
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        }
    }

    // Partial rebind: only the selection state and click listeners are refreshed from the payload
    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first TagData payload is used. If non-empty payloads hold no TagData,
            // nothing is rebound.
            payloads.filterIsInstance<TagSelectionChangePayload.TagData>().firstOrNull()?.let { data ->
                with (holder) {
                    bindSelected(data.tagData.isSelected)
                    // The listener is replaced because the old one captured the previous item,
                    // whose isSelected would give the wrong toggle.
                    containerView.setOnClickListener {
                        val toggleSelected = !data.tagData.isSelected
                        onClickTag.invoke(data.tagData.tag, toggleSelected)
                    }
                    containerView.setOnLongClickListener {
                        onLongClick.invoke()
                        true
                    }
                }
            }
        } else {
            // With empty payloads, RecyclerView's default falls back to the full two-argument bind
            // above.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
