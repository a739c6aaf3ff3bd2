/*
 * Drives the reviews filter screen. It hands the view the repository's ready-made lists for each
 * page, tracks which page is selected, and sends one-off commands wrapped in Event. Most clicks
 * either switch the page or write a choice into the repository. Choices are saved when the view
 * model is cleared, and saved at once when a sort order or saved view is picked; both of those
 * also close the filter. A custom time range first opens a date picker, and the picked dates are
 * stored afterwards.
 */
package com.nordetia.android.reviews.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.time.DateRange
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.enums.engagement.RatingType
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.inbox.filter.view.inboxview.SavedViewFilterUIData
import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.models.ConfigOptions
import com.nordetia.android.reviews.filter.repository.ReviewsConfigRepository
import com.nordetia.android.reviews.filter.view.digest.ReviewsFilterDigestUIData
import com.nordetia.android.reviews.filter.view.networks.ReviewsFilterNetworksUIData
import com.nordetia.android.reviews.filter.view.ratings.ReviewsFilterRatingsUIData
import com.nordetia.android.reviews.filter.view.sort.ReviewsFilterSortByUIData
import com.nordetia.android.reviews.filter.view.timerange.ReviewsFilterTimeRangeUIData
import com.nordetia.android.reviews.filter.view.uievent.ReviewsFilterNavItem
import com.nordetia.android.reviews.filter.view.uievent.ReviewsFilterUIEvent

import io.reactivex.Scheduler

import javax.inject.Inject

import timber.log.Timber

/**
 * The IO scheduler runs the saved-view update, and its result is handled on the main-thread
 * scheduler.
 */
class ReviewsFilterViewModel @Inject constructor(
    private val repository: ReviewsConfigRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
) : ViewModel() {

    /**
     * Starts with no value, so observers get nothing until a page is clicked.
     */
    private val _selectedNavItemLiveData = MutableLiveData<ReviewsFilterNavItem>()
    val selectedNavItemLiveData: LiveData<ReviewsFilterNavItem> = _selectedNavItemLiveData
    /**
     * Read from the repository once, at construction; the setters below write to the repository,
     * never to these fields.
     */
    val digestLiveData: LiveData<List<ReviewsFilterDigestUIData>> = repository.getReviewsFilterUIDataLiveData()
    val savedViewUIDataLiveData: LiveData<List<SavedViewFilterUIData>> = repository.getReviewsViewsUILiveData()
    val timerangeUILiveData: LiveData<List<ReviewsFilterTimeRangeUIData>> = repository.getTimeRangeUIDataLiveData()
    val networkUIDataLiveData: LiveData<List<ReviewsFilterNetworksUIData>> = repository.getNetworkUIDataLiveData()
    val ratingUIDataLiveData: LiveData<List<ReviewsFilterRatingsUIData>> = repository.getRatingUIDataLiveData()
    val sortByUILiveData: LiveData<List<ReviewsFilterSortByUIData>> = repository.getSortByUIDataLiveData()

    /**
     * LiveData's value setter must run on the main thread, which is why the saved-view callbacks
     * observe on mainThreadScheduler.
     */
    private val _uiEventLiveData = MutableLiveData<Event<ReviewsFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<ReviewsFilterUIEvent>> = _uiEventLiveData

    /**
     * Saves filter edits such as ratings or networks when the view model is destroyed, even if
     * confirm was never pressed.
     */
    override fun onCleared() {
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    /**
     * Confirm only closes the filter; the saving is done later, in onCleared.
     */
    fun onClickConfirm() {
        emitDismissEvent()
    }

    fun onClickBack() {
        _uiEventLiveData.value = Event(ReviewsFilterUIEvent.NavigateBackOnce)
    }

    fun onClickSavedViews() {
        _selectedNavItemLiveData.value = ReviewsFilterNavItem.SavedView
    }

    fun onClickTimeRange() {
        _selectedNavItemLiveData.value = ReviewsFilterNavItem.TimeRange
    }

    /**
     * Stores the choice first. A custom range then opens the picker with its dates, and any other
     * range goes back one page.
     */
    fun onClickTimeRange(timeRange: TimeRangeFilter) {
        repository.setTimeRange(timeRange)
        if (timeRange is TimeRangeFilter.Custom) {
            onClickDateRange(currentSelection = timeRange.dateRange)
        } else {
            onClickBack()
        }
    }

    /**
     * The picker also gets the repository's current all-time flag.
     */
    fun onClickDateRange(currentSelection: DateRange) {
        _uiEventLiveData.value = Event(
            ReviewsFilterUIEvent.ShowDateRangePicker(
                currentRange = currentSelection,
                isAllTimeOn = repository.getIsAllTimeOn()
            )
        )
    }

    /**
     * Takes the picker's result and replaces the custom range stored by onClickTimeRange, then
     * goes back one page.
     */
    fun setCustomDateRange(newDateRange: DateRange) {
        val custom = TimeRangeFilter.Custom(dateRange = newDateRange)
        repository.setTimeRange(timerangeFilter = custom)
        onClickBack()
    }

    /**
     * Unlike other edits, the sort order is saved right away instead of waiting for onCleared.
     */
    fun onClickSort(sortOrder: ConfigOptions.SortOrder) {
        repository.setSortOrder(sortOrder)
        repository.persistConfigIfChanged()
        emitDismissEvent()
    }

    fun onClickRatings() {
        _selectedNavItemLiveData.value = ReviewsFilterNavItem.Ratings
    }

    fun onClickRating(rating: RatingType, isSelected: Boolean) {
        repository.setEnabledRating(rating, isSelected)
    }

    /**
     * Hands selection of all ratings at once to the repository.
     */
    fun onLongClickRating() {
        repository.bulkSelectRatings()
    }

    fun onClickNetworks() {
        _selectedNavItemLiveData.value = ReviewsFilterNavItem.Networks
    }

    fun onClickTags() {
        _selectedNavItemLiveData.value = ReviewsFilterNavItem.Tags
    }

    /**
     * The dialog is only a warning: with isInactive and isSelected both true, it is shown and the
     * profile is still enabled. Deselecting an inactive profile shows no dialog.
     */
    fun onClickNetwork(network: NetworkDTO, isSelected: Boolean, isInactive: Boolean) {
        if (isInactive && isSelected)
            _uiEventLiveData.value = Event(ReviewsFilterUIEvent.DisplayInactiveProfileErrorDialog(network.name))
        repository.setEnabledNetwork(network, isSelected)
    }

    fun onLongClickNetwork(network: NetworkDTO) {
        // Bulk selection covers the clicked profile's social network type, not just this one
        // profile.
        repository.bulkSelectNetworks(networkType = network.social)
    }

    fun onClickShowCompleted(isSelected: Boolean) {
        repository.setShowCompleted(isEnabled = isSelected)
    }

    /**
     * A null view is passed to the repository unchanged.
     */
    fun onClickReviewsView(reviewsView: SavedViewDigestDTO?) {
        repository.setEnabledSavedViewCompletable(reviewsView)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                {
                    repository.persistConfigIfChanged()
                    emitDismissEvent()
                },
                {
                    // On failure, the error is logged and the filter still closes, but nothing is
                    // saved here.
                    Timber.e(it, "ReviewsFilterViewModel: Could not persist Reviews View in config.")
                    emitDismissEvent()
                }
            )
    }

    /**
     * Every path that closes the filter goes through this method.
     */
    private fun emitDismissEvent() {
        _uiEventLiveData.value = Event(ReviewsFilterUIEvent.DismissFilter)
    }

}
