/*
 * Backs a detail screen for one Instagram hashtag inbox message. initialize pushes the message
 * into a replaying shared flow, and every display LiveData is derived from that flow, including
 * likes and comments scraped from the post permalink on the IO dispatcher. User actions
 * (fullscreen, open externally, repost) read the current message with first() and report results
 * as one-shot Event objects on uiEventLiveData. Repost also checks the scraping flag and builds
 * regram metadata before handing a UI event to the publishing manager. An action called before
 * initialize suspends until a message arrives.
 */
package com.nordetia.android.legacy.feeds.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.nordetia.android.R
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.legacy.feeds.detail.view.InstagramHashtagUIEvent
import com.nordetia.android.legacy.feeds.network.instagram.repository.FeedInstagramHashtagRepository
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Message
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.regram.util.RegramUtil
import com.nordetia.mobile.commons.scraper.InstagramMetaData
import com.nordetia.mobile.commons.scraper.InstagramMetaDataScraper

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow

class InstagramHashtagDetailViewModel @Inject constructor(
    private val instagramHashtagRepository: FeedInstagramHashtagRepository,
    private val regramUtil: RegramUtil,
    private val instagramMetaDataScraper: InstagramMetaDataScraper,
    private val keywordRepository: BrandKeywordRepository,
    private val publishingManager: PublishingManager,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val globalDataRepository: GlobalDataRepository
) : ViewModel() {
    /**
     * With replay = 1 and DROP_OLDEST, only the newest message is kept. Every collector, including
     * later calls to first(), gets it at once, and emit never suspends.
     */
    private val inboxMessageChannel = MutableSharedFlow<InboxMessage>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Each collector skips a message equal to the one it last saw. Calling initialize again with
     * an equal message does not re-run the mappings or the scrape for existing collectors.
     */
    private val inboxMessageFlow: Flow<InboxMessage> = inboxMessageChannel.distinctUntilChanged()

    private val _uiEventLiveData = MutableLiveData<Event<InstagramHashtagUIEvent>>()
    val uiEventLiveData: LiveData<Event<InstagramHashtagUIEvent>> = _uiEventLiveData

    /**
     * Each asLiveData call creates its own collector. Each of these LiveData subscribes to the
     * shared flow on its own while it has active observers.
     */
    val isVideoLiveData: LiveData<Boolean> =
        inboxMessageFlow.map { it.message.isVideo }.asLiveData()

    val mediaUrlLiveData: LiveData<String> =
        inboxMessageFlow.map { it.message.instagramStandardImageUrl }.asLiveData()

    val descriptionTextLiveData: LiveData<String?> =
        inboxMessageFlow.map { it.instagramRepostMessageText }.asLiveData()

    val hashtagLiveData: LiveData<String?> =
        inboxMessageFlow.map { inboxMessage ->
            keywordRepository.getKeyword(inboxMessage.keywordId)?.text
        }.asLiveData()

    // Scrapes the post's metadata off the main thread.
    private val hashtagMetaDataFlow: Flow<InstagramMetaData> =
        inboxMessageFlow.map { inboxMessage ->
            withContext(coroutineDispatchers.io()) {
                instagramMetaDataScraper.scrape(inboxMessage.instagramPostPermalink)
            }
        }

    /**
     * Likes and comments each collect hashtagMetaDataFlow separately, so each new message is
     * scraped twice, once per LiveData.
     */
    val hashtagLikesLiveData: LiveData<String?> =
        hashtagMetaDataFlow.map { it.likes }.asLiveData()

    val hashtagCommentsLiveData: LiveData<String?> =
        hashtagMetaDataFlow.map { it.comments }.asLiveData()

    /**
     * True only when all three conditions hold. For example, scraping on and compose access
     * granted but the regram feeds inbox flag off gives false.
     */
    val allowRepostLiveData: LiveData<Boolean> = globalDataRepository.globalDataLiveData.map {
        it.featureFlags.isInstagramScrapingOn &&
            it.permissionHelper.hasComposeAccess() &&
            it.featureFlags.isRegramFeedsInboxOn
    }

    override fun onCleared() {
        // Repository cleanup runs before the base class's onCleared.
        instagramHashtagRepository.cleanUp()
        super.onCleared()
    }

    fun initialize(message: InboxMessage) {
        viewModelScope.launch {
            // Because the buffer drops its oldest value, this emit returns at once. The launch
            // only supplies a coroutine to call the suspending emit from.
            inboxMessageChannel.emit(message)
        }
    }

    fun showMediaFullscreen() {
        viewModelScope.launch {
            // Suspends until initialize has emitted, then returns the replayed message without
            // waiting for more.
            val message = inboxMessageFlow.first()
            if (message.message.isVideo) {
                val videoUrl = message.message.getVideoUrl(Message.Resolution.STANDARD)
                _uiEventLiveData.value = Event(InstagramHashtagUIEvent.ShowVideo(videoUrl))
            } else {
                val instagramStandardImageUrl = message.message.instagramStandardImageUrl
                _uiEventLiveData.value =
                    Event(InstagramHashtagUIEvent.ShowImage(instagramStandardImageUrl))
            }
        }
    }

    fun openInInstagram() {
        viewModelScope.launch {
            val instagramMessageUrl = inboxMessageFlow.first().message.permalink!!
            // The external-open event is posted before the "Open External" action is logged.
            _uiEventLiveData.value = Event(InstagramHashtagUIEvent.OpenInInstagram(instagramMessageUrl))
            regramUtil.logHashtagDetailActionEvent("Open External")
        }
    }

    fun repost() {
        viewModelScope.launch {
            // Only the scraping flag is checked here. The compose access and regram inbox
            // conditions used by allowRepostLiveData are not re-checked.
            val globalData = globalDataRepository.getGlobalData()
            if (!globalData.featureFlags.isInstagramScrapingOn) {
                emitErrorEvent()
                return@launch
            }
            val inboxMessage = inboxMessageFlow.first()

            val instagramPostPermalink = inboxMessage.instagramPostPermalink
            val repostMessageText = inboxMessage.instagramRepostMessageText
            // Null when the message has no images or no standard resolution. Both URLs go to
            // getRegramMetaData as they are.
            val imageResolutionUrl = inboxMessage.message.images?.standard_resolution?.url
            val videoResolutionUrl = inboxMessage.message.getVideoUrl(Message.Resolution.STANDARD)
            val regramMetaData = regramUtil.getRegramMetaData(
                instagramPostPermalink!!,
                repostMessageText,
                imageResolutionUrl,
                videoResolutionUrl
            )

            // A null result takes the same error path as a disabled scraping flag.
            if (regramMetaData == null) {
                emitErrorEvent()
                return@launch
            }

            // The publishing event is dispatched before the Repost event reaches the screen.
            publishingManager.eventDispatcher.dispatchUIEvent(
                RepostUIEventBuilder(regramMetaData, publishingManager).build()
            )
            _uiEventLiveData.value = Event(InstagramHashtagUIEvent.Repost)

            // The success log carries the metadata's incompleteData value as its second argument.
            regramUtil.logHashtagDetailActionEvent(
                "Repost",
                regramMetaData.incompleteData
            )
        }
    }

    private fun emitErrorEvent() {
        // Passes true where the success path passes incompleteData, then posts the repost error
        // string resource to the screen.
        regramUtil.logHashtagDetailActionEvent(
            "Repost",
            true
        )

        _uiEventLiveData.value =
            Event(InstagramHashtagUIEvent.ShowErrorMessage(R.string.instagram_repost_error))
    }
}
