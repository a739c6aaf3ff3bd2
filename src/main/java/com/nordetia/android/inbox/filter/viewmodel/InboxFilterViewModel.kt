/*
 * Drives the inbox filter sheet by tracking the selected screen, the lists each screen shows, and
 * one-shot events for navigation and dialogs. The lists come directly from the repository's
 * LiveData. Click handlers write the user's choices back through repository setters and then often
 * send a back or dismiss event. Pending changes are saved when an inbox view is picked and again
 * when the view model is cleared. A custom time range takes two steps: choosing Custom shows a
 * date picker, and the picked range comes back through setCustomDateRange.
 */
package com.nordetia.android.inbox.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.time.DateRange
import com.nordetia.android.data.repository.featureflag.FeatureFlagRepository
import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.inbox.filter.view.brandkeywords.InboxFilterKeywordsUIData
import com.nordetia.android.inbox.filter.view.digest.InboxFilterDigestUIData
import com.nordetia.android.inbox.filter.view.inboxview.SavedViewFilterUIData
import com.nordetia.android.inbox.filter.view.messagetype.InboxFilterMessageTypeUIData
import com.nordetia.android.inbox.filter.view.networks.InboxFilterNetworksUIData
import com.nordetia.android.inbox.filter.view.sort.InboxFilterSortByUIData
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeUIData
import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.inbox.filter.view.uievent.InboxFilterNavItem
import com.nordetia.android.inbox.filter.view.uievent.InboxFilterUIEvent
import com.nordetia.android.models.ConfigOptions

import javax.inject.Inject

import kotlinx.coroutines.launch

