/*
 * View model for the inbox filter screen. It passes each filter choice straight to
 * InboxConfigRepository and shows the repository's own LiveData to the view. It also drives
 * navigation between filter panels through the selected nav item. One-shot actions such as going
 * back, dismissing or showing dialogs are sent as new Event objects on the UI event stream. The
 * edited config is persisted either when an inbox view is chosen or when the view model is
 * cleared.
 */
package com.nordetia.android.legacy.inbox.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nordetia.android.core.featureflags.domain.FunHouseUseCase
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.inbox.filter.view.uievent.InboxFilterNavItem
import com.nordetia.android.legacy.inbox.filter.view.uievent.InboxFilterUIEvent
import com.nordetia.android.legacy.models.ConfigOptions
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class InboxFilterViewModel @Inject constructor(
    private val repository: InboxConfigRepository,
    private val funHouseUseCase: FunHouseUseCase,
    private val tagsRepository: TagsRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * The no-argument onClick* methods set this to pick which filter panel the view shows.
     */
    private val _selectedNavItemLiveData = MutableLiveData<InboxFilterNavItem>()
    val selectedNavItemLiveData: LiveData<InboxFilterNavItem> = _selectedNavItemLiveData

    /**
     * These are the repository's LiveData objects themselves, not copies, so every repository
     * setter called below shows up here without further work.
     */
    val digestLiveData = repository.inboxFilterUIDataLiveData
    val sortByUILiveData = repository.sortByUIDataLiveData
    val timeRangeUILiveData = repository.timeRangeUIDataLiveData
    val networkUIDataLiveData = repository.networkUIDataLiveData
    val messageTypeUIDataLiveData = repository.messageTypeUIDataLiveData
    val keywordUIDataLiveData = repository.keywordsUIDataLiveData
    val inboxViewUIDataLiveData = repository.inboxViewsUILiveData

    /**
     * Every back, dismiss and dialog request is posted here as a new Event wrapping an
     * InboxFilterUIEvent.
     */
    private val _uiEventLiveData = MutableLiveData<Event<InboxFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<InboxFilterUIEvent>> = _uiEventLiveData

    /**
     * Persisting here saves any edits the user made before the view model goes away, including
     * edits on screens closed without an explicit save.
     */
    override fun onCleared() {
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    /**
     * Confirm only dismisses, because each choice was already written to the repository as it was
     * clicked.
     */
    fun onClickConfirm() {
        emitDismissEvent()
    }

    fun onClickBack() {
        _uiEventLiveData.value = Event(InboxFilterUIEvent.NavigateBackOnce)
    }

    fun onClickInboxViews() {
        _selectedNavItemLiveData.value = InboxFilterNavItem.InboxViews
    }

    fun onClickSortBy() {
        _selectedNavItemLiveData.value = InboxFilterNavItem.SortBy
    }

    /**
     * Applies the chosen order, then goes back one level to the panel list.
     */
    fun onClickSortBy(sortOrder: ConfigOptions.SortOrder) {
        repository.setSortOption(sortOrder)
        onClickBack()
    }

    fun onClickTimeRange() {
        _selectedNavItemLiveData.value = InboxFilterNavItem.TimeRange
    }

    /**
     * A custom range is stored first and then opens the date picker seeded with that range.
     * setCustomDateRange later stores the picked range and goes back. Any other range goes back at
     * once.
     */
    fun onClickTimeRange(timeRange: TimeRangeFilter) {
        repository.setTimeRange(timeRange)
        if (timeRange is TimeRangeFilter.Custom) {
            onClickDateRange(timeRange.dateRange)
        } else {
            onClickBack()
        }
    }

    /**
     * viewModelScope runs on the main dispatcher, so the LiveData value is set on the main thread.
     */
    fun onClickDateRange(currentSelection: DateRange) {
        viewModelScope.launch {
            _uiEventLiveData.value = Event(InboxFilterUIEvent.ShowDateRangePicker(currentSelection))
        }
    }

    fun setCustomDateRange(newDateRange: DateRange) {
        repository.setTimeRange(TimeRangeFilter.Custom(dateRange = newDateRange))
        onClickBack()
    }

    fun onClickNetworks() {
        _selectedNavItemLiveData.value = InboxFilterNavItem.Networks
    }

    fun onClickNetwork(
        network: NetworkDTO,
        isSelected: Boolean,
        isInactive: Boolean
    ) {
        // The error dialog appears only when an inactive network is being selected. The selection
        // is stored either way.
        if (isInactive && isSelected) {
            _uiEventLiveData.value = Event(
                InboxFilterUIEvent.DisplayInactiveProfileErrorDialog(
                    network.name
                )
            )
        }
        repository.setEnabledNetwork(network, isSelected)
    }

    /**
     * Bulk selection is keyed by the network's socialEnum, not by the single network.
     */
    fun onLongClickNetwork(network: NetworkDTO) {
        repository.bulkSelectNetworks(network.socialEnum)
    }

    fun onClickMessageTypes() {
        _selectedNavItemLiveData.value = InboxFilterNavItem.MessageTypes
    }

    fun onClickMessageType(messageType: InboxType, isSelected: Boolean) {
        repository.setEnabledMessageType(messageType, isSelected)
    }

    /**
     * Passes a snapshot of the current tag settings to the tags panel. A null config gives no
     * tags, with untagged and matchAll both false.
     */
    fun onClickTags() {
        _selectedNavItemLiveData.value = InboxFilterNavItem.Tags(
            enabledTags = repository.inboxConfigLiveData.value?.enabledTags ?: listOf(),
            showUntagged = repository.inboxConfigLiveData.value?.untagged ?: false,
            matchAll = repository.inboxConfigLiveData.value?.tagIntersection ?: false
        )
    }

    /**
     * All tags are loaded on the io dispatcher, and the ids are then matched against them. Ids
     * with no matching tag are dropped. For example, ids {1, 5} with tags 1, 2 and 3 leave only
     * tag 1.
     */
    fun onTagIdsSet(tagIds: Set<Int>, showUntagged: Boolean, matchAll: Boolean, dialogSaved: Boolean) {
        viewModelScope.launch {
            val allTags = withContext(dispatchers.io) { tagsRepository.tagsSingle.await().toSet() }
            val tags = allTags
                .filter { it.id in tagIds }
                .toSet()

            updateTagFilterOptions(tags, showUntagged, matchAll, dialogSaved)
        }
    }

    /**
     * Writes the tags, untagged and matchAll settings in that order. When dialogSaved is true, the
     * whole filter is dismissed rather than just going back.
     */
    fun updateTagFilterOptions(addedTags: Collection<Tag>, showUntagged: Boolean, matchAll: Boolean, dialogSaved: Boolean) {
        repository.updateEnabledTags(addedTags.toList())
        repository.updateShowUntagged(showUntagged)
        repository.updateMatchAll(matchAll)
        if (dialogSaved) {
            _uiEventLiveData.value = Event(InboxFilterUIEvent.DismissFilter)
        }
    }

    fun onLongClickMessageType(messageType: InboxType) {
        repository.bulkSelectMessageType(messageType.socialEnum)
    }

    fun onClickKeywords() {
        _selectedNavItemLiveData.value = InboxFilterNavItem.Keywords
    }

    fun onClickKeyword(
        keyword: BrandKeywordDTO,
        isSelected: Boolean,
        isInactive: Boolean = false
    ) {
        // isInactive defaults to false, so the hashtag error appears only when a caller flags an
        // inactive keyword that is being selected. The keyword is stored either way.
        if (isInactive && isSelected) {
            _uiEventLiveData.value = Event(InboxFilterUIEvent.DisplayInstagramHashtagErrorDialog)
        }
        repository.setEnabledKeyword(keyword, isSelected)
    }

    /**
     * Bulk selection is keyed by the keyword's type.
     */
    fun onLongClickKeyword(keyword: BrandKeywordDTO) {
        repository.bulkSelectKeyword(keyword.type)
    }

    fun onClickShowCompleted(isSelected: Boolean) {
        repository.setShowCompleted(isSelected)
        // Hiding completed items also hides sent items
        if (!isSelected) {
            // Turning completed on leaves the sent setting as it was. Turning it off calls
            // setShowCompleted(false) and then setShowSent(false).
            onClickShowSent(isSelected)
        }
    }

    fun onClickShowSent(isSelected: Boolean) {
        repository.setShowSent(isSelected)
    }

    /**
     * Persisting before the dismiss event saves the chosen view right away, rather than waiting
     * for onCleared.
     */
    fun onClickInboxView(inboxView: SavedViewDigestDTO?)  {
        viewModelScope.launch {
            repository.setEnabledInboxView(inboxView)
            repository.persistConfigIfChanged()
            emitDismissEvent()
        }
    }

    /**
     * Shared by confirm and by inbox view selection, so both close the filter the same way.
     */
    private fun emitDismissEvent() {
        _uiEventLiveData.value = Event(InboxFilterUIEvent.DismissFilter)
    }
}
