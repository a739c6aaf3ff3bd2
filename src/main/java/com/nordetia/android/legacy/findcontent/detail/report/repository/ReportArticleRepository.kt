/*
 * Contract for reporting an article with a chosen reason and the subcategories it belongs to.
 */
package com.nordetia.android.legacy.findcontent.detail.report.repository

import com.nordetia.android.legacy.findcontent.common.repository.api.actions.ReportReason
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO

import io.reactivex.Completable

interface ReportArticleRepository {
    /**
     * Success or failure of the report reaches the caller only through completion or error of the
     * returned Completable.
     */
    fun reportArticleCompletable(
        article: ArticleDTO,
        reportReason: ReportReason,
        categories: List<SubCategoryDTO>,
    ): Completable
}
