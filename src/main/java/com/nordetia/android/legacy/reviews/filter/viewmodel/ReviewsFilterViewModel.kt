/*
 * Backs a reviews filter screen by turning user taps into calls on ReviewsConfigRepository, which
 * holds the filter configuration and supplies the per-section list LiveData that this class
 * exposes unchanged. Moving between filter sections goes through selectedNavItemLiveData, while
 * one-shot actions such as dismiss, back, the date picker and the inactive-profile dialog go out
 * on uiEventLiveData. Most handlers are plain setters run on the main thread. Updating tags by id
 * loads all tags on the IO dispatcher inside a coroutine, and choosing a saved view runs an Rx
 * Completable on the injected schedulers. The repository is asked to persist changes after a saved
 * view is set, and again when the view model is cleared.
 */
package com.nordetia.android.legacy.reviews.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.enums.engagement.RatingType
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.legacy.inbox.filter.view.inboxview.SavedViewFilterUIData
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.models.ConfigOptions
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigRepository
import com.nordetia.android.legacy.reviews.filter.view.digest.ReviewsFilterDigestUIData
import com.nordetia.android.legacy.reviews.filter.view.networks.ReviewsFilterNetworksUIData
import com.nordetia.android.legacy.reviews.filter.view.ratings.ReviewsFilterRatingsUIData
import com.nordetia.android.legacy.reviews.filter.view.sort.ReviewsFilterSortByUIData
import com.nordetia.android.legacy.reviews.filter.view.timerange.ReviewsFilterTimeRangeUIData
import com.nordetia.android.legacy.reviews.filter.view.uievent.ReviewsFilterNavItem
import com.nordetia.android.legacy.reviews.filter.view.uievent.ReviewsFilterUIEvent
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import io.reactivex.Scheduler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject

