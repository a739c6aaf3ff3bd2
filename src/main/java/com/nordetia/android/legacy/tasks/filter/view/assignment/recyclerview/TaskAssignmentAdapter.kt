/*
 * Shows each task assignment as a radio-button row with its title and selected state, and sends a
 * tap to onClickMe or onClickTeam depending on the row's assignment. The injected
 * TaskAssignmentItemCallback decides which rows are rebound when a new list is submitted.
 */
package com.nordetia.android.legacy.tasks.filter.view.assignment.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskAssignment
import com.nordetia.android.legacy.tasks.filter.view.assignment.TaskAssignmentUIData
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

class TaskAssignmentAdapter @Inject constructor(
    itemCallback: TaskAssignmentItemCallback,
) : ListAdapter<TaskAssignmentUIData, RadioButtonItemViewHolder>(itemCallback) {

    /**
     * These are read when a row is tapped, not when it is bound, so reassigning them later still
     * takes effect. Both do nothing until set.
     */
    var onClickMe: () -> Unit = {}
    var onClickTeam: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.filter_radio_button_item_row_item, parent, false)
            .let { it as FilterRadioButtonItemView }
            .let { RadioButtonItemViewHolder(it) }
    }

    override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
        val item = getItem(position)

        holder.bindTitle(item.assignment.titleResId)
        holder.bindSelected(item.isSelected)
        // A new listener is set on every bind, which replaces any listener left from the row's
        // previous use.
        when (item.assignment) {
            TaskAssignment.ME -> holder.containerView.setOnClickListener { onClickMe() }
            TaskAssignment.TEAM -> holder.containerView.setOnClickListener { onClickTeam() }
        }
    }
}
