/*
 * Maps a paged message list to null when a successful load returned no items; with any other
 * status, or with items present, the list passes through unchanged.
 */
package com.nordetia.android.reviews.viewmodel

import androidx.paging.PagedList
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.common.paging.Status
import com.nordetia.android.models.InboxMessage

internal class ReviewsViewModelMessagesFlowClosure :
    suspend (PagedList<InboxMessage>, PagingStatus) -> PagedList<InboxMessage>? {

    override suspend fun invoke(pagingResult: PagedList<InboxMessage>, status: PagingStatus): PagedList<InboxMessage>? =
        if (status.status == Status.SUCCESS && pagingResult.loadedCount == 0) null else pagingResult
}
