/*
 * Files a report against an article and records it in analytics. setup stores the article, its
 * subcategories and the analytics section, and must run before any click handler, because each
 * handler reads the lateinit fields. Each click asks the repository for a report Completable with
 * one ReportReason, subscribes to it on the IO scheduler and logs the outcome with Timber. It then
 * logs a Report action event tagged with the stored section.
 */
package com.nordetia.android.findcontent.detail.report.viewmodel

import androidx.lifecycle.ViewModel
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.application.RxModule
import com.nordetia.android.findcontent.analytics.FindContentAnalyticsEvent
import com.nordetia.android.findcontent.common.repository.api.actions.ReportReason
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.detail.report.repository.ReportArticleRepository
import io.reactivex.Scheduler
import javax.inject.Inject
import timber.log.Timber

class ReportArticleViewModelImpl @Inject constructor(
    private val repository: ReportArticleRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    @RxModule.IOScheduler private val ioScheduler: Scheduler
) : ViewModel(), ReportArticleViewModel {

    /**
     * Reading this or subCategories before setup throws UninitializedPropertyAccessException, so a
     * click handler called first would fail before any request or event.
     */
    private lateinit var article: ArticleDTO
    private lateinit var subCategories: List<SubCategoryDTO>
    private var analyticsSection: String = "Find Content"

    override fun setup(article: ArticleDTO, subCategories: List<SubCategoryDTO>, analyticsSection: String) {
        this.article = article
        this.subCategories = subCategories
        this.analyticsSection = analyticsSection
    }

    override fun onClickDoesNotMatchFilters() {
        // subscribe returns at once while the request runs on ioScheduler, and success or failure
        // only reaches the log, so the caller gets no result back.
        repository
            .reportArticleCompletable(article, ReportReason.Filters, subCategories)
            .subscribeOn(ioScheduler)
            .subscribe(
                { Timber.d("Find Content Article: Reported for Filters Mismatch") },
                { error -> Timber.e(error, "Find Content Article: Failed to report for Filters Mismatch content") }
            )
        // Runs right after subscribing, so the event is logged whether or not the report later
        // succeeds.
        emitActionAnalyticsEvent()
    }

    override fun onClickOffensive() {
        repository
            .reportArticleCompletable(article, ReportReason.Offensive, subCategories)
            .subscribeOn(ioScheduler)
            .subscribe(
                { Timber.d("Find Content Article: Reported for Offensive content") },
                { error -> Timber.e(error, "Find Content Article: Failed to report for Offensive content") }
            )
        emitActionAnalyticsEvent()
    }

    override fun onClickSpam() {
        repository
            .reportArticleCompletable(article, ReportReason.Spam, subCategories)
            .subscribeOn(ioScheduler)
            .subscribe(
                { Timber.d("Find Content Article: Reported for Spam content") },
                { error -> Timber.e(error, "Find Content Article: Failed to report for Spam content") }
            )
        emitActionAnalyticsEvent()
    }

    /**
     * All three handlers share this, so the event depends only on the section passed to setup.
     */
    private fun emitActionAnalyticsEvent() {
        val event = FindContentAnalyticsEvent.Action.Report(analyticsSection)
        analyticsProvider.log(event)
    }
}
