/*
 * Feeds one Instagram hashtag inbox message to a detail screen and turns user taps into one-off UI
 * events. initialize pushes the message into a conflated broadcast channel. Every message-based
 * LiveData here is derived from the flow over that channel, so none of them emits until initialize
 * runs. The action methods read the same flow with first() and post their results to
 * uiEventLiveData. repost hands its work to a separate closure that receives this view model,
 * while allowRepostLiveData follows the global data repository instead.
 */
package com.nordetia.android.feeds.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.nordetia.android.R
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.feeds.detail.view.InstagramHashtagUIEvent
import com.nordetia.android.feeds.network.instagram.repository.FeedInstagramHashtagRepository
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Message
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.regram.util.RegramUtil
import com.nordetia.mobile.commons.scraper.InstagramMetaData
import com.nordetia.mobile.commons.scraper.InstagramMetaDataScraper

import javax.inject.Inject

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class InstagramHashtagDetailViewModel @Inject constructor(
    private val instagramHashtagRepository: FeedInstagramHashtagRepository,
    internal val regramUtil: RegramUtil,
    internal val instagramMetaDataScraper: InstagramMetaDataScraper,
    internal val keywordRepository: BrandKeywordRepository,
    internal val publishingManager: PublishingManager,
    internal val coroutineDispatchers: CoroutineDispatchers,
    internal val globalDataRepository: GlobalDataRepository
) : ViewModel() {

    /**
     * Conflated, so only the latest message is held and any new collector of inboxMessageFlow gets
     * it at once; a second initialize call replaces the first message.
     */
    private val inboxMessageChannel: BroadcastChannel<InboxMessage> = ConflatedBroadcastChannel()
    internal val inboxMessageFlow: Flow<InboxMessage> = inboxMessageChannel.asFlow()

    /**
     * The screen observes the read-only uiEventLiveData below, while this mutable backing field
     * stays internal.
     */
    internal val _uiEventLiveData = MutableLiveData<Event<InstagramHashtagUIEvent>>()
    val uiEventLiveData: LiveData<Event<InstagramHashtagUIEvent>> = _uiEventLiveData

    /**
     * asLiveData collects the flow only while the LiveData has active observers, re-reading the
     * held message each time it becomes active.
     */
    val isVideoLiveData: LiveData<Boolean> = inboxMessageFlow
        .map { it.message.isVideo }
        .asLiveData()

    val mediaUrlLiveData: LiveData<String> = InstagramHashtagDetailViewModelSpecialInlinedMapClosure2(inboxMessageFlow)
        .asLiveData()

    val descriptionTextLiveData: LiveData<String> = InstagramHashtagDetailViewModelSpecialInlinedMapClosure3(inboxMessageFlow)
        .asLiveData()

    val hashtagLiveData: LiveData<String> = InstagramHashtagDetailViewModelSpecialInlinedMapClosure4(inboxMessageFlow, this)
        .asLiveData()

    /**
     * Kept as a Flow rather than LiveData because both the likes and the comments LiveData below
     * are built from it.
     */
    private val hashtagMetaDataFlow: Flow<InstagramMetaData> =
        InstagramHashtagDetailViewModelSpecialInlinedMapClosure5(inboxMessageFlow, this)

    val hashtagLikesLiveData: LiveData<String> = InstagramHashtagDetailViewModelSpecialInlinedMapClosure6(hashtagMetaDataFlow)
        .asLiveData()

    val hashtagCommentsLiveData: LiveData<String> = InstagramHashtagDetailViewModelSpecialInlinedMapClosure7(hashtagMetaDataFlow)
        .asLiveData()

    val allowRepostLiveData: LiveData<Boolean> =
        Transformations.map(globalDataRepository.globalDataLiveData, InstagramHashtagDetailViewModelSpecialInlinedMapClosure8())

    /**
     * Repository cleanup runs before the base class finishes clearing.
     */
    override fun onCleared() {
        instagramHashtagRepository.cleanUp()
        super.onCleared()
    }

    /**
     * send on a conflated channel does not wait for a receiver; launching in viewModelScope ties
     * it to this view model's lifetime.
     */
    fun initialize(message: InboxMessage) {
        viewModelScope.launch {
            inboxMessageChannel.send(message)
        }
    }

    fun showMediaFullscreen() {
        viewModelScope.launch {
            // first() suspends until initialize has sent a message, so a tap that comes earlier
            // waits instead of failing.
            val inboxMessage = inboxMessageFlow.first()
            if (inboxMessage.message.isVideo) {
                val videoUrl = inboxMessage.message.getVideoUrl(Message.Resolution.STANDARD)
                // Setting value directly is allowed because viewModelScope runs on the main
                // dispatcher.
                _uiEventLiveData.value = Event(InstagramHashtagUIEvent.ShowVideo(videoUrl))
            } else {
                val imageUrl = inboxMessage.message.instagramStandardImageUrl
                _uiEventLiveData.value = Event(InstagramHashtagUIEvent.ShowImage(imageUrl))
            }
        }
    }

    fun openInInstagram() {
        viewModelScope.launch {
            val permalink = inboxMessageFlow.first().message.permalink
            _uiEventLiveData.value = Event(InstagramHashtagUIEvent.OpenInInstagram(permalink))
            // The analytics event is logged only after the open event has been posted.
            regramUtil.logHashtagDetailActionEvent("Open External")
        }
    }

    fun repost() {
        // Launched in viewModelScope, so the repost work is cancelled if the view model is
        // cleared.
        viewModelScope.launch(block = InstagramHashtagDetailViewModelRepostClosure(this))
    }

    /**
     * Always posts the same repost error string, whatever caused the failure.
     */
    internal fun emitErrorEvent() {
        _uiEventLiveData.value = Event(InstagramHashtagUIEvent.ShowErrorMessage(R.string.instagram_repost_error))
    }
}
