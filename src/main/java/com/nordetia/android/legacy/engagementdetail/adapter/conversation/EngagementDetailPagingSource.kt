package com.nordetia.android.legacy.engagementdetail.adapter.conversation

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.engagementdetail.repository.api.EngagementDetailService
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.TypedMessage
import timber.log.Timber

/**
 * Paging source storing conversation replies for a given message. The corresponding service
 * method is [EngagementDetailService.getConversation].
 *
 * Newly loaded messages are added to the supplied [cachedMessages] for later usage.
 */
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

    override suspend fun load(
        params: LoadParams<Long>
    ): LoadResult<Long, InboxMessage> {
        // With an empty path there is nothing to fetch, so one empty page with no keys ends paging
        // at once.
        if (path.isEmpty()) {
            return LoadResult.Page(emptyList(), null, null)
        }
        // A refresh with a null key serves the cache instead of fetching. The next key is the last
        // cached date unless the conversation was already marked complete.
        if (cachedMessages.isNotEmpty() && params.key == null) {
            if (isConversationComplete) {
                return LoadResult.Page(cachedMessages.toList(), null, null)
            }
            return LoadResult.Page(cachedMessages.toList(), null, cachedMessages.last().date)
        }
        val accessToken = userRepository.getAccessToken() ?: ""
        val dir = 0
        val newMessages = try {
            val mapper = ObjectMapper()
            val response = engagementDetailService.getConversation(
                path,
                dir,
                accessToken,
                params.key,
                queryParams = queryParams.split("&").filter { it.isNotEmpty() }.associate { it.substringBefore("=") to it.substringAfter("=", "") },
                isThreaded = isThreaded
            )
            val typedMessageReader = mapper.readerFor(object : TypeReference<TypedMessage>() {})
            val normalInboxMessageReader = mapper.readerFor(object : TypeReference<InboxMessage>() {})
            val cdtoInboxMessageReader = mapper.readerFor(object : TypeReference<EngagementMessageCDTO>() {})

            buildList<InboxMessage> {
                response.data.forEach { json ->
                    val obj = typedMessageReader.readValue<TypedMessage>(json)
                    // Each item is first read as TypedMessage to pick the format. Comments of CDTO
                    // messages are flattened into the same list right after their parent.
                    if (obj.isCdtoFormat) {
                        val cdtoMsg = cdtoInboxMessageReader.readValue<EngagementMessageCDTO>(json)
                        val inboxMessage = cdtoMsg.toInboxMessage()
                        add(inboxMessage)
                        inboxMessage.message.comments?.let { comments ->
                            addAll(comments)
                        }
                    } else {
                        val inboxMessage = normalInboxMessageReader.readValue<InboxMessage>(json)
                        add(inboxMessage)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e("DetailView getConversation call exception: $e")
            // A failed request or parse is logged and returned as LoadResult.Error, so paging can
            // retry.
            return LoadResult.Error(e)
        }

        // These callbacks run on the raw list before filtering, because processComments removes
        // the parent and main messages.
        newMessages.find { it.id == originalPostId }?.let { parent ->
            onParentMessageReceived(parent)
        }
        // provide main message reference to the caller
        newMessages.find { it.guid == mainMessageGuid }?.let { main ->
            onMainMessageReceived(main)
        }

        val output = if (isThreaded) {
            processCommentReplies(newMessages)
        } else {
            processComments(newMessages)
        }
        // Threaded replies are loaded in a single page; otherwise the end is reached once the
        // last message's date matches the requested key.
        val isLastPage = isThreaded || newMessages.lastOrNull()?.date == params.key

        val key = when (isLastPage) {
            true -> {
                onConversationComplete(true)
                null
            }

            else -> newMessages.lastOrNull()?.date
        }

        // A page that repeats cached messages gives only those not cached yet, so none is added
        // twice.
        return if (newMessages.intersect(cachedMessages).isNotEmpty()) {
            val newComments = output.filterNot { it in cachedMessages }
            cachedMessages.addAll(newComments)
            LoadResult.Page(newComments, null, key)
        } else {
            // New messages are added to the cache, so a refresh with a null key can replay them
            // without fetching again.
            cachedMessages.addAll(output)
            LoadResult.Page(output, null, key)
        }
    }

    private fun processComments(comments: List<InboxMessage>): List<InboxMessage> {
        // The server returns the parent message in the list of comments. This looks awkward, so we
        // filter it out to only get true comments and not the parent message.
        val originPostRemoved = comments.filter { it.id != originalPostId }
        return originPostRemoved.filter { it.guid != mainMessageGuid }
    }

    /**
     * In threaded mode only the main message's comments are shown. If the main message is not in
     * the response, the page is empty.
     */
    private fun processCommentReplies(comments: List<InboxMessage>): MutableList<InboxMessage> {
        return comments
            .find { it.guid == mainMessageGuid }
            ?.message
            ?.comments
            ?: mutableListOf()
    }

    override fun getRefreshKey(state: PagingState<Long, InboxMessage>): Long? {
        // Maintain scroll position on refresh.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            val anchorPageIndex = state.pages.indexOf(anchorPage)
            // The refresh key is the adjacent page's key pointing back at the anchor page. It is
            // null when the anchor page stands alone.
            state.pages.getOrNull(anchorPageIndex + 1)?.prevKey
                ?: state.pages.getOrNull(anchorPageIndex - 1)?.nextKey
        }
    }
}
