/*
 * A single shared, stateless Function that returns the pagedList LiveData of whatever
 * CalendarListing it receives, letting callers that map listings get its paged calendar items.
 */
package com.nordetia.android.publishing.calendar.content.message.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarListing

internal object CalendarMessageListViewModelListContentClosure : Function<CalendarListing, LiveData<PagedList<CalendarItem>>> {
    override fun apply(input: CalendarListing) = input.pagedList
}
