/*
 * Shows the reminder digest filter as a list: a switch row for the Completed entry and a simple
 * row for every other entry. getItemViewType picks the row kind from the item's class, and
 * onCreateViewHolder inflates the matching view. onBindViewHolder then fills the row and sets its
 * click listener to call onClickCompleted or onClickAuthors. When the diff callback reports only a
 * selection change, the payload overload updates the switch without rebinding the title.
 */
package com.nordetia.android.publishing.notifications.filter.view.general.digest.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.SimpleItemViewHolder
import com.nordetia.android.common.filter.viewholder.SwitchItemViewHolder
import com.nordetia.android.publishing.notifications.filter.view.general.digest.ReminderFilterDigestUIData
import com.nordetia.babylon.components.view.filter.simple.FilterSimpleItemView
import com.nordetia.babylon.components.view.filter.switch_.FilterSwitchItemView
import javax.inject.Inject

/**
 * View type ids returned by getItemViewType and read back in onCreateViewHolder.
 */
private const val TYPE_SIMPLE_ITEM = 0
private const val TYPE_SWITCH_ITEM = 1

class ReminderFilterDigestAdapter @Inject constructor(
    itemCallback: ReminderFilterDigestItemCallback,
    private val inflator: LayoutInflater
) :
    ListAdapter<ReminderFilterDigestUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Click handlers set by the owner start as no-ops; each row listener reads the current value
     * at click time, so they can be assigned after rows are bound.
     */
    var onClickCompleted: () -> Unit = {}
    var onClickAuthors: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the switch one gets a simple row.
        return when (viewType) {
            TYPE_SWITCH_ITEM -> SwitchItemViewHolder(
                inflator.inflate(R.layout.filter_switch_item_row_item, parent, false) as FilterSwitchItemView
            )
            else -> SimpleItemViewHolder(
                inflator.inflate(R.layout.filter_simple_item_row_item, parent, false) as FilterSimpleItemView
            )
        }
    }

    /**
     * The casts rely on getItemViewType having chosen the holder from the same item's class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SwitchItemViewHolder -> bindCompleted(getItem(position) as ReminderFilterDigestUIData.Completed, holder)
            is SimpleItemViewHolder -> bindAuthors(getItem(position) as ReminderFilterDigestUIData.AuthorsData, holder)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when {
            // No payload means a full bind through the two-argument overload.
            payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
            // A Completed row with a selection payload only updates its switch and listener, while
            // a simple row with a payload keeps its current content.
            holder is SwitchItemViewHolder -> payloads.find { it is ReminderFilterDigestChangePayload.CompletedData }
                ?.let { changeData ->
                    holder.bindSelected((changeData as ReminderFilterDigestChangePayload.CompletedData).isSelected)

                    holder.containerView.setOnClickListener {
                        onClickCompleted()
                    }
                }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ReminderFilterDigestUIData.Completed -> TYPE_SWITCH_ITEM
            else -> TYPE_SIMPLE_ITEM
        }
    }

    private fun bindCompleted(data: ReminderFilterDigestUIData.Completed, holder: SwitchItemViewHolder) {
        holder.bindTitle(data.title)
        holder.bindSelected(data.isSelected)

        holder.containerView.setOnClickListener {
            onClickCompleted()
        }
    }

    private fun bindAuthors(data: ReminderFilterDigestUIData.AuthorsData, holder: SimpleItemViewHolder) {
        holder.bindTitle(data.titleResId)
        holder.bindSubTitle(data.subTitle)

        holder.containerView.setOnClickListener {
            onClickAuthors()
        }
    }
}
