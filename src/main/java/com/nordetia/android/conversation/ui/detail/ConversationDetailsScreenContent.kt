/*
 * Renders the conversation details screen in Compose from a ConversationDetailsUIState and reports
 * user actions back through one onEvent callback. For Success it lays out a scrolling list of the
 * subject, the archived comments, a separator and the current comments, with the comment input
 * pinned below. SubjectContent emits ViewOriginal when the origin button is tapped, and
 * CommentInput keeps its own draft text and emits PostComment. Neither changes the state itself,
 * so the caller must supply a new state for the screen to change.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.Visibility
import com.nordetia.android.R
import com.nordetia.android.conversation.domain.CommentType
import com.nordetia.android.designsystem.component.avatar.useravatar.UserAvatar
import com.nordetia.android.designsystem.foundation.dimension

/**
 * The conversation's details, from the UI states that ConversationDetailsUIStateMapper builds: a loading bar, the
 * error's text, or the subject with its way to the original, the archived and current comments, and a field that
 * posts a comment of the first offered type.
 */
@Composable
fun ConversationDetailsScreen(
    uiState: ConversationDetailsUIState,
    onEvent: (ConversationDetailsEvent) -> Unit,
) {
    // Resources are read here because the labels' getDisplayName takes Resources rather than a
    // Context.
    val resources = LocalContext.current.resources
    when (uiState) {
        is ConversationDetailsUIState.Loading -> Column(Modifier.fillMaxWidth()) {
            `ComposableSingletons$ConversationDetailsScreenKt`.`lambda-1`(this)
        }
        is ConversationDetailsUIState.Error -> Text(
            text = uiState.error.getDisplayName(resources),
            modifier = Modifier.padding(MaterialTheme.dimension.sixteen),
            color = MaterialTheme.colorScheme.error,
        )
        is ConversationDetailsUIState.Success -> Column(Modifier.fillMaxSize()) {
            // weight(1f) gives the list all the height the input row leaves, so the input stays at
            // the bottom while the list scrolls.
            LazyColumn(Modifier.weight(1f).background(MaterialTheme.colorScheme.surface)) {
                item { SubjectContent(uiState.subjectUIState, onEvent) }
                items(uiState.commentsUIState.archivedComments) { CommentContent(it) }
                // The separator appears only when archived comments exist and sits between them
                // and the current ones; with none, the current comments follow the subject
                // directly.
                if (uiState.commentsUIState.archivedComments.isNotEmpty()) {
                    item {
                        Text(
                            text = stringResource(uiState.commentsUIState.separatorText),
                            modifier = Modifier.padding(MaterialTheme.dimension.sixteen),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                items(uiState.commentsUIState.comments) { CommentContent(it) }
            }
            // The input reads the whole Success state for its comment types and for the subject's
            // origin.
            CommentInput(uiState, onEvent)
        }
    }
}

@Composable
private fun SubjectContent(subject: SubjectUIState, onEvent: (ConversationDetailsEvent) -> Unit) {
    val resources = LocalContext.current.resources
    Column(Modifier.fillMaxWidth().padding(MaterialTheme.dimension.sixteen)) {
        Text(subject.title.getDisplayName(resources), style = MaterialTheme.typography.titleMedium)
        // Only Visible shows the subtitle; Invisible and Gone both drop it without reserving
        // space, as do the body and context checks below.
        if (subject.subtitleVisibility == Visibility.Visible) {
            Text(subject.subtitle, style = MaterialTheme.typography.bodySmall)
        }
        Text(
            subject.timeStamp.getDisplayName(resources),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        if (subject.bodyVisibility == Visibility.Visible) {
            Text(subject.body, style = MaterialTheme.typography.bodyMedium)
        }
        if (subject.contextVisibility == Visibility.Visible) {
            Text(subject.context, style = MaterialTheme.typography.bodySmall)
        }
        // The origin button appears only when an origin exists, and its event carries the origin's
        // destination with its source section and type.
        subject.originState?.let { origin ->
            TextButton(onClick = {
                onEvent(
                    ConversationDetailsEvent.ViewOriginal(
                        destination = origin.destination,
                        sourceOriginSection = origin.sourceObjectSection,
                        sourceOriginType = origin.sourceObjectType,
                    )
                )
            }) { Text(origin.label.getDisplayName(resources)) }
        }
    }
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

@Composable
private fun CommentContent(comment: CommentUIState.Comment) {
    val resources = LocalContext.current.resources
    Row(
        Modifier.fillMaxWidth().padding(MaterialTheme.dimension.sixteen),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.eight),
    ) {
        UserAvatar(comment.author.image, comment.author.userType, comment.author.initials)
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the name take the row's free width, so the timestamp keeps its
                // full size at the right end.
                Text(comment.author.name, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                Text(
                    comment.timeStamp.getDisplayName(resources),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Text(comment.text, style = MaterialTheme.typography.bodyMedium)
            // The comment's type is put into the annotation string resource as its format
            // argument.
            Text(
                stringResource(R.string.conversation_details_comment_annnotation, comment.type),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

@Composable
private fun CommentInput(uiState: ConversationDetailsUIState.Success, onEvent: (ConversationDetailsEvent) -> Unit) {
    // With no comment types offered, the input falls back to an internal comment, so the field
    // still has a prompt and a visibility.
    val commentType = uiState.commentTypes.firstOrNull() ?: CommentType.INTERNAL
    // rememberSaveable keeps the draft across activity recreation, such as a rotation.
    var draft by rememberSaveable { mutableStateOf("") }
    Row(
        Modifier.fillMaxWidth().padding(MaterialTheme.dimension.eight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An edit that would pass CHARACTER_LIMIT is dropped whole, not cut down, so pasting text
        // that overflows leaves the draft as it was.
        OutlinedTextField(
            value = draft,
            onValueChange = { if (it.length <= CHARACTER_LIMIT) draft = it },
            modifier = Modifier.weight(1f),
            placeholder = { Text(stringResource(commentType.prompt)) },
        )
        // Send stays disabled for an empty or whitespace-only draft. On tap the draft is sent as
        // plain text with the chosen type's visibility and the subject's origin section and type,
        // both null when there is no origin. The draft is then cleared at once, whatever the
        // post's outcome.
        TextButton(
            enabled = draft.isNotBlank(),
            onClick = {
                val origin = uiState.subjectUIState.originState
                onEvent(
                    ConversationDetailsEvent.PostComment(
                        text = AnnotatedString(draft),
                        visibility = commentType.visibility,
                        sourceOriginSection = origin?.sourceObjectSection,
                        sourceOriginType = origin?.sourceObjectType,
                        isThreadedComment = false,
                    )
                )
                draft = ""
            },
        ) { Text(stringResource(R.string.send)) }
    }
}
