/*
 * Declares the contract for inbox-style message lists built on Android paging. It exposes a paged
 * list, a loading status and UI events as LiveData. It also offers operations that refresh, clear,
 * set the fetch window, and patch or remove messages that are already loaded. Tag edits come in
 * two forms: deprecated ones that take an Intent, and newer ones that take Tag collections. Two
 * nested sub-interfaces extend it, one adding multi-message selection with bulk tag and complete
 * actions returned as Completables, the other adding a block-list configuration.
 */
package com.nordetia.android.legacy.inbox.repository

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.nordetia.android.legacy.action.Reaction
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.inbox.filter.repository.InboxBlockListConfigDTO
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Tag
import io.reactivex.Completable

interface EngagementRepository {

    fun refresh()

    fun clear()

    /**
     * By default this is a snapshot of the current paged list, so it holds only what has been
     * loaded so far and is empty while pagedListLiveData has no value.
     */
    val cachedMessages: List<InboxMessage>
        get() = pagedListLiveData.value?.snapshot() ?: emptyList()

    val pagedListLiveData: LiveData<PagedList<InboxMessage>>

    val loadingStateLiveData: LiveData<PagingStatus>

    val uiEventLiveData: LiveData<Event<EngagementUIEvent>>

    fun updateFetchOptions(start: Long, end: Long)

    @Deprecated("Use the new function (updateMessageTags2) that accepts a Collection<Tag> instead of an intent.")
    fun updateMessageTags(messageGuid: String, data: Intent)

    @Deprecated("Use the new function (updateMessageTagsWithApi2) that accepts a Collection<Tag> for added and removed tags, instead of an intent.")
    fun updateMessageTagsWithApi(messageGuid: String, data: Intent)

    fun updateMessageReaction(inboxMessage: InboxMessage, reaction: Reaction)

    fun updateMessageTags2(messageGuid: String, tags: Collection<Tag>)

    fun updateMessageTagsWithApi2(messageGuid: String, addedTags: Collection<Tag>, removedTags: Collection<Tag>)

    /**
     * Keys are positions in the loaded list, matching the index parameter of
     * updateLoadedMessageInList.
     */
    fun updateLoadedMessagesInList(indexToMessageMap: Map<Int, InboxMessage>)

    fun updateLoadedMessageInList(message: InboxMessage, index: Int)

    /**
     * Removes messages by id, unlike removeLoadedMessageInList, which removes one by position.
     */
    fun removeLoadedMessagesInList(messageIds: Set<String>)

    fun removeLoadedMessageInList(index: Int)

    fun updateCompleteStatus(message: InboxMessage, completed: Boolean)

    fun updateSaveMessageStatus(message: InboxMessage, isSaved: Boolean)

    /**
     * Takes the message as it was before a tag change, so its tags can be restored.
     */
    fun revertMessageTags(originalMessage: InboxMessage)

    interface EngagementBulkRepository : EngagementRepository {

        val selectedMessageIdsLiveData: LiveData<Set<String>>

        fun updateMessageSelection(inboxMessage: InboxMessage)

        val bulkSelectedMessages: Set<InboxMessage>

        fun isMessageBulkSelected(id: String): Boolean

        // Returned as a Completable for the caller to subscribe to, unlike updateMultiTagStatus,
        // which returns nothing.
        fun getBulkTagCompletable(selectedTags: Collection<Tag>): Completable

        val bulkCompleteCompletable: Completable

        fun clearSelectedMessages()

        fun updateMultiCompleteStatus(messages: Set<InboxMessage>, completed: Boolean)

        fun updateMultiTagStatus(messages: Set<InboxMessage>, tagList: List<Tag>)

    }

    /**
     * Adds a single setter for an InboxBlockListConfigDTO on top of the base contract.
     */
    interface KeywordRollupRepository : EngagementRepository {
        fun setConfig(config: InboxBlockListConfigDTO)
    }
}
