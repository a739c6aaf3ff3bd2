package com.nordetia.android.inbox.viewmodel

import androidx.paging.PagedList
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.common.paging.Status
import com.nordetia.android.models.InboxMessage

/**
 * Provides the inbox messages, or null when paging succeeded without loading any message.
 */
internal class InboxViewModelMessagesFlowClosure :
    suspend (PagedList<InboxMessage>, PagingStatus) -> PagedList<InboxMessage>? {
    override suspend fun invoke(
        pagedList: PagedList<InboxMessage>,
        status: PagingStatus
    ): PagedList<InboxMessage>? {
        // Null here lets the empty state take over; a list that is still loading or has failed is
        // passed through even when it is empty.
        return if (status.status == Status.SUCCESS && pagedList.loadedCount == 0) null
        else pagedList
    }
}
