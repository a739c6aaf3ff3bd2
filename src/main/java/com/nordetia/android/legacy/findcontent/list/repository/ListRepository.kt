/*
 * Describes the data of the list screen: paged articles with their loading status, an empty-state
 * description, the current sort option and selected subcategories, and one-off UI and utility-bar
 * events wrapped in Event. cleanUp releases what the implementation holds.
 */
package com.nordetia.android.legacy.findcontent.list.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.EmptyStateData
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.list.view.ListUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent

interface ListRepository {
    val articlesLiveData: LiveData<PagedList<ArticleDTO>>
    val articlesLoadingState: LiveData<PagingStatus>
    /**
     * It is nullable so that null can stand for "no empty state to show".
     */
    val emptyStateDataLiveData: LiveData<EmptyStateData?>

    val sortOptionLiveData: LiveData<SortOption>
    val selectedSubCategoriesLiveData: LiveData<List<SubCategoryDTO>>
    val uiEventLiveData: LiveData<Event<ListUIEvent>>
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>>

    fun cleanUp()
}
