/*
 * Supplies two fixed inline-action list states for Compose previews, and a preview that uses this
 * provider renders once for each element of values. The first state fills all four icon slots and
 * has one overflow entry. The second leaves two slots null and has an empty overflow list, so the
 * row can be checked with gaps in it. Every callback ignores its arguments, and every item starts
 * with hasExecuted false.
 */
package com.nordetia.android.core.inlineActions.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.nordetia.android.R
import com.nordetia.android.designsystem.pattern.inlineActions.model.InlineActionItemState
import com.nordetia.android.designsystem.pattern.inlineActions.model.InlineActionsListState
import com.nordetia.android.legacy.models.Action

/**
 * Provides preview parameters for [InlineActionsListState]
 */
class IconActionUIStateParameterProvider : PreviewParameterProvider<InlineActionsListState> {
    /**
     * The arguments are positional, in the order reply, like, tag, complete, overflow list. This
     * is the same order as the named parameters in the review mapper, so the two nulls in the
     * second state are the like and tag slots. Changing the order would move items into other
     * slots.
     */
    override val values: Sequence<InlineActionsListState> = sequenceOf(
        InlineActionsListState(
            InlineActionItemState.IconActionItemState(
                R.drawable.ic_reply_filled,
                R.drawable.ic_reply_unfilled,
                Action.Type.REPLY,
                onActionTapped = { _: Action.Type, _: String -> },
                hasExecuted = false,
            ),
            InlineActionItemState.IconActionItemState(
                R.drawable.ic_like_filled,
                R.drawable.ic_like_unfilled,
                Action.Type.LIKE,
                onActionTapped = { _: Action.Type, _: String -> },
                hasExecuted = false,
            ),
            InlineActionItemState.IconActionItemState(
                R.drawable.ic_tag_filled,
                R.drawable.ic_tag_unfilled,
                Action.Type.TAG,
                onActionTapped = { _: Action.Type, _: String -> },
                hasExecuted = false,
            ),
            InlineActionItemState.IconActionItemState(
                R.drawable.ic_complete_filled,
                R.drawable.ic_complete_unfilled,
                Action.Type.COMPLETE,
                onActionTapped = { _: Action.Type, _: String -> },
                hasExecuted = false,
            ),
            listOf(
                InlineActionItemState.OverflowActionItemState(
                    R.string.email,
                    Action.Type.EMAIL,
                    onActionTapped = { _: Action.Type, _: String -> },
                )
            )
        ),
        InlineActionsListState(
            InlineActionItemState.IconActionItemState(
                R.drawable.ic_reply_filled,
                R.drawable.ic_reply_unfilled,
                Action.Type.REPLY,
                onActionTapped = { _: Action.Type, _: String -> },
                hasExecuted = false,
            ),
            null,
            InlineActionItemState.IconActionItemState(
                R.drawable.ic_complete_filled,
                R.drawable.ic_complete_unfilled,
                Action.Type.COMPLETE,
                onActionTapped = { _: Action.Type, _: String -> },
                hasExecuted = false,
            ),
            null,
            emptyList()
        ),
    )
}
