/*
 * Reports a content article under one of three reasons and logs an analytics action for each
 * report. The caller must call setup first, because the click handlers read the lateinit fields
 * and would throw UninitializedPropertyAccessException otherwise. Each handler asks the repository
 * for a Completable tagged with its ReportReason and subscribes to it on the IO scheduler. Success
 * and failure are only logged through Timber. The analytics event is logged straight after
 * subscribing, so it does not wait for the report's outcome.
 */
package com.nordetia.android.legacy.findcontent.detail.report.viewmodel

import androidx.lifecycle.ViewModel

import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.findcontent.analytics.FindContentAnalyticsEvent
import com.nordetia.android.legacy.findcontent.common.repository.api.actions.ReportReason
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.detail.report.repository.ReportArticleRepository

import io.reactivex.Scheduler

import javax.inject.Inject

import timber.log.Timber

class ReportArticleViewModelImpl @Inject constructor(
    private val repository: ReportArticleRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
) : ViewModel(), ReportArticleViewModel {

    /**
     * Given only by setup and passed unchanged to every report request.
     */
    private lateinit var article: ArticleDTO
    /**
     * Sent with each report alongside the article.
     */
    private lateinit var subCategories: List<SubCategoryDTO>
    /**
     * Section label for analytics; stays "Find Content" unless setup supplies another value.
     */
    private var analyticsSection: String = "Find Content"
    /**
     * May be called again, and each call replaces all three values for later reports.
     */
    override fun setup(article: ArticleDTO, subCategories: List<SubCategoryDTO>, analyticsSection: String) {
        this.article = article
        this.subCategories = subCategories
        this.analyticsSection = analyticsSection
    }
    
    /**
     * Reports with ReportReason.Filters; the other two handlers follow the same steps with their
     * own reason.
     */
    override fun onClickDoesNotMatchFilters() {
        // subscribeOn moves the repository work onto the IO scheduler, so the calling thread is
        // not blocked.
        repository.reportArticleCompletable(
            article,
            ReportReason.Filters,
            subCategories,
        )
            .subscribeOn(ioScheduler)
            .subscribe(
                { Timber.d("Find Content Article: Reported for Filters Mismatch") },
                { throwable -> Timber.e(throwable, "Find Content Article: Failed to report for Filters Mismatch content") },
            )
        // Runs as soon as subscribe returns, so the Report action is logged even if the request
        // later fails.
        emitActionAnalyticsEvent()
    }
    
    override fun onClickOffensive() {
        repository.reportArticleCompletable(
            article,
            ReportReason.Offensive,
            subCategories,
        )
            .subscribeOn(ioScheduler)
            .subscribe(
                { Timber.d("Find Content Article: Reported for Offensive content") },
                { throwable -> Timber.e(throwable, "Find Content Article: Failed to report for Offensive content") },
            )
        
        // Logged without waiting for the Offensive report to finish.
        emitActionAnalyticsEvent()
    }
    
    /**
     * Reports with ReportReason.Spam.
     */
    override fun onClickSpam() {
        repository.reportArticleCompletable(
            article,
            ReportReason.Spam,
            subCategories,
        )
            .subscribeOn(ioScheduler)
            .subscribe(
                { Timber.d("Find Content Article: Reported for Spam content") },
                { throwable -> Timber.e(throwable, "Find Content Article: Failed to report for Spam content") },
            )
        
        // Logged without waiting for the Spam report to finish.
        emitActionAnalyticsEvent()
    }
    
    /**
     * Sends one Report action tagged with the section set in setup, or with the default section.
     */
    private fun emitActionAnalyticsEvent() {
        analyticsProvider.log(
            FindContentAnalyticsEvent.Action.Report(
                analyticsSection,
            ),
        )
    }
}