class ReviewsFilterViewModel
@Inject
constructor(
    private val repository: ReviewsConfigRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val funHouseUseCase: FunHouseUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val tagsRepository: TagsRepository
) : ViewModel() {

    private val _selectedNavItemLiveData = MutableLiveData<ReviewsFilterNavItem>()
    val selectedNavItemLiveData: LiveData<ReviewsFilterNavItem> = _selectedNavItemLiveData
    // These are the repository's own LiveData instances, so updates made through the repository
    // setters below reach observers without this class posting anything.
    val digestLiveData: LiveData<List<ReviewsFilterDigestUIData>> = repository.reviewsFilterUIDataLiveData
    val savedViewUIDataLiveData: LiveData<List<SavedViewFilterUIData>> = repository.reviewsViewsUILiveData
    val timerangeUILiveData: LiveData<List<ReviewsFilterTimeRangeUIData>> = repository.timeRangeUIDataLiveData
    val networkUIDataLiveData: LiveData<List<ReviewsFilterNetworksUIData>> = repository.networkUIDataLiveData
    val ratingUIDataLiveData: LiveData<List<ReviewsFilterRatingsUIData>> = repository.ratingUIDataLiveData
    val sortByUILiveData: LiveData<List<ReviewsFilterSortByUIData>> = repository.sortByUIDataLiveData

    // Each UI action is wrapped in a new Event object, so a repeated action, such as a second
    // dismiss, is still a separate value.
    private val _uiEventLiveData = MutableLiveData<Event<ReviewsFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<ReviewsFilterUIEvent>> = _uiEventLiveData

    // region Public UI calls

    override fun onCleared() {
        // Called before super so that filter changes made during the screen's life are handed to
        // the repository for saving when the view model goes away.
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    // Confirm only closes the filter, because each selection was already written to the repository
    // when it was tapped.
    fun onClickConfirm() = emitDismissEvent()

    fun onClickBack() {
        _uiEventLiveData.value = Event(ReviewsFilterUIEvent.NavigateBackOnce)
    }

    /**
     * Saved Views
     */
    fun onClickSavedViews() {
        _selectedNavItemLiveData.value = ReviewsFilterNavItem.SavedView
    }

    fun onClickTimeRange() {
        _selectedNavItemLiveData.value = ReviewsFilterNavItem.TimeRange
    }

    // Stores the chosen range first. A Custom range then opens the date picker seeded with that
    // range's dates, and any other range pops back one level.
    fun onClickTimeRange(timeRange: TimeRangeFilter) {
        repository.setTimeRange(timeRange)
        if (timeRange is TimeRangeFilter.Custom) {
            onClickDateRange(timeRange.dateRange)
        } else {
            onClickBack()
        }
    }

    fun onClickDateRange(currentSelection: DateRange) {
        _uiEventLiveData.value =
            Event(ReviewsFilterUIEvent.ShowDateRangePicker(currentSelection))
    }

    // Result of the date picker: the new dates replace the time range as a Custom filter, then the
    // screen steps back once.
    fun setCustomDateRange(newDateRange: DateRange) {
        val custom = TimeRangeFilter.Custom(dateRange = newDateRange)
        repository.setTimeRange(custom)
        onClickBack()
    }

    fun onClickSort(sortOrder: ConfigOptions.SortOrder) {
        repository.setSortOrder(sortOrder)
    }

    /**
     * Rating
     */
    fun onClickRatings() {
        _selectedNavItemLiveData.value = ReviewsFilterNavItem.Ratings
    }

    fun onClickSortOrder() {
        _selectedNavItemLiveData.value = ReviewsFilterNavItem.SortOrder
    }

    // A true isSelected enables the rating in the filter, and false disables it.
    fun onClickRating(rating: RatingType, isSelected: Boolean) {
        repository.setEnabledRating(rating, isSelected)
    }

    fun onLongClickRating() {
        repository.bulkSelectRatings()
    }

    /**
     * Networks
     */
    fun onClickNetworks() {
        _selectedNavItemLiveData.value = ReviewsFilterNavItem.Networks
    }

    /**
     * Tags
     */
    fun onClickTags() {
        // Reads the current config snapshot. If the repository LiveData has no value yet, the tags
        // screen opens with no tags, untagged off and intersection off.
        val tags = repository.reviewsConfigLiveData.value?.enabledTags ?: listOf()
        val untagged = repository.reviewsConfigLiveData.value?.untagged ?: false
        val intersection = repository.reviewsConfigLiveData.value?.tagIntersection ?: false

        _selectedNavItemLiveData.value = ReviewsFilterNavItem.Tags(tags, untagged, intersection)
    }

    fun updateTagFilterOptions(
        addedTags: Collection<Tag>,
        matchAll: Boolean,
        showUntagged: Boolean
    ) {
        // This overload takes Tag objects directly and always dismisses the filter afterwards.
        repository.updateEnabledTags(addedTags.toList())
        repository.updateShowUntagged(showUntagged)
        repository.updateMatchAll(matchAll)
        _uiEventLiveData.value = Event(ReviewsFilterUIEvent.DismissFilter)
    }

    fun updateTagFilterOptions(
        tagIds: Set<Int>,
        matchAll: Boolean,
        showUntagged: Boolean,
        dialogSaved: Boolean
    ) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared. Only
        // the tag fetch runs on the IO dispatcher, and the repository updates run after it returns
        // to the scope's context. For example, tagIds {3, 7} against loaded tags with ids 1, 3 and
        // 5 keep only tag 3, and id 7 is dropped silently.
        viewModelScope.launch {
            val allTags = withContext(dispatchers.io) { tagsRepository.tagsSingle.await().toSet() }
            val updatedTags = allTags.filter { tagIds.contains(it.id) }

            repository.updateEnabledTags(updatedTags)
            repository.updateShowUntagged(showUntagged)
            repository.updateMatchAll(matchAll)

            // The filter closes only when the dialog was saved. Otherwise the tag options are
            // updated and the screen stays open.
            if (dialogSaved) {
                _uiEventLiveData.value = Event(ReviewsFilterUIEvent.DismissFilter)
            }
        }
    }

    /**
     * Networks
     */
    fun onClickNetwork(
        network: NetworkDTO,
        isSelected: Boolean,
        isInactive: Boolean
    ) {
        // The error dialog appears only when an inactive profile is being selected, but the
        // selection is still passed to the repository in every case.
        if (isInactive && isSelected) {
            _uiEventLiveData.value =
                Event(ReviewsFilterUIEvent.DisplayInactiveProfileErrorDialog(network.name))
        }

        repository.setEnabledNetwork(network, isSelected)
    }

    fun onLongClickNetwork(network: NetworkDTO) {
        repository.bulkSelectNetworks(network.socialEnum)
    }

    /**
     * Main Page
     */
    fun onClickShowCompleted(isSelected: Boolean) {
        repository.setShowCompleted(isSelected)
    }

    fun onClickReviewsView(reviewsView: SavedViewDigestDTO?) {
        viewModelScope.launch {
            // The Completable subscribes on the IO scheduler and delivers its result on the main
            // thread, so the LiveData value set by emitDismissEvent happens on the main thread.
            // Both outcomes dismiss the filter, but only success asks the repository to persist
            // the config.
            repository.setEnabledSavedViewCompletable(reviewsView)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({
                    repository.persistConfigIfChanged()
                    emitDismissEvent()
                }, { e ->
                    Timber.e(e, "ReviewsFilterViewModel: Could not persist Reviews View in config.")
                    emitDismissEvent()
                })
        }
    }
    // endregion

    // region Private methods
    private fun emitDismissEvent() {
        // LiveData.setValue must be called on the main thread. Every caller in this class reaches
        // this from a UI handler or from the main-thread Rx callback.
        _uiEventLiveData.value = Event(ReviewsFilterUIEvent.DismissFilter)
    }
    // endregion
}
