/*
 * Shows each TaskAssignment option as a radio-button row and diffs submitted lists with the
 * injected TaskAssignmentItemCallback. Binding sets the row's title and selected state, and its
 * click goes to onClickMe or onClickTeam depending on the row's assignment. The owner assigns
 * those two lambdas, and clicks read them only when they happen, so wiring them after binding
 * still works.
 */
package com.nordetia.android.tasks.filter.view.assignment.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.tasks.filter.repository.model.TaskAssignment
import com.nordetia.android.tasks.filter.view.assignment.TaskAssignmentUIData
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

class TaskAssignmentAdapter @Inject constructor(
    private val inflator: LayoutInflater,
    itemCallback: TaskAssignmentItemCallback
) : ListAdapter<TaskAssignmentUIData, RadioButtonItemViewHolder>(
    itemCallback as DiffUtil.ItemCallback<TaskAssignmentUIData>
) {

    /**
     * The default lambdas do nothing, so clicks made before the owner wires these in are ignored.
     */
    var onClickMe: () -> Unit = { }
    var onClickTeam: () -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder {
        // The layout's root view must be a FilterRadioButtonItemView, or the cast below throws.
        val itemView = inflator.inflate(
            R.layout.filter_radio_button_item_row_item,
            parent,
            false
        ) as FilterRadioButtonItemView
        return RadioButtonItemViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: RadioButtonItemViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bindTitle(item.assignment.titleResId)
        holder.bindSelected(item.isSelected)

        // The listener is set again on every bind, so a recycled holder always runs the action for
        // the item it now shows.
        when (item.assignment) {
            TaskAssignment.ME -> {
                holder.containerView.setOnClickListener { onClickMe() }
            }
            TaskAssignment.TEAM -> {
                holder.containerView.setOnClickListener { onClickTeam() }
            }
        }
    }
}
