package com.nordetia.android.findcontent.detail.report.viewmodel

import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO

/**
 * Report actions for one article; setup must run before any click handler, since the
 * implementation reads the set values.
 */
interface ReportArticleViewModel {
    /**
     * Call before any onClick method; subCategories are sent with every report.
     */
    fun setup(article: ArticleDTO, subCategories: List<SubCategoryDTO>, analyticsSection: String)

    /**
     * Invoked when the user clicks the "does not match filter" option in the report options.
     */
    fun onClickDoesNotMatchFilters()

    /**
     * Invoked when the user clicks the "offensive" option in the report options.
     */
    fun onClickOffensive()

    /**
     * Invoked when the user clicks the "spam" option in the report options.
     */
    fun onClickSpam()
}
