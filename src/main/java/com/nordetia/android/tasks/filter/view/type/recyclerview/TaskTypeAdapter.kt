/*
 * Shows task types as checkbox rows in a RecyclerView, turning each row's tap into a call to the
 * callback for its type with the selection it should switch to. The screen owning the adapter
 * assigns the four callback properties, and rows invoke whichever lambda the property holds at
 * click time, since the listeners read the property when tapped. Full binds set title, icon and
 * selection, while payload binds refresh only selection and listeners.
 */
package com.nordetia.android.tasks.filter.view.type.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.tasks.filter.repository.model.TaskType
import com.nordetia.android.tasks.filter.view.type.TaskTypeUIData
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import javax.inject.Inject

class TaskTypeAdapter @Inject constructor(
    private val inflator: LayoutInflater,
    itemCallback: TaskTypeItemCallback
) : ListAdapter<TaskTypeUIData, CheckboxItemViewHolder>(itemCallback) {

    /**
     * Each receives the requested new selection state, not the current one; the defaults do
     * nothing until assigned.
     */
    var onClickGeneral: (Boolean) -> Unit = {}
    var onClickLeads: (Boolean) -> Unit = {}
    var onClickSupport: (Boolean) -> Unit = {}
    var onLongClickType: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxItemViewHolder {
        val view = inflator.inflate(
            R.layout.filter_checkbox_item_row_item,
            parent,
            false
        ) as FilterCheckboxItemView

        return CheckboxItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int) {
        val data = getItem(position)
        holder.bindTitle(data.type.titleResId)
        holder.bindSelected(data.isSelected)
        holder.bindAvatar(data.type.iconResId)
        // Captured inverse of the shown state: tapping a ticked GENERAL row calls
        // onClickGeneral(false).
        val value = !data.isSelected
        when (data.type) {
            TaskType.GENERAL -> holder.containerView.setOnClickListener { onClickGeneral.invoke(value) }
            TaskType.LEADS -> holder.containerView.setOnClickListener { onClickLeads.invoke(value) }
            TaskType.SUPPORT -> holder.containerView.setOnClickListener { onClickSupport.invoke(value) }
            else -> {}
        }

        // Returning true consumes the long press so no ordinary click follows it.
        holder.containerView.setOnLongClickListener { onLongClickType.invoke(); return@setOnLongClickListener true }
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Partial rebind: only the selection state and the click handlers are refreshed
            val item: TaskTypeChangePayload.TaskTypeData? = payloads.firstOrNull { it is TaskTypeChangePayload.TaskTypeData } as? TaskTypeChangePayload.TaskTypeData
            item?.let {
                holder.bindSelected(it.data.isSelected)
                val value = !it.data.isSelected
                when (it.data.type) {
                    TaskType.GENERAL -> holder.containerView.setOnClickListener { onClickGeneral.invoke(value) }
                    TaskType.LEADS -> holder.containerView.setOnClickListener { onClickLeads.invoke(value) }
                    TaskType.SUPPORT -> holder.containerView.setOnClickListener { onClickSupport.invoke(value) }
                    else -> {}
                }
                holder.containerView.setOnLongClickListener { onLongClickType.invoke(); return@setOnLongClickListener true }
            }

        } else {
            // Empty payloads fall back to the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
