/*
 * Turns the results of loading a conversation, its teams and its team members into the state the
 * conversation details screen renders. It also turns edited comment text back into mentions.
 * toUIState is the entry point: a null conversation result means loading, a failed one becomes an
 * error, and a successful one is handed to the subtitle, subject, comment and member builders. A
 * missing or failed teams or members result becomes an empty list rather than an error, so those
 * lists only affect the members section. fromCommentTextState goes the other way, reading mentions
 * back out of annotated text. The mapper keeps no state of its own; the companion labels are its
 * only shared values.
 */
package com.nordetia.android.conversation.domain

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.Visibility as ComposeVisibility
import androidx.core.text.HtmlCompat
import com.nordetia.android.R
import com.nordetia.android.conversation.data.Author
import com.nordetia.android.conversation.data.Comment
import com.nordetia.android.conversation.data.Conversation
import com.nordetia.android.conversation.data.Mention
import com.nordetia.android.conversation.data.Origin
import com.nordetia.android.conversation.data.Subject
import com.nordetia.android.conversation.data.Team
import com.nordetia.android.conversation.data.Visibility
import com.nordetia.android.conversation.ui.Destination
import com.nordetia.android.conversation.ui.detail.AuthorUIState
import com.nordetia.android.conversation.ui.detail.CommentUIState
import com.nordetia.android.conversation.ui.detail.CommentsUIState
import com.nordetia.android.conversation.ui.detail.ConversationDetailsUIState
import com.nordetia.android.conversation.ui.detail.Filterable
import com.nordetia.android.conversation.ui.detail.MembersUIState
import com.nordetia.android.conversation.ui.detail.SubjectUIState
import com.nordetia.android.conversation.ui.detail.ThumbnailUIState
import com.nordetia.android.legacy.api.commands.exception
import com.nordetia.android.legacy.extensions.toAnnotatedString
import com.nordetia.android.legacy.extensions.toTimeStamp
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.util.Label
import javax.inject.Inject
import timber.log.Timber

class ConversationDetailsUIStateMapper @Inject constructor() {
    /**
     * Shared labels for the "view original" action; toSubjectUIState picks one per subject global
     * type and, for publishing messages, per subject type.
     */
    companion object {
        val viewOriginalPost = Label.Resource.Simple(R.string.view_post)
        val viewOriginalMessage = Label.Resource.Simple(R.string.view_message)
        val viewOriginalDraft = Label.Resource.Simple(R.string.view_draft)
        val viewOriginalAsset = Label.Resource.Simple(R.string.view_asset)
    }

    fun toUIState(
        conversationResult: Result<Conversation>?,
        teamsResult: Result<List<Team>>?,
        teamMembersResult: Result<List<Author>>?,
    ): ConversationDetailsUIState {
        // The null check comes before the failure check, so "not loaded yet" is never mistaken for
        // an error.
        return if (conversationResult == null) {
            ConversationDetailsUIState.Loading
        } else if (conversationResult.exceptionOrNull() != null) {
            val error = conversationResult.exception()
            Timber.e(error)
            // A failure whose message is null still yields an error state, with an empty literal
            // label.
            ConversationDetailsUIState.Error(
                Label.Literal(error.message.orEmpty()),
            )
        } else {
            val conversationData = conversationResult.getOrThrow()
            // getOrNull turns a failed result into null, and orEmpty turns that null into an empty
            // list, so teams failing to load still gives a Success state with no teams.
            val teams = teamsResult?.getOrNull().orEmpty()
            val members = teamMembersResult?.getOrNull().orEmpty()

            ConversationDetailsUIState.Success(
                title = conversationData.title,
                subtitle = toConversationSubtitleUIState(
                    groupName = conversationData.groupName,
                    timestamp = conversationData.timestamp,
                ),
                subjectUIState = toSubjectUIState(
                    subject = conversationData.subject,
                    customerId = conversationData.customerId,
                    groupId = conversationData.groupId,
                ),
                commentsUIState = toCommentsUIState(
                    comments = conversationData.comments,
                ),
                commentTypes = buildList {
                    // INTERNAL is offered for every conversation; EXTERNAL is added only if at
                    // least one comment, archived or not, is external. For example, three internal
                    // comments give [INTERNAL], and adding one external comment gives [INTERNAL,
                    // EXTERNAL].
                    add(CommentType.INTERNAL)
                    if (conversationData.comments.firstOrNull { it.visibility == Visibility.EXTERNAL } != null) {
                        add(CommentType.EXTERNAL)
                    }
                },
                membersUIState = toTeamsUIState(
                    teams = teams,
                    members = members,
                ),
            )
        }
    }

