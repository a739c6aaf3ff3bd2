/*
 * Defines the repository behind an engagement inbox list. It covers the paged message list, its
 * loading status and UI events as LiveData, plus refresh, clear and the fetch window. It also
 * declares per-message status and tag changes and direct edits to already loaded items. Nested
 * interfaces add bulk selection and a blacklist config on top of the same contract.
 */
package com.nordetia.android.inbox.repository

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.nordetia.android.action.Reaction
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.inbox.filter.repository.InboxBlacklistConfigDTO
import com.nordetia.android.inbox.views.EngagementUIEvent
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Tag
import io.reactivex.Completable

interface EngagementRepository {

    val uiEventLiveData: LiveData<Event<EngagementUIEvent>>
    val loadingStateLiveData: LiveData<PagingStatus>
    val pagedListLiveData: LiveData<PagedList<InboxMessage>>

    fun refresh()
    fun clear()

    fun updateFetchOptions(start: Long, end: Long)

    fun updateCompleteStatus(message: InboxMessage, completed: Boolean)
    fun updateTaskedStatus(message: InboxMessage, tasked: Boolean)
    fun updateSaveMessageStatus(message: InboxMessage, isSaved: Boolean)
    fun updateMessageReaction(inboxMessage: InboxMessage, reaction: Reaction)

    @Deprecated("Use the new function (updateMessageTags2) that accepts a Collection<Tag> instead of an intent.")
    fun updateMessageTags(messageGuid: String, data: Intent)
    @Deprecated("Use the new function (updateMessageTagsWithApi2) that accepts a Collection<Tag> for added and removed tags, instead of an intent.")
    fun updateMessageTagsWithApi(messageGuid: String, data: Intent)

    /**
     * Unlike the deprecated intent form, the tags arrive as a Tag collection.
     */
    fun updateMessageTags2(
        messageGuid: String,        // String identifier for the InboxMessage
        tags: Collection<Tag>
    )

    /**
     * Added and removed tags are passed as separate collections, so the change is given as a
     * difference and not as a full tag set.
     */
    fun updateMessageTagsWithApi2(
        messageGuid: String,    // String identifier for the InboxMessage
        addedTags: Collection<Tag>,
        removedTags: Collection<Tag>
    )

    /**
     * Default body, returning the current PagedList snapshot, or an empty list before any page is
     * loaded; callers get a fixed copy that later loads do not change.
     */
    fun getCachedMessages(): List<InboxMessage> = pagedListLiveData.value?.snapshot() ?: emptyList()

    /**
     * Keys are positions in the loaded list, each mapped to the message that replaces the one
     * there.
     */
    fun updateLoadedMessagesInList(indexToMessageMap: Map<Int, InboxMessage>)
    fun revertMessageTags(originalMessage: InboxMessage)
    fun updateLoadedMessageInList(message: InboxMessage, index: Int)
    fun removeLoadedMessageInList(index: Int)
    fun removeLoadedMessagesInList(messageIds: Set<String>)

    /**
     * Selection is tracked by message id, while the bulk actions work on the selected InboxMessage
     * set and return a Completable for the tag and complete calls.
     */
    interface EngagementBulkRepository : EngagementRepository {
        fun isMessageBulkSelected(id: String): Boolean

        fun clearSelectedMessages()

        fun getSelectedMessageIdsLiveData(): LiveData<Set<String>>

        fun updateMessageSelection(inboxMessage: InboxMessage)
        fun updateMultiCompleteStatus(messages: Set<InboxMessage>, completed: Boolean)
        fun updateMultiTagStatus(messages: Set<InboxMessage>, tagList: List<Tag>)

        fun getBulkTagCompletable(selectedTags: Collection<Tag>): Completable

        fun getBulkCompleteCompletable(): Completable
        fun getBulkSelectedMessages(): Set<InboxMessage>
    }

    /**
     * Same contract as the base repository, plus a blacklist config set through setConfig.
     */
    interface KeywordRollupRepository : EngagementRepository {
        fun setConfig(config: InboxBlacklistConfigDTO)
    }
}
