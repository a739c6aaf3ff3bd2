/*
 * Groups a live paged list of calendar items with its live loading status and a callback that
 * triggers refresh.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.nordetia.android.legacy.common.paging.PagingStatus

data class CalendarListing(
    val pagedList: LiveData<PagedList<CalendarItem>>,
    val loadingState: LiveData<PagingStatus>,
    val refresh: () -> Unit
)
