/*
 * Declares the reviews list data contract: a pager of reviews built from a filter config, lookup
 * of loaded messages by guid, and a bulk-selection set exposed as a StateFlow that feeds bulk tag
 * and complete calls. One-shot UI events come through Event-wrapped LiveData.
 */
package com.nordetia.android.reviews.list.data

import androidx.lifecycle.LiveData
import androidx.paging.Pager

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.reviews.data.models.ReviewDataModel

import kotlinx.coroutines.flow.StateFlow

@Suppress("TooManyFunctions")
interface ReviewsListRepository {

    val bulkSelectedMessageIdsFlow: StateFlow<Set<String>>

    fun refresh()

    fun clear()

    fun clearLoadedMessagesList()

    fun getReviewsPagerWithDataModel(
        config: ReviewsConfigDTO,
    ): Pager<ReviewsPagingSource.ReviewsPagingSourceKey, ReviewDataModel>

    fun getMessageFromGuid(guid: String): ReviewDataModel?

    // Start : Bulk Tagging
    fun clearSelectedMessages()

    fun addBulkMessageSelected(messageGuid: String)

    fun isMessageBulkSelected(id: String): Boolean

    /*
    Returns the bulk selected messages
     */
    fun getBulkSelectedMessages(): Set<ReviewDataModel>

    /**
     * Takes no message ids, so the targets come from the bulk selection state; failure is carried
     * in the returned Result.
     */
    suspend fun bulkTagMessages(tagIds: List<Int>): Result<Boolean>

    suspend fun bulkCompleteMessages(): Result<Boolean>

    val uiEventLiveData: LiveData<Event<EngagementUIEvent>>

}
