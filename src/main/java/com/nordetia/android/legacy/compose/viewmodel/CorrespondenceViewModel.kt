/*
 * Presents correspondence state from the publishing manager to the UI as LiveData: global data,
 * the reply-to user and the message history. The history is switched in by the one-shot base-data
 * event, so it only flows once baseDataLoadedEvent has been called.
 */
package com.nordetia.android.legacy.compose.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.User
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import javax.inject.Inject

class CorrespondenceViewModel @Inject constructor(
    private val publishingManager: PublishingManager
) : ViewModel() {
    val globalData: LiveData<GlobalData> = publishingManager.globalDataRepository.globalDataLiveData
    private val _baseDataLoaded = SingleLiveEvent<Any>()
    val xUser = publishingManager.correspondenceRepository.replyToUser.map { user ->
        user
    }
    // An empty history is exposed as null
    val historyMessages =
        _baseDataLoaded.switchMap { it ->
            publishingManager.correspondenceRepository.historyMessages.map { messages -> messages?.ifEmpty { null } }
        }

    /**
     * Each call re-runs the switchMap, replacing the previous history subscription with a freshly
     * mapped one.
     */
    fun baseDataLoadedEvent() {
        _baseDataLoaded.call()
    }
}
