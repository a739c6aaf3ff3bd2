/*
 * Click listener for a placeholder row. It passes the placeholder's date through
 * dateTimeUtils.setTime with 10 and reports the result to onPlaceholderClicked on the adapter's
 * calendar item listener.
 */
package com.nordetia.android.publishing.calendar.content.message.ui

import android.view.View

import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarItem

class CalendarMessageListAdapterCalendarMessagePlaceholderViewHolderBindPlaceholderInlinedLetLambda1(
    private val placeholderItem: CalendarItem.Placeholder,
    private val holder: CalendarMessageListAdapter.CalendarMessagePlaceholderViewHolder
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val date = holder.adapter.dateTimeUtils.setTime(placeholderItem.date, 10)
        holder.adapter.onCalendarItemClickListener.onPlaceholderClicked(date)
    }
}
