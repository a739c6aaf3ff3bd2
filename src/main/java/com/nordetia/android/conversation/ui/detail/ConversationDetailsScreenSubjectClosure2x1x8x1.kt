/*
 * Anchors the context element to the parent's start and bottom, below the context barrier, with
 * its visibility taken from the subject state.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class ConversationDetailsScreenSubjectClosure2x1x8x1(
    private val contextHorizontalBarrier: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val verticalSpace: Dp,
    private val uiState: ConversationDetailsUIState.Success
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            // Multiplying the Dp doubles the gap: with a verticalSpace of 8.dp, the top sits 16.dp
            // below the barrier.
            top.linkTo(contextHorizontalBarrier, verticalSpace * 2)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            visibility = uiState.subjectUIState.contextVisibility
        }
    }
}
