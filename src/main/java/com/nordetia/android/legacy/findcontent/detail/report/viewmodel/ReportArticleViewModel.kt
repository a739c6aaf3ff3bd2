/*
 * Reports an article to the repository for one of three reasons and logs a report action to
 * analytics. Callers must call setup first with the article, its subcategories and the analytics
 * section. Each click handler then reads that stored state, starts the report on the IO scheduler
 * and logs the analytics event without waiting for the report to finish.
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

class ReportArticleViewModel @Inject constructor(
	private val repository: ReportArticleRepository,
	private val analyticsProvider: Analytics.AnalyticsProvider,
	@RxModule.IOScheduler private val ioScheduler: Scheduler
	) : ViewModel() {
	/**
	 * Only setup assigns this, and reading it earlier throws, so every click handler needs setup
	 * to have run first.
	 */
	private lateinit var article: ArticleDTO
	private lateinit var subCategories: List<SubCategoryDTO>
	/**
	 * Names the section in the report analytics event. Setup replaces this default.
	 */
	private var analyticsSection: String = "Find Content"

	fun setup(
		article: ArticleDTO,
		subCategories: List<SubCategoryDTO>,
		analyticsSection: String
	) {
		this.article = article
		this.subCategories = subCategories
		this.analyticsSection = analyticsSection
	}

	fun onClickDoesNotMatchFilters() {
		// The Completable is subscribed on the IO scheduler with no observeOn, so both log
		// callbacks run off the main thread. The result is only logged and never passed back to
		// the caller.
		repository.reportArticleCompletable(article, ReportReason.Filters, subCategories)
			.subscribeOn(ioScheduler)
			.subscribe(
				{ Timber.d("Find Content Article: Reported for Filters Mismatch") },
				{ e -> Timber.e(e, "Find Content Article: Failed to report for Filters Mismatch content") }
			)
		// This runs as soon as the report is subscribed, so the event is logged whether the report
		// later succeeds or fails.
		emitActionAnalyticsEvent()
	}

	fun onClickOffensive() {
		repository.reportArticleCompletable(article, ReportReason.Offensive, subCategories)
			.subscribeOn(ioScheduler)
			.subscribe(
				{ Timber.d("Find Content Article: Reported for Offensive content") },
				{ e -> Timber.e(e, "Find Content Article: Failed to report for Offensive content") }
			)
		emitActionAnalyticsEvent()
	}

	fun onClickSpam() {
		repository.reportArticleCompletable(article, ReportReason.Spam, subCategories)
			.subscribeOn(ioScheduler)
			.subscribe(
				{ Timber.d("Find Content Article: Reported for Spam content") },
				{ e -> Timber.e(e, "Find Content Article: Failed to report for Spam content") }
			)
		emitActionAnalyticsEvent()
	}

	private fun emitActionAnalyticsEvent() {
		val report = FindContentAnalyticsEvent.Action.Report(analyticsSection)
		analyticsProvider.log(report)
	}
}
