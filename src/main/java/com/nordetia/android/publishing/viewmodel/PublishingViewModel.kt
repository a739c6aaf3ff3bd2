/*
 * Exposes the message held by the message event repository as derived LiveData: the message paired
 * with its networks, and whether the user may edit it. One-shot signals such as options menu, back
 * press, edit and duplicate go through SingleLiveEvent or Event wrappers. Setting a video path
 * starts a media repository lookup through switchMap, and the result appears in videoUrl. Edit and
 * duplicate actions read the repository's current message synchronously and do nothing when it is
 * null. Clearing the view model also clears the media repository.
 */
package com.nordetia.android.publishing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.models.Network
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.publishing.repository.domain.UIEvent
import com.nordetia.android.publishing.util.Resource

/**
 * Holds the single source of truth for publishing data/state.
 */
abstract class PublishingViewModel(
    val publishingManager: PublishingManager
) : ViewModel() {

    val editMessageEvent: SingleLiveEvent<PublishingMessage> = SingleLiveEvent()
    val duplicateMessageEvent: SingleLiveEvent<PublishingMessage> = SingleLiveEvent()

    /**
     * Kept private so a video lookup can only start through setVideoPath.
     */
    private val videoPath: SingleLiveEvent<String> = SingleLiveEvent()

    // Emit a `Pair` of the `PublishingMessage` and associated Networks whenever the Message Event is dispatched.
    val messageNetworks: LiveData<Pair<PublishingMessage, List<Network>>?> =
        publishingManager.messageEventRepository.message.map {
            // A null message maps to null rather than to a pair, so observers must handle null.
            it?.let { message ->
                Pair(message, publishingManager.publishingNetworkFactory.getNetworksFrom(message.customerProfileIds))
            }
        }

    /**
     * switchMap drops the previous lookup's source whenever a new path is set, so only the latest
     * path's result reaches videoUrl.
     */
    val videoUrl: LiveData<Resource<String>> = videoPath.switchMap {
        publishingManager.mediaRepository.getVideoUrl(it)
    }

    val optionsMenuInitializedEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var navigationSource: String? = null

    val navigateToEvent: MutableLiveData<Event<String>> = MutableLiveData()

    val backPressedEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val allowEditAction: LiveData<Boolean> =
        publishingManager.messageEventRepository.message.map {
            // With no current message the result is false, so editing is disallowed rather than
            // left undefined.
            it?.let { message ->
                publishingManager.globalData.permissionHelper.anyDraftOrPublishAccess(message.customerProfileIds)
            } ?: false
        }

    fun setOptionsMenuInitialized() {
        optionsMenuInitializedEvent.value = true
    }

    fun navigateTo(tag: String) {
        navigateToEvent.value = Event(tag)
    }

    fun backPressedEvent() {
        backPressedEvent.value = true
    }

    fun editMessageEvent() {
        // Reads the current value directly, so if the repository has not emitted a message yet,
        // nothing is emitted or dispatched.
        publishingManager.messageEventRepository.message.value?.let {
            // The one-shot event for the screen is set before the UI event is dispatched.
            editMessageEvent.value = it
            object : UIEvent.EditMessage(publishingManager) {
                override val message: PublishingMessage = it
            }.build().also { event ->
                publishingManager.eventDispatcher.dispatchUIEvent(event)
            }
        }
    }

    fun duplicateMessageEvent() {
        publishingManager.messageEventRepository.message.value?.let {
            // Same flow as editMessageEvent: the one-shot event is set first, then a built UI
            // event is dispatched.
            duplicateMessageEvent.value = it
            object : UIEvent.EditMessage(publishingManager) {
                override val message: PublishingMessage = it
            }.build().also { event ->
                publishingManager.eventDispatcher.dispatchUIEvent(event)
            }
        }
    }

    fun setVideoPath(videoPath: String) {
        this.videoPath.value = videoPath
    }

    protected fun sendAnalytics(event: com.nordetia.android.analytics.Event) {
        publishingManager.analyticsProvider.log(event)
    }

    override fun onCleared() {
        super.onCleared()
        // Ties cleanup of the manager's media repository to this view model's lifetime.
        publishingManager.mediaRepository.onCleared()
    }
}
