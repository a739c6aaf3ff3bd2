/*
 * Read-only contract for the article list screen. It exposes LiveData for UI and utility-bar
 * events, selected subcategories, current sort option, paged articles, their paging status and
 * empty-state data, plus cleanUp.
 */
package com.nordetia.android.findcontent.list.repository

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

interface ListRepository {

    val uiEventLiveData: LiveData<Event<ListUIEvent>>

    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>>

    val selectedSubCategoriesLiveData: LiveData<List<SubCategoryDTO>>

    val sortOptionLiveData: LiveData<SortOption>

    val articlesLiveData: LiveData<PagedList<ArticleDTO>>

    val articlesLoadingState: LiveData<PagingStatus>

    /**
     * Nullable, so observers must handle null data.
     */
    val emptyStateDataLiveData: LiveData<EmptyStateData?>

    fun cleanUp()
}
