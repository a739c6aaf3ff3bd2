/*
 * Drives a conversation detail screen. A conversation id from saved state triggers a conversation
 * load, and the conversation, team and member result flows are merged into one UI state by the
 * mapper. Whenever the conversation result holds a value, teams and members for its customer are
 * requested in parallel, and their results feed back into the same merged flow. Posting a comment
 * calls the comment use case, logs an analytics event if the post succeeds, then reloads the
 * conversation.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.conversation.data.Comment
import com.nordetia.android.conversation.data.Origin
import com.nordetia.android.conversation.data.analytics.ConversationEvent
import com.nordetia.android.conversation.domain.AnalyticsUseCase
import com.nordetia.android.conversation.domain.CommentType
import com.nordetia.android.conversation.domain.ConversationDetailsUIStateMapper
import com.nordetia.android.conversation.domain.GetConversationUseCase
import com.nordetia.android.conversation.domain.GetTeamMembersUseCase
import com.nordetia.android.conversation.domain.GetTeamsUseCase
import com.nordetia.android.conversation.domain.PostCommentUseCase
import com.nordetia.android.legacy.api.commands.runInParallel
import com.nordetia.android.legacy.publishing.util.LinkUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class ConversationDetailsViewModel @Inject constructor(
    private val getConversationUseCase: GetConversationUseCase,
    private val getTeamsUseCase: GetTeamsUseCase,
    private val getTeamMembersUseCase: GetTeamMembersUseCase,
    private val postCommentUseCase: PostCommentUseCase,
    private val uiStateMapper: ConversationDetailsUIStateMapper,
    private val analyticsUseCase: AnalyticsUseCase,
    private val linkUtil: LinkUtil,
    savedState: SavedStateHandle
) : ViewModel() {
    /**
     * combine emits only after each of the three flows has emitted once. stateIn shows Loading
     * until then and keeps the upstream active only while someone collects it.
     */
    val conversationUIState: StateFlow<ConversationDetailsUIState> =
        combine(
            getConversationUseCase.getConversationResult(),
            getTeamsUseCase.getTeamsResult(),
            getTeamMembersUseCase.getTeamMembersResult()
        ) { conversationResult, teamsResult, authorsResult ->
            // Load teams and team members for the conversation's customer
            conversationResult?.getOrNull()?.run {
                // Runs on every combined emission whose conversation result holds a value. A null
                // or failed result skips the team and member fetch.
                runInParallel({ getTeamsUseCase(customerId) }, { getTeamMembersUseCase(customerId) })
            }

            // A failed or missing conversation result still reaches the mapper, which builds the
            // state from all three results.
            uiStateMapper.toUIState(conversationResult, teamsResult, authorsResult)
        }
            .stateIn(
                viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = ConversationDetailsUIState.Loading
            )

    init {
        // Falls back to -1 when no id was saved. Each new id value starts a fresh conversation
        // load.
        savedState.getStateFlow("conversation_id", -1)
            .transform {
                getConversationUseCase(it)
                // The emitted Unit only gives launchIn something to collect. The load itself is a
                // side effect of the use case call.
                emit(Unit)
            }.launchIn(viewModelScope)
    }

    fun postComment(event: ConversationDetailsEvent.PostComment, source: String, sourceObjectSection: Origin?, sourceObjectType: String?) =
        viewModelScope.launch {
            // Reads the flow's current value instead of waiting for a new emission.
            val conversationResult = getConversationUseCase.getConversationResult()
            // Nothing is posted unless a conversation is already loaded successfully.
            val conversation = conversationResult.value?.getOrNull() ?: return@launch
            // The raw text and the mapper's converted form of the text state are sent together.
            val commentResult = postCommentUseCase(conversation, event.text.text, uiStateMapper.fromCommentTextState(event.text), event.visibility)
            // Analytics are logged only when the post returns a comment.
            commentResult.getOrNull()?.let { sendAnalytics(it, source, event, conversation.id, sourceObjectSection, sourceObjectType) }
            // The reload runs whether or not the post succeeded, so the screen picks up the
            // current comments.
            getConversationUseCase(conversation.id)
        }

    fun logEvent(event: ConversationEvent) {
        analyticsUseCase.logEvent(event)
    }

    /**
     * Builds the comment-submitted event from the returned comment and the posting context.
     */
    private fun sendAnalytics(
        comment: Comment,
        source: String,
        event: ConversationDetailsEvent.PostComment,
        conversationId: Int,
        sourceObjectSection: Origin?,
        sourceObjectType: String?
    ) {
        // Mention types other than USER and TEAM are not counted.
        val numUserTags = comment.mentions.filter { it.type == "USER" }.size
        val numTeamTags = comment.mentions.filter { it.type == "TEAM" }.size
        val urls = linkUtil.extractLinks(comment.text)
        val numPostsSmartLink = urls.filter { linkUtil.isInternalUrl(it) }.size
        // For example, 3 extracted links with 1 internal gives 1 internal and 2 external URLs.
        val numPublicLink = urls.size - numPostsSmartLink
        logEvent(
            ConversationEvent.ConversationCommentSubmitted(
                screenName = "Conversation Detail",
                section = source,
                sourceObjectSection = sourceObjectSection?.value.orEmpty(),
                sourceObjectType = sourceObjectType.orEmpty(),
                isExternal = event.visibility == CommentType.EXTERNAL.visibility,
                isThreaded = event.isThreadedComment,
                conversationId = conversationId,
                parentCommentId = comment.parentCommentId,
                numUserMentions = numUserTags,
                numTeamMentions = numTeamTags,
                hasUrls = urls.isNotEmpty(),
                numInternalUrls = numPostsSmartLink,
                numExternalUrls = numPublicLink
            )
        )
    }
}
