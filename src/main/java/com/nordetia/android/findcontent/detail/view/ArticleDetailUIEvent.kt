/*
 * Describes one-off actions for the article detail view: opening a share sheet for an article URL,
 * or showing a report sheet with the article and its subcategories.
 */
package com.nordetia.android.findcontent.detail.view

import com.nordetia.android.R
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO

sealed class ArticleDetailUIEvent {
    data class OpenShareSheet(val articleUrl: String) : ArticleDetailUIEvent() {
        /**
         * The title is a string resource id, not text, and it is fixed for every share event.
         */
        val shareSheetTitle: Int = R.string.share_to
        val contentType: String = "text/plain"
    }

    data class ShowReportBottomSheet(val article: ArticleDTO, val subCategories: List<SubCategoryDTO>): ArticleDetailUIEvent()
}
