/*
 * One-off events from the list screen: open an article's detail view together with its
 * sub-categories, scroll back to the top, or start the first-use flow.
 */
package com.nordetia.android.findcontent.list.view

import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO

sealed class ListUIEvent {
    data class StartDetailView(val article: ArticleDTO, val subCategories: List<SubCategoryDTO>): ListUIEvent()
    object ScrollToTop : ListUIEvent()
    object StartFirstUseFlow : ListUIEvent()
}