    /**
     * Entries with blank names are dropped before mapping, and each list is sorted by name using
     * plain String ordering, which is case-sensitive, so "Zeta" sorts before "alpha".
     */
    fun toTeamsUIState(teams: List<Team>, members: List<Author>): MembersUIState {
        val teamsFilterable = teams.filter { it.name.isNotBlank() }
            .map {
                // Every team gets the same drawable as its logo; only the id, count and name vary.
                Filterable.TeamUIState(
                    id = it.id,
                    membersCount = it.membersCount,
                    logo = R.drawable.ic_team,
                    name = it.name,
                )
            }
            .sortedBy {
                it.name
            }
        val membersFilterable = members.filter { it.displayName.isNotBlank() }
            .map {
                Filterable.MemberUIState(
                    id = it.id,
                    image = it.image,
                    name = it.displayName,
                )
            }
            .sortedBy {
                it.name
            }
        return MembersUIState(
            membersHeader = R.string.team_members,
            members = membersFilterable,
            teamsHeader = R.string.teams,
            teams = teamsFilterable,
        )
    }

    private fun toConversationSubtitleUIState(
        groupName: String?,
        timestamp: Long,
    ): Label {
        // The three parameters are the group label, a bullet separator and the formatted
        // timestamp. A group name of "  " counts as blank and uses the no-group resource.
        return Label.Resource.Parameterized(
            value = R.string.in_with_params,
            params = listOf(
                if (!groupName.isNullOrBlank()) {
                    Label.Literal(groupName)
                } else {
                    Label.Resource.Simple(R.string.no_group_available)
                },
                Label.Literal("•"),
                timestamp.toTimeStamp(),
            ),
        )
    }

