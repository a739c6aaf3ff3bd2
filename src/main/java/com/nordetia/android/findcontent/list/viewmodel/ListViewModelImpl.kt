/*
 * Implements the list view model mostly by passing the repository's LiveData streams through
 * unchanged. The exposed UI event stream merges repository events with article-click events
 * created here, and records whether a first-use flow event ever passed through. That flag and the
 * section given to setup are read once, in onCleared, to log a screen-view analytics event after
 * the repository is cleaned up. Creating an instance also reports a section visit to the first-use
 * repository.
 */
package com.nordetia.android.findcontent.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.findcontent.analytics.FindContentAnalyticsEvent
import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.EmptyStateData
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.firstuse.repository.FindContentFirstUseRepository
import com.nordetia.android.findcontent.list.repository.ListRepository
import com.nordetia.android.findcontent.list.view.ListUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import javax.inject.Inject

class ListViewModelImpl @Inject constructor(
    private val repository: ListRepository,
    private val firstUseRepository: FindContentFirstUseRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider
) : ViewModel(), ListViewModel {

    override val articlesLiveData: LiveData<PagedList<ArticleDTO>> = repository.articlesLiveData
    override val articlesLoadingState: LiveData<PagingStatus> = repository.articlesLoadingState
    override val emptyStateDataLiveData: LiveData<EmptyStateData?> = repository.emptyStateDataLiveData
    override val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = repository.utilityBarUIEventLiveData
    override val subCategoriesLiveData: LiveData<List<SubCategoryDTO>> = repository.selectedSubCategoriesLiveData
    override val sortOptionLiveData: LiveData<SortOption> = repository.sortOptionLiveData

    private val _uiEventLiveData = MutableLiveData<Event<ListUIEvent>>()
    /**
     * Assigned in init as a MediatorLiveData, which forwards values from its sources only while it
     * has an active observer.
     */
    override val uiEventLiveData: LiveData<Event<ListUIEvent>>

    private var startedFirstUseFlow = false
    private var analyticsSection = ""

    init {
        uiEventLiveData = MediatorLiveData<Event<ListUIEvent>>().apply {
            addSource(repository.uiEventLiveData) { event ->
                startedFirstUseFlow = (startedFirstUseFlow || event.peekContent() is ListUIEvent.StartFirstUseFlow)
                value = event
            }
            addSource(_uiEventLiveData) { event ->
                value = event
            }
        }
        // Runs once per view model instance, so a configuration change that keeps the view model
        // does not report another visit.
        firstUseRepository.onSectionVisited()
    }

    override fun onCleared() {
        // Cleanup runs before logging; the log reads only this class's own fields, so it does not
        // need the repository.
        repository.cleanUp()
        emitScreenViewEvent()
        super.onCleared()
    }

    override fun onClickArticle(article: ArticleDTO) {
        // If no subcategories have been emitted yet, the detail view gets an empty list rather
        // than null.
        val selectedSubCategories = repository.selectedSubCategoriesLiveData.value ?: emptyList()
        _uiEventLiveData.value = Event(ListUIEvent.StartDetailView(article, selectedSubCategories))
    }

    override fun setup(analyticsSection: String) {
        this.analyticsSection = analyticsSection
    }

    private fun emitScreenViewEvent() {
        FindContentAnalyticsEvent.ScreenView.List(analyticsSection, startedFirstUseFlow).also { event ->
            analyticsProvider.log(event)
        }
    }
}
