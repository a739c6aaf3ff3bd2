/*
 * Declares the contract for loading reviews as paged inbox messages and changing them in place:
 * completion, saving, tags, tasking, reactions and bulk selection. Two pagers are offered, one
 * yielding InboxMessage and one yielding ReviewDataModel, each built from a ReviewsConfigDTO and
 * keyed by its own paging source's key type. Single-item updates take an InboxMessage, and bulk
 * completion and tagging are returned as RxJava Completables. UI events come back as LiveData of
 * Event-wrapped EngagementUIEvent values.
 */
package com.nordetia.android.legacy.reviews.repository

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import com.nordetia.android.legacy.action.Reaction
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.legacy.reviews.repository.paging.ReviewsPagingSource
import com.nordetia.android.legacy.reviews.repository.paging.ReviewsPagingSourceWithDataModel
import com.nordetia.android.reviews.data.model.ReviewDataModel
import io.reactivex.Completable

interface ReviewsRepository {

    fun getUiEventLiveData() : LiveData<Event<EngagementUIEvent>>
    fun getReviewsPager(config: ReviewsConfigDTO) : Pager<ReviewsPagingSource.ReviewsPagingSourceKey, InboxMessage>
    /**
     * Takes the same config as getReviewsPager but pages ReviewDataModel items, under the key type
     * nested in ReviewsPagingSourceWithDataModel.
     */
    fun getReviewsPagerWithDataModel(config: ReviewsConfigDTO) : Pager<ReviewsPagingSourceWithDataModel.ReviewsPagingSourceKey, ReviewDataModel>

    /**
     * The index and the map keys refer to positions in the loaded list, while
     * removeLoadedMessagesInList selects its messages by id instead.
     */
    fun updateLoadedMessageInList(message: InboxMessage, index: Int)
    fun updateLoadedMessagesInList(indexToMessageMap : Map<Int, InboxMessage>)
    fun removeLoadedMessageInList(index: Int)
    fun removeLoadedMessagesInList(messageIds : Set<String>)

    fun getCachedMessages() : List<InboxMessage>

    fun updateMultiCompleteStatus(messages: Set<InboxMessage>, completed: Boolean)

    fun updateSaveMessageStatus(message: InboxMessage, isSaved: Boolean)

    fun updateMultiTagStatus(messages: Set<InboxMessage>, tagList: List<Tag>)

    fun updateCompleteStatus(message: InboxMessage, completed: Boolean)

    @Deprecated("Use the new function (updateMessageTags2) that accepts a Collection<Tag> instead of an intent.")
    fun updateMessageTags(messageGuid: String, data: Intent)

    fun updateMessageTags2(messageGuid: String, tags: Collection<Tag>)

    @Deprecated("Use the new function (updateMessageTagsWithApi2) that accepts a Collection<Tag> for added and removed tags, instead of an intent.")
    fun updateMessageTagsWithApi(messageGuid: String, data: Intent)

    fun updateMessageTagsWithApi2(messageGuid: String, addedTags: Collection<Tag>, removedTags: Collection<Tag>)

    fun revertMessageTags(originalMessage: InboxMessage)

    fun updateTaskedStatus(message: InboxMessage, tasked: Boolean)

    fun refresh()

    fun clear()

    fun updateMessageSelection(inboxMessage: InboxMessage)

    /**
     * The result is nullable, so callers must handle null as well as an empty set.
     */
    fun getBulkSelectedMessages(): Set<InboxMessage>?

    fun isMessageBulkSelected(id: String): Boolean

    fun getSelectedMessageIdsLiveData(): LiveData<Set<String>>

    fun clearSelectedMessages()

    /**
     * Takes no arguments, so the caller does not pass the messages it acts on, unlike
     * getBulkTagCompletable, which receives the tags to apply.
     */
    fun getBulkCompleteCompletable(): Completable

    fun getBulkTagCompletable(selectedTags: Collection<Tag>): Completable

    fun updateMessageReaction(
        inboxMessage: InboxMessage,
        reaction: Reaction
    )
}
