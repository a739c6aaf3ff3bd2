/*
 * Positions the thumbnail at the parent's end, verticalSpace below bodyHorizontalBarrier, and
 * shows or hides it according to the thumbnail state's visibility.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class ConversationDetailsScreenSubjectClosure2x1x6x1(
    private val bodyHorizontalBarrier: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val verticalSpace: Dp,
    private val uiState: ConversationDetailsUIState.Success
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            // A barrier keeps the thumbnail below whichever element it references reaches lowest,
            // rather than below one fixed view.
            top.linkTo(bodyHorizontalBarrier, verticalSpace)
            end.linkTo(parent.end)
            visibility = uiState.subjectUIState.thumbnailUIState.visibility
        }
    }
}