class InboxFilterViewModel @Inject constructor(
    private val repository: InboxConfigRepository,
    private val featureFlagRepository: FeatureFlagRepository,
) : ViewModel() {
    /**
     * Holds no value until a category is clicked, and nothing in this class resets it; stepping
     * back is left to the NavigateBackOnce event.
     */
    private val _selectedNavItemLiveData: MutableLiveData<InboxFilterNavItem?> = MutableLiveData()
    val selectedNavItemLiveData: LiveData<InboxFilterNavItem?> = _selectedNavItemLiveData

    /**
     * Each of these is fetched once when the view model is built, and this class only exposes them
     * and never posts to them.
     */
    val digestLiveData: LiveData<List<InboxFilterDigestUIData>> =
        repository.getInboxFilterUIDataLiveData()
    val sortByUILiveData: LiveData<List<InboxFilterSortByUIData>> =
        repository.getSortByUIDataLiveData()
    val timeRangeUILiveData: LiveData<List<InboxFilterTimeRangeUIData>> =
        repository.getTimeRangeUIDataLiveData()
    val networkUIDataLiveData: LiveData<List<InboxFilterNetworksUIData>> =
        repository.getNetworkUIDataLiveData()
    val messageTypeUIDataLiveData: LiveData<List<InboxFilterMessageTypeUIData>> =
        repository.getMessageTypeUIDataLiveData()
    val keywordUIDataLiveData: LiveData<List<InboxFilterKeywordsUIData>> =
        repository.getKeywordsUIDataLiveData()
    val inboxViewUIDataLiveData: LiveData<List<SavedViewFilterUIData>> =
        repository.getInboxViewsUILiveData()

    /**
     * All navigation and dialog requests share this one stream, so setting a new value replaces
     * any event the screen has not yet observed.
     */
    private val _uiEventLiveData: MutableLiveData<Event<InboxFilterUIEvent>> = MutableLiveData()
    val uiEventLiveData: LiveData<Event<InboxFilterUIEvent>> = _uiEventLiveData

    /**
     * Saves before the superclass teardown, so choices are kept even when the sheet closes without
     * an inbox view being picked.
     */
    override fun onCleared() {
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    /**
     * Confirm only closes the sheet, and the save happens later in onCleared.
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
     * This overload records the chosen order and steps back one screen.
     */
    fun onClickSortBy(sortOrder: ConfigOptions.SortOrder) {
        repository.setSortOption(sortOrder)
        onClickBack()
    }

    fun onClickTimeRange() {
        _selectedNavItemLiveData.value = InboxFilterNavItem.TimeRange
    }

    /**
     * A preset range is stored and the sheet steps back at once. Custom is stored with its current
     * range and opens the picker, and the sheet only steps back when setCustomDateRange receives a
     * choice.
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
     * The flag is read inside viewModelScope, which runs on the main thread, so the event can be
     * set through value and not postValue.
     */
    fun onClickDateRange(currentSelection: DateRange) {
        viewModelScope.launch {
            val allTimeRangeOn = featureFlagRepository.getFeatureFlags().isAllTimeRangeOn()
            _uiEventLiveData.value =
                Event(InboxFilterUIEvent.ShowDateRangePicker(currentSelection, allTimeRangeOn))
        }
    }

    /**
     * Replaces the Custom filter stored when Custom was tapped with one holding the picked range,
     * then steps back.
     */
    fun setCustomDateRange(newDateRange: DateRange) {
        val custom = TimeRangeFilter.Custom(dateRange = newDateRange)
        repository.setTimeRange(custom)
        onClickBack()
    }

    fun onClickNetworks() {
        _selectedNavItemLiveData.value = InboxFilterNavItem.Networks
    }

    /**
     * An inactive profile is still enabled when selected, and the dialog is only shown alongside.
     * Instagram profiles get their own dialog, while other networks get one naming the network.
     * Deselecting never shows a dialog.
     */
    fun onClickNetwork(network: NetworkDTO, isSelected: Boolean, isInactive: Boolean) {
        if (isInactive && isSelected) {
            if (network is NetworkDTO.InstagramNetworkDTO) {
                _uiEventLiveData.value =
                    Event(InboxFilterUIEvent.DisplayInstagramPersonalProfileErrorDialog)
            } else {
                _uiEventLiveData.value =
                    Event(InboxFilterUIEvent.DisplayInactiveProfileErrorDialog(network.name))
            }
        }

        repository.setEnabledNetwork(network, isSelected)
    }

    /**
     * Only network.social is passed on, not the network itself.
     */
    fun onLongClickNetwork(network: NetworkDTO) {
        repository.bulkSelectNetworks(network.social)
    }

    fun onClickMessageTypes() {
        _selectedNavItemLiveData.value = InboxFilterNavItem.MessageTypes
    }

    fun onClickMessageType(messageType: InboxType, isSelected: Boolean) {
        repository.setEnabledMessageType(messageType, isSelected)
    }

    fun onClickTags() {
        _selectedNavItemLiveData.value = InboxFilterNavItem.Tags
    }

    fun onLongClickMessageType(messageType: InboxType) {
        repository.bulkSelectMessageType(messageType.social)
    }

    fun onClickKeywords() {
        _selectedNavItemLiveData.value = InboxFilterNavItem.Keywords
    }

    /**
     * isInactive defaults to false, so callers that omit it never trigger the hashtag dialog. As
     * with networks, the keyword is enabled anyway.
     */
    fun onClickKeyword(keyword: BrandKeywordDTO, isSelected: Boolean, isInactive: Boolean = false) {
        if (isInactive && isSelected) {
            _uiEventLiveData.value =
                Event(InboxFilterUIEvent.DisplayInstagramHashtagErrorDialog)
        }

        repository.setEnabledKeyword(keyword, isSelected)
    }

    fun onLongClickKeyword(keyword: BrandKeywordDTO) {
        repository.bulkSelectKeyword(keyword.type)
    }

    /**
     * Turning completed off also turns sent off, so onClickShowCompleted(false) calls
     * setShowCompleted(false) and then setShowSent(false). Turning it on leaves sent as it was.
     */
    fun onClickShowCompleted(isSelected: Boolean) {
        repository.setShowCompleted(isSelected)
        if (!isSelected) {
            onClickShowSent(isSelected)
        }
    }

    fun onClickShowSent(isSelected: Boolean) {
        repository.setShowSent(isSelected)
    }

    /**
     * Unlike the other choices, this one saves and closes the sheet right away. The steps run in
     * order in one coroutine, so dismiss is sent only after persist returns. A null view is passed
     * to the repository unchanged.
     */
    fun onClickInboxView(inboxView: SavedViewDigestDTO?) {
        viewModelScope.launch {
            repository.setEnabledInboxView(inboxView)
            repository.persistConfigIfChanged()
            emitDismissEvent()
        }
    }

    private fun emitDismissEvent() {
        _uiEventLiveData.value = Event(InboxFilterUIEvent.DismissFilter)
    }
}
