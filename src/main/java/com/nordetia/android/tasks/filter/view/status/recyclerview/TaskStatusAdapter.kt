/*
 * Renders task status options as radio-button rows, with the injected item callback deciding which
 * rows change when a new list is submitted. Each bind sets the row title from the status's
 * resource id and its selected state, then attaches a tap listener that calls the handler for that
 * status.
 */
package com.nordetia.android.tasks.filter.view.status.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.tasks.filter.repository.model.TaskStatus
import com.nordetia.android.tasks.filter.view.status.TaskStatusUIData
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

class TaskStatusAdapter @Inject constructor(
    private val inflator: LayoutInflater,
    itemCallback: TaskStatusItemCallback
) : ListAdapter<TaskStatusUIData, RadioButtonItemViewHolder>(itemCallback) {

    /**
     * Defaults do nothing, and the listeners read these properties at tap time, so a handler
     * assigned after binding still takes effect.
     */
    var onClickAll: () -> Unit = {}
    var onClickOpen: () -> Unit = {}
    var onClickClosed: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder {
        val view = inflator.inflate(R.layout.filter_radio_button_item_row_item, parent, false) as FilterRadioButtonItemView
        return RadioButtonItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
        val uiData = getItem(position)

        holder.bindTitle(uiData.status.titleResId)
        holder.bindSelected(uiData.isSelected)

        // The listener is set again on every bind because a recycled holder would otherwise keep
        // the previous row's handler.
        when (uiData.status) {
            TaskStatus.ALL -> holder.containerView.setOnClickListener { onClickAll() }
            TaskStatus.OPEN -> holder.containerView.setOnClickListener { onClickOpen() }
            TaskStatus.CLOSED -> holder.containerView.setOnClickListener { onClickClosed() }
        }
    }
}
