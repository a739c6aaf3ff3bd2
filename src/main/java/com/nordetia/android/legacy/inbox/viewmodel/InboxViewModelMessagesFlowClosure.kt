/*
 * Returns the paged message list unchanged, except that a successful load with loadedCount 0
 * becomes null; an empty list under any other status is still returned.
 */
package com.nordetia.android.legacy.inbox.viewmodel

import androidx.paging.PagedList
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.common.paging.Status
import com.nordetia.android.legacy.models.InboxMessage

internal class InboxViewModelMessagesFlowClosure : suspend (PagedList<InboxMessage>, PagingStatus) -> PagedList<InboxMessage>? {

    override suspend fun invoke(messages: PagedList<InboxMessage>, pagingStatus: PagingStatus): PagedList<InboxMessage>? =
        if (pagingStatus.status == Status.SUCCESS && messages.loadedCount == 0) null else messages
}
