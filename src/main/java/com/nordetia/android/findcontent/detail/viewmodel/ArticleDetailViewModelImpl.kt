/*
 * Backs an article detail screen. setup stores the article, its sub-categories and an analytics
 * section, and putting the article into articleLiveData drives the derived share-count and
 * action-visibility LiveData. Click handlers read the current article, then emit UI events or
 * start a send-to-compose request on the IO scheduler, and log analytics under the stored section.
 * Subscriptions are held by the disposable manager and disposed when the ViewModel is cleared.
 * setup must run first: until then the article value is null.
 */
package com.nordetia.android.findcontent.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.findcontent.analytics.FindContentAnalyticsEvent
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.detail.repository.ArticleDetailRepository
import com.nordetia.android.findcontent.detail.view.ArticleDetailUIEvent
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.UIEvent
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.util.DateTimeUtils

import io.reactivex.Scheduler

import javax.inject.Inject

import timber.log.Timber

class ArticleDetailViewModelImpl @Inject constructor(
    private val publishingManager: PublishingManager,
    private val disposableManager: SproutDisposableManager,
    private val repository: ArticleDetailRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    globalDataRepository: GlobalDataRepository,
    dateTimeUtils: DateTimeUtils
) : ViewModel(), ArticleDetailViewModel {

    /**
     * Default analytics section, used until setup replaces it.
     */
    private var analyticsSection = "Find Content"
    private var subCategories: List<SubCategoryDTO> = emptyList()
    private val articleLiveData = MutableLiveData<ArticleDTO>()

    /**
     * Gives null when the count is zero or negative, so there is no label; for example, a count of
     * 0 maps to null. The value is recomputed each time setup sets a new article.
     */
    override val facebookShareCount: LiveData<String> = Transformations.map(articleLiveData) { articleDTO ->
        if (articleDTO.facebookShareCount > 0) dateTimeUtils.formatBigNumberWithSymbol(articleDTO.facebookShareCount) else null
    }

    override val pinterestShareCount: LiveData<String> = Transformations.map(articleLiveData) { articleDTO ->
        if (articleDTO.pinterestShareCount > 0) dateTimeUtils.formatBigNumberWithSymbol(articleDTO.pinterestShareCount) else null
    }

    override val twitterShareCount: LiveData<String> = Transformations.map(articleLiveData) { articleDTO ->
        if (articleDTO.twitterShareCount > 0) dateTimeUtils.formatBigNumberWithSymbol(articleDTO.twitterShareCount) else null
    }

    /**
     * True only when both actions and its sendToBambu entry are non-null.
     */
    override val showSendToBambuAction: LiveData<Boolean> = Transformations.map(articleLiveData) { articleDTO ->
        articleDTO.actions?.sendToBambu != null
    }

    /**
     * Depends only on global permission data, not on the article, so it can change without setup
     * being called.
     */
    override val showSendToComposeCTA: LiveData<Boolean> = Transformations.map(globalDataRepository.globalDataLiveData) {
        globalDataDTO -> globalDataDTO.permissionHelper.hasComposeAccess()
    }

    /**
     * The view observes the public read-only alias, and only this class posts to the mutable one.
     */
    private val _uiEventLiveData = MutableLiveData<Event<ArticleDetailUIEvent>>()
    override val uiEventLiveData: LiveData<Event<ArticleDetailUIEvent>> = _uiEventLiveData

    /**
     * Disposing before super stops pending send results from reaching their callbacks after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }

    /**
     * The callback is invoked only on failure or when no article is set; success is only logged.
     * Analytics are logged on every click, before the request finishes.
     */
    override fun onClickSendToBambu(callback: (SendToBambuCallback) -> Unit) {
        articleLiveData.value?.let { articleDTO ->
            val action = articleDTO.actions!!.sendToBambu!!
            // The request runs on the IO scheduler, and its result is observed on the main thread
            // so the callback can update the UI.
            disposableManager.add(repository.sendToComposeCompletable(articleDTO.url, action)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({
                    Timber.d("Find Content Detail - Sent to Bambu successfully.")
                }, { throwable ->
                    Timber.e(throwable, "Find Content Article Detail - Failed to Send To Compose: $action")
                    callback.invoke(SendToBambuCallback(R.string.send_to_bambu_message_failed))
                }))
        } ?: callback.invoke(SendToBambuCallback(R.string.send_to_bambu_message_failed))
        analyticsProvider.log(FindContentAnalyticsEvent.Action.SentToBambu(analyticsSection))
    }

    /**
     * Emits nothing if setup has not yet provided an article.
     */
    override fun onClickReportContent() {
        articleLiveData.value?.let { articleDTO ->
            _uiEventLiveData.value = Event(ArticleDetailUIEvent.ShowReportBottomSheet(articleDTO, subCategories))
        }
    }

    /**
     * Unlike report, this always emits, with an empty URL when no article is set.
     */
    override fun onClickShare() {
        _uiEventLiveData.value = Event(ArticleDetailUIEvent.OpenShareSheet(
            articleLiveData.value?.url ?: ""))
        analyticsProvider.log(FindContentAnalyticsEvent.Action.Share(analyticsSection))
    }

    /**
     * MutableLiveData.setValue must be called on the main thread, so setup is main-thread only.
     */
    override fun setup(article: ArticleDTO,
                       subCategories: List<SubCategoryDTO>,
                       analyticsSection: String) {
        this.subCategories = subCategories
        this.analyticsSection = analyticsSection
        articleLiveData.value = article
    }

    override fun setDataForCompose() {
        // The anonymous subclass supplies the article URL as the message text before build()
        // creates the event that is dispatched.
        publishingManager.eventDispatcher.dispatchUIEvent(object : UIEvent.CreateMessage(publishingManager) {
            override val text = articleLiveData.value?.url ?: ""
        }.build())
        analyticsProvider.log(FindContentAnalyticsEvent.Action.SentToCompose(analyticsSection))
    }
}