    fun toSubjectUIState(
        subject: Subject,
        customerId: Int,
        groupId: Int,
    ): SubjectUIState {
        // The fallback title is used only when both title and subtitle are blank. A blank title
        // with subtitle "Oslo" still yields an empty literal title and a visible subtitle.
        val hasTitleOrSubtitle = !(subject.title.isBlank() && subject.subtitle.isBlank())
        return SubjectUIState(
            id = subject.id,
            avatarVisibility = when (subject.avatarUri) {
                null -> ComposeVisibility.Gone
                else -> ComposeVisibility.Visible
            },
            avatarUri = subject.avatarUri,
            title = if (hasTitleOrSubtitle) {
                Label.Literal(subject.title)
            } else {
                Label.Resource.Simple(R.string.profile_unavailable)
            },
            subtitle = subject.subtitle,
            subtitleVisibility = if (subject.subtitle.isBlank()) {
                ComposeVisibility.Gone
            } else {
                ComposeVisibility.Visible
            },
            timeStamp = subject.timestamp.toTimeStamp(),
            bodyVisibility = when (subject.body.isNullOrBlank()) {
                true -> ComposeVisibility.Gone
                else -> ComposeVisibility.Visible
            },
            body = HtmlCompat.fromHtml(subject.body.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
                .toAnnotatedString(),
            thumbnailUIState = subject.thumbnail.let {
                ThumbnailUIState(
                    visibility = when (it) {
                        null -> ComposeVisibility.Gone
                        else -> ComposeVisibility.Visible
                    },
                    uri = it?.uri,
                    overlayText = it?.overlayText,
                    errorIcon = R.drawable.ic_error_triangle,
                    actionIcon = if (it?.isVideo == true) R.drawable.ic_play_filled else null,
                )
            },
            contextVisibility = when {
                subject.context.isNullOrBlank() -> ComposeVisibility.Gone
                else -> ComposeVisibility.Visible
            },
            context = subject.context.orEmpty(),
            originState = subject.id?.let { subjectId ->
                val origin = Origin.from(subject.origin)
                // The global type selects the destination. Publishing messages go to post details,
                // inbox messages go to inbox details, "urn" subjects go to asset details, and any
                // other value gives no origin action.
                when (subject.globalType) {
                    "publishing:message" -> OriginState(
                        label = if (subject.type == "draft") {
                            viewOriginalDraft
                        } else {
                            viewOriginalPost
                        },
                        destination = Destination.PublishingPostDetails(
                            id = try {
                                // A non-numeric id such as "abc" becomes -1 instead of throwing,
                                // so the origin state is still built.
                                subjectId.toLong()
                            } catch (error: NumberFormatException) {
                                Timber.d("Unsupported type")
                                -1
                            },
                            customerId = customerId,
                            groupId = groupId,
                        ),
                        sourceObjectType = subject.type,
                        sourceObjectSection = Origin.PUBLISHING,
                    )
                    "inbox:message" -> when {
                        // An inbox message links back only when it did not come from a reported
                        // post and its type equals the api value of some MessageType; otherwise
                        // the action is omitted.
                        origin != Origin.REPORTS_POST &&
                            MessageType.entries.map { it.apiValue }.contains(subject.type)
                            -> OriginState(
                            label = viewOriginalMessage,
                            destination = Destination.InboxPostDetails(
                                id = subjectId,
                                groupId = groupId,
                            ),
                            sourceObjectType = subject.type,
                            sourceObjectSection = Origin.INBOX,
                        )
                        else -> null
                    }
                    "urn" -> OriginState(
                        label = viewOriginalAsset,
                        destination = Destination.AssetDetails(
                            id = subjectId.substringAfterLast(":").toInt(), // numeric part after the last ':'
                            customerId = customerId,
                            groupId = groupId,
                        ),
                        sourceObjectType = subject.type,
                        sourceObjectSection = Origin.PUBLISHING,
                    )
                    else -> null
                }
            },
        )
    }

    /**
     * Holds what the "view original" action needs: the button label, where to navigate, and the
     * source type and section the subject came from.
     */
    data class OriginState(
        val label: Label,
        val destination: Destination,
        val sourceObjectType: String,
        val sourceObjectSection: Origin,
    )

    /**
     * Comments are split by isArchived, with the original order kept inside each list; an empty
     * input gives two empty lists.
     */
    fun toCommentsUIState(comments: List<Comment>): CommentsUIState {
        return CommentsUIState(
            archivedComments = comments.filter { it.isArchived }.map { toCommentUIState(it) },
            comments = comments.filter { !it.isArchived }.map { toCommentUIState(it) },
        )
    }

    private fun toCommentUIState(comment: Comment): CommentUIState.Comment {
        return CommentUIState.Comment(
            author = toAuthorUIState(comment.author),
            text = AnnotatedString(
                text = comment.text,
                spanStyles = comment.mentions.map {
                    AnnotatedString.Range(
                        item = SpanStyle(
                            fontWeight = FontWeight.Bold,
                        ),
                        start = it.startIndex,
                        end = it.startIndex + it.name.length,
                    )
                },
            ),
            type = when (comment.visibility) {
                // Each comment is tagged with the visibility of the matching CommentType, the same
                // types toUIState offers as choices.
                Visibility.INTERNAL -> CommentType.INTERNAL.visibility
                Visibility.EXTERNAL -> CommentType.EXTERNAL.visibility
            },
            timeStamp = comment.date.toTimeStamp(),
            id = comment.id,
        )
    }

    private fun toAuthorUIState(author: Author): AuthorUIState {
        return AuthorUIState(
            userType = author.userType,
            name = author.displayName,
            image = author.image,
            initials = author.initials,
        )
    }

    /**
     * Every string annotation over the whole text becomes a mention, whatever its tag. The tag is
     * used as the id, the annotated item as the name, and the annotation start as the start index.
     * Text with no annotations gives an empty list.
     */
    fun fromCommentTextState(text: AnnotatedString): List<Mention> {
        return text.getStringAnnotations(
            start = 0,
            end = text.length,
        ).map {
            Mention(
                id = it.tag,
                name = it.item,
                startIndex = it.start,
            )
        }
    }
}
