/*
 * Drives the content list screen, where most streams pass straight through from ListRepository. UI
 * events from the repository and from article clicks are merged into one stream. setup supplies
 * the analytics section name. Clearing the ViewModel cleans up the repository and logs one
 * screen-view event with that section and whether a first-use flow was started.
 */
package com.nordetia.android.legacy.findcontent.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.nordetia.android.core.analytics.Analytics.AnalyticsProvider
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

class ListViewModelImpl @Inject constructor(
    private val repository: ListRepository,
    private val firstUseRepository: FindContentFirstUseRepository,
    private val analyticsProvider: AnalyticsProvider
) : ViewModel(), ListViewModel {

    /**
     * Latched to true by the first StartFirstUseFlow event that passes through the merged stream,
     * and never reset.
     */
    private var startedFirstUseFlow: Boolean = false
    /**
     * Stays empty until setup is called, and is logged as-is.
     */
    private var analyticsSection: String = ""

    override val articlesLiveData: LiveData<PagedList<ArticleDTO>> = repository.articlesLiveData
    override val articlesLoadingState: LiveData<PagingStatus> = repository.articlesLoadingState
    override val emptyStateDataLiveData: LiveData<EmptyStateData> = repository.emptyStateDataLiveData
    override val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = repository.utilityBarUIEventLiveData
    override val subCategoriesLiveData: LiveData<List<SubCategoryDTO>> = repository.selectedSubCategoriesLiveData
    override val sortOptionLiveData: LiveData<SortOption> = repository.sortOptionLiveData

    private val _uiEventLiveData = MutableLiveData<Event<ListUIEvent>>()
    /**
     * Both sources feed one MediatorLiveData, and its source lambdas run only while it has an
     * active observer. The flag therefore sees only events delivered while the screen observes
     * this stream.
     */
    override val uiEventLiveData: LiveData<Event<ListUIEvent>> = MediatorLiveData<Event<ListUIEvent>>().apply {
        addSource(repository.uiEventLiveData) {
            // peekContent reads the event without consuming it, so the view can still handle it.
            // With the OR, a later event of another type leaves the flag true.
            startedFirstUseFlow = startedFirstUseFlow || it.peekContent() is ListUIEvent.StartFirstUseFlow
            value = it
        }
        addSource(_uiEventLiveData) { value = it }
    }

    init {
        // Runs once per ViewModel instance, so a configuration change that keeps the ViewModel
        // does not call it again.
        firstUseRepository.onSectionVisited()
    }

    override fun setup(analyticsSection: String) {
        this.analyticsSection = analyticsSection
    }

    override fun onCleared() {
        repository.cleanUp()
        // Logged at clear time so that the first-use flag covers the whole visit.
        emitScreenViewEvent()
        super.onCleared()
    }

    override fun onClickArticle(article: ArticleDTO) {
        // If the subcategories have never been emitted, value is null and an empty list is passed
        // on.
        val subCategories = subCategoriesLiveData.value ?: emptyList()
        _uiEventLiveData.value = Event(ListUIEvent.StartDetailView(article, subCategories))
    }

    private fun emitScreenViewEvent() {
        val event = FindContentAnalyticsEvent.ScreenView.List(
                analyticsSection,
                startedFirstUseFlow
        )
        analyticsProvider.log(event)
    }
}
