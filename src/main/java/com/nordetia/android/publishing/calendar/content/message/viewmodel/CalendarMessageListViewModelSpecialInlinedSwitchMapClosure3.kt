/*
 * Maps a show-or-hide flag to a LiveData of trending content for the view model. When the flag is
 * true, each reload event restarts a chain that loads trending content for the current config's
 * categories and pairs each result with the list's loading state. When it is false, a hide event
 * is dispatched and an absent LiveData is returned.
 */
package com.nordetia.android.publishing.calendar.content.message.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.extensions.zipWith
import com.nordetia.android.publishing.repository.domain.UIEvent

internal class CalendarMessageListViewModelSpecialInlinedSwitchMapClosure3(
    private val viewModel: CalendarMessageListViewModel
): Function<Boolean, LiveData<*>> {
    override fun apply(shouldShowTrendingContent: Boolean): LiveData<*> {
        if (shouldShowTrendingContent) {
            return viewModel._reloadTrendingContentEvent.switchMap {
                viewModel.findContentConfigRepository.configLiveData.switchMap { config ->
                    viewModel.publishingManager.calendarRepository.loadTrendingContent(config.categories).asLiveData()
                }.zipWith(viewModel.loadingState).map {
                    // The show event is dispatched only when the paired loading state is LOADED,
                    // but the content is passed on in every case.
                    if (it.second == PagingStatus.LOADED)
                        viewModel.publishingManager.eventDispatcher.dispatchUIEvent(UIEvent.Calendar.ShowTrendingContent.build())
                    it.first
                }
            }
        } else {
            viewModel.publishingManager.eventDispatcher.dispatchUIEvent(UIEvent.Calendar.HideTrendingContent.build())
            return AbsentLiveData.create()
        }
    }
}
