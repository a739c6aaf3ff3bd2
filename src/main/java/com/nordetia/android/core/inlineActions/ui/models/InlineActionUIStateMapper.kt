/*
 * Turns a review into the state of its inline-action row. It fills up to four icon slots and an
 * overflow list, based on which actions the review's actions object offers, its social network and
 * the caller's two permission flags. Every item gets the same onInlineActionTapped callback, so
 * the caller tells taps apart by the Action.Type it receives.
 */
package com.nordetia.android.core.inlineActions.ui.models

import com.nordetia.android.R
import com.nordetia.android.designsystem.pattern.inlineActions.model.InlineActionItemState
import com.nordetia.android.designsystem.pattern.inlineActions.model.InlineActionsListState
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.reviews.data.models.ReviewDataModel

/**
 * Helper function for mapping a [ReviewDataModel] to an [InlineActionsListState]
 */
fun ReviewDataModel.toInlineActionListState(
    onInlineActionTapped: (Action.Type, String) -> Unit,
    canTagMessages: Boolean,
    canDismissMessages: Boolean
): InlineActionsListState {
    // Each slot stays null unless a branch below assigns it, and a null slot is passed on to the
    // list state as is.
    var replyAction: InlineActionItemState.IconActionItemState? = null
    var likeAction: InlineActionItemState.IconActionItemState? = null
    var tagAction: InlineActionItemState.IconActionItemState? = null
    var completeAction: InlineActionItemState.IconActionItemState? = null
    val overflowActions: MutableList<InlineActionItemState.OverflowActionItemState> =
        mutableListOf()

    // Every slot and overflow item is assigned only inside this block. If actions is null, the
    // result has all four slots null and an empty overflow list, so even email is absent.
    actions?.let {
        // Tripadvisor reviews get a reply icon even when the server offers no reply action. The
        // icon shows as executed when hasReply is true.
        if (it.reply != null || socialEnum == SocialEnum.TRIPADVISOR) {
            replyAction = InlineActionItemState.IconActionItemState(
                R.drawable.ic_reply2_filled,
                R.drawable.ic_reply2_unfilled,
                Action.Type.REPLY,
                onActionTapped = onInlineActionTapped,
                hasExecuted = hasReply
            )
        }

        // A tag icon needs both the server's tag action and the canTagMessages permission. It
        // counts as executed when tags is non-null and non-empty, so tags = [] gives false.
        if (it.tag != null && canTagMessages) {
            tagAction = InlineActionItemState.IconActionItemState(
                R.drawable.ic_tag_filled,
                R.drawable.ic_tag_unfilled,
                Action.Type.TAG,
                onActionTapped = onInlineActionTapped,
                hasExecuted = !tags.isNullOrEmpty()
            )
        }

        // The complete slot is always set once actions is non-null. Its type flips with
        // isComplete: a completed review gets UNCOMPLETE, so a tap reverses the state.
        completeAction = if (it.complete != null && canDismissMessages) {
            InlineActionItemState.IconActionItemState(
                R.drawable.ic_complete_filled,
                R.drawable.ic_complete_unfilled,
                if (isComplete) {
                    Action.Type.UNCOMPLETE
                } else {
                    Action.Type.COMPLETE
                },
                onActionTapped = onInlineActionTapped,
                hasExecuted = isComplete
            )
        } else {
            // Used when there is no complete action or no dismiss permission. The icon is disabled
            // and never shows as executed, even when isComplete is true.
            InlineActionItemState.IconActionItemState(
                R.drawable.ic_complete_filled,
                R.drawable.ic_complete_unfilled,
                if (isComplete) {
                    Action.Type.UNCOMPLETE
                } else {
                    Action.Type.COMPLETE
                },
                onActionTapped = onInlineActionTapped,
                hasExecuted = false,
                isEnabled = false
            )
        }

        // Facebook specific like logic
        if (socialEnum == SocialEnum.FACEBOOK) {
            // Only Facebook reviews get a like icon. It does not depend on any field of actions,
            // and it is always disabled and not executed.
            likeAction = InlineActionItemState.IconActionItemState(
                R.drawable.ic_like_filled,
                R.drawable.ic_like_unfilled,
                Action.Type.LIKE,
                onActionTapped = onInlineActionTapped,
                hasExecuted = false,
                isEnabled = false
            )
        }

        // Add optional actions
        if (socialEnum == SocialEnum.FACEBOOK) {
            // Block appears only when the server offers a blockUser action.
            if (it.blockUser != null) {
                overflowActions += InlineActionItemState.OverflowActionItemState(
                    R.string.ban_user,
                    Action.Type.BLOCK,
                    onInlineActionTapped,
                )
            }

            // Share depends on the review's own permalink, not on the actions object.
            if (this.permalink != null) {
                overflowActions += InlineActionItemState.OverflowActionItemState(
                    R.string.share,
                    Action.Type.SHARE,
                    onInlineActionTapped,
                )
            }
        }

        // The email action is always available
        overflowActions += InlineActionItemState.OverflowActionItemState(
            R.string.email,
            Action.Type.EMAIL,
            onInlineActionTapped
        )
    }
    // For Facebook, the overflow order is block, then share, then email, and email is always last.
    return InlineActionsListState(
        replyAction = replyAction,
        likeAction = likeAction,
        tagAction = tagAction,
        completeAction = completeAction,
        overflowActions = overflowActions
    )
}
