/*
 * Shows a list of time slots, each as a formatted time and a star rating, in a RecyclerView. The
 * adapter keeps the current list and creates holders that share the injected click listener and
 * formatter. The owner pushes a new list through setTimes, which redraws every row. Tapping a row
 * reports its TimeItem back to the listener.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.datetimepicker.repository.domain.TimeItem
import com.nordetia.android.legacy.util.DateTimeUtils
import javax.inject.Inject

class TimeListRecyclerViewAdapter @Inject constructor(
    private val listItemClickListener: OnListItemClickListener,
    private val dateTimeUtils: DateTimeUtils,
) : RecyclerView.Adapter<TimeListRecyclerViewAdapter.TimeItemListViewHolder>() {

    /**
     * Starts empty, so no rows show until setTimes is called.
     */
    private var timeItemList: List<TimeItem> = listOf()

    /**
     * Each holder gets a bound reference to the same listener's onListItemClick, so all rows
     * report to one listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeItemListViewHolder =
        TimeItemListViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.time_list_item, parent, false),
            listItemClickListener::onListItemClick,
            dateTimeUtils
        )

    override fun getItemCount(): Int = timeItemList.size

    override fun onBindViewHolder(holder: TimeItemListViewHolder, position: Int) {
        val time = timeItemList[position]
        holder.bindTime(time)
    }

    /**
     * Swaps in the caller's list as given and redraws all rows, since there is no per-item diff.
     */
    fun setTimes(times: List<TimeItem>) {
        timeItemList = times
        notifyDataSetChanged()
    }

    class TimeItemListViewHolder(
        itemView: View,
        private var listItemClickListener: (TimeItem) -> Unit,
        private var dateTimeUtils: DateTimeUtils
    ) : RecyclerView.ViewHolder(itemView) {

        fun bindTime(timeItem: TimeItem) {
            itemView.findViewById<TextView>(R.id.time_list_item_time).text =
                dateTimeUtils.getMessageDisplayTime(timeItem.time)

            itemView.findViewById<RatingBar>(R.id.time_list_item_rating).rating = timeItem.rating
            // The listener is set again on each bind, so a recycled view reports the item it now
            // shows, not the one it showed before.
            itemView.setOnClickListener { listItemClickListener.invoke(timeItem) }
        }
    }
}
