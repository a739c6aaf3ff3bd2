/*
 * Shows the task status filter choices as radio-button rows, each with its title and selected
 * state. Lists passed to ListAdapter's submitList are diffed by the injected item callback. A tap
 * on a row calls one of three owner-set lambdas, chosen by that row's status; they do nothing
 * until set.
 */
package com.nordetia.android.legacy.tasks.filter.view.status.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskStatus
import com.nordetia.android.legacy.tasks.filter.view.status.TaskStatusUIData
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

class TaskStatusAdapter @Inject constructor(
    itemCallback: TaskStatusItemCallback
) : ListAdapter<TaskStatusUIData, RadioButtonItemViewHolder>(itemCallback) {

    /**
     * Each listener reads these properties when the row is tapped, so reassigning one later also
     * changes the action of rows already bound.
     */
    var onClickAll: () -> Unit = {}
    var onClickOpen: () -> Unit = {}
    var onClickClosed: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder {
        // The cast throws ClassCastException unless the layout's root view is a
        // FilterRadioButtonItemView.
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.filter_radio_button_item_row_item,
                parent,
                false
            ) as FilterRadioButtonItemView

        return RadioButtonItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {

        val status = getItem(position)

        holder.bindTitle(status.status.titleResId)
        holder.bindSelected(status.isSelected)

        // Every bind replaces the container's listener, so a recycled holder never keeps the
        // action of the row it showed before.
        when (status.status) {
            TaskStatus.ALL -> {
                holder.containerView.setOnClickListener { onClickAll() }
            }
            TaskStatus.OPEN -> {
                holder.containerView.setOnClickListener { onClickOpen() }
            }
            TaskStatus.CLOSED -> {
                holder.containerView.setOnClickListener { onClickClosed() }
            }
        }
    }
}
