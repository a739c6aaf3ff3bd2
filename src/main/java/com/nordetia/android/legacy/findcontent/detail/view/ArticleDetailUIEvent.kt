/*
 * Describes the one-off UI events of the article detail screen: showing the report bottom sheet,
 * or opening a share sheet for an article URL.
 */
package com.nordetia.android.legacy.findcontent.detail.view

import com.nordetia.android.R
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO

sealed class ArticleDetailUIEvent {
   data class ShowReportBottomSheet(
        val article: ArticleDTO,
        val subCategories: List<SubCategoryDTO>
    ) : ArticleDetailUIEvent()

    data class OpenShareSheet(val articleUrl: String) : ArticleDetailUIEvent() {
        val shareSheetTitle = R.string.share_to
        /**
         * Marks the shared content as plain text, so the share sheet offers the URL as text.
         */
        val contentType = "text/plain"
    }
}
