/*
 * Bundles one inline actions row: four nullable icon action slots, each null when no state is
 * supplied, plus an overflow list that may be empty.
 */
package com.nordetia.android.designsystem.pattern.inlineActions.model

data class InlineActionsListState(
    val replyAction: InlineActionItemState.IconActionItemState?,
    val likeAction: InlineActionItemState.IconActionItemState?,
    val tagAction: InlineActionItemState.IconActionItemState?,
    val completeAction: InlineActionItemState.IconActionItemState?,
    val overflowActions: List<InlineActionItemState.OverflowActionItemState>,
)
