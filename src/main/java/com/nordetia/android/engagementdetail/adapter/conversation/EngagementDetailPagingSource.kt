/*
 * Serves one conversation's messages to Paging, using a message's date as a Long cursor. A fresh
 * load replays cachedMessages when there are any. Otherwise it fetches a page, passes the parent
 * post and the main message to their callbacks, and trims the page to plain comments or, in
 * threaded mode, to the main message's nested replies. Every successful page is appended to
 * cachedMessages, and onConversationComplete fires once no further page is expected.
 */
package com.nordetia.android.engagementdetail.adapter.conversation

import androidx.paging.PagingSource
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.android.engagementdetail.repository.api.EngagementDetailService
import com.nordetia.android.models.InboxMessage
import timber.log.Timber

class EngagementDetailPagingSource(
    private val cachedMessages: MutableList<InboxMessage>,
    private val userRepository: UserRepository,
    private val engagementDetailService: EngagementDetailService,
    private val path: String,
    private val queryParams: String,
    private val originalPostId: String,
    private val mainMessageGuid: String?,
    private val isThreaded: Boolean,
    private val isConversationComplete: Boolean,
    private val onConversationComplete: (Boolean) -> Unit,
    private val onParentMessageReceived: (InboxMessage) -> Unit,
    private val onMainMessageReceived: (InboxMessage) -> Unit
) : PagingSource<Long, InboxMessage>() {

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, InboxMessage> {

        // With no path there is nothing to fetch, so a single empty page with no keys ends paging
        // at once.
        if (path.isEmpty()) return LoadResult.Page(data = listOf(), prevKey = null, nextKey = null)

        // A refresh (null key) with cached messages returns all of them. The next key is the last
        // cached date, or null when the conversation is already complete, which stops paging.
        if (cachedMessages.isNotEmpty() && params.key == null) {
            return if (!isConversationComplete) {
                LoadResult.Page(data = cachedMessages.toList(), prevKey = null, nextKey = cachedMessages.last().date)
            } else {
                LoadResult.Page(data = cachedMessages.toList(), prevKey = null, nextKey = null)
            }
        }

        val token = userRepository.getAccessToken() ?: ""

        val messages = try {
            // queryParams is turned into a map: for example "a=1&&b" gives {a=1, b=""}. Empty
            // segments are dropped, and a repeated key keeps its last value.
            engagementDetailService.getConversation(
                path = path,
                accessToken = token,
                cursor = params.key,
                threaded = isThreaded,
                queryParams = queryParams.split("&").filter { it.isNotEmpty() }.associate { it.substringBefore("=") to it.substringAfter("=", "") }
            ).data
        } catch (e: Exception) {
            Timber.e("DetailView getConversation call exception: $e")
            // A failed request is returned as LoadResult.Error, so paging can retry;
            // onConversationComplete is never called in this case.
            return LoadResult.Error(e)
        }

        // Both lookups search the raw page before filtering, so the callbacks still receive
        // messages that processComments later removes.
        val parentMessage: InboxMessage? = messages.firstOrNull { message ->
            message.id == originalPostId
        }

        parentMessage?.let {
            onParentMessageReceived(it)
        }

        val mainMessage: InboxMessage? = messages.firstOrNull { message ->
            message.guid == mainMessageGuid
        }

        mainMessage?.let {
            onMainMessageReceived(it)
        }

        val processedComments = if (isThreaded) processCommentReplies(messages) else processComments(messages)

        // Threaded pages are always final. A flat page continues while its last date differs from
        // the cursor it was fetched with: key 1000 returning a last date of 1000 ends paging, and
        // a null-key load returning nothing ends it too, since both sides are null.
        val shouldLoadNextPage = !isThreaded && messages.lastOrNull()?.date != params.key
        val nextPageCursor = if (shouldLoadNextPage) messages.lastOrNull()?.date else null

        if (!shouldLoadNextPage) {
            onConversationComplete(true)
        }

        // A page that repeats already cached messages returns only the messages not cached yet, so
        // the repeated ones are not added again.
        if (messages.intersect(cachedMessages).isNotEmpty()) {
            val newComments = processedComments.filterNot { it in cachedMessages }
            cachedMessages.addAll(newComments)
            return LoadResult.Page(data = newComments, prevKey = null, nextKey = nextPageCursor)
        }

        cachedMessages.addAll(processedComments)
        return LoadResult.Page(data = processedComments, prevKey = null, nextKey = nextPageCursor)
    }

    /**
     * Flat mode drops the original post and the main message, which reach the caller through their
     * callbacks instead.
     */
    private fun processComments(comments: List<InboxMessage>): List<InboxMessage> {
        return comments
            .filter { message -> message.id != originalPostId }
            .filter { message -> message.guid != mainMessageGuid }
    }

    private fun processCommentReplies(comments: List<InboxMessage>): List<InboxMessage> {
        val mainMessage = comments.firstOrNull { comment ->
            comment.guid == mainMessageGuid
        }

        // Threaded mode keeps only the comments nested in the main message, or an empty list when
        // the page does not contain it.
        return mainMessage?.message?.comments ?: mutableListOf()
    }
}
