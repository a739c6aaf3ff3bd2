/*
 * Sends an article report. It takes one snapshot of the global session data and loads it, with the
 * article and the reason, into the injected report command. It then runs that command as a
 * Completable request.
 */
package com.nordetia.android.findcontent.detail.report.repository

import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.findcontent.common.repository.api.actions.ReportArticleActionCommand
import com.nordetia.android.findcontent.common.repository.api.actions.ReportReason
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import io.reactivex.Completable
import javax.inject.Inject

class ReportArticleRepositoryImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val reportCommand: ReportArticleActionCommand,
) : ReportArticleRepository {
    /**
     * firstOrError takes only the current global data, so each subscription sends one report; if
     * the observable completes without emitting, the Completable fails with
     * NoSuchElementException.
     */
    override fun reportArticleCompletable(
        article: ArticleDTO,
        reportReason: ReportReason,
        categories: List<SubCategoryDTO>,
    ): Completable =
        globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable { globalData ->
                reportCommand.apply {
                    // The same command instance is changed in place through its setters, so every
                    // field is set before the request is built from it.
                    setAccessToken(globalData.accessToken)
                    setCustomerId(globalData.currentCustomerId)
                    setGroupId(globalData.currentGroupId)
                    setUserId(globalData.userId)
                    setArticleId(article.id)
                    setReportReason(reportReason)
                    // Only each subcategory's realName is passed to the command.
                    setCategories(categories.map { it.realName })
                }
                    // 0 is the GET request method
                    .getApiRequestCompletable(0)
            }
}
