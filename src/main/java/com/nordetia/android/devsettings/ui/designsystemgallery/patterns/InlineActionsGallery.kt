/*
 * Shows a gallery page for the inline actions pattern: a scaffold with a back icon over a
 * scrolling list that holds an explanatory paragraph and one live example. The example keeps four
 * remembered booleans, one per icon action, and builds a new InlineActionsListState from them on
 * each recomposition. Each icon's click flips only its own boolean, which triggers recomposition
 * and so a list state with the updated checked flag. The two overflow entries have empty click
 * handlers. A preview wraps the page in SproutTheme with a no-op back handler.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.patterns

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.nordetia.android.R
import com.nordetia.android.designsystem.component.topappbar.TopAppBarLayout
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarAction
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarActionEvent
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarActionIcon
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.pattern.inlineActions.InlineActionsList
import com.nordetia.android.designsystem.pattern.inlineActions.model.InlineActionItemState
import com.nordetia.android.designsystem.pattern.inlineActions.model.InlineActionsListState
import com.nordetia.android.legacy.models.Action

/**
 * onBack receives the event from the back icon; this page does no navigation itself.
 */
@Composable
fun InlineActionsGallery(
    onBack: (TopAppBarActionEvent) -> Unit
) {
    // paddingValues holds the space taken by the top bar, so the list is padded by it first and
    // then by 16dp at the sides and 8dp at top and bottom, keeping content below the bar.
    Scaffold(
        topBar = {
            TopAppBarLayout(
                navIcon = {
                    TopAppBarActionIcon(
                        action = TopAppBarAction.BACK,
                        onClick = onBack
                    )
                },
                title = { Text("Inline Actions") }
            )
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The literal newlines fix where the paragraph breaks, in addition to any wrapping
                // Text applies at its width.
                item {
                    Text(
                        modifier = Modifier
                            .padding(16.dp),
                        text = "Inline actions represent actions that are associated with\n" +
                                "content. Below is a simple example of the inline actions for a\n" +
                                "small group of interactive elements.",
                        style = SproutTheme.typography.body
                    )
                }

                // Each item is a separate lazy entry, so spacedBy puts 16dp between the paragraph
                // and this example.
                item {
                    InlineActionGalleryItem()
                }
            }
        }
    )
}

/**
 * The toggle states live inside this function, so each call site gets its own independent set;
 * modifier is passed straight to InlineActionsList.
 */
@Composable
fun InlineActionGalleryItem(
    modifier: Modifier = Modifier
) {
    // remember keeps each flag across recompositions; without it every pass would reset the icons
    // to unchecked. Example: tapping like turns likeChecked from false to true, and the next pass
    // builds likeButton with isChecked true.
    val replyChecked = remember { mutableStateOf(false) }
    val likeChecked = remember { mutableStateOf(false) }
    val tagChecked = remember { mutableStateOf(false) }
    val completeChecked = remember { mutableStateOf(false) }

    // Not remembered, so each recomposition rebuilds it from the current flag values, and reading
    // .value subscribes this composable to those states. The click lambdas ignore both of their
    // arguments.
    val inlineActionsListState = InlineActionsListState(
        replyButton = InlineActionItemState.IconActionItemState(
            enabledIcon = R.drawable.ic_reply_filled,
            disabledIcon = R.drawable.ic_reply_unfilled,
            actionType = Action.Type.REPLY,
            onClick = { _, _ ->
                replyChecked.value = !replyChecked.value
            },
            isChecked = replyChecked.value
        ),
        likeButton = InlineActionItemState.IconActionItemState(
            enabledIcon = R.drawable.ic_like_filled,
            disabledIcon = R.drawable.ic_like_unfilled,
            actionType = Action.Type.LIKE,
            onClick = { _, _ ->
                likeChecked.value = !likeChecked.value
            },
            isChecked = likeChecked.value
        ),
        tagButton = InlineActionItemState.IconActionItemState(
            enabledIcon = R.drawable.ic_tag_filled,
            disabledIcon = R.drawable.ic_tag_unfilled,
            actionType = Action.Type.TAG,
            onClick = { _, _ ->
                tagChecked.value = !tagChecked.value
            },
            isChecked = tagChecked.value
        ),
        completeButton = InlineActionItemState.IconActionItemState(
            enabledIcon = R.drawable.ic_complete_filled,
            disabledIcon = R.drawable.ic_complete_unfilled,
            actionType = Action.Type.COMPLETE,
            onClick = { _, _ ->
                completeChecked.value = !completeChecked.value
            },
            isChecked = completeChecked.value
        ),
        overflowItems = listOf(
            InlineActionItemState.OverflowActionItemState(
                textResourceId = R.string.save_message,
                actionType = Action.Type.SAVE_MESSAGE,
                onClick = { _, _ -> }
            ),
            InlineActionItemState.OverflowActionItemState(
                textResourceId = R.string.email,
                actionType = Action.Type.EMAIL,
                onClick = { _, _ -> }
            )
        )
    )

    // The rebuilt state and the caller's modifier go straight through, and the list draws the
    // icons and overflow entries from them.
    InlineActionsList(
        inlineActionsListState = inlineActionsListState,
        sproutPostMetaData = "",
        modifier = modifier
    )
}

/**
 * Preview only: back clicks do nothing, and SproutTheme wraps the page so the theme values it
 * reads, such as the body typography, are provided.
 */
@Preview
@Composable
private fun InlineActionsGalleryPreview() {
    SproutTheme {
        InlineActionsGallery(
            onBack = {}
        )
    }
}
