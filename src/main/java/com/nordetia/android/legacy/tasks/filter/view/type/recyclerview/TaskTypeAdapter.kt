/*
 * Shows the three task types as checkbox rows in a list and reports taps and long presses through
 * callback properties. A full bind sets the title, icon and checked state from a TaskTypeUIData
 * item. A bind that carries a TaskTypeData payload updates only the checked state. Both paths set
 * the click listeners again, so each click reports the state from the latest bind.
 */
package com.nordetia.android.legacy.tasks.filter.view.type.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskType
import com.nordetia.android.legacy.tasks.filter.view.type.TaskTypeUIData
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import javax.inject.Inject

class TaskTypeAdapter @Inject constructor(itemCallback: TaskTypeItemCallback) : ListAdapter<TaskTypeUIData, CheckboxItemViewHolder>(itemCallback) {

    /**
     * Callbacks default to no-ops, so taps do nothing until the owner assigns them. Each receives
     * the requested new state, not the current one.
     */
    var onClickGeneral: (isAdded: Boolean) -> Unit = {}
    var onClickLeads: (isAdded: Boolean) -> Unit = {}
    var onClickSupport: (isAdded: Boolean) -> Unit = {}
    var onLongClickType: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxItemViewHolder {
        // The inflated row is cast to FilterCheckboxItemView, so the layout's root view must be
        // that type.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
        return CheckboxItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int) {
        val data = getItem(position)
        holder.bindTitle(data.type.titleResId)
        holder.bindSelected(data.isSelected)
        holder.bindAvatar(data.type.iconResId)

        when (data.type) {
            // The lambda captures this bind's data. Negating it reports the toggle: a selected row
            // reports false, meaning remove.
            TaskType.GENERAL -> holder.containerView.setOnClickListener { onClickGeneral(!data.isSelected) }
            TaskType.LEADS -> holder.containerView.setOnClickListener { onClickLeads(!data.isSelected) }
            TaskType.SUPPORT -> holder.containerView.setOnClickListener { onClickSupport(!data.isSelected) }
        }
        // Returning true consumes the long press, so a normal click is not also delivered.
        holder.containerView.setOnLongClickListener {
            onLongClickType()
            true
        }
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first TaskTypeData payload is used. Any other payloads in the list are
            // ignored.
            val data = payloads.firstOrNull { it is TaskTypeChangePayload.TaskTypeData } as? TaskTypeChangePayload.TaskTypeData

            data?.let {
                holder.bindSelected(it.data.isSelected)

                when (it.data.type) {
                    // The listener must be replaced here because the old lambda still holds the
                    // previous selection. Without this, a second tap would send the same value
                    // again.
                    TaskType.GENERAL -> holder.containerView.setOnClickListener { onClickGeneral(!data.data.isSelected) }
                    TaskType.LEADS -> holder.containerView.setOnClickListener { onClickLeads(!data.data.isSelected) }
                    TaskType.SUPPORT -> holder.containerView.setOnClickListener { onClickSupport(!data.data.isSelected) }
                }
                holder.containerView.setOnLongClickListener {
                    onLongClickType()
                    true
                }
            }
        } else {
            // With no payloads, the base implementation falls back to the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
