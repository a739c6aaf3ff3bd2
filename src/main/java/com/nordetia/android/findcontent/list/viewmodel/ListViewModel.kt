/*
 * Declares what a list screen's view model exposes: observable streams for paged articles, loading
 * status, empty-state data, utility-bar and list UI events, selected subcategories and the sort
 * option. It also declares two entry points, one for article clicks and one for setup. The streams
 * typed as Event carry one-shot actions rather than state.
 */
package com.nordetia.android.findcontent.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.EmptyStateData
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.list.view.ListUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent

interface ListViewModel {
    val articlesLiveData: LiveData<PagedList<ArticleDTO>>
    val articlesLoadingState: LiveData<PagingStatus>
    val emptyStateDataLiveData: LiveData<EmptyStateData?>
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>>
    val subCategoriesLiveData: LiveData<List<SubCategoryDTO>>
    val uiEventLiveData: LiveData<Event<ListUIEvent>>
    val sortOptionLiveData: LiveData<SortOption>

    fun onClickArticle(article: ArticleDTO)
    /**
     * In the implementation the section is only used by the screen-view analytics event logged
     * when the view model is cleared.
     */
    fun setup(analyticsSection: String)
}
