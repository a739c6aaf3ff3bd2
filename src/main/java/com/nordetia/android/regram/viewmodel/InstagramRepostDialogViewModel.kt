/*
 * Turns an Instagram permalink into a new-message request and reports the result to the dialog
 * through uiEventLiveData. repost runs in viewModelScope and asks RegramUtil for the repost
 * metadata. When that metadata is non-null, it dispatches a CreateMessage UI event built from it,
 * posts Repost and logs a share action. A null result posts RepostError instead.
 */
package com.nordetia.android.regram.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.UIEvent
import com.nordetia.android.regram.util.RegramUtil
import com.nordetia.android.regram.view.InstagramRepostDialogUIEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class InstagramRepostDialogViewModel @Inject constructor(
    private val regramUtil: RegramUtil,
    private val publishingManager: PublishingManager
) : ViewModel() {

    /**
     * Only this class writes to it. Observers see it through the read-only uiEventLiveData.
     */
    private val _uiEventLiveData = MutableLiveData<Event<InstagramRepostDialogUIEvent>>()
    val uiEventLiveData: LiveData<Event<InstagramRepostDialogUIEvent>>
        get() = _uiEventLiveData

    fun repost(permalink: String) {
        viewModelScope.launch {
            regramUtil.getRegramMetaData(permalink)?.let { regramMetaDataWrapper ->
                publishingManager.eventDispatcher.dispatchUIEvent(object :
                    UIEvent.CreateMessage(publishingManager) {
                    // These values are copied once, when the anonymous event is created, so each
                    // getter returns the same values.
                    private val text = regramMetaDataWrapper.messageText
                    private val networkIds = regramMetaDataWrapper.networkIds
                    private val mediaUri = regramMetaDataWrapper.uri

                    override fun getText(): String {
                        return text
                    }

                    override fun getNetworkIds(): Set<Int> {
                        return networkIds
                    }

                    override fun getMediaUri(): Uri? {
                        return mediaUri
                    }
                }.build())

                // This is set after the create-message event has been dispatched. The value is
                // assigned directly, which works because viewModelScope runs on the main
                // dispatcher.
                _uiEventLiveData.value =
                    Event(InstagramRepostDialogUIEvent.Repost(regramMetaDataWrapper))
                regramUtil.logShareActionEvent("Copy Link")
            } ?: run {
                _uiEventLiveData.value = Event(InstagramRepostDialogUIEvent.RepostError)
            }
        }
    }
}
