/*
 * Builds the article list screen's LiveData by joining paged articles from ArticlesRepository with
 * filter config, search query, sort option, selected sub-categories and UI events from
 * ListConfigRepository. Changes to config or search query are pushed into ArticlesRepository,
 * which then emits new pages through its own articles LiveData. The empty state is computed from
 * the search query, the paging status and the total article count. UI events come from the config
 * repository plus a local stream written by the empty-state actions, and cleanUp passes down to
 * both repositories.
 */
package com.nordetia.android.findcontent.list.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.PagedList
import com.nordetia.android.R
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.findcontent.common.repository.ArticlesRepository
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.EmptyStateData
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.list.filter.repository.ListConfigRepository
import com.nordetia.android.findcontent.list.view.ListUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import timber.log.Timber
import javax.inject.Inject

class ListRepositoryImpl @Inject constructor(
    internal val articlesRepository: ArticlesRepository,
    internal val configRepository: ListConfigRepository
) : ListRepository {

    /**
     * Only values from getArticlesLiveData are forwarded. The config and query chain is added as a
     * second source so that it is only active while this LiveData is observed, and its results are
     * only logged. Without that source, updateArticlesConfig would never be called.
     */
    override val articlesLiveData: LiveData<PagedList<ArticleDTO>> = run {
        val articlesLiveData = MediatorLiveData<PagedList<ArticleDTO>>().apply {
            addSource(articlesRepository.getArticlesLiveData()) {
                value = it
            }
        }

        // Equal values emitted again are dropped, so they do not trigger another
        // updateArticlesConfig call.
        val configLiveData = configRepository.getConfigLiveData().distinctUntilChanged()
        val searchQueryLiveData = configRepository.getSearchQueryLiveData().distinctUntilChanged()

        // A change to either input calls updateArticlesConfig with the latest pair. For example,
        // config A with query "x" calls (A,"x"). A new query "y" calls (A,"y"). A new config B
        // re-subscribes to the query and calls (B,"y").
        val articlesOnConfigUpdateLiveData = Transformations.switchMap(configLiveData) { config ->
            Transformations.map(searchQueryLiveData) { searchQuery ->
                articlesRepository.updateArticlesConfig(
                    config = config, filterText = searchQuery
                )
            }
        }

        articlesLiveData.addSource(articlesOnConfigUpdateLiveData) {
            Timber.d("Find Content List Repository: On Config or Search Query updated.")
        }

        articlesLiveData
    }

    override val articlesLoadingState: LiveData<PagingStatus> = articlesRepository.getLoadingState()

    /**
     * Emits null unless paging is LOADED and the total is zero or less. The search query is not
     * de-duplicated here.
     */
    override val emptyStateDataLiveData: LiveData<EmptyStateData?> =
        Transformations.switchMap(configRepository.getSearchQueryLiveData()) { searchQuery ->
            Transformations.switchMap(
                articlesLoadingState
            ) { loadingState ->
                Transformations.map(articlesRepository.getTotalArticlesLiveData()) { totalArticles ->
                    if (loadingState == PagingStatus.LOADED && totalArticles <= 0) {
                        // Show empty state
                        when {
                            // A non-empty query takes priority, so the empty result is blamed on
                            // the search instead of the filters.
                            searchQuery.isNotEmpty() -> {
                                EmptyStateData(
                                    R.string.search_query_empty_result,
                                    R.string.clear_search
                                ) {
                                    // Clearing the query makes the query LiveData emit again,
                                    // which recomputes this empty state and the article list.
                                    configRepository.clearSearchQuery()
                                }
                            }
                            else -> {
                                // The action lambda reads _utilityBarUIEventLiveData only when it
                                // is invoked, after construction, so the field declared below is
                                // already set by then.
                                EmptyStateData(
                                    R.string.filters_empty_result,
                                    R.string.adjust_filters
                                ) {
                                    // Show filters bottom sheet
                                    _utilityBarUIEventLiveData.value =
                                        Event(UtilityBarUIEvent.FindContent.ShowGeneralFilterSheet)
                                }
                            }
                        }
                    } else {
                        // No empty state
                        null
                    }
                }
            }
        }

    override val sortOptionLiveData: LiveData<SortOption> = configRepository.getSortOptionLiveData()

    override val selectedSubCategoriesLiveData: LiveData<List<SubCategoryDTO>> = configRepository.getSelectedSubCategoriesLiveData()

    /**
     * When the saved-config flag is false, StartFirstUseFlow is emitted. When it is true, nothing
     * is emitted.
     */
    override val uiEventLiveData: LiveData<Event<ListUIEvent>> = MediatorLiveData<Event<ListUIEvent>>().apply {
        addSource(configRepository.getUiEventLiveData()) {
            value = it
        }

        addSource(configRepository.getHasSavedConfigLiveData()) {
            if (it.not()) {
                value = Event(ListUIEvent.StartFirstUseFlow)
            }
        }
    }

    /**
     * Written with value, so writes must happen on the main thread. It is merged into
     * utilityBarUIEventLiveData below.
     */
    internal val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    /**
     * Whichever source changes last sets the current value.
     */
    override val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> =
        MediatorLiveData<Event<UtilityBarUIEvent>>().apply {
            addSource(_utilityBarUIEventLiveData) {
                value = it
            }

            addSource(configRepository.getUtilityBarUIEventLiveData()) {
                value = it
            }
        }

    /**
     * Releases the article source first, then the config source.
     */
    override fun cleanUp() {
        articlesRepository.cleanUp()
        configRepository.cleanUp()
    }
}
