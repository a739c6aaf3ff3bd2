/*
 * ListAdapter that shows InboxFilterTagsUIData as checkbox rows and diffs them with
 * InboxFilterTagsItemCallback. A full bind sets the title and checkbox and installs the click
 * handlers. A bind carrying a TagChangePayload updates only the checkbox state and handlers,
 * leaving the title alone. Row interactions leave the adapter only through onClickTag and
 * onLongClickTag.
 */
package com.nordetia.android.inbox.filter.view.tags.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.inbox.filter.view.tags.InboxFilterTagsUIData
import com.nordetia.android.models.Tag
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView

import javax.inject.Inject

/**
 * [ListAdapter] showing each [InboxFilterTagsUIData] as a checkbox row.
 *
 * @property [onClickTag] called with the tag and its new selection state when a row is clicked.
 * @property [onLongClickTag] called when a row is long clicked.
 */
class InboxFilterTagsAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    itemCallback: InboxFilterTagsItemCallback,
) : ListAdapter<InboxFilterTagsUIData, CheckboxItemViewHolder>(
    itemCallback
) {
    /**
     * Both callbacks default to no-ops, so clicks before the fragment wires them do nothing.
     */
    var onClickTag: (Tag, Boolean) -> Unit = { _, _ -> }
    var onLongClickTag: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxItemViewHolder {
        val view = inflater.inflate(
            R.layout.filter_checkbox_item_row_item,
            parent,
            false) as FilterCheckboxItemView
        return CheckboxItemViewHolder(itemView = view)
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int) {
        val data = currentList[position]
        holder.run {
            bindTitle(data.tag.text)
            bindSelected(data.isSelected)
            containerView.setOnClickListener {
                // The checkbox flips at once from the value captured at bind time, and that
                // flipped value is reported. For example, a row bound as unselected shows checked
                // and sends (tag, true).
                val isSelectedEnabled = !data.isSelected
                holder.bindSelected(isSelectedEnabled)
                onClickTag(data.tag, isSelectedEnabled)
            }
            containerView.setOnLongClickListener {
                onLongClickTag()
                // Returning true consumes the long click, so no ordinary click follows it.
                true
            }
        }
    }

    override fun onBindViewHolder(
        holder: CheckboxItemViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // With no payloads this is a full rebind; super delegates to the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Only the first TagChangePayload is used. If there is none, the row is left unchanged.
        payloads
            .filterIsInstance<InboxFilterTagsChangePayload.TagChangePayload>()
            .firstOrNull()
            ?.also { payload ->
                holder.run {
                    bindSelected(payload.tagData.isSelected)
                    containerView.setOnClickListener {
                        // Unlike the full bind, this click does not redraw the checkbox. It
                        // reports the opposite of the payload's state, and the checkbox changes
                        // only on the next bind.
                        onClickTag(payload.tagData.tag, !payload.tagData.isSelected)
                    }
                    containerView.setOnLongClickListener {
                        onLongClickTag()
                        true
                    }
                }
            }
    }
}
