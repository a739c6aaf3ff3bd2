/*
 * Builds the list screen's LiveData by combining an articles repository with a list config
 * repository. Article pages pass through a mediator that also observes the config and search
 * query, so the articles repository is told about changes only while something observes
 * articlesLiveData. The empty state is derived from the query, loading status and article count,
 * and its actions either clear the query or emit a utility-bar event. UI events and utility-bar
 * events from several sources are each merged into a single mediator.
 */
package com.nordetia.android.legacy.findcontent.list.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.nordetia.android.R
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.common.repository.ArticlesRepository
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.EmptyStateData
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.list.filter.repository.ListConfigRepository
import com.nordetia.android.legacy.findcontent.list.view.ListUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import javax.inject.Inject
import timber.log.Timber

class ListRepositoryImpl @Inject constructor(
    private val articlesRepository: ArticlesRepository,
    private val configRepository: ListConfigRepository,
) : ListRepository {
    /**
     * Private source for the utility-bar event raised by the filter empty-state action; it is
     * merged into utilityBarUIEventLiveData below.
     */
    private val _utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>> =
        MutableLiveData()

    override val articlesLiveData: LiveData<PagedList<ArticleDTO>>
    override val articlesLoadingState: LiveData<PagingStatus>

    override val emptyStateDataLiveData: LiveData<EmptyStateData?>

    override val sortOptionLiveData: LiveData<SortOption>
    override val selectedSubCategoriesLiveData: LiveData<List<SubCategoryDTO>>
    override val uiEventLiveData: LiveData<Event<ListUIEvent>>
    override val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>>

    init {
        // The mediator forwards each page list from the articles repository unchanged.
        val mediatedArticlesLiveData = MediatorLiveData<PagedList<ArticleDTO>>()
        val articlesLiveData: LiveData<PagedList<ArticleDTO>> =
            articlesRepository.articlesLiveData
        mediatedArticlesLiveData.addSource(articlesLiveData) {
            mediatedArticlesLiveData.value = it
        }

        // distinctUntilChanged stops an equal config or query from running updateArticlesConfig
        // again.
        val configLiveData: LiveData<ConfigDTO> =
            configRepository.configLiveData.distinctUntilChanged()
        val searchQueryLiveData: LiveData<String> =
            configRepository.searchQueryLiveData.distinctUntilChanged()
        // Observing this source pushes every config or query change to the articles repository
        val configAndQueryMediator: LiveData<Unit> = configLiveData.switchMap { config ->
            searchQueryLiveData.map { query ->
                articlesRepository.updateArticlesConfig(config, query)
            }
        }
        // The emitted Unit is ignored. The source is added so that an active observer of
        // articlesLiveData keeps the config and query chain observed, since a MediatorLiveData
        // only observes its sources while it is active.
        mediatedArticlesLiveData.addSource(configAndQueryMediator) {
            Timber.d("Find Content List Repository: On Config or Search Query updated.")
        }
        this.articlesLiveData = mediatedArticlesLiveData

        // Shared directly, so it is the same instance the empty-state chain below observes.
        articlesLoadingState = articlesRepository.loadingState

        val searchQueryLiveDataSwitchMap: LiveData<String> = configRepository.searchQueryLiveData
        // Recomputed whenever the query, loading state or total count changes. For example, LOADED
        // with a total of 0 and query "abc" gives the clear-search state, and the same case with
        // an empty query gives the adjust-filters state. A total of 3, or any state other than
        // LOADED, gives null.
        emptyStateDataLiveData = searchQueryLiveDataSwitchMap.switchMap { query ->
            articlesLoadingState.switchMap { state ->
                articlesRepository.totalArticlesLiveData.map { totalEntries ->
                    if (state == PagingStatus.LOADED && totalEntries <= 0) {
                        if (query.isNotEmpty()) {
                            EmptyStateData(
                                R.string.search_query_empty_result,
                                R.string.clear_search
                            ) {
                                // This runs only when the empty state's action is invoked, not
                                // while the state is built.
                                configRepository.clearSearchQuery()
                            }
                        } else {
                            EmptyStateData(
                                R.string.filters_empty_result,
                                R.string.adjust_filters
                            ) {
                                // Uses setValue, so this action must be invoked on the main
                                // thread.
                                _utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.FindContent.ShowGeneralFilterSheet)
                            }
                        }
                    } else {
                        null
                    }
                }
            }
        }

        this.sortOptionLiveData = configRepository.sortOptionLiveData
        this.selectedSubCategoriesLiveData = configRepository.selectedSubCategoriesLiveData

        val mediatedUIEventLiveData = MediatorLiveData<Event<ListUIEvent>>()
        val configRepositoryUIEventLiveData: LiveData<Event<ListUIEvent>> =
            configRepository.uiEventLiveData
        mediatedUIEventLiveData.addSource(configRepositoryUIEventLiveData) {
            // Both sources write this one mediator, so while it has no active observer only the
            // latest event is kept.
            mediatedUIEventLiveData.value = it
        }
        // A false value emits StartFirstUseFlow; true emits nothing and leaves the last event in
        // place.
        mediatedUIEventLiveData.addSource(configRepository.hasSavedConfigLiveData) { configSaved ->
            if (!configSaved) {
                mediatedUIEventLiveData.value = Event(ListUIEvent.StartFirstUseFlow)
            }
        }
        this.uiEventLiveData = mediatedUIEventLiveData

        val mediatedUtilityBarUIEventLiveData = MediatorLiveData<Event<UtilityBarUIEvent>>()
        val repositoryUtilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> =
            _utilityBarUIEventLiveData
        // Merges the empty-state action's events with those from the config repository into one
        // stream.
        mediatedUtilityBarUIEventLiveData.addSource(repositoryUtilityBarUIEventLiveData) {
            mediatedUtilityBarUIEventLiveData.value = it
        }
        val configUtilityBarUIEventLiveData = configRepository.utilityBarUIEventLiveData
        mediatedUtilityBarUIEventLiveData.addSource(configUtilityBarUIEventLiveData) {
            mediatedUtilityBarUIEventLiveData.value = it
        }
        this.utilityBarUIEventLiveData = mediatedUtilityBarUIEventLiveData
    }

    /**
     * Delegates to both wrapped repositories, the articles repository first and then the config
     * repository.
     */
    override fun cleanUp() {
        articlesRepository.cleanUp()
        configRepository.cleanUp()
    }
}
