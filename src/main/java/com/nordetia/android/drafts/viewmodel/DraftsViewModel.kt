/*
 * Backs the drafts screen by exposing repository LiveData streams for observation and turning user
 * actions on a Draft into publishing UI events. The streams are taken once at construction and
 * keep delivering whatever the repositories post later. The publishingManager used below is the
 * one passed to PublishingViewModel, whose eventDispatcher receives the edit and duplicate events.
 */
package com.nordetia.android.drafts.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.models.Draft
import com.nordetia.android.models.Network
import com.nordetia.android.publishing.draft.filter.repository.DraftConfigRepository
import com.nordetia.android.publishing.draft.filter.repository.model.DraftBlacklistConfigDTO
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.publishing.repository.domain.UIEvent
import com.nordetia.android.publishing.viewmodel.PublishingViewModel
import javax.inject.Inject

class DraftsViewModel @Inject constructor(
    publishingManager: PublishingManager,
    globalDataRepository: GlobalDataRepository,
    filterRepository: DraftConfigRepository
) : PublishingViewModel(publishingManager) {

    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = filterRepository.getUtilityBarUIEventLiveData()

    val configLiveData: LiveData<DraftBlacklistConfigDTO> = filterRepository.getBlacklistConfigLiveData()

    val globalDataLiveData: LiveData<GlobalData> = globalDataRepository.globalDataLiveData

    /**
     * Delegates to the network factory; null means it chose no preferred network for these ids.
     */
    fun findNetwork(cpIds: List<Int>): Network? {
        return publishingManager.publishingNetworkFactory.getPreferredNetworkFrom(cpIds)
    }

    /**
     * Wraps the draft in an anonymous EditMessage, builds the event and dispatches it at once.
     */
    fun editMessageEvent(draft: Draft) {
        publishingManager.eventDispatcher.dispatchUIEvent(
            object : UIEvent.EditMessage(publishingManager) {
                // The draft is converted when the anonymous object is created, before build runs.
                override val message: PublishingMessage = draft.asPublishingMessage()
            }.build()
        )
    }

    /**
     * Same flow as editMessageEvent, differing only in the DuplicateMessage event type.
     */
    fun duplicateMessageEvent(draft: Draft) {
        publishingManager.eventDispatcher.dispatchUIEvent(
            object : UIEvent.DuplicateMessage(publishingManager) {
                override val message: PublishingMessage = draft.asPublishingMessage()
            }.build()
        )
    }
}
