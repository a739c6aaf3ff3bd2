/*
 * Declares how an article is reported: the caller passes the article, a reason and its
 * subcategories, and gets a Completable that ends when the report request ends.
 */
package com.nordetia.android.findcontent.detail.report.repository

import com.nordetia.android.findcontent.common.repository.api.actions.ReportReason
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import io.reactivex.Completable

interface ReportArticleRepository {
    fun reportArticleCompletable(
        article: ArticleDTO,
        reportReason: ReportReason,
        categories: List<SubCategoryDTO>,
    ): Completable
}
