/*
 * A closed set of one-off screen events: scroll the list to the top, open an article's detail view
 * with its sub-categories, or start the first-use flow.
 */
package com.nordetia.android.legacy.findcontent.list.view

import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO

sealed class ListUIEvent {

    object ScrollToTop : ListUIEvent()

    data class StartDetailView(
        val article: ArticleDTO,
        val subCategories: List<SubCategoryDTO>
    ) : ListUIEvent()

    object StartFirstUseFlow : ListUIEvent()
}
