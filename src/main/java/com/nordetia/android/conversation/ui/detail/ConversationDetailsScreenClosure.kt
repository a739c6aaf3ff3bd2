/*
 * Lays out one comment row inside a ConstraintLayout, with the author's avatar, the author name,
 * the comment text, an annotation built from the comment type and a timestamp. Each run first
 * assigns the content tracker and moves the composition source from Unknown to Content. It then
 * clears the scope and declares five references and their constraints in a fixed order. After
 * composition commits, a SideEffect takes a snapshot of the scope's constraint set. The first
 * snapshot fills the start and end states, and every later one is sent on the channel.
 */
package com.nordetia.android.conversation.ui.detail

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.nordetia.android.R
import com.nordetia.android.designsystem.component.avatar.useravatar.UserAvatar
import kotlinx.coroutines.channels.Channel

class ConversationDetailsScreenClosure(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val comment: CommentUIState.Comment,
    private val screenComponentSpace: Dp,
    private val context: Context
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only Unknown is upgraded to Content; any other source is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears whatever the previous pass declared, so references and constraints start fresh
        // and do not pile up across recompositions.
        scope.reset()
        with(scope) {
            // The five references are destructured in declaration order, and the components below
            // use them by these names.
            val (authorAvatarImage, authorNameText, commentText, commentAnnotationText, timeStampText) = createRefs()
            UserAvatar(
                comment.author.image,
                comment.author.userType,
                comment.author.initials,
                Modifier.constrainAs(authorAvatarImage, CommentRowAvatarConstraint),
            )
            // The name starts after the avatar plus the spacing and shares the avatar's top. Its
            // end stops the spacing short of the timestamp.
            Text(
                text = comment.author.name,
                modifier = Modifier.constrainAs(authorNameText) {
                    start.linkTo(authorAvatarImage.end, screenComponentSpace)
                    top.linkTo(authorAvatarImage.top)
                    end.linkTo(timeStampText.start, screenComponentSpace)
                    // With fillToConstraints, the width is the gap between those two anchors, so a
                    // long name stays inside it instead of running under the timestamp.
                    width = Dimension.fillToConstraints
                },
                style = MaterialTheme.typography.titleMedium,
            )
            // The comment body spans from the avatar's spacing to the parent's end and sits
            // vertically between the name and the annotation.
            Text(
                text = comment.text,
                modifier = Modifier.constrainAs(commentText) {
                    start.linkTo(authorAvatarImage.end, screenComponentSpace)
                    top.linkTo(authorNameText.bottom)
                    end.linkTo(parent.end)
                    bottom.linkTo(commentAnnotationText.top)
                    width = Dimension.fillToConstraints
                },
                style = MaterialTheme.typography.bodyMedium,
            )
            // The comment type is passed as the format argument. Because padding is applied after
            // constrainAs, the gap sits above the annotation inside its constrained box.
            Text(
                text = stringResource(R.string.conversation_details_comment_annnotation, comment.type),
                modifier = Modifier.constrainAs(commentAnnotationText) {
                    start.linkTo(authorAvatarImage.end, screenComponentSpace)
                    top.linkTo(commentText.bottom)
                }.padding(top = screenComponentSpace),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            // The timestamp's placement comes from a separate constraint object built from the
            // name and comment references.
            Text(
                text = comment.timeStamp.getDisplayName(context.resources),
                modifier = Modifier.constrainAs(
                    timeStampText,
                    ConversationDetailsScreenCommentRowClosure1x5x1(authorNameText, commentText)
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The first pass seeds both constraint states; later passes hand the new set over the channel.
        SideEffect {
            // A clone is taken so this set does not change when the next pass resets and
            // redeclares the scope.
            val set = RawConstraintSet(scope.containerObject.clone())
            // The else branch runs whenever either state is still null. trySend does not suspend,
            // which lets it run inside SideEffect.
            if (start.value != null && end.value != null) {
                channel.trySend(set)
            } else {
                start.value = set
                end.value = start.value
            }
        }
    }
}
