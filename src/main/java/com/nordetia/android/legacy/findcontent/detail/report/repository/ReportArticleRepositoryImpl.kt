/*
 * Sends an article report. It takes one emission of global session data and copies its access
 * token, customer, group and user IDs into the injected report command. It also sets the article
 * ID, the reason and the subcategory names, then runs the command's API request as a Completable.
 * The same command instance is mutated on every call.
 */
package com.nordetia.android.legacy.findcontent.detail.report.repository

import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.findcontent.common.repository.api.actions.ReportArticleActionCommand
import com.nordetia.android.legacy.findcontent.common.repository.api.actions.ReportReason
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO

import io.reactivex.Completable

import javax.inject.Inject

internal class ReportArticleRepositoryImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val reportCommand: ReportArticleActionCommand
) : ReportArticleRepository {

    /**
     * firstOrError takes only the first global data emitted; if the observable completes without
     * emitting, the Completable errors instead of waiting.
     */
    override fun reportArticleCompletable(
        article: ArticleDTO,
        reportReason: ReportReason,
        categories: List<SubCategoryDTO>
    ): Completable = globalDataRepository.globalDataObservable()
        .firstOrError()
        .flatMapCompletable { globalData ->
            reportCommand.apply {
                accessToken = globalData.accessToken
                customerId = globalData.currentCustomerId
                groupId = globalData.currentGroupId
                userId = globalData.userId
                articleId = article.id
                this.reportReason = reportReason
                // Only each subcategory's realName is sent, in list order, and an empty list sends
                // no names.
                this.categories = categories.map { it.realName }
            }.getApiRequestCompletable(0)
        }
}
