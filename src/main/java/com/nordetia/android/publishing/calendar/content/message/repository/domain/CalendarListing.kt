/*
 * Bundles a live paged calendar list, its paging status and a refresh callback so callers can
 * observe and reload one listing.
 */
package com.nordetia.android.publishing.calendar.content.message.repository.domain

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.nordetia.android.common.paging.PagingStatus

data class CalendarListing(
    val pagedList: LiveData<PagedList<CalendarItem>>,
    val loadingState: LiveData<PagingStatus>,
    val refresh: () -> Unit
)
