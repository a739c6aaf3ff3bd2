/*
 * A single shared, stateless Function that returns a CalendarListing's loadingState LiveData, the
 * paging-status counterpart of the paged-list mapping.
 */
package com.nordetia.android.publishing.calendar.content.message.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarListing

internal object CalendarMessageListViewModelLoadingStateClosure : Function<CalendarListing, LiveData<PagingStatus>> {
    override fun apply(input: CalendarListing) = input.loadingState
}
