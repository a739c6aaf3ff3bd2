/*
 * Holds one article for a detail screen and turns user actions on it into UI events, compose
 * requests and analytics. setup must run first: it stores the subcategories and analytics section,
 * then publishes the article to articleLiveData. The share-count strings and the send-to-Bambu
 * flag are all derived from that LiveData. Each handler reads the current article, then either
 * posts an Event to uiEventLiveData or launches a repository or publishing call in viewModelScope.
 * sendToBambu, onClickShare and setDataForCompose also log an analytics action tagged with
 * analyticsSection.
 */
package com.nordetia.android.legacy.findcontent.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.findcontent.analytics.FindContentAnalyticsEvent
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.detail.repository.ArticleDetailRepository
import com.nordetia.android.legacy.findcontent.detail.view.ArticleDetailUIEvent
import com.nordetia.android.legacy.findcontent.detail.viewmodel.ArticleDetailViewModel.SendToBambuCallback
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.util.DateTimeUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class ArticleDetailViewModelImpl @Inject constructor(
    private val publishingManager: PublishingManager,
    private val disposableManager: SproutDisposableManager,
    private val repository: ArticleDetailRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    globalDataRepository: GlobalDataRepository,
    dateTimeUtils: DateTimeUtils,
) : ViewModel(), ArticleDetailViewModel {
    private var subCategories: List<SubCategoryDTO> = listOf()
    /**
     * Default section label for analytics events until setup replaces it.
     */
    private var analyticsSection: String = "Find Content"

    internal val articleLiveData = MutableLiveData<ArticleDTO>()

    /**
     * A count of zero or less maps to null, and a positive one is formatted by
     * formatBigNumberWithSymbol; the Pinterest and Twitter counts below follow the same rule.
     */
    override val facebookShareCount: LiveData<String?> = articleLiveData.map {
        if (it.facebookShareCount > 0)
            dateTimeUtils.formatBigNumberWithSymbol(it.facebookShareCount)
        else null
    }

    override val pinterestShareCount: LiveData<String?> = articleLiveData.map {
        if (it.pinterestShareCount > 0)
            dateTimeUtils.formatBigNumberWithSymbol(it.pinterestShareCount)
        else null
    }

    override val twitterShareCount: LiveData<String?> = articleLiveData.map {
        if (it.twitterShareCount > 0)
            dateTimeUtils.formatBigNumberWithSymbol(it.twitterShareCount)
        else null
    }

    /**
     * True only when the article carries a sendToBambu action.
     */
    override val showSendToBambuAction = articleLiveData.map { it.actions?.sendToBambu != null }
    /**
     * Yields false when the global data or its permission helper is null.
     */
    override val showSendToComposeCTA = globalDataRepository.globalDataLiveData.map { it?.permissionHelper?.hasComposeAccess() ?: false }

    /**
     * Releases the Rx subscriptions held by disposableManager before the ViewModel is torn down.
     */
    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }

    override fun sendToBambu(callback: (SendToBambuCallback) -> Unit) {
        val article = articleLiveData.value
        if (article != null) {
            val action = article.actions!!.sendToBambu as Action
            viewModelScope.launch {
                repository.sendToCompose(article.url, action)
                    .onSuccess {
                        Timber.d("Find Content Detail - Sent to Bambu successfully.")
                        // The success callback runs directly in the launching coroutine's context,
                        // which for viewModelScope is the main dispatcher.
                        callback(SendToBambuCallback(R.string.success_exclamation))
                    }
                    .onFailure {
                        Timber.e(it, "Find Content Article Detail - Failed to Send To Compose: $action")
                        // The failure callback is explicitly switched to the main dispatcher
                        // before it is invoked.
                        withContext(Dispatchers.Main) {
                            callback(SendToBambuCallback(R.string.send_to_advocacy_message_failed))
                        }
                    }
            }
        } else {
            // With no article set yet, the caller is told of failure at once and no request is
            // made.
            callback(SendToBambuCallback(R.string.send_to_advocacy_message_failed))
        }

        // The event is logged on every call, whether or not a request was sent or succeeded.
        val action = FindContentAnalyticsEvent.Action.SentToBambu(section = analyticsSection)
        analyticsProvider.log(action)
    }

    override val uiEventLiveData: LiveData<Event<ArticleDetailUIEvent>>
        get() = _uiEventLiveData

    private val _uiEventLiveData = MutableLiveData<Event<ArticleDetailUIEvent>>()

    override fun onClickReportContent() {
        // Does nothing if setup has not supplied an article yet.
        articleLiveData.value?.let {
            _uiEventLiveData.value = Event(
                ArticleDetailUIEvent.ShowReportBottomSheet(
                    article = it,
                    subCategories = subCategories
                )
            )
        }
    }

    override fun onClickShare() {
        // With no article, the share sheet is still opened, but with an empty URL.
        val articleUrl = articleLiveData.value?.url ?: ""

        val optionsUIEvent = ArticleDetailUIEvent.OpenShareSheet(
            articleUrl = articleUrl
        )

        _uiEventLiveData.value = Event(optionsUIEvent)

        val action = FindContentAnalyticsEvent.Action.Share(section = analyticsSection)
        analyticsProvider.log(action)
    }

    override fun setup(
        article: ArticleDTO,
        subCategories: List<SubCategoryDTO>,
        analyticsSection: String,
    ) {
        // Subcategories and section are stored before the article is published, so observers
        // reacting to the new article already see them.
        this.subCategories = subCategories
        this.analyticsSection = analyticsSection

        // Setting the value triggers the mapped share counts and the Bambu flag for any active
        // observers.
        articleLiveData.value = article
    }

    override fun setDataForCompose() {
        // ArticleUrlCreateMessage reads the article URL when it is constructed inside the
        // coroutine, so it uses whatever article is current at that moment.
        viewModelScope.launch { publishingManager.eventDispatcher.dispatchUIEvent(ArticleUrlCreateMessage(this@ArticleDetailViewModelImpl, publishingManager).build()) }

        val action = FindContentAnalyticsEvent.Action.SentToCompose(analyticsSection)
        analyticsProvider.log(action)
    }
}
