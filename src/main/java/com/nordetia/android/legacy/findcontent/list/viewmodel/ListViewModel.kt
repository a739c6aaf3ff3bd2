/*
 * Exposes the list screen's paged articles, loading state, empty state, selected subcategories,
 * sort option and utility-bar events directly from ListRepository, and merges repository UI events
 * with click-driven ones into a single stream. Creating the ViewModel records a section visit with
 * the first-use repository. setup stores the analytics section. When the ViewModel is cleared, it
 * cleans up the repository and then logs a screen-view event with that section and whether a
 * first-use-flow event was seen.
 */
package com.nordetia.android.legacy.findcontent.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.findcontent.analytics.FindContentAnalyticsEvent
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.EmptyStateData
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.firstuse.repository.FindContentFirstUseRepository
import com.nordetia.android.legacy.findcontent.list.repository.ListRepository
import com.nordetia.android.legacy.findcontent.list.view.ListUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import javax.inject.Inject

class ListViewModel @Inject constructor(
    private val repository: ListRepository,
    private val firstUseRepository: FindContentFirstUseRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider
) : ViewModel() {

    /**
     * Sticky flag: once it is true it stays true for the ViewModel's lifetime, and it is reported
     * as fromFirstUse in the screen-view event.
     */
    private var startedFirstUseFlow = false
    /**
     * Holds whatever setup last passed and is logged unchanged when the ViewModel is cleared.
     */
    private var analyticsSection = ""
    val articlesLiveData: LiveData<PagedList<ArticleDTO>> = repository.articlesLiveData
    val articlesLoadingState: LiveData<PagingStatus> = repository.articlesLoadingState
    val emptyStateDataLiveData: LiveData<EmptyStateData?> = repository.emptyStateDataLiveData
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> =
        repository.utilityBarUIEventLiveData
    val subCategoriesLiveData: LiveData<List<SubCategoryDTO>> =
        repository.selectedSubCategoriesLiveData
    val sortOptionLiveData: LiveData<SortOption> = repository.sortOptionLiveData

    private val _uiEventLiveData: MutableLiveData<Event<ListUIEvent>> = MutableLiveData()

    // Merges repository UI events with locally emitted ones, remembering whether the first-use flow was started.
    val uiEventLiveData: LiveData<Event<ListUIEvent>> = MediatorLiveData<Event<ListUIEvent>>().apply {
        addSource(repository.uiEventLiveData) {
            // The check is ORed with the previous value, so a later event of a different type
            // cannot reset the flag back to false.
            startedFirstUseFlow =
                startedFirstUseFlow || it.peekContent() is ListUIEvent.StartFirstUseFlow

            // Repository events are forwarded as they are. Only the flag update above inspects
            // them.
            value = it
        }
        addSource(_uiEventLiveData) {
            value = it
        }
    }

    init {
        // Runs once per ViewModel instance, so a configuration change that keeps the ViewModel
        // does not count as another visit.
        firstUseRepository.onSectionVisited()
    }

    override fun onCleared() {
        repository.cleanUp()
        // Logging on clear means the event reflects the whole visit, including any first-use flow
        // started late in it.
        emitScreenViewEvent()
        super.onCleared()
    }

    fun onClickArticle(article: ArticleDTO) {
        // Falls back to an empty list if no subcategories have been emitted yet. Setting value
        // requires the main thread, so this must be called from UI code.
        val subCategories = repository.selectedSubCategoriesLiveData.value ?: listOf()
        _uiEventLiveData.value = Event(ListUIEvent.StartDetailView(article, subCategories))
    }

    fun setup(analyticsSection: String) {
        this.analyticsSection = analyticsSection
    }

    private fun emitScreenViewEvent() {
        val analyticsEvent = FindContentAnalyticsEvent.ScreenView.List(
            section = analyticsSection,
            fromFirstUse = startedFirstUseFlow
        )
        analyticsProvider.log(analyticsEvent)
    }
}
