/*
 * Exposes data for a correspondence screen. Global data and the reply-to user come straight from
 * repository LiveData, while history messages load only after baseDataLoadedEvent fires.
 */
package com.nordetia.android.compose.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.User
import com.nordetia.android.publishing.repository.PublishingManager

import javax.inject.Inject

class CorrespondenceViewModel @Inject constructor(
    private val publishingManager: PublishingManager
) : ViewModel() {
    val globalData: LiveData<GlobalData> = publishingManager.globalDataRepository.globalDataLiveData

    private val _baseDataLoaded = SingleLiveEvent<Any>()

    val twitterUser: LiveData<User> = Transformations.map(publishingManager.correspondenceRepository.replyToUser) { it }
    /**
     * Each event switches to a fresh getHistoryMessages source. A null or empty list is emitted as
     * null, so observers handle a single case for no history.
     */
    val historyMessages: LiveData<List<InboxMessage>> = _baseDataLoaded.switchMap {
        Transformations.map(publishingManager.correspondenceRepository.getHistoryMessages()) { list: List<InboxMessage>? ->
            if (list.isNullOrEmpty()) null else list
        }
    }

    fun baseDataLoadedEvent() {
        _baseDataLoaded.call()
    }
}
