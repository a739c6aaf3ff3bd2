/*
 * Shows the mention suggestion popup inside an animated-visibility block. It filters teams and
 * members by the text after "@" in the shared query state. When either list has entries, a
 * weighted spacer pushes the popup to the bottom of the column, where it is drawn with padding, a
 * shadow and a background. Picking a suggestion turns the query span up to the cursor into a
 * tagged range and sends it to onSuggestionSelected. The last callback clears the shared query by
 * setting it to a new Query.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.AnnotatedString
import com.nordetia.android.conversation.data.Query
import com.nordetia.android.designsystem.foundation.dimension

private class MembersSuggestionsContent(
    private val uiState: ConversationDetailsUIState.Success,
    private val commentTextStateHolder: CommentTextStateHolder,
    private val queryState: MutableState<Query>,
    private val showMembersSuggestionsState: State<Boolean>,
    private val onSuggestionSelected: (AnnotatedString.Range<String>) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column {
            // Suggestions are filtered by the text typed after "@" and only kept while suggestions are shown
            val teams: List<Filterable> = filter(queryState.value.text.substringAfter("@"), uiState.membersUIState.teams).takeIf { showMembersSuggestionsState.value } ?: emptyList()
            // If the text has no "@", substringAfter returns the whole text, so that whole text is
            // the filter. While suggestions are hidden, both lists are empty and nothing below is
            // drawn.
            val members: List<Filterable> = filter(queryState.value.text.substringAfter("@"), uiState.membersUIState.members).takeIf { showMembersSuggestionsState.value } ?: emptyList()

            if (teams.isNotEmpty() || members.isNotEmpty()) {
                // The weight takes up the column's spare height, so the popup sits at the bottom.
                Spacer(modifier = Modifier.weight(1f))
                // Both callbacks are remembered so the lambdas stay the same across
                // recompositions. The member callback is rebuilt only when commentTextStateHolder
                // changes, and the dismiss callback is never rebuilt.
                MembersSuggestions(
                    modifier = Modifier.padding(MaterialTheme.dimension.eight)
                        .shadow(
                            MaterialTheme.dimension.eight,
                            shape = MaterialTheme.shapes.medium
                        )
                        .background(MaterialTheme.colorScheme.background)
                        .wrapContentHeight(Alignment.Bottom),
                    teamsHeader = uiState.membersUIState.teamsHeader,
                    membersHeader = uiState.membersUIState.membersHeader,
                    teams = teams,
                    members = members,
                    onMemberSelected = remember(commentTextStateHolder) {
                        { member: Filterable ->
                            val cursorIndex =
                                commentTextStateHolder.textState.afterTextFieldValue.selection.start
                            // The range runs from the start of the query to the cursor and carries
                            // the member id as its tag. For example, a query starting at 10 with
                            // the cursor at 14 gives the range 10 to 14, holding
                            // member.asMention().
                            onSuggestionSelected(
                                AnnotatedString.Range(
                                    member.asMention(),
                                    queryState.value.range.first,
                                    cursorIndex,
                                    member.id.toString()
                                )
                            )
                        }
                    },
                    remember {
                        { queryState.value = Query() }
                    }
                )
            }
        }
    }
}
